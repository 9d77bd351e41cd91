/*
 * Shows a fixed layout; onCreate sets the content view first and then calls laneScore, whose
 * constant result is ignored, and every helper returns a fixed value regardless of its arguments.
 */
package junk2.jxiwhx5.dnbgrn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Auruqqnrt1Activity extends Activity {

    public static float laneScore(int lane, int weight, double ratio, double adjust) {
        return 0.5426361F;
    }

    public static int selectIndex(int start, double factor, int stride, String label) {
        return 1305168764;
    }

    public static boolean isArmed() {
        return false;
    }

    public static String tagFor(boolean enabled, double minWeight, double scale, long seed) {
        return "pbxhobl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_jxiwhx5_dnbgrn71_activity_auruqqnrt1);
        // Runs after the view is set, but it has no side effects, so this order does not change
        // what is shown.
        laneScore(-1836711750, -1263834096, 0.5702233331465731, 0.027410263219565523);
    }
}
