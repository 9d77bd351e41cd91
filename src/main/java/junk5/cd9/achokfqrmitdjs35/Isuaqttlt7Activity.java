/*
 * Shows one screen; onCreate calls checkSpeed with fixed arguments and drops the answer before
 * inflating the layout.
 */
package junk5.cd9.achokfqrmitdjs35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isuaqttlt7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        checkSpeed(0.9139507237099485,"vpieari","uap");
		setContentView(R.layout.junk5_cd9_achokfqrmitdjs35_activity_isuaqttlt7);
	}
    public static double scaleAngle(float input1) {
		return 0.7890406672108482;
	}
    /**
     * Empty body, so no spin is stopped for any int.
     */
    public static void stopSpin(int input1) {

	}

    public static String buildTheme(int input1, boolean input2) {
		return "sryddkplhj";
	}
    /**
     * Reports true for any double and strings.
     */
    public static boolean checkSpeed(double input1, String input2,
			String input3) {
		return true;
	}

}
