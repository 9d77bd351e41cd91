/*
 * An Activity whose onCreate calls scoreIndex and then inflates its layout. Each of the five
 * static helpers disregards its arguments; four return a fixed number and updateState has an empty
 * body, so no result depends on the values passed, even extreme ones such as a very large index.
 */
package junk6.ml9.qlgnxobsrtciqn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnkllbs1Activity extends Activity {

    public static double computeTotal(float value, long start, long end) {
        return 0.8883277388648573;
    }

    public static float measureSpan(float width, int count) {
        return 0.91858697f;
    }

    public static void updateState(boolean flag, double amount, long time, float value) {
    }

    public static float scoreIndex(int index) {
        return 0.30940062f;
    }

    public static double deriveRatio(long value) {
        return 0.9408281888945351;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreIndex(2018718806);
		setContentView(R.layout.junk6_ml9_qlgnxobsrtciqn63_activity_hnkllbs1);
	}
    
}
