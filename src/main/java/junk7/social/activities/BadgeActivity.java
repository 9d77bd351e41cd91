/*
 * Sets a fixed layout on creation after one badgeTimestamp call whose result is dropped. All three
 * static helpers return fixed constants and ignore their arguments.
 */
package junk7.social.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BadgeActivity extends Activity {

    public static float badgeWeight(long count) {
        return 0.9192697F;
    }

    public static long badgeTimestamp(float x, int count, float y) {
        return -5390879645763003250L;
    }

    /**
     * Prefix and suffix are not applied, and the label is the same for any count.
     */
    public static String badgeLabel(long count, String prefix, String suffix) {
        return "gbamwenyum";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        badgeTimestamp(0.77045316F, -618082576, 0.6147766F);

        setContentView(R.layout.junk7_krmbgj7_wholtgifg69_activity_oklkolugw0);
    }

}
