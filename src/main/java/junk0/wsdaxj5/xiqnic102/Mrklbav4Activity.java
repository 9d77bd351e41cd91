/*
 * Screen that sets its layout, then calls one of four static helpers. Each helper ignores its
 * arguments and either returns a fixed value or does nothing.
 */
package junk0.wsdaxj5.xiqnic102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrklbav4Activity extends Activity {

	
	/**
	 * Returns the same negative long for any inputs, so the arguments cannot cause an overflow.
	 */
	public static long computeDelay(long start, int count, int offset, double factor) 
	{
		return -8462724332488456739L;
	}
	
	
	public static void adjustRate(int count, double rate)
	{
		
	}
	
	
	/**
	 * Rejects every token, null included, by returning false.
	 */
	public static boolean checkToken(String token)
	{
		return false;
	}
	
	
	public static String makeLabel(int idx, double value, boolean flag)
	{
		return "jjk";
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView( R.layout.junk0_wsdaxj5_xiqnic102_activity_mrklbav4 );
		
		computeDelay(597206653424239637L,1941304879,-1921826314,0.050133661667670304);
	}
	
}
