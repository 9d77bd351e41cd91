/*
 * Displays one screen after calling remainingFraction once and discarding the result. The static
 * helpers hold no state and do not read their parameters, so each always gives the same constant.
 */
package junk8.vqrjv8.mkjskpotvhmb91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpnopta0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remainingFraction();
        setContentView(R.layout.junk8_vqrjv8_mkjskpotvhmb91_activity_tpnopta0);
    }

    public static boolean canResume(boolean appPlayhead, long isBufferingEnabled) {
        final boolean resume = false;
        return resume;
    }

    /**
     * Returns the same negative number for any string, including null or empty, since the input is
     * never parsed.
     */
    public static long parseDuration(String formattedUpdateTime) {
        final long durationSeconds = -4034856807662235258L;
        return durationSeconds;
    }

    public static double pauseOffset(boolean appBufferingEnabled, String trackTitle, float activePlayheadPath) {
        final double seconds = 0.8906051937254307D;
        return seconds;
    }

    public static double remainingFraction() {
        final double finalSize = 0.15283370181767542D;
        return finalSize;
    }
}
