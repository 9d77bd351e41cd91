/*
 * Activity that reads a fixed readiness flag during creation and then inflates its layout; the
 * message and speed helpers return constants.
 */
package junk7.xih4.ebyog84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwjhmlyh2Activity extends Activity {
    public static String getMessage(boolean success, String prefix, long delay) {
        return "nhcurhlnnp";
    }

    public static float getSpeed(float ratio) {
        return 0.80441713F;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isReady returns true unconditionally, so no branch depends on it here.
        boolean ready = Lwjhmlyh2Activity.isReady();
        setContentView(R.layout.junk7_xih4_ebyog84_activity_lwjhmlyh2);
    }
}
