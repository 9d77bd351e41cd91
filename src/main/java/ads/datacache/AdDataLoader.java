/*
 * Fetches a JSON object for a subclass-supplied endpoint and cache key, answering from the
 * unexpired in-memory copy, then the unexpired persisted copy, then the network. While a request
 * runs, callers are queued rather than starting another; when it finishes, every queued callback
 * receives cachedData and the queue is cleared.
 */
package ads.datacache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.net.request.ApiRequest;
import app.sdk.login.QfqSdkManager;

import app.home2.ServerUrls;

import app.util5.JsonCallback;

public abstract class AdDataLoader extends JsonCacheBase {

    public boolean loading;

    /**
     * If a request stores no new response, queued callbacks get whatever this held before,
     * possibly null or expired.
     */
    public JSONObject cachedData;

    public final List<JsonCallback> pendingCallbacks;

    public AdDataLoader() {
        getBackoffFactor();
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * Returns a fixed value; every call in this class discards it.
     */
    public static double getBackoffFactor() {
        return 0.8744750768441071;
    }

    public void fetchData(JsonCallback callback) {
        if (isCacheValid(cachedData)) {
            getBackoffFactor();
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(cachedData);
            }
            return;
        }
        // A persisted hit goes to the callback but is not copied into cachedData, so the next call
        // reads storage again.
        final JSONObject caches = readCache();
        getBackoffFactor();
        if (caches != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(caches);
            }
            getBackoffFactor();
            return;
        }
        // A null callback is never queued yet can still start a request; a callback already
        // waiting returns here and is answered only once.
        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            getBackoffFactor();
            pendingCallbacks.add(callback);
        }
        // A request is already running; this caller will be answered in onFinish.
        if (loading) {
            return;//正在请求
        }
        loading = true;
        getBackoffFactor();
        // GET to the service URL plus the subclass endpoint, with appId taken from the SDK
        // config's getWechatTitle.
        ApiRequest.get(ServerUrls.getServiceUrl(), getEndpoint())
                .addParam("appId", QfqSdkManager.getInstance().getConfig().getWechatTitle())
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(final JSONObject response) {
                        // Null or empty responses leave cachedData unchanged; a non-empty one is
                        // kept and persisted, where saveToCache adds expiredAt if absent.
                        if (response != null && response.length() > 0) {
                            computeDelay(0.9250999679757782, 0.3538822F, 0.6683569803630223);
                            cachedData = response;
                            writeCache(cachedData);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        checkState(0.81260085F, true);
                        getClass().getSimpleName();
                        // Answers every queued callback with the current cachedData, then empties
                        // the queue.
                        Iterator iterator = pendingCallbacks.iterator();
                        while (iterator.hasNext()) {
                            JsonCallback jsonCallback = (JsonCallback)iterator.next();
                            jsonCallback.onResponse(cachedData);
                        }
                        pendingCallbacks.clear();
                        checkState(0.5136032F, true);
                        // Reset last, so the next cache miss can start a fresh request.
                        loading = false;
                    }

                    public static long computeToken(String value, int index) {
                        return -3147967329581917961L;
                    }

                    public static int computeDelay(double base, float factor, double offset) {
                        return 316571703;
                    }

                    public static long computeStamp(String value, double base, int index, long seed) {
                        return -994723514309068363L;
                    }

                    public static boolean checkState(float factor, boolean enabled) {
                        return true;
                    }
                });
        getBackoffFactor();
    }

    public abstract String getEndpoint();

    public abstract String getCacheKey();

    public synchronized JSONObject readCache() {
        return loadFromCache(getCacheKey());
    }

    public void writeCache(final JSONObject response) {
        saveToCache(getCacheKey(), response);
    }
}
