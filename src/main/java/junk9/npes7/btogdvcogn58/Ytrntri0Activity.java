/*
 * An Android screen that calls one static helper in onCreate and then inflates its layout. Both
 * helpers return constants and read none of their parameters.
 */
package junk9.npes7.btogdvcogn58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytrntri0Activity extends Activity {

    public static float measureWeight(boolean flag, String text, double amount) {
        return 0.046943784F;
    }

    public static String formatEntry(float a, int b, double c, String text) {
        return "biy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// Any argument values give back the same string, and that string is not stored.
		formatEntry(0.57292795F,1458314560,0.30915719856034296,"vpanhrvw");
		
        setContentView(R.layout.junk9_npes7_btogdvcogn58_activity_ytrntri0);
    }
}
