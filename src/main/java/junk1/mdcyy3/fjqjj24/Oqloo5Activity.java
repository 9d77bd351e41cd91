/*
 * Calls getStartTime and then inflates a fixed layout; both helpers return constants and read
 * nothing.
 */
package junk1.mdcyy3.fjqjj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqloo5Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTime();
        setContentView(R.layout.junk1_mdcyy3_fjqjj24_activity_oqloo5);
    }

	public static long getStartTime() {
		return 6223654063280094713L;
	}

	/**
	 * Returns one double whatever strings, null included, or value are given.
	 */
	public static double calcRatio(String first, String second, long value) {
		return 0.7741383509384306;
	}

}
