package junk5.mhv5.fyqigijcvrsln53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsiierk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(-1113720647, -2511900752536443968L);

        setContentView(R.layout.junk5_mhv5_fyqigijcvrsln53_activity_vsiierk5);
    }

    /**
     * Returns 0.85911316 for any attempt and baseDelay, negative or zero ones included.
     */
    public static float computeDelay(int attempt, long baseDelay) {
        return 0.85911316F;
    }
}
