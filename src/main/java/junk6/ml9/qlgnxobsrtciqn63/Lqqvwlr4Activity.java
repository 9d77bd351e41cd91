/*
 * An Activity that calls toggleVisibility(true) before inflating its layout. That call changes no
 * state, since toggleVisibility and adjustThreshold have empty bodies, while countItems and
 * sampleDuration return fixed constants whatever they are given.
 */
package junk6.ml9.qlgnxobsrtciqn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqqvwlr4Activity extends Activity {

    public static int countItems() {
        return -928469341;
    }

    public static void adjustThreshold(double threshold) {
    }

    public static void toggleVisibility(boolean visible) {
    }

    public static long sampleDuration(double start, float from, float to, double end) {
        return 5119087746513778337l;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleVisibility(true);
		setContentView(R.layout.junk6_ml9_qlgnxobsrtciqn63_activity_lqqvwlr4);
	}
    
}
