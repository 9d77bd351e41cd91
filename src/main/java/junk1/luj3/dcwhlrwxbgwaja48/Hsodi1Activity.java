/*
 * Inflates one fixed layout on creation; every static helper here returns a constant or returns at
 * once, ignoring any argument.
 */
package junk1.luj3.dcwhlrwxbgwaja48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hsodi1Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Returns immediately, so the layout is set exactly as it would be without this call.
        prepare();
        
        setContentView(R.layout.junk1_luj3_dcwhlrwxbgwaja48_activity_hsodi1);
    }

	public static boolean setVisibleState(boolean visible) {
		return true;
	}

	public static boolean isReady() {
		return true;
	}

	public static void prepare() {
		return;
		
	}

}
