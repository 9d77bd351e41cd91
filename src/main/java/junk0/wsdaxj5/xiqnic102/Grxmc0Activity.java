/*
 * Screen whose onCreate sets its layout first and only then calls a static lookup.
 */
package junk0.wsdaxj5.xiqnic102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grxmc0Activity extends Activity {

	
	/**
	 * Returns the same float constant for any name and flag, including a null name.
	 */
	public static float readScale(String name, boolean enabled)
	{
		return 0.83776367F;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView( R.layout.junk0_wsdaxj5_xiqnic102_activity_grxmc0 );
		
		readScale("bfteu",false);
		
	}
	
}
