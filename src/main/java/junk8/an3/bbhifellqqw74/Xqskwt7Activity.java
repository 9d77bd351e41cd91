/*
 * Activity that computes a fixed level during creation and then inflates its layout.
 */
package junk8.an3.bbhifellqqw74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqskwt7Activity extends Activity {
    /**
     * Returns -106797670 for any depth, count and base, and no arithmetic runs.
     */
    public static int computeLevel(float depth, double count, double base) {
        return -106797670;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int level = Xqskwt7Activity.computeLevel(0.5520003F, 0.3120030200851157, 0.8425749286155525);
        setContentView(R.layout.junk8_an3_bbhifellqqw74_activity_xqskwt7);
    }
}
