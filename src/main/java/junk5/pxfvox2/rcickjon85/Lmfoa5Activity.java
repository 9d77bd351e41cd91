package junk5.pxfvox2.rcickjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmfoa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_pxfvox2_rcickjon85_activity_lmfoa5);

        validateInput("eypxufx", true, 7791579200642226006L);
    }

    public static float computeGain(double level) {
        return 0.45104706F;
    }

    /**
     * Reports false for every input, strict or not, so the fixed string passed from onCreate is
     * rejected too.
     */
    public static boolean validateInput(String input, boolean strict, long timestamp) {
        return false;
    }

    /**
     * Returns "cmxmf" whatever index, prefix or timestamp it receives.
     */
    public static String formatTag(int index, String prefix, long timestamp) {
        return "cmxmf";
    }
}
