/*
 * Screen that asks for a tag over a fixed start, weight and end, then sets its layout. The five
 * helpers are stateless and either return constants or do nothing.
 */
package junk0.yc0.gtmvprh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqganomw4Activity extends Activity {

	
	/**
	 * Reports false on every call.
	 */
	public static boolean isSupported()
	{
		return false;
	}
	
	
	public static void logEvent(String source, long time)
	{
		
	}
	
	
	/**
	 * Returns false for any prefix, so no input, null included, ever matches.
	 */
	public static boolean matchesPrefix(String prefix,float factor)
	{
		return false;
	}
	
	public static String makeSuffix(int count,float factor,double weight)
	{
		return "irwuneks";
	}
	
	
	/**
	 * start is never compared with end. The call in onCreate passes a start above its end and
	 * still gets the same tag.
	 */
	public static String tagFor(long start, double weight, long end)
	{
		return "lbgf";
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		tagFor(-1063323443634689612L,0.42863789232956717d,-3788059336505981910L);
		
		setContentView( R.layout.junk0_yc0_gtmvprh37_activity_wqganomw4 );
		
	}
	
}
