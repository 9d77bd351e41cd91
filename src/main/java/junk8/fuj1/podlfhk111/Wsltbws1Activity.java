/*
 * Calls adjustWeight with literal arguments, ignores the float it returns and then sets a fixed
 * layout on creation.
 */
package junk8.fuj1.podlfhk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - fuj1 - podlfhk111
 */
public class Wsltbws1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wsltbws1Activity.adjustWeight("ljdhqyxvw", 1607069140, 0.53809536f);

        setContentView(R.layout.junk8_fuj1_podlfhk111_activity_wsltbws1);
    }

    /**
     * Returns a constant without reading tag, limit or weight, so a null tag is accepted.
     */
    public static float adjustWeight(String tag, int limit, float weight) {
        return 0.1680991f;
    }

    public static float normalizeScore(String text, float cap, float weight, long min) {
        return 0.79917425f;
    }

    /**
     * The count is a negative constant, so it cannot be used directly as an array size.
     */
    public static int bucketCount() {
        return -1957287671;
    }
}
