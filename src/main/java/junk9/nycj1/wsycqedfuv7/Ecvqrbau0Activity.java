/*
 * An Android screen that makes one static call in onCreate and then inflates its layout. The five
 * helpers each return a fixed constant without reading their parameters or any fields.
 */
package junk9.nycj1.wsycqedfuv7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ecvqrbau0Activity extends Activity {
    public static float mixRatio(boolean flag, float factor, float value) {
        return 0.5503726F;
    }

    public static boolean isPending(long count, double value) {
        return false;
    }

    public static int lookupIndex(String text) {
        return -44108004;
    }

    public static int adjustCount(double value, boolean flag) {
        return -568411134;
    }

    public static float blendLevel(long count, long level) {
        return 0.18038362F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The lookup returns the same int for any string, and that int is dropped here.
		lookupIndex("swlrqjrqon");
		
        setContentView(R.layout.junk9_nycj1_wsycqedfuv7_activity_ecvqrbau0);
    }
}
