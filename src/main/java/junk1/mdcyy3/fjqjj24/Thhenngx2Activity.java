/*
 * Calls countItems with literal arguments, then inflates a fixed layout; all three helpers return
 * constants without reading their parameters.
 */
package junk1.mdcyy3.fjqjj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thhenngx2Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-5122646157010923121L, 0.820592f, "vamoctn", "fou");
        setContentView(R.layout.junk1_mdcyy3_fjqjj24_activity_thhenngx2);
    }

	public static long getLimit(long value, float factor) {
		return 2200089253876953412L;
	}

	public static int countItems(long id, float weight, String first, String second) {
		return -281743932;
	}

	/**
	 * Does not parse its text: any string, null or malformed, gives the same long and throws
	 * nothing.
	 */
	public static long parseTimestamp(String text) {
		return 1568608076134781055L;
	}

}
