/*
 * Screen that calls calcFactor with fixed arguments and then sets its layout. calcFactor and the
 * other three helpers return fixed values.
 */
package junk0.wsdaxj5.xiqnic102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpiwsfk2Activity extends Activity {

	
	/**
	 * Returns one double constant for any value and count.
	 */
	public static double calcFactor(float value, int count)
	{
		return 0.23137560855442962d;
	}
	
	
	public static String getLabel()
	{
		return "gnq";
	}
	
	
	/**
	 * flag and time are not read, so the result stays the same over time.
	 */
	public static double estimateLoad(boolean flag, long time)
	{
		return 0.29217106417188343d;
	}
	
	/**
	 * Returns the same ratio for any count and name, even a count of zero.
	 */
	public static double measureRatio(int count, String name)
	{
		return 0.9053459443563966d;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		calcFactor(0.9123817f,643183153);
		
		setContentView( R.layout.junk0_wsdaxj5_xiqnic102_activity_xpiwsfk2 );
		
	}
	
}
