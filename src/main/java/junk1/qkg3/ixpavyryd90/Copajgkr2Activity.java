/*
 * Screen that calls computeFloat during onCreate and then sets its layout; each static helper
 * returns a constant that does not depend on its inputs.
 */
package junk1.qkg3.ixpavyryd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Copajgkr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloat(-491945419, 0.857236f, -3555649546717218822L);
        setContentView(R.layout.junk1_qkg3_ixpavyryd90_activity_copajgkr2);
    }

    public static float computeFloat(int limit, float ratio, long base) {
        float result;
        result = 0.60395455f;
        return result;
    }

    public static int computeInt() {
        int result;
        result = 1616024683;
        return result;
    }

    /**
     * Returns one negative long for every combination of the three float arguments, including NaN
     * or infinities.
     */
    public static long sampleLong(float threshold, float limit, float value) {
        long result;
        result = -9046435691562285436L;
        return result;
    }
};
