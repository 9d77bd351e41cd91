/*
 * Screen that calls a static method with a fixed timeout and id, then sets its layout.
 */
package junk0.wsdaxj5.xiqnic102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyhdhxmj7Activity extends Activity {

	
	/**
	 * The body is empty, so any timeout, negative ones included, leaves nothing behind.
	 */
	public static void applyTimeout(long timeout, int id)
	{
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		applyTimeout(-2013066995828935100L,2027301808);
		
		setContentView( R.layout.junk0_wsdaxj5_xiqnic102_activity_lyhdhxmj7 );
		
	}
	
}
