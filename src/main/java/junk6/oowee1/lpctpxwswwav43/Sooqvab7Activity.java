/*
 * An Activity that calls isPrimed, which always returns true, and then inflates its layout in
 * onCreate after super.onCreate.
 */
package junk6.oowee1.lpctpxwswwav43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sooqvab7Activity extends Activity {

    public static boolean isPrimed() {
        return true;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPrimed();
		setContentView(R.layout.junk6_oowee1_lpctpxwswwav43_activity_sooqvab7);
	}
    
}
