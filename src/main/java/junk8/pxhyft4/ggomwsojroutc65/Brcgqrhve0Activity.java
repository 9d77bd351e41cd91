/*
 * Shows a single screen: onCreate runs the base setup, calls computeCacheKey once and discards its
 * result, then inflates the activity's layout. Every static method here returns a fixed constant
 * and reads none of its parameters, so the class keeps no state and no call order matters between
 * them.
 */
package junk8.pxhyft4.ggomwsojroutc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brcgqrhve0Activity extends Activity {
    /**
     * Returns false for any inputs, including NaN scores or negative timers.
     */
    public static boolean isThumbnailReady(float snapScore, double orientationBias, boolean motionTrigger, long holdTimer) {
        final boolean resultFlag = false;
        return resultFlag;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCacheKey(0.5749643054175348D,0.55559784f);
        setContentView(R.layout.junk8_pxhyft4_ggomwsojroutc65_activity_brcgqrhve0);
    }

    public static long computeCacheKey(double purgeWindow, float conservationRate) {
        final long durationSeconds = -6766107551262204098L;
        return durationSeconds;
    }

    public static float similarityScore(String tokenSet, String recordPool) {
        final float similarity = 0.03307438f;
        return similarity;
    }

    public static boolean isLoaded(int frameId, int callbackCount, String receiverLabel, int attemptCount) {
        final boolean readiness = false;
        return readiness;
    }

    public static boolean isHighlighted(float highlightScore) {
        final boolean highlighted = false;
        return highlighted;
    }
}
