/*
 * Only sets a fixed layout when created. onCreate calls none of the static helpers, and each one
 * either returns a constant regardless of its arguments or has an empty body.
 */
package junk2.jxiwhx5.dnbgrn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Rqjcb2Activity extends Activity {

    /**
     * Returns true for every combination of flag, label, weight and timeout.
     */
    public static boolean acceptsInput(boolean enabled, String label, float minWeight, long timeout) {
        return true;
    }

    public static double weightForFlag(boolean enabled) {
        return 0.060648998833991774;
    }

    public static String hintText(long seed, float ratio, boolean enabled) {
        return "xrgemcl";
    }

    public static void dispatchHint(boolean enabled, float threshold, boolean fast, String mode) {
        // no-op
    }

    public static void adjustScroll(int amount, int weight, float minWeight) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_jxiwhx5_dnbgrn71_activity_rqjcb2);
    }
}
