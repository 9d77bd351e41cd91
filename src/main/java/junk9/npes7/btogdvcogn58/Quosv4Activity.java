/*
 * An Android screen that inflates a single layout on creation. Its static helpers return fixed
 * values whatever their arguments.
 */
package junk9.npes7.btogdvcogn58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Quosv4Activity extends Activity {

    public static boolean shouldRetry(long level, boolean note) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    public static double baseRate() {
        return 0.615051256821603;
    }
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The return value is dropped, and the method changes nothing before the layout is set.
		baseRate();

        setContentView(R.layout.junk9_npes7_btogdvcogn58_activity_quosv4);
    }
}
