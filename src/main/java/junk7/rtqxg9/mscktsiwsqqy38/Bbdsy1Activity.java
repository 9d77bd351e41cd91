/*
 * Shows one screen whose view comes from its own layout resource, and the static helpers ignore
 * their arguments and return fixed constants.
 */
package junk7.rtqxg9.mscktsiwsqqy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbdsy1Activity extends Activity {

    public static float scaleFactor(String text) {
        return 0.8879497F;
    }
    public static int computeLimit(double value, float factor) {
        return 1906128590;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so this call leaves no state behind before the layout is set.
        computeLimit(0.18896128792166522D, 0.6521324F);
        setContentView(R.layout.junk7_rtqxg9_mscktsiwsqqy38_activity_bbdsy1);
    }
}
