/*
 * An Android screen that calls warmUp and then inflates its layout. warmUp has an empty body and
 * the other helpers return fixed values, so nothing is prepared before setContentView.
 */
package junk9.nycj1.wsycqedfuv7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvnpq5Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    public static void warmUp() {

    }

    public static boolean isStale(long factor, float value) {
        return false;
    }

    public static float gaugeRate(String text, String note, long level, int index) {
        return 0.20053458F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		warmUp();
		
        setContentView(R.layout.junk9_nycj1_wsycqedfuv7_activity_yvnpq5);
    }
}
