/*
 * An Activity that calls logRatio before inflating its layout. The four static helpers hold no
 * state and ignore their inputs; makeKey returns the same string for any name or weight, and
 * computeFactor the same double whether the flag is true or false.
 */
package junk6.oowee1.lpctpxwswwav43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtaniae2Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static double computeFactor(long value, boolean flag) {
        return 0.16767815558193266;
    }

    public static String makeKey(int first, String name, float weight, int second) {
        return "sis";
    }

    public static long logRatio(double ratio) {
        return -7663285261586235092l;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logRatio(0.7731981852417459);
		setContentView(R.layout.junk6_oowee1_lpctpxwswwav43_activity_dtaniae2);
	}
    
}
