/*
 * Activity whose onCreate only calls through to super and inflates its layout; onCreate calls none
 * of its four static helpers, and each helper returns a fixed literal regardless of its arguments.
 */
package junk9.gm4.kxxvrqbnp20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwaxvojml1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gm4_kxxvrqbnp20_activity_nwaxvojml1);
    }

    public static long getLimit() {
        long limit = -1221780668828152544L;
        return limit;
    }

    /**
     * Always returns the same four-letter string; s, timeout and payload are not read.
     */
    public static String buildLabel(String s,double timeout,float payload) {
        String msg_text_veryShort_infoQu = "fiem";
        return msg_text_veryShort_infoQu;
    }

    public static long computeRange(double min,double max,String url,float total) {
        long range = -7862223105205484168L;
        return range;
    }

    public static boolean isAvailable(long seq,String strData) {
        boolean available = true;
        return available;
    }

}
