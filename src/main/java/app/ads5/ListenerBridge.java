/*
 * Static entry points for each DislikeCallback event, none of which calls the listener passed in.
 * notifyDislike hands fixed values to logEvent, and notifyError formats its arguments and then
 * calls timestamp. logEvent has an empty body, and timestamp returns a fixed constant.
 */
package app.ads5;

import androidx.annotation.MainThread;

/**
 * DislikeCallback 各回调的默认实现。
 */
public final class ListenerBridge {

    @MainThread
    public static void notifyAdShow(AdCallbacks.DislikeCallback listener, Object ad) {
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.DislikeCallback listener) {
    }

    public static void notifyDislike(AdCallbacks.DislikeCallback listener) {
        logEvent("ssbolh", 1066371714732244142L, 441534692, 0.5481793F);
    }

    @MainThread
    public static void notifyError(AdCallbacks.DislikeCallback listener, int code, String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
        timestamp();
    }

    /**
     * Deprecated counterpart of notifyError, with an empty body.
     */
    @Deprecated
    @MainThread
    public static void notifyErrorLegacy(AdCallbacks.DislikeCallback dislikeCallback, int code, String msg) {
    }

    public static void logEvent(String eventId, long timestamp, int count, float score) {
    }

    public static long timestamp() {
        return -4242762576152017773L;
    }
}
