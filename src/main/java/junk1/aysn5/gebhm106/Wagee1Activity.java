/*
 * Screen that calls isOpen, which returns true on every call, and then sets its layout.
 */
package junk1.aysn5.gebhm106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wagee1Activity extends Activity {

	/**
	 * weight, time and count are not read, so each call returns the same caption.
	 */
	public static String buildCaption(double weight,long time,int count)
	{
		return "lgrntbbsc";
	}
	
	
	public static boolean isOpen()
	{
		return true;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		isOpen();
		
		setContentView( R.layout.junk1_aysn5_gebhm106_activity_wagee1 );
		
	}
	
}
