/*
 * Shows one screen; onCreate calls buildBanner, drops the string, then inflates the layout.
 */
package junk5.cd9.achokfqrmitdjs35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Divxgpikk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildBanner(false,832398166,false,1321597422990967719L);
		setContentView(R.layout.junk5_cd9_achokfqrmitdjs35_activity_divxgpikk5);
	}
    /**
     * Returns the same negative long for any flag, long and two doubles.
     */
    public static long deriveRank(boolean input1, long input2, double input3,
			double input4) {
		return -1109637554295439547L;
	}
    public static String buildBanner(boolean input1, int input2,
			boolean input3, long input4) {
		return "lrhibbfnr";
	}

    /**
     * Returns true for any float and flag.
     */
    public static boolean checkReady(float input1, boolean input2) {
		return true; 
	}

}
