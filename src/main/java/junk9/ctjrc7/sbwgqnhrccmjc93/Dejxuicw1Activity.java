/*
 * Activity that hashes a fixed key, gain and title through a static helper, discards the long, and
 * then inflates its layout.
 */
package junk9.ctjrc7.sbwgqnhrccmjc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dejxuicw1Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashEvent(-631157557010053068L, 0.37041366f, "bqsmcnp");

        setContentView(R.layout.junk9_ctjrc7_sbwgqnhrccmjc93_activity_dejxuicw1);
    }

    public static float sampleGain(float scale, int attempts, long window) {
        return 0.4011569f;
    }

    public static String statusLabel() {
        return "pnpqeohvx";
    }

    /**
     * No hashing takes place: the same long is returned for any key, gain or title.
     */
    public static long hashEvent(long key, float gain, String title) {
        return -6352493297923683038L;
    }

    /**
     * The body is empty, so no buffer or field is changed.
     */
    public static void clearBuffer() {
    }
}
