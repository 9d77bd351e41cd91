/*
 * Shows one screen; onCreate calls countRevolutions, which returns a fixed int whatever its four
 * numbers, and discards it before inflating the layout.
 */
package junk5.cd9.achokfqrmitdjs35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbxpmjenh1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        countRevolutions(0.17223760699953783,0.5334587040865795,0.8124919f,0.9525080757971155);
		setContentView(R.layout.junk5_cd9_achokfqrmitdjs35_activity_jbxpmjenh1);
	}
    /**
     * No counting happens; the result is the same for any input.
     */
    public static int countRevolutions(double input1, double input2,
			float input3, double input4) {
		return 1254627167;
	}

}
