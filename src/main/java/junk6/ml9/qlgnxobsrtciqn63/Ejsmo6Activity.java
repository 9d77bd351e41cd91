/*
 * An Activity with four static helpers that ignore their parameters: three return fixed constants
 * and adjustLevel does nothing. onCreate calls validateInput, which yields false for any input,
 * before inflating the layout.
 */
package junk6.ml9.qlgnxobsrtciqn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejsmo6Activity extends Activity {

    public static double computeRate() {
        return 0.1542804609904137;
    }

    public static boolean validateInput(float value, String first, String second, double ratio) {
        return false;
    }

    public static void adjustLevel(float level, double amount) {
    }

    public static double computeWeight(boolean flag, double weight) {
        return 0.6741328042916117;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(0.19996238f,"lrbmwid","hgykx",0.7492513511797024);
		setContentView(R.layout.junk6_ml9_qlgnxobsrtciqn63_activity_ejsmo6);
	}
    
}
