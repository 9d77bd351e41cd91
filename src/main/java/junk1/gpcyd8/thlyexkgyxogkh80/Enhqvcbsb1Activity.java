/*
 * Activity that calls timeoutFor and then inflates its layout. Two helpers return constants and
 * two have empty bodies, so no call depends on another.
 */
package junk1.gpcyd8.thlyexkgyxogkh80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enhqvcbsb1Activity extends Activity {
    public static boolean isCompatible(String mode, String type, float delta, double seed) {
        return true;
    }
    /**
     * Returns the same negative long whatever offset, ratio, active or seed are given.
     */
    public static long timeoutFor(long offset, double ratio, boolean active, float seed) {
        return -1321717265717256841L;
    }
    /**
     * No body, so a negative timeout or extra has no effect.
     */
    public static void applyDelay(long timeout, int extra, boolean flag) {
    }
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extreme negative offset is harmless here because it is never read.
        timeoutFor(-8385352984152903468L,0.04854011995276586,true,0.0838272F);
        this.setContentView(R.layout.junk1_gpcyd8_thlyexkgyxogkh80_activity_enhqvcbsb1);
    }
}
