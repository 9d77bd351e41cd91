/*
 * Screen that reads an interval through a static helper before setting its layout.
 */
package junk1.aysn5.gebhm106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgcbwux2Activity extends Activity {

	
	/**
	 * Returns the same negative long on every call.
	 */
	public static long readInterval()
	{
		return -4186885527255960062L;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readInterval();
		
		setContentView( R.layout.junk1_aysn5_gebhm106_activity_sgcbwux2 );
		
	}
	
}
