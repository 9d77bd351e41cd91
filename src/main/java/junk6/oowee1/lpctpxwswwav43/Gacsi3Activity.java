/*
 * An Activity whose onCreate calls readRatio with two booleans and a string, then inflates its
 * layout. scoreValue, weighCost and readRatio each return a fixed constant no matter which flags
 * or names they receive, and applyChange has an empty body.
 */
package junk6.oowee1.lpctpxwswwav43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gacsi3Activity extends Activity {

    public static double scoreValue(int count, double value, String name) {
        return 0.8182718583108393;
    }

    public static float weighCost(String name, int count, boolean first, boolean second) {
        return 0.3969282f;
    }

    public static float readRatio(boolean first, String name, boolean second) {
        return 0.26956922f;
    }

    public static void applyChange(int count, long time, String name, boolean flag) {
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio(false,"ydrrqh",true);
		setContentView(R.layout.junk6_oowee1_lpctpxwswwav43_activity_gacsi3);
	}
    
}
