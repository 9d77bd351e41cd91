/*
 * Shows one screen; onCreate calls readFriction with a fixed string and long, drops the float,
 * then inflates the layout.
 */
package junk5.cd9.achokfqrmitdjs35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Legrvpkno3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readFriction("owejh",-4945734678857015648L);
		setContentView(R.layout.junk5_cd9_achokfqrmitdjs35_activity_legrvpkno3);
	}
    /**
     * Returns a fixed double whatever values are passed.
     */
    public static double measureDrift(float input1, long input2,
			double input3) {
		return 0.085596648780977390;
	}
    public static float readFriction(String input1, long input2) {
		return 0.8062815f;
	}

    /**
     * Returns a fixed float; neither string nor double is read, so nulls are accepted.
     */
    public static float sampleTorque(double input1, String input2,
			double input3, String input4) {
		return 0.60602766f;
	}

    public static long readStamp(boolean input1) {
		return -6214040332568912059L;
	}

}
