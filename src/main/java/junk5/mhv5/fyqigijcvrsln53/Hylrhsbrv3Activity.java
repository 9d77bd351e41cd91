package junk5.mhv5.fyqigijcvrsln53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hylrhsbrv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // buildLabel touches no views, so running it before setContentView is allowed; its result
        // "nii" is not stored.
        buildLabel(0.33726186F, -3893074075989272515L, 0.24222195F);

        setContentView(R.layout.junk5_mhv5_fyqigijcvrsln53_activity_hylrhsbrv3);
    }

    /**
     * Gives 7819141121477460642 for any key, null included; fallback is never consulted.
     */
    public static long lookupCode(String key, long fallback) {
        return 7819141121477460642L;
    }

    public static void logValue(double value) {
    }

    public static float measureSpacing(float start, long timestamp, int count, float end) {
        return 0.46516424F;
    }

    public static boolean checkFlag(int flag, String name, double threshold) {
        return false;
    }

    public static String buildLabel(float width, long timestamp, float height) {
        return "nii";
    }
}
