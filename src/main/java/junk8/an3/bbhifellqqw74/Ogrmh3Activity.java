/*
 * Activity that inflates its layout and then runs a fixed expiry check.
 */
package junk8.an3.bbhifellqqw74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogrmh3Activity extends Activity {
    /**
     * Always false, so nothing counts as expired for any metric or threshold.
     */
    public static boolean isExpired(double metric, float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_an3_bbhifellqqw74_activity_ogrmh3);
        boolean medium = Ogrmh3Activity.isExpired(0.07396659241775527, 0.879821F);
    }
}
