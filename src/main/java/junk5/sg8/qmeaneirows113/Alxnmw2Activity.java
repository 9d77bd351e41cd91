/*
 * Displays one screen from a layout resource. Both static helpers return fixed constants, whatever
 * their arguments.
 */
package junk5.sg8.qmeaneirows113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Alxnmw2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	// The float result is discarded. The call runs before the layout is set.
    	loadFactor();
        setContentView(R.layout.junk5_sg8_qmeaneirows113_activity_alxnmw2);
    }

    public static int computeHash(String text, boolean flag) {
        return 280238917;
    }

    public static float loadFactor() {
        return 0.61528665f;
    }
}
