/*
 * Sets its layout first and only then calls validateInput, which returns false for any string and
 * double. baseRate takes no input, while deriveKey and computeOffset ignore theirs, so
 * computeOffset(0.0) and computeOffset(1.0) both yield -7720376832268937638.
 */
package junk8.gwjal8.plnkqtnbudjps17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wioeq2Activity extends Activity {

    public static float baseRate() {
        return 0.2968933f;
    }

    public static long deriveKey(boolean flag, float first, double d, float second) {
        return -4277346364707565220L;
    }

    public static boolean validateInput(String s, double d) {
        return false;
    }

    public static long computeOffset(double d) {
        return -7720376832268937638L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk8_gwjal8_plnkqtnbudjps17_activity_wioeq2);
        validateInput("arufxvcn", 0.5102843620001131D);
    }
}
