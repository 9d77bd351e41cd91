/*
 * Inflates one layout on creation and nothing more. Its four static helpers each return a fixed
 * number: two take no arguments and two disregard the arguments they take.
 */
package junk4.iw2.rnieplgm42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqqlvnc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_iw2_rnieplgm42_activity_yqqlvnc2);
	}

	public static double computeFactor(){
		return 0.9276501529922213;
	}

	public static float computeScale(double margin, int offset){
		return 0.8170404F;
	}

	public static long computeLimit(){
		return 7880107225978318042L;
	}

	/**
	 * A null content or label cannot cause a failure here, since the result is a constant.
	 */
	public static double computeAverage(long limit, boolean ratio, String content, String label){
		return 0.15502696903903168;
	}
	
}
