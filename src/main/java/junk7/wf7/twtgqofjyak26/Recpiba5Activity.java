/*
 * Activity that computes a fixed count during creation and then inflates its layout.
 */
package junk7.wf7.twtgqofjyak26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Recpiba5Activity extends Activity {
    /**
     * Returns -715615525 for every threshold and id, so the result cannot vary with input.
     */
    public static int computeCount(double threshold, long id) {
        return -715615525;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int total = Recpiba5Activity.computeCount(0.20718707953740012, -4937713072928198298L);

        setContentView(R.layout.junk7_wf7_twtgqofjyak26_activity_recpiba5);
    }
}
