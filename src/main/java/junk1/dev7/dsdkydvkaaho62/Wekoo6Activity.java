/*
 * Activity that sets its layout in onCreate. Its two static helpers return fixed values and read
 * none of their arguments.
 */
package junk1.dev7.dsdkydvkaaho62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wekoo6Activity extends Activity {
    /**
     * Same double for any inputs, so negative or extreme limits and offsets cannot overflow or
     * change it.
     */
    public static double ratioOf(int score, long limit, long offset, float seed) {
        return 0.2965854280454563;
    }
    public static String tagFor(String type, double weight, int baseline, long offset) {
        return "vksanaqxg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_dev7_dsdkydvkaaho62_activity_wekoo6);
    }
}
