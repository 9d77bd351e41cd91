/*
 * Activity that calls defaultGain and then inflates its layout. All four static helpers return
 * constants, independent of their arguments and of each other.
 */
package junk1.kw0.qtjrmicgdqjeay108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkpago0Activity extends Activity {
    public static float defaultGain() {
        return 0.69510114F;
    }
    /**
     * Gives the same gain for every delta, whether negative or zero.
     */
    public static float gainFor(int delta) {
        return 0.5241746F;
    }
    /**
     * Returns a fixed double for every long argument.
     */
    public static double ratioFor(long flag) {
        return 0.5689147137683318;
    }
    public static boolean isMuted() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout exists, which is harmless because it reads nothing.
        defaultGain();
        this.setContentView(R.layout.junk1_kw0_qtjrmicgdqjeay108_activity_hkpago0);
    }
}
