/*
 * Activity that calls computeLevel during onCreate, drops its result and then inflates its layout;
 * computeLevel returns one fixed int whatever its four arguments are.
 */
package junk9.gm4.kxxvrqbnp20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekdrvvfo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeLevel(true,"ssvqfu",0.8201410519296307d,0.8723235f);
        setContentView(R.layout.junk9_gm4_kxxvrqbnp20_activity_ekdrvvfo4);
	}

    public static int computeLevel(boolean z,String object,double input,float x) {
        int level = -639660481;
        return level;
    }

}
