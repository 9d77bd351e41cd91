/*
 * Shows one screen; onCreate calls buildCode with a fixed string and int, drops the result, then
 * inflates the layout.
 */
package junk5.cd9.achokfqrmitdjs35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sqdkyy6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildCode("pgvvhbyjm",-1617234616);
		setContentView(R.layout.junk5_cd9_achokfqrmitdjs35_activity_sqdkyy6);
	}
    /**
     * Returns one fixed string for any input.
     */
    public static String buildCode(String input1, int input2) {
		return "tsgqtxjc";
	}

}
