/*
 * An Activity that inflates its layout and then calls computeScore, which ignores weight, count
 * and flag and always returns the same double.
 */
package junk6.qc8.vdatna33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahomb4Activity extends Activity {

    public static double computeScore(float weight, int count, boolean flag) {
        return 0.21669363874424974;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qc8_vdatna33_activity_ahomb4);
		computeScore(0.30262715f,1339047291,false);
	}
    
}
