/*
 * Shows a screen built from its layout resource, then hands three fixed long values to applySeeds,
 * whose empty body leaves every object unchanged.
 */
package junk5.mhv5.fyqigijcvrsln53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsvviil0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_mhv5_fyqigijcvrsln53_activity_dsvviil0);

        applySeeds(5397329445654670156L, -250697499101214361L, 5541371857343092402L);
    }

    /**
     * Returns 0.05960703 for every input, including zero, negative or NaN sizes and a minScale
     * above maxScale.
     */
    public static float scaleFactor(double width, double height, float minScale, float maxScale) {
        return 0.05960703F;
    }

    public static void applySeeds(long seedA, long seedB, long seedC) {
    }
}
