/*
 * Shows one screen from its layout resource after calling isAccepted, which returns false for any
 * baseline and scale. The other static helpers share no state and return constants (false and two
 * fixed longs), while tuneVolume has an empty body.
 */
package junk6.cipf6.pabdkxdmo68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nepqto3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(-1444426190, 0.5353227F);
        setContentView(R.layout.junk6_cipf6_pabdkxdmo68_activity_nepqto3);
    }

    public static boolean matchLabel(float threshold, String category, int baseline) {
        return false;
    }

    public static void tuneVolume(boolean lazy, float levelFactor) {
        // no-op
    }

    public static long pickTimeout(boolean lazy) {
        return -684480927862421122L;
    }

    public static boolean isAccepted(int baseline, float scale) {
        return false;
    }

    public static long computeSpan(String prefix, long clusterSeed, int score, int baseline) {
        return 7118703051085737787L;
    }

}
