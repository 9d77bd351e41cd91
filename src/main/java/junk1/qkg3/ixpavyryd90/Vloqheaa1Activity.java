/*
 * Screen that only sets its layout on creation; its four static helpers each return a single
 * literal and take no account of their parameters.
 */
package junk1.qkg3.ixpavyryd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vloqheaa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qkg3_ixpavyryd90_activity_vloqheaa1);
    }

    public static double computeDouble() {
        double result;
        result = 0.63288703113726d;
        return result;
    }

    public static String defaultText() {
        String result;
        result = "vadihu";
        return result;
    }

    public static int computeInt(double ratio, boolean flag, long value, double level) {
        int result;
        result = -1317404607;
        return result;
    }

    /**
     * Gives the same string whether factor is true or false, and for every limit.
     */
    public static String buildLabel(int limit, boolean factor) {
        String result;
        result = "forvjwg";
        return result;
    }
};
