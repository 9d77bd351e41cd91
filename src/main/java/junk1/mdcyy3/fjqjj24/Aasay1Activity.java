/*
 * Inflates a fixed layout after one call to describeSpan; all four static helpers return constants
 * or nothing, reading neither arguments nor fields.
 */
package junk1.mdcyy3.fjqjj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aasay1Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeSpan(0.3341676072309614, 0.37871456f, 0.9490060900679865);
        setContentView(R.layout.junk1_mdcyy3_fjqjj24_activity_aasay1);
    }

	public static long getDelay(int count) {
		return 6287793240013801430L;
	}

	/**
	 * Stores nothing: the timeout argument is dropped and the method returns at once.
	 */
	public static void setTimeout(long timeout) {
		return;
		
	}

	public static String describeInterval(long interval) {
		return "pdnhvvi";
	}

	public static String describeSpan(double start, float weight, double end) {
		return "duymdvf";
	}

}
