/*
 * Keeps one shared ad slot per ad type, slot id and mediation name in a static map, along with a
 * FIFO queue of requests waiting on that slot. requestAd and loadAd append a request and call
 * notifyNext, which serves only the head of the queue. With an ad cached, it either tells a
 * preload callback an ad is ready or hands the ad to a show listener and starts a refill. With no
 * ad, it starts one load and requeues other requests until that load ends. Every load callback
 * re-enters notifyNext, so the queue drains one request at a time, while static query and isReady
 * read the same entries to report readiness and eCPM.
 */
package ads.mediation;

import app.ads2.ResultCallback;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.model.EcpmResult;


import app.util12.AppLog2;

/**
 * Instances built from the same three values share one CacheEntry and its queue, but each instance
 * has its own released flag.
 */
public class AdCache<TAd, TListener> {
    public static final String TAG = "QfqAdCacheTrigger";
    /**
     * Entries are added by the constructor and never removed in this class.
     */
    private static Map<String, CacheEntry> entries;
    private final String key;
    private boolean released;

    static {
        entries = new ConcurrentHashMap<String, CacheEntry>();
    }

    public AdCache(String adType, int slotId, String mediationName) {
        // For example "banner", 5, "gm" gives "banner_5_gm"; query and isReady must format their
        // arguments the same way to reach this entry.
        key = String.format("%s_%d_%s", adType, slotId, mediationName);
        released = false;

        // The lock makes check-then-put one step, so two instances with the same key cannot
        // overwrite each other's entry and queue.
        synchronized (entries) {
            if (!entries.containsKey(key)) {
                entries.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Reports success only when an ad is cached and at least 3000 ms remain before expiry. The
     * eCPM info comes from getBestEcpm for a TTLoadBase or GMNativeAd value and stays null for any
     * other cached type, while the result still reports true.
     */
    public static EcpmResult query(String adType, int slotId, String mediationId) {
        final String key = String.format("%s_%d_%s", adType, slotId, mediationId);
        EcpmResult ecpmResult = null;
        if (entries.containsKey(key)) {
            CacheEntry entry = entries.get(key);
            if (entry != null && CacheEntry.getValue(entry) != null
                    && !isExpiredWithin(CacheEntry.getTimestamp(entry), 3000)) {
                GMAdEcpmInfo gmAdEcpmInfo = null;
                if (CacheEntry.getValue(entry) instanceof TTLoadBase) {
                    TTLoadBase loadAd = (TTLoadBase) CacheEntry.getValue(entry);
                    gmAdEcpmInfo = loadAd.getBestEcpm();
                } else if (CacheEntry.getValue(entry) instanceof GMNativeAd) {
                    GMNativeAd loadAd = (GMNativeAd) CacheEntry.getValue(entry);
                    gmAdEcpmInfo = loadAd.getBestEcpm();
                }

                ecpmResult = new EcpmResult(true, gmAdEcpmInfo);
            }
        }

        if (ecpmResult == null) {
            ecpmResult = new EcpmResult(false, null);
        }
        return ecpmResult;
    }

    /**
     * Expects the constructor to have created the entry for key. An ad past its full lifetime is
     * cleared, so notifyNext treats it as missing and loads a new one; the entry itself is kept.
     */
    private CacheEntry getValidEntry(String key) {
        CacheEntry entry = entries.get(key);
        synchronized (entry) {
            if (isExpired(CacheEntry.getTimestamp(entry))) {
                CacheEntry.setValue(entry, null);
            }
        }
        return entry;
    }

    // A cached ad is valid for 3000 seconds; withinMills treats it as expired that much earlier.
    private static boolean isExpiredWithin(long timestamp, int withinMills) {
        // Worked case: an ad stored at time 0 checked with withinMills 3000 counts as expired
        // after 2,997,000 ms; through isExpired it expires only after 3,000,000 ms.
        return System.currentTimeMillis() - timestamp > 3000 * 1000 - withinMills;
    }

    private static boolean isExpired(long timestamp) {
        return isExpiredWithin(timestamp, 0);
    }

    /**
     * Same test as query without building a result; a key whose constructor never ran gives false.
     */
    public static boolean isReady(String adType, int slotId, String provider) {
        final String key = String.format("%s_%d_%s", adType, slotId, provider);

        if (entries.containsKey(key)) {
            CacheEntry entry = entries.get(key);
            if (entry != null && CacheEntry.getValue(entry) != null
                    && !isExpiredWithin(CacheEntry.getTimestamp(entry), 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call handles one request. Every path that consumes an ad or ends a load calls back in,
     * and a path that returns without doing so leaves the queue until the next requestAd, loadAd
     * or load callback.
     */
    private void notifyNext() {
        CacheEntry entry = getValidEntry(key);
        AppLog2.logDebug(TAG, String.format("%s %s", key, "callListener start"));

        if (CacheEntry.getListeners(entry).size() == 0) {
            AppLog2.logDebug(TAG, String.format("%s %s", key, "listeners.size() == 0"));
            return;
        }

        LoadRequest model = (LoadRequest) CacheEntry.getListeners(entry).removeFirst();

        // 成功
        if (CacheEntry.getValue(entry) != null) {
            // A preload callback does not consume the ad; it is only told an ad is ready, and the
            // next request is served from the same cached ad.
            if (LoadRequest.getTarget(model) instanceof ResultCallback) {
                AppLog2.logDebug(TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((ResultCallback) LoadRequest.getTarget(model)).onSuccess();
                notifyNext();
            } else {
                AppLog2.logDebug(TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));
                TAd ad;
                // Taking and clearing under the entry lock means a given ad reaches only one show
                // request.
                synchronized (entry) {
                    ad = (TAd) CacheEntry.getValue(entry);
                    CacheEntry.setValue(entry, null);
                }
                // Another caller took the ad between the check and the lock, so the request
                // returns to the front to be served on a later pass.
                if (ad == null) {
                    CacheEntry.getListeners(entry).addFirst(model);
                    return;
                }
                LoadRequest.getLoader(model).showAd(ad, (TListener) LoadRequest.getTarget(model));
                AppLog2.logDebug(TAG, String.format("%s %s", key, "delegate.showAd success"));
                // After release no refill starts; the queue keeps draining, and later requests
                // find no ad and go to the load branch.
                if (released) {
                    notifyNext();
                } else {
                    // The refill uses the loader of the request just shown, only fills the cache,
                    // and re-enters notifyNext whether it succeeds or fails.
                    entry.setLoading(true);
                    LoadRequest.getLoader(model).loadAdAsync(new AdLoadListener<TAd>() {
                        @Override
                        public void onSuccess(String ecpm, TAd ad) {
                            entry.setLoading(false);
                            CacheEntry.setValue(entry, ad);
                            CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                            AppLog2.logDebug(TAG, String.format("%s %s", key, "cache->delegate.loadAdAsync success"));
                            notifyNext();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            entry.setLoading(false);
                            AppLog2.logDebug(TAG, String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", msg));
                            notifyNext();
                        }
                    });
                }
            }
            return;
        }

        boolean isLoad;
        // Only one load runs per entry; while one is in flight, the head request goes back to the
        // front and waits for that load's callback to call notifyNext.
        synchronized (entry) {
            isLoad = CacheEntry.isLoading(entry);
            if (isLoad) {
                CacheEntry.getListeners(entry).addFirst(model);
                AppLog2.logDebug(TAG, String.format("%s %s", key, "isLoad == true"));
                return;
            }
            entry.setLoading(true);
        }

        AppLog2.logDebug(TAG, String.format("%s %s", key, "current load ad"));
        // This request's loader fills the cache for everyone in the queue.
        LoadRequest.getLoader(model).loadAdAsync(new AdLoadListener<TAd>() {
            @Override
            public void onSuccess(String ecpm, TAd ad) {
                entry.setLoading(false);
                CacheEntry.setValue(entry, ad);
                CacheEntry.setTimestamp(entry, System.currentTimeMillis());

                // A show request is put back at the front so the following notifyNext hands it the
                // ad just stored. With the queue [show A, show B], A gets this ad, and B then
                // waits for the refill that A's show starts.
                if (LoadRequest.getTarget(model) instanceof ResultCallback) {
                    ((ResultCallback) LoadRequest.getTarget(model)).onSuccess();
                } else {
                    CacheEntry.getListeners(entry).addFirst(model);
                }
                AppLog2.logDebug(TAG, String.format("%s %s", key, "current->delegate.loadAdAsync success"));
                notifyNext();
            }

            @Override
            public void onError(int code, String msg) {
                // The failed request is dropped, not retried; the next queued request then starts
                // its own load.
                entry.setLoading(false);
                if (LoadRequest.getTarget(model) instanceof ResultCallback) {
                    ((ResultCallback) LoadRequest.getTarget(model)).onError(code, msg);
                } else {
                    LoadRequest.getLoader(model).reportError(code, msg, (TListener) LoadRequest.getTarget(model));
                }
                AppLog2.logDebug(TAG, String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", msg));
                notifyNext();
            }
        });

    }


    /**
     * The listener is passed to the loader's showAd once an ad is available, or to reportError if
     * the load made for it fails.
     */
    public void requestAd(AdLoader<TAd, TListener> delegate, TListener listener) {
        LoadRequest model = new LoadRequest(delegate, listener);
        CacheEntry entry = getValidEntry(key);
        CacheEntry.getListeners(entry).addLast(model);
        notifyNext();
    }

    public static String getKey(AdCache cache) {
        return cache.key;
    }

    /**
     * Only stops refills after a show; queued requests are still served, and query and isReady
     * still see the entry.
     */
    public void release() {
        this.released = true;
    }

    /**
     * The callback gets onSuccess when an ad is cached, whether already present or newly loaded,
     * and onError if its own load fails; it never receives the ad itself.
     */
    public void loadAd(AdLoader<TAd, TListener> delegate, ResultCallback onceLoadAdListener) {
        LoadRequest model = new LoadRequest(delegate, onceLoadAdListener);
        CacheEntry entry = getValidEntry(key);
        CacheEntry.getListeners(entry).addLast(model);
        notifyNext();
    }

    /**
     * Supplied per request; notifyNext calls only the loader of the request it is serving.
     */
    public interface AdLoader<TAd, TAdListener> {
        void showAd(TAd ad, TAdListener listener);

        void loadAdAsync(AdLoadListener<TAd> adLoadListener);

        void reportError(int code, String msg, TAdListener listener);
    }

    /**
     * AdCache never reads the ecpm string.
     */
    public interface AdLoadListener<TAd> {
        void onSuccess(String ecpm, TAd ad);

        void onError(int code, String msg);
    }

    /**
     * The target is either a ResultCallback or a TListener, and notifyNext picks its branch with
     * instanceof ResultCallback.
     */
    public static class LoadRequest {
        private final Object target;
        private final AdLoader loader;

        public LoadRequest(AdLoader loader, Object target) {
            this.target = target;
            this.loader = loader;
        }

        public static Object getTarget(LoadRequest model) {
            return model.target;
        }

        public static AdLoader getLoader(LoadRequest model) {
            return model.loader;
        }
    }

    /**
     * Per-key state shared by every instance with that key: the cached ad with its store time, the
     * loading flag and the queue of LoadRequests.
     */
    public static class CacheEntry<TAd> {
        private final LinkedList<LoadRequest> listeners;
        private TAd value;
        private long timestamp;
        /**
         * True from the start of a load until its callback, which keeps loads to one at a time.
         */
        private boolean loading;

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.loading = false;
            this.listeners = new LinkedList<LoadRequest>();
        }

        public static long getTimestamp(CacheEntry cacheEntry) {
            return cacheEntry.timestamp;
        }

        public static Object getValue(CacheEntry cacheEntry) {
            return cacheEntry.value;
        }

        public static LinkedList getListeners(CacheEntry cacheEntry) {
            return cacheEntry.listeners;
        }

        /**
         * Returns the value it was given.
         */
        public static long setTimestamp(CacheEntry cacheEntry, long currentTimeMills) {
            cacheEntry.timestamp = currentTimeMills;
            return currentTimeMills;
        }

        public static Object setValue(CacheEntry cacheEntry, Object o) {
            cacheEntry.value = o;
            return o;
        }

        public static boolean isLoading(CacheEntry cacheEntry) {
            return cacheEntry.loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }
}
