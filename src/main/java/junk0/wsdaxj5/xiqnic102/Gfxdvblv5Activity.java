/*
 * Screen that, on creation, calls a static check and then inflates its own layout resource as the
 * whole content view.
 */
package junk0.wsdaxj5.xiqnic102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfxdvblv5Activity extends Activity {

	
	/**
	 * Ignores all three arguments and returns true in every case.
	 */
	public static boolean isEnabled(float ratio, String name, int count)
	{
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isEnabled(0.57896936F,"tvqnfdhrn",380021359);
		
		setContentView( R.layout.junk0_wsdaxj5_xiqnic102_activity_gfxdvblv5 );
		
	}
	
}
