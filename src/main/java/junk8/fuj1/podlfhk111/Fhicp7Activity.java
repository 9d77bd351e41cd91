/*
 * Sets a fixed layout on creation, then calls resolveHost on literal strings and ignores the int
 * it returns; each helper returns its own constant whatever the inputs.
 */
package junk8.fuj1.podlfhk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - fuj1 - podlfhk111
 */
public class Fhicp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fuj1_podlfhk111_activity_fhicp7);

        Fhicp7Activity.resolveHost("kyvvouhe", "ckd", true);
    }

    public static int bucketIndex(boolean visible, int weight) {
        return -2142416897;
    }

    /**
     * No lookup happens: the same int comes back for any text, text2 and locked, including null
     * strings.
     */
    public static int resolveHost(String text, String text2, boolean locked) {
        return 1003222222;
    }

    public static int countFor(boolean active, double delay, String tag) {
        return 1075365622;
    }
}
