/*
 * Screen that mixes a fixed factor, weight, seed and count through a static helper, then sets its
 * layout. The class has no fields, so every helper is stateless.
 */
package junk0.yc0.gtmvprh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrhax5Activity extends Activity {

	
	public static boolean isActive()
	{
		return false;
	}
	
	/**
	 * The body is empty; there is no state for it to clear.
	 */
	public static void reset()
	{
		
	}
	
	/**
	 * Returns one int constant. No arithmetic is done on the inputs, so large seeds cannot
	 * overflow.
	 */
	public static int mixValues(float factor,double weight,long seed,int count)
	{
		return 1069113973;
	}
	
	
	/**
	 * Gives the same negative count for any seed.
	 */
	public static int countItems(long seed)
	{
		return -78264005;
	}
	
	public static float weighRatio(boolean flag,float factor,double weight)
	{
		return 0.94599396F;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		mixValues(0.017565966f,0.10668056100585055d,6289686947043897662L,1119917665);
		
		setContentView( R.layout.junk0_yc0_gtmvprh37_activity_lrhax5 );
		
	}
	
}
