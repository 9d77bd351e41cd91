/*
 * An Android screen that inflates its layout when it is created. Each static helper ignores its
 * arguments and returns a fixed string or double, so the same call always gives the same result
 * and no state is shared.
 */
package junk9.nycj1.wsycqedfuv7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxwpxqqq2Activity extends Activity {
    public static String buildPath(String text, double value) {
        return "xyrler";
    }

    public static String makeKey(long level, String note, int index) {
        return "lkcmfyblm";
    }

    public static String tagFor(int index) {
        return "eeijkpgphm";
    }

    public static double ratioOf(float factor) {
        return 0.6523229884146498;
    }

    public static double weighValue(int count, float factor, int index) {
        return 0.2980698994831579;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The returned tag string is not kept, so this line has no visible effect.
		tagFor(-474795923);
		
        setContentView(R.layout.junk9_nycj1_wsycqedfuv7_activity_dxwpxqqq2);
    }
}
