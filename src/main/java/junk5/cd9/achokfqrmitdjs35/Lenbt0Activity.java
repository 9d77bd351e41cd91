/*
 * Shows one screen; onCreate calls isStable, ignores the answer, then inflates the layout.
 */
package junk5.cd9.achokfqrmitdjs35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lenbt0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isStable(false,700385456,0.7304668f,0.7764292572935553);
		setContentView(R.layout.junk5_cd9_achokfqrmitdjs35_activity_lenbt0);
	}

    /**
     * True for any inputs.
     */
    public static boolean isBalanced(boolean input1, long input2, long input3,
			double input4) {
		return true;
	}

    public static String buildLabel(long input1) {
		return "nsej";
	}

    /**
     * Empty body; no damping is applied whatever the two longs are.
     */
    public static void applyDamping(long input1, long input2) {

	}

    /**
     * True for any flag, int, float and double.
     */
    public static boolean isStable(boolean input1, int input2, float input3,
			double input4) {
		return true; 
	}

}
