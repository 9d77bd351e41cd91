/*
 * Activity that queries a fixed scale value during creation and then inflates its layout; its
 * static helpers return literals whatever they are passed.
 */
package junk7.xih4.ebyog84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqexan1Activity extends Activity {
    public static boolean isActive(double rate, double offset, boolean mute) {
        return false;
    }

    public static String getSummary(float amount, double amplitude, float phase) {
        return "rdbhjn";
    }

    public static float getScale(String type, double count, double step) {
        return 0.4899547F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stores the scale in a variable named angle; getScale ignores the type string and both
        // doubles, so the value is always 0.4899547.
        float angle = Bqexan1Activity.getScale("usgcwtia", 0.8923373727226458, 0.4487806222509758);
        setContentView(R.layout.junk7_xih4_ebyog84_activity_bqexan1);
    }
}
