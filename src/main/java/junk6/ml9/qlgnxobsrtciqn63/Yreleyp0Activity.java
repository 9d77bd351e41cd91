/*
 * An Activity that inflates its layout and afterwards calls readOpacity. Every static helper
 * returns a constant independent of its parameters, so formatTitle yields the same string for any
 * title, including null, and estimateCost never combines price, rate or count.
 */
package junk6.ml9.qlgnxobsrtciqn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yreleyp0Activity extends Activity {

    public static double estimateCost(float price, float rate, long count) {
        return 0.7901149841695527;
    }

    public static float readOpacity() {
        return 0.58861446f;
    }

    public static String formatTitle(String title) {
        return "xkx";
    }

    public static float scanLevel(long time, float level, String name) {
        return 0.01761216f;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ml9_qlgnxobsrtciqn63_activity_yreleyp0);
		readOpacity();
	}
    
}
