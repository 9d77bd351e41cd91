/*
 * An Activity that calls scaleFactor(false) and then inflates its layout. scaleFactor gives the
 * same float for either flag, calcOffset and countRetries likewise ignore their arguments, and
 * isAllowed always returns true.
 */
package junk6.oowee1.lpctpxwswwav43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mbxayh4Activity extends Activity {

    public static float calcOffset(double value, int count, String name, boolean flag) {
        return 0.05123931f;
    }

    public static float scaleFactor(boolean flag) {
        return 0.5173791f;
    }

    public static boolean isAllowed() {
        return true;
    }

    public static int countRetries(long time) {
        return -1249336142;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(false);
		setContentView(R.layout.junk6_oowee1_lpctpxwswwav43_activity_mbxayh4);
	}
    
}
