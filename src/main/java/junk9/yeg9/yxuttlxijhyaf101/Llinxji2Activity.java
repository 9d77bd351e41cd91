/*
 * Activity that calls initState with literal arguments before inflating its layout. initState and
 * logEvent have empty bodies, so nothing is stored. isReady always returns false, and getRatio and
 * getThreshold return fixed values, each ignoring its parameters.
 */
package junk9.yeg9.yxuttlxijhyaf101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llinxji2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initState(504008824, 1775246200, -6369465574154331758L, 0.19871329734328014);
        setContentView(R.layout.junk9_yeg9_yxuttlxijhyaf101_activity_llinxji2);
    }

    public static boolean isReady(double size, long score, double value, int limit) {
        return false;
    }

    public static float getRatio(int threshold, String input) {
        return 0.12448907F;
    }

    public static void logEvent(String offset, boolean count) {
    }

    public static double getThreshold(float score) {
        return 0.05919802133218688;
    }

    public static void initState(int mask, int limit, long threshold, double min) {
    }
}
