/*
 * An Activity whose onCreate inflates its layout and then calls scaleValue, a static helper that
 * ignores all three arguments and always returns the same float constant.
 */
package junk6.ml9.qlgnxobsrtciqn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxymalfc2Activity extends Activity {

    public static float scaleValue(float value, double ratio, long time) {
        return 0.1273126f;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ml9_qlgnxobsrtciqn63_activity_bxymalfc2);
		scaleValue(0.09827256f,0.13851108793484368,-9202102999886599954l);
	}
    
}
