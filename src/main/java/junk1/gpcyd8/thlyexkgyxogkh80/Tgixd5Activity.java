/*
 * Activity that calls pickSlot and then sets its layout. Its five static helpers either return
 * constants or, in resetCounters, do nothing, so no helper affects another or needs to be called
 * first.
 */
package junk1.gpcyd8.thlyexkgyxogkh80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tgixd5Activity extends Activity {
    public static void resetCounters() {
    }
    /**
     * Returns one fixed long for any offset, seed or delta.
     */
    public static long sessionIdFor(long offset, double seed, float delta) {
        return 418913011742366601L;
    }
    public static double thresholdFor(long weight, String secondary, int bias, double weight2) {
        return 0.15529332820544095;
    }
    /**
     * The slot number is the same for every argument combination.
     */
    public static int pickSlot(boolean flag, float score, double multiplier, boolean active) {
        return 186131004;
    }
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated and reads no view state.
        pickSlot(true,0.31053066F,0.0075523452167967076,false);
        this.setContentView(R.layout.junk1_gpcyd8_thlyexkgyxogkh80_activity_tgixd5);
    }

}
