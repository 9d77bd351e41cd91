package ad.core;

import android.app.Activity;

import ad.model.AdRequestConfig;

/**
 * 生成各种类型广告加载器的工厂接口，通过 {@link AdSdk#getFactory()} 获取。
 */
public interface AdFactory {

    /**
     * 创建开屏广告加载器
     *
     * @param config   SDK 配置
     * @param activity 上下文 Activity
     * @return 开屏广告加载器
     */
    AdLoadListener createSplashAd(AdRequestConfig config, Activity activity);

    /**
     * 创建横幅广告加载器
     *
     * @param config   SDK 配置
     * @param activity 上下文 Activity
     * @return 横幅广告加载器
     */
    OverlayAdLoader createBannerAd(AdRequestConfig config, Activity activity);

    /**
     * 创建插屏广告加载器
     *
     * @param config   SDK 配置
     * @param activity 上下文 Activity
     * @return 插屏广告加载器
     */
    InterstitialAdLoader createInterstitialAd(AdRequestConfig config, Activity activity);

    /**
     * 创建信息流广告加载器
     *
     * @param config   SDK 配置
     * @param activity 上下文 Activity
     * @return 信息流广告加载器
     */
    FeedAdLoader createFeedAd(AdRequestConfig config, Activity activity);

    /**
     * 创建视频广告加载器
     *
     * @param config   广告配置
     * @param actionType 广告加载类型
     * @param activity 上下文Activity
     */
    VideoAdLoader createVideoAd(AdRequestConfig config, String actionType, Activity activity);

    /**
     * 创建激励视频广告加载器
     *
     * @param config   SDK 配置
     * @param activity 上下文 Activity
     * @return 激励视频加载器
     */
    VideoAdLoader createRewardAd(AdRequestConfig config, Activity activity);

    /**
     * 创建 RewardedAdLoader
     *
     * @param activity        上下文 Activity
     */
    RewardedAdLoader createRewardedAd(Activity activity, String fromId, String toId);

    /**
     * Creates a native loader; the caller shows it in a container with a non-null listener, then
     * calls destroyNative.
     */
    NativeAdLoader createNativeAd(AdRequestConfig config, Activity activity);

    /**
     * 创建任务广告管理器
     */
    TaskAdManager createTaskAd(Activity activity);

    /**
     * 创建原生广告
     */
    NativeAdLoader createBrandAd(AdRequestConfig config, Activity activity);

    /**
     * 创建竞价广告
     */
    AdLoadListener createAdLoader(AdRequestConfig config, String sceneId, String callback, Activity activityRef);

    /**
     * 创建检测广告
     */
    OverlayAdLoader createOverlayAd(AdRequestConfig config, Activity activity);


    /**
     * Returns a FeedAdLoader, the same type as createFeedAd, so popups load and show through
     * FeedAdListener.
     */
    FeedAdLoader createPopupAd(AdRequestConfig config, Activity activity);

    /**
     * 绑定视频广告回调
     *
     * @param activity Activity 实例
     * @param type    类型name
     * @param callback 视频广告回调
     */
    void bindVideoCallback(Activity activity, String type, VideoAdCallback callback);

    /**
     * 获取 DrawAd
     */
    BannerLoader createDrawAd(AdRequestConfig config, Activity activity);

    /**
     * Creates an offer loader; wait for OfferCallback.onOfferReady before calling showOffer.
     */
    OfferAdLoader createOfferAd(AdRequestConfig config, Activity activity);
}
