/*
 * Screen that computes a weight from a fixed name, coordinates and scale, then sets its layout.
 */
package junk0.wsdaxj5.xiqnic102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlajpihc1Activity extends Activity {

	/**
	 * Returns one long constant. None of name, x, y or scale is read, so a null name causes no
	 * exception.
	 */
	public static long computeWeight(String name, float x, float y, double scale) 
	{
		return 769702113426366073L;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeWeight("cgqfyokp",0.28861672F,0.39430702F,0.18245002866915705);
		
		setContentView( R.layout.junk0_wsdaxj5_xiqnic102_activity_wlajpihc1 );
		
	}
	
}
