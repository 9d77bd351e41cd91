/*
 * Screen that calls computeLong in onCreate and then sets its layout; both helpers return fixed
 * literals.
 */
package junk1.uvqlx2.sjjffxnyulh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwgaxc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLong();
        setContentView(R.layout.junk1_uvqlx2_sjjffxnyulh45_activity_xwgaxc0);
    }

    public static long computeLong() {
        long result;
        result = -1644544614772641439L;
        return result;
    }

    /**
     * Returns the same float for any value and count, zero and NaN included.
     */
    public static float computeFloat(double value, int count) {
        float result;
        result = 0.1882698f;
        return result;
    }
}
