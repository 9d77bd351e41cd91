/*
 * Screen that resolves a code from fixed doubles and a name, then sets its layout. All three
 * helpers return constants.
 */
package junk0.yc0.gtmvprh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dobmj1Activity extends Activity {

	
	/**
	 * None of the four arguments is read, so the result is one int in every case.
	 */
	public static int resolveCode(double x, String name, double y, double z)
	{
		return 1333178042;
	}
	
	
	/**
	 * Returns the same double on every call.
	 */
	public static double readRatio()
	{
		return 0.05565351070353419d;
	}
	
	/**
	 * 
	 * @return 7576733347277803568 
	 */
	public static long readTotal()
	{
		return 7576733347277803568l;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		resolveCode(0.30600482737022494d,"okfilmpa",0.7253448091521545d,0.6534678387560319d);
		
		setContentView( R.layout.junk0_yc0_gtmvprh37_activity_dobmj1 );
		
	}
	
}
