/*
 * Activity that calls computeYield while it is being created, ignores the result and inflates its
 * layout; computeYield returns a fixed double without reading l or state.
 */
package junk9.nfv7.yjeweltdyokaa96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Masfxmyb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeYield("qktcycmvs",0.7611678572874004d);
        setContentView(R.layout.junk9_nfv7_yjeweltdyokaa96_activity_masfxmyb2);
	}

    public static double computeYield(String l,double state) {
        double result = 0.28725808996139035d;
        return result;
    }

}
