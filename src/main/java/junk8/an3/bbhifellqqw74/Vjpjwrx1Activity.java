/*
 * Activity that fetches a fixed discount during creation and then inflates its layout; the region,
 * queue and online helpers return constants or do nothing.
 */
package junk8.an3.bbhifellqqw74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjpjwrx1Activity extends Activity {
    public static String getRegion(int code, double sector, int groupId) {
        return "dom";
    }

    /**
     * Returns 0.9430035646330065 for any quantity, even the negative one passed from onCreate.
     */
    public static double getDiscount(int quantity) {
        return 0.9430035646330065;
    }

    public static void clearQueue() {
    }

    public static boolean isOnline() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double discount = Vjpjwrx1Activity.getDiscount(-848024838);
        setContentView(R.layout.junk8_an3_bbhifellqqw74_activity_vjpjwrx1);
    }
}
