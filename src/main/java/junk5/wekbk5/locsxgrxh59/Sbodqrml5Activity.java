/*
 * Displays one screen from a layout resource after calling a spread helper and dropping its double
 * result. The other two helpers return a constant or do nothing.
 */
package junk5.wekbk5.locsxgrxh59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbodqrml5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpread(5329730911038916100L, false, 4592053881440073956L, false);
        setContentView(R.layout.junk5_wekbk5_locsxgrxh59_activity_sbodqrml5);
    }

    public static double blendValues(double p1, boolean data, double p2, long gamma) {
        return 0.8468797166788398;
    }

    public static void adjustWindow(long seed, double energy, boolean b) {
    }

    /**
     * Returns the same double for any p1, p2 and flags.
     */
    public static double measureSpread(long p1, boolean b, long p2, boolean limit) {
        return 0.29861832737869687;
    }
}
