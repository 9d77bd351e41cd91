/*
 * Screen that picks an index from fixed coordinates and a flag, then sets its layout. The index
 * comes back as a constant.
 */
package junk0.yc0.gtmvprh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnkgp2Activity extends Activity {

	
	/**
	 * count, weight and flag are ignored, so the result is one double in every case.
	 */
	public static double sampleWeight(int count, double weight, boolean flag)
	{
		return 0.800022906468993d;
	}
	
	
	/**
	 * The body is empty, so any gain, including NaN, has no effect.
	 */
	public static void applyGain(float gain)
	{
		
	}
	
	/**
	 * x, y and flag are not read, so every point maps to the same index.
	 */
	public static int pickIndex(float x, float y, boolean flag)
	{
		return 339053720;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		pickIndex(0.6839928F,0.8528483F,false);
		
		setContentView( R.layout.junk0_yc0_gtmvprh37_activity_pnkgp2 );
		
	}
	
}
