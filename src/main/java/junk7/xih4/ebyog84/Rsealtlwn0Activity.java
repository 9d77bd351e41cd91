/*
 * Activity that inflates its layout and then reads a fixed loaded flag; the duration, opacity,
 * size and ratio helpers return literals whatever arguments arrive.
 */
package junk7.xih4.ebyog84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsealtlwn0Activity extends Activity {
    /**
     * Returns a constant long beyond int range, hence the L suffix; base, progress, format and
     * step do not affect it.
     */
    public static long getDuration(long base, float progress, String format, int step) {
        return 6606278352801174423L;
    }

    public static double getOpacity(boolean fade, int duration, long delay) {
        return 0.6741307392458599;
    }

    public static boolean isLoaded() {
        return true;
    }

    public static int getSize(long index) {
        return 263310689;
    }

    public static double getRatio(String type) {
        return 0.8392180810763147;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_xih4_ebyog84_activity_rsealtlwn0);
        boolean loaded = Rsealtlwn0Activity.isLoaded();
    }
}
