/*
 * Activity that looks up a fixed index during creation and then inflates its layout; the margin,
 * factor, index and key helpers return literals and ignore their parameters.
 */
package junk7.wf7.twtgqofjyak26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhpyicijx1Activity extends Activity {
    public static float getMargin(float left, float top, String direction, int index) {
        return 0.381549F;
    }

    public static float getFactor(double left, double right) {
        return 0.30476642F;
    }

    public static int getIndex(boolean flag, double value) {
        return 869520782;
    }

    public static String getKey(boolean flag, String type, int index) {
        return "kxodkdf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Always 869520782, whatever flag and value are passed; the layout inflated next does not
        // depend on it.
        int index = Qhpyicijx1Activity.getIndex(false, 0.481248303008872);
        setContentView(R.layout.junk7_wf7_twtgqofjyak26_activity_qhpyicijx1);
    }
}
