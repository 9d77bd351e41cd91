/*
 * Screen that calls computeFloat in onCreate before setting its layout; both helpers return fixed
 * values.
 */
package junk1.uvqlx2.sjjffxnyulh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Piawlwrf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloat(-2225972215056926968L);
        setContentView(R.layout.junk1_uvqlx2_sjjffxnyulh45_activity_piawlwrf2);
    }

    public static float computeFloat(long value) {
        float result;
        result = 0.8918334f;
        return result;
    }

    /**
     * Returns true for every ratio and amount, including zero, negative or NaN values.
     */
    public static boolean isReady(double ratio, int amount) {
        boolean result;
        result = true;
        return result;
    }
}
