/*
 * Activity that calls getBaseline, whose fixed float result is not kept, and then sets its layout.
 * computeRate and getFactor also ignore their arguments and return constant doubles, so no input
 * changes any result.
 */
package junk9.yeg9.yxuttlxijhyaf101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwvlepuyg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseline();
        setContentView(R.layout.junk9_yeg9_yxuttlxijhyaf101_activity_wwvlepuyg4);
    }

    public static double computeRate(double value, int weight) {
        return 0.8159295561291124;
    }

    public static double getFactor(boolean retry) {
        return 0.6024893677048475;
    }

    public static float getBaseline() {
        return 0.59118706F;
    }
}
