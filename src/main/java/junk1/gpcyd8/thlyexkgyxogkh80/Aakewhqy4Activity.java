/*
 * Activity that calls dispatchEvent and then sets its layout. The static helpers either do nothing
 * or return fixed values, so their calls carry no shared state.
 */
package junk1.gpcyd8.thlyexkgyxogkh80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aakewhqy4Activity extends Activity {
    public static String tagName() {
        return "ycymlohx";
    }
    /**
     * Empty body: all four arguments are ignored, so a null secondary is accepted without error.
     */
    public static void dispatchEvent(boolean active, long seed, String secondary, boolean flag) {
    }
    public static double scaleFor(int base, double limit, String secondary) {
        return 0.8094470201045426;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; since the method has no body, reordering these two lines
        // changes nothing.
        dispatchEvent(true,-2761057907168687077L,"ssiqgphr",false);
        this.setContentView(R.layout.junk1_gpcyd8_thlyexkgyxogkh80_activity_aakewhqy4);
    }
}
