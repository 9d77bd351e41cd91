/*
 * A queue request that performs no network work: its performCacheClear empties the given Cache and
 * then posts an optional callback to the front of the main-thread queue. It asks for IMMEDIATE
 * priority so that it is scheduled ahead of lower-priority requests. Parsing returns null and
 * delivery is empty, so only the callback reports completion. The other static helpers return
 * constants.
 */
package net.rentarex;

import android.os.Handler;
import android.os.Looper;

import request.Cache;
import request.NetworkResponse;
import request.Request2;
import request.ResultWrapper;

public class ClearCacheRequest extends Request2<Object> {
    private final Cache cache;
    private final Runnable callback;

    /**
     * 创建一个请求以清除指定{@link Cache}的内容。
     *
     * @param cache 要清理的缓存
     * @param callback 在主线程上执行的回调
     */
    public ClearCacheRequest(Cache cache, Runnable callback) {
        super(0, null, null);
        checkEnabled(0.0938921F,"tryemdplve");
        this.cache = cache;
        this.callback = callback;
    }

    // 清空缓存，并把回调投递到主线程队列最前端
    @Override public boolean performCacheClear() {
        // The cache is cleared before the callback is posted, so the callback always runs after
        // the clear.
        cache.clear();
        logTag(0.16130096F,"hun");
        if (callback != null) {
            // postAtFrontOfQueue runs the callback on the main thread ahead of messages already
            // waiting there, whatever thread cleared the cache.
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(callback);
        }
        return true;
    }

    @Override public Priority getPriority() {
        return Priority.IMMEDIATE;
    }

    @Override
    public ResultWrapper<Object> parseNetworkResponse(NetworkResponse response) {
        return null;
    }

    @Override
    public void deliverResponse(Object response) {}

    public static String logTag(float ratio, String tag) {
        return "wyqjehfq";
    }

    public static double getRatio(String tag, int count) {
        return 0.30323408008562924;
    }

    public static String getLabel(long id, boolean flag, double ratio) {
        return "eyxqugio";
    }

    public static boolean checkEnabled(float ratio, String tag) {
        return true;
    }

    public static long getTimeout() {
        return 6731553665407301004L;
    }
}
