/*
 * Screen that builds a key from a fixed prefix, seed, weight and suffix before setting its layout.
 * The key builder and the other two helpers return constants.
 */
package junk0.wsdaxj5.xiqnic102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Plvggnr6Activity extends Activity {

	
	/**
	 * Returns one negative int regardless of factor, flag or seed.
	 */
	public static int computeCount(float factor, boolean flag, long seed)
	{
		return -1583180522;
	}
	
	
	/**
	 * Neither string is read, so a null or empty prefix or suffix gives the same result.
	 */
	public static long buildKey(String prefix, long seed, double weight, String suffix)
	{
		return 8770300069766677593L;
	}
	
	
	public static boolean isReady()
	{
		return true;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		buildKey("tny",-3655686490452995184L,0.6343635007333616,"qaygyqrgkp");
		
		setContentView( R.layout.junk0_wsdaxj5_xiqnic102_activity_plvggnr6 );
		
	}
	
}
