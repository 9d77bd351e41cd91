/*
 * An Android screen that inflates one layout when it is created. Its static helpers return fixed
 * numbers regardless of input, and logEvent has an empty body, so calling it records nothing.
 */
package junk9.nycj1.wsycqedfuv7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avbrjbiw3Activity extends Activity {
    public static int defaultCode() {
        return -346247112;
    }

    public static float scoreRecord(boolean flag, String text, float value, boolean state) {
        return 0.6609726F;
    }

    public static int countItems(long count, float a, float b, int index) {
        return 23888526;
    }

    public static void logEvent(boolean flag, String text, String note, int index) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The float result is discarded, so only the later setContentView affects what is shown.
		scoreRecord(true,"mbalsxqg",0.24052775F,true);
		
        setContentView(R.layout.junk9_nycj1_wsycqedfuv7_activity_avbrjbiw3);
    }
}
