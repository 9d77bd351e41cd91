/*
 * Shows a fixed layout after calling matchOrdinal with two strings, a float and a flag, and it
 * returns 904222278 regardless. scaleFactor and formatTag likewise ignore their input, so
 * formatTag(0.0) and formatTag(1.0) give the same string.
 */
package junk8.gwjal8.plnkqtnbudjps17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhggd0Activity extends Activity {

    public static float scaleFactor(boolean flag) {
        return 0.14878947f;
    }

    public static int matchOrdinal(String first, float f, String second, boolean flag) {
        return 904222278;
    }

    public static String formatTag(double d) {
        return "ovk";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        matchOrdinal("yhmnx", 0.30056995f, "xeyiefovsj", false);

        setContentView(R.layout.junk8_gwjal8_plnkqtnbudjps17_activity_mhggd0);
    }
}
