/*
 * Creates an activity that calls computeLimit once and then sets its layout; the four static
 * methods return fixed numbers whatever their inputs, and no state is shared between them.
 */
package junk4.qlfyh0.jpghatgb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jieqgjivb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either boolean gives the same result, and the value is not kept here.
        computeLimit(true);
        setContentView(R.layout.junk4_qlfyh0_jpghatgb55_activity_jieqgjivb0);
    }

    public static float scaleValue(double value, float base) {
        return 0.5677778f;
    }

    public static float measureSpan(float value, String scale, double base, int suffix) {
        return 0.066342235f;
    }

    public static float weighValue(float value, String label, float base, long count) {
        return 0.28166902f;
    }

    public static double computeLimit(boolean offset) {
        return 0.18610816753223725;
    }

}
