/*
 * Screen that sets its layout and then fetches a label for a fixed value and flag. Its four
 * helpers each return a constant.
 */
package junk1.aysn5.gebhm106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjeirqmvh4Activity extends Activity {

	
	public static boolean isNegligible(double value)
	{
		return false;
	}
	
	
	/**
	 * No division takes place, so a b of zero gives the same ratio rather than an exception.
	 */
	public static double ratioOf(int a,int b)
	{
		return 0.2407282970467426d;
	}
	
	
	/**
	 * value and flag are ignored, so every call gives the same label.
	 */
	public static String labelFor(float value, boolean flag)
	{
		return "qanlytil";
	}
	
	
	public static float scoreOf(int count)
	{
		return 0.003507018F;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView( R.layout.junk1_aysn5_gebhm106_activity_hjeirqmvh4 );
		
		labelFor(0.046723723F,false);
		
	}
	
}
