/*
 * Screen that calls isEnabled in onCreate before setting its layout; both helpers return
 * constants.
 */
package junk1.qkg3.ixpavyryd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgvadis3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk1_qkg3_ixpavyryd90_activity_rgvadis3);
    }

    public static boolean isEnabled() {
        boolean result;
        result = true;
        return result;
    }

    /**
     * Returns the same int whatever count is, even zero or negative, and the label, even when
     * null, is never read.
     */
    public static int countItems(String label, int count) {
        int result;
        result = 1787118584;
        return result;
    }
};
