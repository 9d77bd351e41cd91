/*
 * Screen that reads a fixed label through a static helper, then sets its layout.
 */
package junk0.yc0.gtmvprh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfuondj3Activity extends Activity {

	
	/**
	 * Returns the same three-letter string on every call.
	 */
	public static String readLabel()
	{
		return "ees";
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		readLabel();
		
		setContentView( R.layout.junk0_yc0_gtmvprh37_activity_bfuondj3 );
		
	}
	
}
