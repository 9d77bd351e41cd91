/*
 * Activity that calls blendFactor and then inflates its layout. Both helpers return fixed doubles.
 */
package junk1.gpcyd8.thlyexkgyxogkh80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sifdcmp2Activity extends Activity {
    /**
     * Offset, limit and delta are ignored, so the negative ints passed from onCreate cannot affect
     * the result.
     */
    public static double blendFactor(int offset, int limit, double delta) {
        return 0.803881668399037;
    }
    public static double weightOf(int seed) {
        return 0.38761457361548146;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendFactor(-278307740,-1643247525,0.9277744862240764);
        this.setContentView(R.layout.junk1_gpcyd8_thlyexkgyxogkh80_activity_sifdcmp2);
    }
}
