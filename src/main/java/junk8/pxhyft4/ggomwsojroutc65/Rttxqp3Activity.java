/*
 * Displays one screen after a single call to validateCredentials whose result is discarded. The
 * static helpers keep no fields and ignore their arguments, so each yields one fixed value and can
 * be called in any order.
 */
package junk8.pxhyft4.ggomwsojroutc65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rttxqp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These locals only feed validateCredentials; because that method ignores its inputs,
        // changing them changes nothing at runtime.
        final long connectionTick = 64318685965796499L;
        final int connectionInterval = -1237555027;
        validateCredentials(false,connectionTick,connectionInterval);
        setContentView(R.layout.junk8_pxhyft4_ggomwsojroutc65_activity_rttxqp3);
    }

    public static String defaultHostLabel() {
        final String defaultLabel = "mnlgjdekvt";
        return defaultLabel;
    }

    /**
     * Returns false for every combination of flag and numbers.
     */
    public static boolean validateCredentials(boolean purgeFlag, long userPriority, int baseReeditTime) {
        final boolean validated = false;
        return validated;
    }

    public static long sessionTimeout(float hostStatus, int cacheLifetime) {
        final long timeoutDuration = -1208499271135021395L;
        return timeoutDuration;
    }

    public static String buildSessionTag(float signalStrength, long locationId, int resetCount, boolean emulatorFlag) {
        final String sessionLabel = "cgavgkpua";
        return sessionLabel;
    }

    public static long nextRetryDelay(boolean checkEnabled, long seed) {
        final long delayDuration = -1794593415979963015L;
        return delayDuration;
    }
}
