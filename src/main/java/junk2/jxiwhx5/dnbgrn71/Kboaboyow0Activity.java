/*
 * Displays a fixed layout after calling labelFor, which returns a constant string for any range
 * bounds. The predicates return fixed booleans and emitSignal does nothing, so no helper reads or
 * changes state.
 */
package junk2.jxiwhx5.dnbgrn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Kboaboyow0Activity extends Activity {

    public static void emitSignal(String key, double threshold) {
        // no-op
    }

    /**
     * Returns true for every weight.
     */
    public static boolean isReady(double weight) {
        return true;
    }

    public static boolean isSaturated(double factor) {
        return false;
    }

    public static boolean shouldSkip(String key, double min, boolean enabled, double ratio) {
        return false;
    }

    public static String labelFor(float min, float max) {
        return "xmif";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(0.066106915F, 0.86688846F);
        setContentView(R.layout.junk2_jxiwhx5_dnbgrn71_activity_kboaboyow0);
    }
}
