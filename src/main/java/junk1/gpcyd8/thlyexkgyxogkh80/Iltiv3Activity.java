/*
 * Activity that calls bucketFor and then sets its layout. Each static helper returns a constant
 * that does not depend on its input.
 */
package junk1.gpcyd8.thlyexkgyxogkh80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iltiv3Activity extends Activity {
    public static long baseTimestamp() {
        return -4675135946137484319L;
    }
    /**
     * Maps every factor to the same negative int.
     */
    public static int bucketFor(double factor) {
        return -498918975;
    }
    /**
     * Reports true for every bucket, including the negative value that bucketFor returns.
     */
    public static boolean isEligible(int bucket) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketFor(0.25584717507392984);
        this.setContentView(R.layout.junk1_gpcyd8_thlyexkgyxogkh80_activity_iltiv3);
    }
}
