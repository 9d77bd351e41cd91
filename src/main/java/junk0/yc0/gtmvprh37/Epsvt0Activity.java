/*
 * Screen whose onCreate only sets its layout. Its five static helpers hold no state, and each
 * returns a fixed value.
 */
package junk0.yc0.gtmvprh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epsvt0Activity extends Activity {

	
	public static float readOffset()
	{
		return 0.12011039F;
	}
	
	
	public static int readCount()
	{
		return 873099436;
	}
	
	
	public static int computeIndex(long seed)
	{
		return 223643153;
	}
	
	/**
	 * base, id and name are all ignored, so null parts still give the same path string.
	 */
	public static String buildPath(String base, long id, String name)
	{
		return "xhacyay";
	}
	
	
	/**
	 * Any id and index, negative ones included, give the same key.
	 */
	public static String formatKey(long id, int index)
	{
		return "aidf";
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView( R.layout.junk0_yc0_gtmvprh37_activity_epsvt0 );
		
	}
	
}
