/*
 * Screen that looks up an id for a fixed name, then sets its layout. All three static helpers
 * return constants.
 */
package junk0.wsdaxj5.xiqnic102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rqwppf3Activity extends Activity {

	public static long lookupId(String name)
	{
		return 7548408158528202791L;
	}
	
	
	/**
	 * The output does not depend on the input, so NaN or infinity passes through without effect.
	 */
	public static float scaleValue(float value)
	{
		return 0.029810846F;
	}
	
	/**
	 * Any id, zero or negative, maps to the same string.
	 */
	public static String buildName(long id)
	{
		return "gfuterc";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		lookupId("aawfar");
		
		setContentView( R.layout.junk0_wsdaxj5_xiqnic102_activity_rqwppf3 );
		
	}
	
}
