/*
 * Activity that computes a fixed ratio during creation and then inflates its layout; its static
 * getters return constants whatever the input.
 */
package junk7.wf7.twtgqofjyak26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Haihjpwh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeRatio returns a float that widens to double here, so density holds the float
        // nearest 0.64452916 rather than that decimal exactly.
        double density = Haihjpwh6Activity.computeRatio(0.8647547397215889, 0.7033334530599612);
        setContentView(R.layout.junk7_wf7_twtgqofjyak26_activity_haihjpwh6);
    }

    public static float computeRatio(double amount, double weight) {
        return 0.64452916F;
    }

    public static String getHeader() {
        return "bocrvkhkov";
    }

    public static double getWeight() {
        return 0.2765899369829953;
    }
}
