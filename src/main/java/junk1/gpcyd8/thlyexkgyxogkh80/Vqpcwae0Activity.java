/*
 * Activity that calls isInRange and then inflates its layout. Both helpers ignore their arguments.
 */
package junk1.gpcyd8.thlyexkgyxogkh80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqpcwae0Activity extends Activity {
    /**
     * Returns true for any current and base, even when current is below base.
     */
    public static boolean isInRange(int current, int base) {
        return true;
    }
    /**
     * Empty body, so any elapsed or threshold value is accepted.
     */
    public static void clearSlot(long elapsed, int threshold) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(-1629344736,1845709489);
        this.setContentView(R.layout.junk1_gpcyd8_thlyexkgyxogkh80_activity_vqpcwae0);
    }
}
