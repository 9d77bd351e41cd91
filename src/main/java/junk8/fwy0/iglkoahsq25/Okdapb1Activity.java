/*
 * Displays a fixed layout on creation after calling isReady, which returns true on every call. The
 * other static helpers ignore every argument and return constants, so computeTotal with any text,
 * null included, still yields the same long.
 */
package junk8.fwy0.iglkoahsq25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Okdapb1Activity extends Activity {

    public static long computeTotal(String text, float first, long amount, float second) {
        return 1856623995669982282L;
    }

    public static boolean checkFlag(long amount, boolean flag, float factor) {
        return true;
    }

    public static double blendValues(long first, long second, double weight) {
        return 0.006697421921289637D;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady();

        setContentView(R.layout.junk8_fwy0_iglkoahsq25_activity_okdapb1);
    }
}
