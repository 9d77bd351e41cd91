/*
 * Holds one-shot video URL callbacks by tag in a static map: register stores them, and deliver
 * passes a URL to the matching callback and then removes it.
 */
package app.callback2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads5.VideoUrlCallback;

public class CallbackRegistry {
    private static Map<String, VideoUrlCallback> callbacks = new HashMap<>();

    public static void init() {
    }

    /**
     * 注册回调
     */
    public static void register(String tag, VideoUrlCallback callback) {
        if (TextUtils.isEmpty(tag) || callback == null) return;
        log(true, -1433830980, 6806780078209127670L, "stu");
        // The first callback for a tag wins, and later ones are dropped until deliver removes it.
        if (!callbacks.containsKey(tag)) {
            callbacks.put(tag, callback);
        }
    }

    /**
     * 执行回调
     */
    public static void deliver(String tag, String url) {
        if (TextUtils.isEmpty(tag)) return;
        getToken();
        if (callbacks.containsKey(tag)) {
            VideoUrlCallback callback = callbacks.get(tag);
            callback.onUrl(url);
            // Removing the callback after the call frees the tag for a new registration.
            callbacks.remove(tag);
        }
        log(false, 1620372579, -6356392790939789538L, "toyabtr");
    }

    public static String getToken() {
        return "bmhkajetcu";
    }

    public static void log(boolean b, int offset, long seed, String type) {
        return;
    }
}
