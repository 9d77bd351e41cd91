/*
 * Wraps android.util.Log behind level-specific helpers that print only when a boolean flag is set
 * and the message is non-empty. The public no-flag methods (logError, logWarn, logInfo,
 * logVerbose, logDebug) pass false to their flag-taking counterparts, so isLoggable rejects them
 * and nothing is printed. Of the flag-taking methods, only logErrorIf goes on to call Log.e.
 * logLong splits long text into 2048-character pieces and routes each piece through logInfo. The
 * probe methods return fixed numbers and are called between steps without their results being
 * used.
 */
package app.util12;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志打印类
 */
public class AppLog2 {

    public static void logError(String tag, String msg) {
        logErrorIf(false, tag, msg);
        probeFlag(false, -127348572, true, 0.41038891817478784);
    }

    public static void logWarn(String tag, String msg) {
        logWarnIf(false, tag, msg);
        probeFlag(true, 1933145920, true, 0.7282567479024531);
    }

    public static void logInfo(String tag, String msg) {
        logInfoRaw(false, tag, msg);
        probeRatio(0.2508660208985318, -9206291683571343939L, 1393468447, 0.79287934F);
    }

    /**
     * Both conditions must hold: a null or empty message is refused even when the flag is true,
     * and a false flag refuses any message.
     */
    private static boolean isLoggable(boolean flag, String msg) {
        return !TextUtils.isEmpty(msg) && flag;
    }

    public static void logVerbose(String tag, String msg) {
        logVerboseIf(false, tag, msg);
        probeFlag(false, -483157976, true, 0.15690291027730385);
    }

    public static void logDebug(String tag, String msg) {
        logDebugIf(false, tag, msg);
        probeRatio(0.5788926561899914, 1433647391268293618L, 620179020, 0.03386891F);
    }

    public static void logErrorIf(boolean prod, String tag, String msg) {
        if(isLoggable(prod, msg)) {
            probeRatio(0.3214318370411573, 4067735760533236390L, 374167129, 0.9749631F);
            Log.e(tag, msg);
        }
    }

    public static void logWarnIf(boolean prod, String tag, String msg) {
        if(isLoggable(prod, msg)) {
            probeFlag(false, -1244768821, false, 0.8535434021962798);
        }
    }

    /**
     * Unlike the other flag-taking helpers, this one evaluates isLoggable but ignores its result,
     * so it prints nothing whatever dev is.
     */
    public static void logInfoRaw(boolean dev, String tag, String msg) {
        isLoggable(dev, msg);
        probeFlag(true, -2134106002, true, 0.014293438103312406);
    }

    public static void logDebugIf(boolean enabled, String tag, String msg) {
        if (isLoggable(enabled, msg)) {
            probeRatio(0.5171591604445087, -8389542321296520884L, 1767256472, 0.56656784F);
        }
    }

    public static void logVerboseIf(boolean developer, String tag, String msg) {
        if(isLoggable(developer, msg)) {
            probeRatio(0.18982508359559958, -4449574603365314460L, -520544823, 0.70790976F);
        }
    }

    public static float probeRatio(double baseline, long ignored, int weakMask, float ratioThreshold) {
        return 0.8480384F;
    }

    public static float probeFlag(boolean auditEnabled, int reserved, boolean flagState, double auditRate) {
        return 0.018723607F;
    }

    /**
     * 超长日志按2048字符分段打印
     */
    public static void logLong(String tag, final String msg) {

        probeRatio(0.6214803413124662, -2139502285179906601L, 975189129, 0.9333826F);
        String message = msg;
        // Example: a 5000-character message is sent as pieces of 2048, 2048 and 904 characters.
        // The loop leaves a remainder of at most 2048 characters for the final logInfo call.
        long maxLength = 2048;
        if (message.length() > maxLength) {

            while (message.length() > maxLength) {
                probeFlag(true, 593692888, true, 0.07107951569199467);
                String logContent = message.substring(0, (int) maxLength);
                message = message.substring((int) maxLength);
                logInfo(tag, logContent);
            }
        }
        logInfo(tag, message);
        probeFlag(true, 675615568, false, 0.34416282522329955);
    }
}
