/*
 * Loads reward and full-screen video ads through the TTAdNative SDK, either for a caller's
 * listener or as a preload kept in a per-ad-id cache. Requests enter through requestAd or the
 * delayed preload and pass through dispatchLoad onto a serial executor. From there,
 * loadRewardVideo or loadFullScreenVideo builds an AdSlot and calls the SDK. With a listener,
 * results go to it; with a null listener, a loaded ad is stored in rewardAds or fullScreenAds
 * until takeRewardAd or takeFullScreenAd removes it. getInstance must run before any load because
 * it alone sets serialExecutor, and setContext should run before the first load because the SDK
 * native object is built lazily from that context.
 */
package app.util12;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ad.model.AdInfo;
import ads.sdk.AdSdkManager;
import app.ads2.AdMarker;
import app.ads2.FullScreenListener;
import app.ads2.RewardVideoListener;
import ad.model.AdRequestConfig;

public class AdLoader {

    private static final String platform = "csj";

    // 奖励视频广告常驻Map (广告Id --> TTRewardVideoAd)
    private Map<String, TTRewardVideoAd> rewardAds = new ConcurrentHashMap<>();

    // 全屏广告常驻Map (广告Id --> TTFullScreenVideoAd)
    private Map<String, TTFullScreenVideoAd> fullScreenAds = new ConcurrentHashMap<>();

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AdLoader instance;
    /**
     * Created lazily on first use by getAdNative and reused for every later request.
     */
    private TTAdNative adNative;
    private Context context;

