/*
 * Activity that only passes its saved state to the superclass and sets its layout. onCreate calls
 * none of the static helpers, which return constants whatever their arguments: false for
 * checkPermission and isExpired, and a fixed long for getTimestamp.
 */
package junk9.yeg9.yxuttlxijhyaf101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocduhty0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yeg9_yxuttlxijhyaf101_activity_ocduhty0);
    }

    public static boolean checkPermission(boolean retry, boolean skip, String tag, float weight) {
        return false;
    }

    public static boolean isExpired(long alpha, float threshold) {
        return false;
    }

    public static long getTimestamp(boolean beta) {
        return 1625380989390761098L;
    }
}
