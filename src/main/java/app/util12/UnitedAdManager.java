/*
 * Loads and caches ad-SDK reward videos (type 4) and full-screen videos (type 5). Every load
 * request goes through loadAd or a preload method into dispatchLoad, which queues it on the shared
 * SerialExecutor, and that runs tasks one at a time on the single-thread pool. A load started
 * without a listener is a preload: when the video is cached and ready, it is stored in rewardCache
 * or fullVideoCache under its ad id. takeRewardAd or takeFullVideoAd later hands it out once.
 * getInstance must run before any load, because it is what creates serialExecutor.
 */
package app.util12;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.AdSlot;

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
import app.ads2.FullVideoAdListener;
import app.ads2.RewardAdListener;
import ad.model.AdRequestConfig;

// UnitedAdManager类：负责管理穿山甲广告的加载和缓存
public class UnitedAdManager {

    /**
     * Holds at most 128 waiting runnables; the SerialExecutor passes only one task to the pool at
     * a time, so this queue stays nearly empty.
     */
    private static final BlockingQueue<Runnable> taskQueue;

    /**
     * Numbers pool threads from 1 by way of the atomic counter, so every thread the pool creates
     * gets a distinct name.
     */
    private static final ThreadFactory threadFactory ;

    public static final Executor threadPool ;
    /**
     * Set only inside getInstance, and shared by all instances; dispatchLoad fails with it still
     * null.
     */
    public static Executor serialExecutor;
    /**
     * Maps ad id to a ready reward ad; a concurrent map because SDK callbacks write to it while
     * callers read it from other threads.
     */
    private Map<String,CachedAd> rewardCache;

    private Map<String,CachedAd> fullVideoCache;