    // 线程池
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "DemoVideoMyDownloadManager #" + counter.getAndIncrement());
        }
    };
    /**
     * Holds at most 128 waiting tasks; if it is full, the pool's default policy rejects a new task
     * with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    /**
     * One core and one maximum thread, so tasks run strictly one after another; the one-second
     * keep-alive does not remove the core thread under the default settings.
     */
    public static final Executor threadPoolExecutor = new ThreadPoolExecutor(
            1,//核心线程数 串行
            1,//最大线程数
            1,//存活时间
            TimeUnit.SECONDS,//存活时间单位
            workQueue,//保存任务的阻塞队列
            threadFactory//生产线程的工厂
    );
    /**
     * Static but assigned only inside getInstance, so dispatchLoad relies on getInstance having
     * run first.
     */
    public static Executor serialExecutor;

    /**
     * 把任务加上同步依次交给线程池，控制排队执行任务
     */
    public static class SerialExecutor implements Executor {
        /**
         * Tasks waiting their turn; each is already wrapped to call scheduleNext when it ends.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable r) {
            // The wrapper calls scheduleNext in finally, so the next task is released even if this
            // one throws.
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // Only start the chain when idle; otherwise the running task's finally block will pick
            // this one up.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Polls and hands off a single task, so the pool sees at most one task from this
            // executor at a time; an empty queue leaves active null, marking the executor idle.
            if ((active = tasks.poll()) != null) {
                threadPoolExecutor.execute(active);
            }
        }
    }

    /**
     * 延迟1秒后预加载奖励视频广告
     */
    public void schedulePreload() {
        // new Handler() binds to the calling thread's Looper, so schedulePreload must be called on
        // a thread that has one, such as the main thread.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                preloadAd();
            }
        };
        handler.postDelayed(runnable, 1000);    //延迟1s执行
    }

    private void preloadAd() {
        //获取广告配置
        AdInfo adInfo = AdSelector.getAdForPosition("csj_preload", platform, 4);
        // Quietly skips the preload when no ad is configured for "csj_preload" or its id is empty.
        if (adInfo == null || AppUtils.isEmptyString(adInfo.getAdId())) {   //广告位不存在或者未配置对应的广告平台
            return;
        }
        AdSdkManager tmp = AdSdkManager.getInstance();
        String userId = tmp.getDeviceId();
        // Falls back to a fixed user id when the device id is empty; buildAdSlot reads the device
        // id again without this fallback.
        if (AppUtils.isEmptyString(userId)) userId = "userId123";
        AdRequestConfig adRequestConfig = new AdRequestConfig.Builder().adCode("csj_preload").adViewAcceptedSize(1080, 1920).userId(userId).build();
        // Passing a null listener marks this as a preload, so the loaded ad is cached instead of
        // delivered.
        dispatchLoad(adRequestConfig, adInfo, 4, null);
    }

    // loadType: 4 奖励视频, 5 全屏视频
    private void dispatchLoad(final AdRequestConfig adRequestConfig, final AdInfo ad, final int loadType, final AdMarker listener) {
        // The task ends once the SDK load call returns, so the next queued load may start before
        // this one's listener fires.
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Any loadType other than 4 or 5 does nothing and no listener is notified.
                if (loadType == 4) {
                    loadRewardVideo(adRequestConfig, ad, listener);
                } else if (loadType == 5) {
                    loadFullScreenVideo(adRequestConfig, ad, listener);
                }
            }
        });
    }

    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    private AdSlot buildAdSlot(AdRequestConfig adRequestConfig, String codeId, int nativeAdType) {
        AdSdkManager tmp = AdSdkManager.getInstance();
        String userId = tmp.getDeviceId();
        // Orientation 0 maps to vertical and any other value to horizontal; the ad count is fixed
        // at 1 and the media extra is the string "15".
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500f, 500f)//个性化模板广告需要设置期望个性化模板广告的大小,单位dp
                .setSupportDeepLink(true)
                .setNativeAdType(nativeAdType)
                .setOrientation(adRequestConfig.getOrientation() == 0 ? TTAdConstant.VERTICAL : TTAdConstant.HORIZONTAL)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId)
                .build();
    }

    private TTAdNative getAdNative() {
        if (adNative == null) {
            // Uses the context stored by setContext; if setContext was never called, the field is
            // still null when passed here.
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    private void loadRewardVideo(final AdRequestConfig adRequestConfig, final AdInfo adInfo, final AdMarker listener) {
        if (getAdNative() == null) {
            // The listener is cast to RewardVideoListener here and below, so a listener of another
            // AdMarker type throws ClassCastException.
            if (listener != null) {
                ((RewardVideoListener)listener).onError(2400, "TTAdNative is null");
            }
            return;
        }

        // Create AdSlot
        String codeId = adInfo.getAdId();
        AdSlot adSlot = buildAdSlot(adRequestConfig, codeId, AdSlot.TYPE_REWARD_VIDEO);

        // Load reward video
        getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    // The SDK code and message are folded into one string, e.g. code 40001 with
                    // "timeout" becomes "40001,timeout", while the reported code is always 2400.
                    String error = String.format("%d,%s", code, message);
                    ((RewardVideoListener)listener).onError(2400, error);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd != null) {
                    // A null listener means a preload; the ad is cached under its ad id, replacing
                    // any ad already stored for that id.
                    if (listener != null) {
                        ((RewardVideoListener)listener).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {    //预缓存
                        rewardAds.put(adInfo.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    if (listener != null) {
                        ((RewardVideoListener) listener).onError(2400, "ttRewardVideoAd is null");
                    }
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }

    /**
     * 去加载全屏广告
     * @param adInfo
     * @param listener
     */
    private void loadFullScreenVideo(final AdRequestConfig adRequestConfig, final AdInfo adInfo, final AdMarker listener) {
        if (getAdNative() == null) {
            // Same shape as the reward path, but with FullScreenListener casts and error code 5200
            // for local failures.
            if (listener != null) {
                ((FullScreenListener) listener).onError(5200, "全屏广告异常");
            }
            return;
        }

        // Create AdSlot
        String codeId = adInfo.getAdId();
        AdSlot adSlot = buildAdSlot(adRequestConfig, codeId, AdSlot.TYPE_FULL_SCREEN_VIDEO);

        // request full screen video ad
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Unlike the reward path, the SDK's own code and message are passed through
                // unchanged.
                if (listener != null) {
                    ((FullScreenListener) listener).onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (ttFullScreenVideoAd != null) {
                    if (listener != null) {
                        ((FullScreenListener) listener).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    } else {
                        fullScreenAds.put(adInfo.getAdId(), ttFullScreenVideoAd);
                    }
                } else if (listener != null) {
                    ((FullScreenListener) listener).onError(5200, "全屏广告异常");
                }
            }
        });
    }

    public void requestAd(AdRequestConfig adRequestConfig, AdInfo adInfo, int adType, final AdMarker listener) {
        // A null adInfo is dropped without calling the listener; adType picks the loader, 4 for
        // reward video and 5 for full-screen.
        if (adInfo != null) {
            dispatchLoad(adRequestConfig, adInfo, adType, listener);
        }
    }

    /**
     * Initialize with context
     * @param context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 获取全屏广告
     * @param adInfo
     * @return
     */
    public TTFullScreenVideoAd takeFullScreenAd(AdInfo adInfo) {
        TTFullScreenVideoAd fullScreen = null;
        // 判断广告位是否存在
        if (adInfo != null) {
            String adCodeId = adInfo.getAdId();
            // 判断广告Id是否合法
            if (adCodeId != null && !adCodeId.equals("") && fullScreenAds.containsKey(adCodeId)) {
                fullScreen = fullScreenAds.get(adCodeId);
                fullScreenAds.remove(adCodeId);     //消耗完毕，则移除该广告
            }
        }
        return fullScreen;
    }

    public TTRewardVideoAd takeRewardAd(AdInfo adInfo) {
        if (adInfo != null) {
            String adCodeId = adInfo.getAdId();
            if (!AppUtils.isEmptyString(adCodeId) && rewardAds.containsKey(adCodeId)) {
                TTRewardVideoAd ret = rewardAds.get(adCodeId);
                rewardAds.remove(adCodeId);
                return ret;
            }
        }
        return null;
    }
}
