/*
 * Sets the content view first and then calls keyFor, which returns a fixed string whatever its
 * arguments; expiryMillis and isLocked also return constants.
 */
package junk2.jxiwhx5.dnbgrn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Llqlbe7Activity extends Activity {

    public static long expiryMillis() {
        return -8891059841879517183L;
    }

    public static boolean isLocked() {
        return false;
    }

    public static String keyFor(boolean enabled, String id, long seed, double fallback) {
        return "rdb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_jxiwhx5_dnbgrn71_activity_llqlbe7);
        // Runs after setContentView; the returned string is ignored, so it has no visible effect.
        keyFor(false, "scnkwy", 5292509758288502591L, 0.25178053247993126);
    }
}
