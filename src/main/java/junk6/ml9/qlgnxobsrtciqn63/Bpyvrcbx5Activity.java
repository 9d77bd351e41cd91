/*
 * An Activity that, on creation, calls isReady and then inflates its own layout; isReady always
 * returns false and acceptFlag returns true for either argument.
 */
package junk6.ml9.qlgnxobsrtciqn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpyvrcbx5Activity extends Activity {

    public static boolean isReady() {
        return false;
    }

    public static boolean acceptFlag(boolean flag) {
        return true;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk6_ml9_qlgnxobsrtciqn63_activity_bpyvrcbx5);
	}
    
}
