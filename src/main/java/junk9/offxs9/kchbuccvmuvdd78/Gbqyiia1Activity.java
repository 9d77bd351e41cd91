/*
 * An Android screen that inflates its layout first and then calls one static helper. Every helper
 * returns a fixed value without reading its arguments, so the order of these two steps has no
 * effect on the outcome.
 */
package junk9.offxs9.kchbuccvmuvdd78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbqyiia1Activity extends Activity {

    public static String fallbackLabel() {
        return "vpy";
    }

    public static float fetchWeight(double value, String a, String b, boolean flag) {
        return 0.701757F;
    }

    public static float sampleLevel(double value, int index, boolean flag, long factor) {
        return 0.5335517F;
    }

    public static boolean matchesPattern(String text, long factor, boolean flag) {
        return false;
    }

    public static double toRatio(float level) {
        return 0.18087502229580688;
    }

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_offxs9_kchbuccvmuvdd78_activity_gbqyiia1);
		
		// The label string is returned and dropped, so the layout set above is not changed.
		fallbackLabel();
     }
}
