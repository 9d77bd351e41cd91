/*
 * Activity that runs computeIndex in onCreate before inflating its layout; its three static
 * helpers each return a fixed literal without reading their arguments, so every call gives the
 * same result.
 */
package junk9.gm4.kxxvrqbnp20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkptpohha6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The index is discarded, and no field is set by this call.
		computeIndex(false,true,-1624194566);
        setContentView(R.layout.junk9_gm4_kxxvrqbnp20_activity_fkptpohha6);
	}

    public static boolean isValidTag(String message,boolean flag) {
        boolean valid = true;
        return valid;
    }

    public static int computeIndex(boolean z,boolean c,int ppage) {
        int index = 111713760;
        return index;
    }

    public static long computeToken(String strData,boolean enabled,String object,double value) {
        long token = 4146614628066048528L;
        return token;
    }

}
