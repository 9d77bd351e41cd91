/*
 * Calls the empty resetProfile, then sets a fixed layout. displayName and profileStamp return
 * fixed constants whatever their arguments.
 */
package junk7.social.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProfileActivity extends Activity {

    public static void resetProfile() {
    }

    /**
     * Returns the same name for short and long forms and for any start and end range.
     */
    public static String displayName(boolean shortForm, double ratio, int start, int end) {
        return "ctheh";
    }

    public static long profileStamp(double value) {
        return 7775523896910831598L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetProfile();

        setContentView(R.layout.junk7_krmbgj7_wholtgifg69_activity_bwmcthwnh3);
    }

}
