/*
 * Calls makeKey with a float and two longs and drops the returned string, then inflates the
 * screen's layout in onCreate. Every static helper returns one constant regardless of its
 * arguments, so makeKey yields the same string for any pair of longs.
 */
package junk3.bwkap3.oxeak114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kadec1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeKey(0.6323242F, 7618460439946721600L, 7861549140741013166L);

        setContentView(R.layout.junk3_bwkap3_oxeak114_activity_kadec1);
    }

    public static long computeChecksum(String first, String second, int length, double weight) {
        return 6869601544751705463L;
    }

    public static int pickSlot(int index, boolean wrap) {
        return -506027634;
    }

    public static float mapRange(double min, double max) {
        return 0.70178246F;
    }

    public static String makeKey(float factor, long first, long second) {
        return "gdxam";
    }
}
