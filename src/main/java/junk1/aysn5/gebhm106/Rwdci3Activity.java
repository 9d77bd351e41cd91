/*
 * Screen that sets its layout, then applies a bias with a fixed seed. The three helpers ignore
 * their inputs.
 */
package junk1.aysn5.gebhm106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwdci3Activity extends Activity {

	
	/**
	 * Returns one float constant whatever the bias or seed.
	 */
	public static float applyBias(float bias,long seed)
	{
		return 0.26399058F;
	}
	
	
	public static long readSeed()
	{
		return 4413296132647343193L;
	}
	
	/**
	 * No bounds are compared, so even a min above max yields false, as every input does.
	 */
	public static boolean isInRange(String name,int count,double min, double max)
	{
		return false;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView( R.layout.junk1_aysn5_gebhm106_activity_rwdci3 );
		
		applyBias(0.4531976F,-853135594215169680L);
		
	}
	
}
