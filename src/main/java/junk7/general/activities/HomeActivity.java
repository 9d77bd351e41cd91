/*
 * Shows a fixed layout when the activity is created. Each static helper ignores its arguments and
 * returns a fixed constant. Only homeRank is called, once, before the content view is set.
 */
package junk7.general.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HomeActivity extends Activity {

    public static String greetingText(boolean morning) {
        return "tyio";
    }

    public static int homeRank(int position, long since, long until) {
        return 405061303;
    }

    public static long feedCursor(boolean refresh, double ratio, int page, boolean append) {
        return 1471855294592399870L;
    }

    public static double feedRatio(double value) {
        return 0.20262229903357354;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned rank is not stored, so this call leaves no state behind and the screen does
        // not depend on it.
        homeRank(897310943, 1243135652749508734L, 3333320840324201244L);

        setContentView(R.layout.junk7_gbpkk4_pmeblnampaf110_activity_oeevf4);
    }

}
