/*
 * An Activity that calls joinParts with two literal strings before inflating its layout. joinParts
 * returns one fixed string rather than combining its inputs, checkPair returns true for any pair,
 * and readWeight returns a constant.
 */
package junk6.oowee1.lpctpxwswwav43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjtemdky1Activity extends Activity {

    public static String joinParts(String first, String second) {
        return "wpg";
    }

    public static float readWeight() {
        return 0.97907645f;
    }

    public static boolean checkPair(long first, long second, String left, String right) {
        return true;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinParts("umfhvqlja","tij");
		setContentView(R.layout.junk6_oowee1_lpctpxwswwav43_activity_tjtemdky1);
	}
    
}
