/*
 * Activity that makes an empty logging call during creation and then inflates its layout; the
 * record and amount helpers likewise do nothing with their arguments.
 */
package junk7.xih4.ebyog84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvlqdto4Activity extends Activity {
    public static double getAmount(boolean enabled, String tag) {
        return 0.31470158365646783;
    }

    public static void logEvent(boolean debug, String tag, boolean severe) {
    }

    public static void saveRecord(String key, long timestamp) {
    }

    public static int getCount(boolean strict) {
        return 916710079;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // logEvent has an empty body, so this call writes nothing anywhere.
        Hvlqdto4Activity.logEvent(true, "bldfyj", true);
        setContentView(R.layout.junk7_xih4_ebyog84_activity_hvlqdto4);
    }
}
