/*
 * An Activity whose onCreate passes a long and a float to recordSample, which has an empty body
 * and records nothing, then inflates its layout.
 */
package junk6.oowee1.lpctpxwswwav43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oudkd5Activity extends Activity {

    public static void recordSample(long time, float value) {
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(-8587471292917916841l,0.11927551f);
		setContentView(R.layout.junk6_oowee1_lpctpxwswwav43_activity_oudkd5);
	}
    
}
