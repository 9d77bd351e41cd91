/*
 * Screen that sets its layout and then quantizes a fixed float. quantize and the three stamp and
 * hash helpers all return constants.
 */
package junk1.aysn5.gebhm106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntpdffgw0Activity extends Activity {

	
	/**
	 * Returns the same negative int for any value, NaN included.
	 */
	public static int quantize(float value)
	{
		return -1955623254;
	}
	
	/**
	 * text is never read, so null or empty text hashes to the same long.
	 */
	public static long hashText(String text, float factor, boolean flag)
	{
		return -541938792811266661L;
	}
	
	
	public static long mixStamp(float factor, boolean enabled, int count, boolean visible)
	{
		return 8083763501554539288L;
	}
	
	
	/**
	 * factor, count and weight do not affect the stamp.
	 */
	public static long stampFor(float factor,int count,double weight)
	{
		return 6042462987726189245L;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView( R.layout.junk1_aysn5_gebhm106_activity_ntpdffgw0 );
		
		quantize(0.12441522F);
		
	}
	
}
