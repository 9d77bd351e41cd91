/*
 * Shows one screen from its layout resource after calling buildKey once. Each static helper
 * returns a fixed value whatever it is given, so isAllowed is false and describeTag returns one
 * string for every id.
 */
package junk7.upn3.gparlmolm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcesckc2Activity extends Activity {

    public static String describeTag(long id) {
        return "acgwqmk";
    }

    public static boolean isAllowed(String text, boolean flag, boolean otherFlag) {
        return false;
    }
    public static double getFactor() {
        return 0.6283079909418008D;
    }

    public static int getBase(long id, int count) {
        return 606469615;
    }

    /**
     * Both ints, the value and the text are ignored, so negative or null input gives the same key.
     */
    public static String buildKey(int first, int second, double value, String text) {
        return "xkkqdky";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-1578047224, 1908693650, 0.9275606769351097D, "uvfqau");
        setContentView(R.layout.junk7_upn3_gparlmolm11_activity_fcesckc2);
    }
}