    static {
        threadFactory = new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);
            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable,"QfqUnitedVideoMyDownloadManager #"+counter.getAndIncrement());
            }
        };
        // The pool has one core thread and at most one thread, so tasks run strictly one after
        // another on it.
        taskQueue= new LinkedBlockingQueue<>(128);
        // 线程池配置
        threadPool= new ThreadPoolExecutor(1,1,1,TimeUnit.SECONDS,taskQueue,threadFactory);

    }

    /**
     * Pairs a loaded ad with the System.currentTimeMillis() time it was cached; isExpired measures
     * age from cachedAt.
     */
    public class CachedAd {
        private Object ad;
        private long cachedAt;

        public CachedAd(Object ad, long cachedAt) {
            this.ad = ad;
            this.cachedAt = cachedAt;
        }
    }
    private static volatile UnitedAdManager instance;

    public UnitedAdManager() {
        rewardCache=new ConcurrentHashMap<>();
        fullVideoCache=new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking on the volatile field, so only one instance and one SerialExecutor
     * are created even when callers race.
     */
    public static UnitedAdManager getInstance() {
        if(instance == null)  {
            synchronized (UnitedAdManager.class){
                if (instance==null) {
                    instance = new UnitedAdManager();
                    serialExecutor=new SerialExecutor();
                }
            }
        }
        return instance;
    }

    public static Map getRewardCache(UnitedAdManager manager) {
        return manager.rewardCache;
    }

    public static Map getFullVideoCache(UnitedAdManager manager) {
        return manager.fullVideoCache;
    }

    public static void startRewardLoad(UnitedAdManager manager, Activity activity, AdRequestConfig config, AdInfo adInfo, AdMarker listener) {
        manager.loadRewardAd2(activity,config,adInfo,listener);
    }

    public static void startFullLoad(UnitedAdManager manager, Activity activity, AdRequestConfig config, AdInfo adInfo, AdMarker listener) {
        manager.loadFullVideoAd(activity,config,adInfo,listener);
    }

    public static void startPreloadUnited(UnitedAdManager manager) {
        manager.preloadUnitedAd();
    }

    public static void startPreloadFull(UnitedAdManager manager, Activity activity) {
        manager.preloadUnitedFull(activity);
    }

    /**
     * A null adInfo makes the call a no-op; it returns this in every case so calls can be chained.
     */
    public UnitedAdManager loadAd(Activity activity, AdRequestConfig config, AdInfo adInfo,int type, AdMarker optionsSource) {
        if(adInfo!=null){
            dispatchLoad(activity,config,adInfo,type,optionsSource);
        }
        return this;
    }
    // 4：激励视频，5：全屏视频
    private void dispatchLoad(final Activity activity,final AdRequestConfig config,final AdInfo adInfo,final int type,final AdMarker optionsSource) {
        // Any type other than 4 or 5 still takes a turn in the serial queue but loads nothing.
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if(type==4){
                    startRewardLoad(UnitedAdManager.this,activity,config,adInfo,optionsSource);
                }else if(type==5){
                    startFullLoad(UnitedAdManager.this,activity,config,adInfo,optionsSource);
                }
            }
        });
    }

    /**
     * Builds a one-ad slot; a nonzero config orientation maps to 2 and zero maps to 1, the same
     * mapping the load methods use.
     */
    private AdSlot buildAdSlot(AdRequestConfig config, String codeId, int nativeAdType) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080,1920)
                .setExpressViewAcceptedSize(500.0F,500.0F)
                .setSupportDeepLink(true)
                .setNativeAdType(nativeAdType)
                .setOrientation((config.getOrientation()!=0) ?2 : 1)
                .setUserID(config.getUserId())
                .build();
    }

    // 按顺序逐个在线程池中执行任务
    public static class SerialExecutor implements Executor {
        /**
         * FIFO of wrapped tasks; it is touched only inside the synchronized methods.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        /**
         * Non-null while a task is running; execute starts the chain only when it is null, which
         * keeps one task in flight.
         */
        public Runnable active;

        private SerialExecutor() {
        }

        @Override

        public synchronized void execute(final Runnable r) {

            // The wrapper calls scheduleNext in finally, so the next task still starts when r
            // throws.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }
        /**
         * Takes the next task, or sets active to null when the queue is empty so the next execute
         * restarts the chain.
         */
        public synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                threadPool.execute(active);
            }
        }
    }
    /**
     * The next queued task starts as soon as this method returns, whatever the time of the load
     * callbacks; serial order covers only the start of each load.
     */
    private void loadRewardAd2(Activity activity, AdRequestConfig config, AdInfo adInfo, final AdMarker listener){

        final TTRewardAd rewardAd=new TTRewardAd (activity,adInfo.getAdId());
        TTVideoOption videoOption=new TTVideoOption.Builder().setMuted(true).setAdmobAppVolume(0f).build();;
        String userId = AdSdkManager.getInstance().
                getDeviceId();
        // Falls back to a fixed user id when the device id is empty, so the slot always has a user
        // id.
        if(AppUtils.isEmptyString(userId)){
            userId="userId123";
        }
        String rewardName = "金币";
        int rewardAmount = 3;
        com.bytedance.msdk.api.AdSlot adSlot = new com.bytedance.msdk.api.AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName(rewardName) //奖励的名称
                .setRewardAmount(rewardAmount)
                .setUserID(userId)//用户id

                .setMediaExtra("media_extra") //附加参数
                .setOrientation((config.getOrientation()!= 0) ?2 : 1) //期望视频的播放方向
                .build();

        rewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // 广告请求成功
            }

            @Override
            public void onRewardVideoCached() {
                // No listener means a preload. The ad is kept only if isReady, and a later preload
                // with the same ad id overwrites the entry.
                if(listener==null){
                    if(rewardAd.isReady()){
                        CachedAd cachedAd=new CachedAd(rewardAd,System.currentTimeMillis());
                        getRewardCache(UnitedAdManager.this).put(adInfo.getAdId(), cachedAd);
                    }
                }else{
                    ((RewardAdListener)listener).onRewardAdLoad(rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Preload failures are dropped silently; a listener gets the SDK code and message,
                // or 11400 when adError is null.
                if(listener!=null){
                    if(adError!=null){
                        ((RewardAdListener)listener).onError(adError.code,adError.message);
                    }else{
                        ((RewardAdListener)listener).onError(11400,"激励视频异常");
                    }
                }
            }
        });


    }
    private void preloadUnitedAd( ){
        // Adds nothing when no ad is configured or its id is empty. The request has no Activity
        // and no listener, so the result can only reach rewardCache.
        AdInfo adInfo=AdSelector.getAd("united_preload",4);
        if(adInfo!=null&&!AppUtils.isEmptyString(adInfo.getAdId())){
            final Activity activity=null;

            String userId = AdSdkManager.getInstance().
                    getDeviceId();
            if(AppUtils.isEmptyString(userId)){
                userId="userId123";
            }
            final AdRequestConfig config=new AdRequestConfig.Builder()
                    .adCode("united_preload")
                    .adViewAcceptedSize(1080,1920)
                    .userId(userId)
                    .build();

            dispatchLoad(activity,config,adInfo, 4,null);

        }
    }

    // 若缓存中有可用的激励广告，则获取该广告；
    public TTRewardAd takeRewardAd(AdInfo adInfo){
        TTRewardAd ttRewardAd= null;

        if(adInfo!=null){
            String adId=adInfo.getAdId();
            if(!AppUtils.isEmptyString(adId)&&rewardCache.containsKey(adId)){
                CachedAd cachedAd=rewardCache.get(adId);
                if(cachedAd!=null){
                    long cachedAt=cachedAd.cachedAt;
                    if(isExpired(cachedAt)){
                        return null;
                    }
                    ttRewardAd=(TTRewardAd)cachedAd.ad;
                    rewardCache.remove(adId);
                }
            }
        }
        return  ttRewardAd;
    }
    // 若缓存中有可用的全屏视频广告，则获取该广告；
    public TTFullVideoAd takeFullVideoAd(AdInfo adInfo){
        TTFullVideoAd ttFullVideoAd= null;

        if(adInfo!=null){
            String adId=adInfo.getAdId();
            if(!AppUtils.isEmptyString(adId)&&fullVideoCache.containsKey(adId)){
                CachedAd cachedAd=fullVideoCache.get(adId);
                if(cachedAd!=null){
                    long cachedAt=cachedAd.cachedAt;
                    if(isExpired(cachedAt)){
                        return null;
                    }
                    ttFullVideoAd=(TTFullVideoAd)cachedAd.ad;
                    fullVideoCache.remove(adId);
                }
            }
        }
        return  ttFullVideoAd;
    }
    /**
     * The limit is 50*60*1000 = 3,000,000 ms, or 50 minutes. An ad cached at 10:00 is expired at
     * 10:51, and at exactly 10:50 it is still valid because the test is strictly greater.
     */
    private boolean isExpired(long cachedAt){
        return (System.currentTimeMillis()-cachedAt)>50*60*1000;
    }
    /**
     * The key must be the ad id the load callback used; an empty key, or a type other than 4 or 5,
     * changes nothing.
     */
    public UnitedAdManager removeCachedAd(String adCode,int type){

        if(AppUtils.isEmptyString(adCode)){
            return this;
        }
        if(type==4){
            if(rewardCache.containsKey(adCode)){
                rewardCache.remove(adCode);
            }
        }else if(type==5){
            if(fullVideoCache.containsKey(adCode)){
                fullVideoCache.remove(adCode);
            }
        }
        return this;
    }
     /**
      * Works like preloadUnitedAd, except it passes the caller's Activity through to the
      * full-video load.
      */
     private void preloadUnitedFull( Activity activity ){
        AdInfo adInfo=AdSelector.getAd("united_full_preload",5);
        if(adInfo!=null&&!AppUtils.isEmptyString(adInfo.getAdId())){

            String userId = AdSdkManager.getInstance().
                    getDeviceId();
            if(AppUtils.isEmptyString(userId)){
                userId="userId123";
            }
            final AdRequestConfig config=new AdRequestConfig.Builder()
                    .adCode("united_full_preload")
                    .adViewAcceptedSize(1080,1920)
                    .userId(userId)
                    .build();

            dispatchLoad(activity,config,adInfo, 5,null);

        }
    }



    private void loadFullVideoAd(final Activity activity, AdRequestConfig config, AdInfo adInfo, final AdMarker listener){

        final TTFullVideoAd fullAd = new TTFullVideoAd(activity, adInfo.getAdId());//创建TTFullVideoAd对象

        TTVideoOption videoOption = AdOptionsFactory.createVideoOption();
        String userId = AdSdkManager.getInstance().
                getDeviceId();
        if(AppUtils.isEmptyString(userId)){
            userId="userId123";
        }

        com.bytedance.msdk.api.AdSlot adSlot = new com.bytedance.msdk.api.AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(userId)//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation( (config.getOrientation()==0) ?1:2) //期望视频的播放方向
                .build();

        fullAd.loadFullAd(adSlot,new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
                //广告素材加载完毕
            }

            @Override
            public void onFullVideoCached() {
                if(listener==null){
                    if(fullAd.isReady()){
                        CachedAd cachedAd=new CachedAd(fullAd,System.currentTimeMillis());
                        getFullVideoCache(UnitedAdManager.this).put(adInfo.getAdId(), cachedAd);
                    }
                }else{
                    ((FullVideoAdListener)listener).onFullVideoAdLoad(fullAd);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // The adError details are ignored; a listener always receives 11500.
                if(listener!=null){
                    ((FullVideoAdListener)listener).onError(11500,"全屏广告异常");
                }
            }
        });


    }

    //延迟2秒预加载激励广告
    public void scheduleUnitedPreload() {
        // A Handler created with no arguments binds to the calling thread's Looper, so call this
        // from a Looper thread such as the main thread. The preload then runs there after 2000 ms
        // and hands the load to the serial executor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startPreloadUnited(UnitedAdManager.this);
            }
        },  2 * 1000);

    }
    public void schedulePreloadFull(final Activity activity) {
        // Same Looper requirement as scheduleUnitedPreload, with a 1000 ms delay; the Activity is
        // captured and kept until the preload runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startPreloadFull(UnitedAdManager.this,activity );
            }
        }, 1 * 1000   );

    }



}
