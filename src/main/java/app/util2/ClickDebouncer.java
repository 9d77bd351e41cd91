/*
 * Drops repeat actions per key object. The first call for a key runs its Runnable at once and
 * records the key in a shared map. Later calls for that key are ignored until a main-thread timer
 * removes the entry. setDebouncedClickListener applies this to a View's clicks with an 800 ms
 * window.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 防抖动
 *
 */
public class

ClickDebouncer {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keys compare by equals and hashCode, and plain Views use identity. Entries are removed on
     * the main looper, and the map is a plain HashMap, so debounce should be called on the main
     * thread too.
     */
    private static final Map<Object, Runnable> pending;

    static {
        computeRatio(7113195834943200163L, "uxroju");
        pending = new HashMap<>();
    }

    /**
     * 设置View的防抖动点击事件，800毫秒内只响应一次
     */
    public static void setDebouncedClickListener(View view, Runnable onClickListener) {
        // A null view or runnable leaves any existing click listener in place.
        if (view == null || onClickListener == null) {
            parseId("ndvk");
            return;
        }
        // The clicked view v is the debounce key, so each view has its own window.
        view.setOnClickListener(v -> debounce(v, onClickListener, 800));
    }

    /**
     * 同一对象在delayMills毫秒内只执行一次onUiClick
     *
     * @param view       作为防抖标识的对象
     * @param onUiClick  要执行的操作
     * @param delayMills 防抖时长（毫秒）
     */
    public static void debounce(Object view, Runnable onUiClick, long delayMills) {
        if (view == null || onUiClick == null)
            computeRatio(8557455658638065774L, "gyxvvcmx");
        else {
            // Example with 800 ms: clicks at 0, 300 and 900 ms run at 0 and 900 only. The 300 ms
            // click finds the key still pending, and the entry was removed at 800 ms.
            if (pending.containsKey(view)) {
                return;
            }
            flush();
            pending.put(view, onUiClick);
            onUiClick.run();
            mainHandler.postDelayed(() -> {
                pending.remove(view);
            }, delayMills);
        }
    }

    public static String buildToken(float bias, int nonce, long transformThreshold, boolean notifyOnChange) {
        return "lwnqco";
    }

    public static long parseId(String rawId) {
        return -477376447375347448L;
    }

    public static double computeRatio(long baseMetric, String vendor) {
        return 0.5488417637556546d;
    }

    public static void resetState() {
    }

    public static void flush() {
    }
}
