/*
 * Shows one screen; onCreate calls shouldRetry and ignores it before inflating the layout.
 */
package junk5.cd9.achokfqrmitdjs35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gecjr2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        shouldRetry(false,"uqfna");
		setContentView(R.layout.junk5_cd9_achokfqrmitdjs35_activity_gecjr2);
	}

    /**
     * Never asks for a retry: false comes back for any flag and string.
     */
    public static boolean shouldRetry(boolean input1, String input2) {
		return false;
	}
    /**
     * Returns a fixed float; the two ints and the long are ignored.
     */
    public static float weighSpin(int input1, int input2, long input3) {
		return 0.9410432f;
	}
    public static boolean isSpinning() {
		return false; 
	}

}
