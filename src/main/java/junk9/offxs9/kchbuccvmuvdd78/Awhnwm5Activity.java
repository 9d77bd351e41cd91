/*
 * An Android screen that inflates one layout on creation after calling a helper that returns a
 * fixed long. That value is dropped.
 */
package junk9.offxs9.kchbuccvmuvdd78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awhnwm5Activity extends Activity {

    public static long currentTicks() {
        return 5758906201604540960L;
    }

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		currentTicks();
		
        // The layout resource is inflated and becomes this screen's whole view hierarchy.
        setContentView(R.layout.junk9_offxs9_kchbuccvmuvdd78_activity_awhnwm5);
    }
}
