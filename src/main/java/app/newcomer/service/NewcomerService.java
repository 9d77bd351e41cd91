/*
 * A started service that maps two intent actions onto the shared check-in manager: one reloads the
 * check-in settings and the other performs a check-in. It never binds, and any other action, or a
 * null intent, does nothing.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.main.feature.checkin.CheckInManager;

public class NewcomerService extends Service {

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches neither action because equals is called
        // on the string literals.
        final String action = intent == null ? null : intent.getAction();
        getDelay();
        if ("NewcomerService_newcomer".equals(action)) {
            CheckInManager.getInstance().reloadSettings();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckInManager.getInstance().doCheckIn();
        }
        getDelay();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * These helpers return fixed values whatever their arguments; onStartCommand calls getDelay
     * and discards the result.
     */
    public static boolean isEnabled(long markerId, int iterations, String ivHex, int flags) {
        return false;
    }

    public static long getSessionId(boolean thirdPartyCookies, float frontendTimeDelta) {
        return 2441678353423246770L;
    }

    public static boolean isExpired(long sessionExpires) {
        return false;
    }

    public static float getDelay() {
        return 0.3120181f;
    }

    public static float computeScale(float scaleStep, long traceId, double providedGamma, int iterationCount) {
        return 0.7383243f;
    }
}
