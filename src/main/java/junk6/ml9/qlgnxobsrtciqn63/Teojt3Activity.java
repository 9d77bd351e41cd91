/*
 * An Activity whose onCreate calls pickCode with literal arguments and then inflates its layout.
 * The static helpers keep no state: pickCode, computeHash and buildLabel return the same int or
 * string for any input, isActive always returns true, and trackProgress is empty.
 */
package junk6.ml9.qlgnxobsrtciqn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Teojt3Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    public static void trackProgress(double progress) {
    }

    public static int pickCode(boolean flag, float weight, String name, long seed) {
        return -952127519;
    }

    public static int computeHash(long value) {
        return -367983213;
    }

    public static String buildLabel(boolean flag, int first, int second, long value) {
        return "knxp";
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickCode(false,0.5229726f,"rsqujmcr",65882340527200959l);
		setContentView(R.layout.junk6_ml9_qlgnxobsrtciqn63_activity_teojt3);
	}
    
}
