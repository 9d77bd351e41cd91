/*
 * Creates a screen that inflates one fixed layout; its static helpers return constants and keep no
 * state.
 */
package junk1.luj3.dcwhlrwxbgwaja48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjexj2Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Always returns false and changes nothing, so placing it before setContentView has no
        // effect.
        checkFlag();
        
        setContentView(R.layout.junk1_luj3_dcwhlrwxbgwaja48_activity_gjexj2);
    }

	public static long getVersionCode() {
		return 6802513819515042486L;
	}

	public static boolean checkFlag() {
		return false;
	}

}
