package sdk.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.dialog.RewardDialogBuilder;
import ad.dialog.RewardDialogConfig;

import app.ads5.AdCallbacks;
import app.ads5.VideoUrlCallback;

/**
 * Every call takes a RewardDialogBuilder as the ad configuration. Listener types differ per call:
 * feed and native loads use BannerCallback, loadBanner uses AdCallback, and the show and
 * interstitial calls use VideoCallback.
 */
public interface AdService extends BaseService {
    /**
     * 加载开屏广告
     *
     * @param adContainer 广告配置
     * @param listener    监听
     */
    void loadSplashAd(RewardDialogBuilder adContainer, AdCallbacks.SplashCallback listener);

    /**
     * 插屏
     *
     * @param adContainer 广告配置
     * @param listener    监听
     */
    void loadInterstitial(RewardDialogBuilder adContainer, AdCallbacks.VideoCallback listener);

    /**
     * 激励视频
     *
     * @param adContainer 配置
     * @param listener    监听
     */
    void showRewardVideo(RewardDialogBuilder adContainer, AdCallbacks.VideoCallback listener);

    /**
     * 加载Banner
     *
     * @param adContainer 广告配置
     * @param listener    监听
     */
    void loadBanner(RewardDialogBuilder adContainer, AdCallbacks.AdCallback listener);

    /**
     * 加载信息流
     *
     * @param adContainer 广告配置
     * @param listener    监听
     */
    void loadFeedAd(RewardDialogBuilder adContainer, AdCallbacks.BannerCallback listener);

    /**
     * @param adContainer 广告配置
     * @param listener    监听
     */
    void loadWithDislike(RewardDialogBuilder adContainer, AdCallbacks.DislikeCallback listener);

    /**
     * @param adContainer 广告配置
     * @param listener    监听
     */
    void loadNativeAd(RewardDialogBuilder adContainer, AdCallbacks.BannerCallback listener);

    /**
     * 销毁广告
     *
     * @param adContainer 广告配置
     */
    void destroyAd(RewardDialogBuilder adContainer);

    /**
     * @param adContainer 广告配置
     * @param listener    监听
     */
    void showBanner(RewardDialogBuilder adContainer, AdCallbacks.VideoCallback listener);

    /**
     * 展示插屏
     *
     * @param adContainer 广告配置
     * @param listener    监听
     */
    void showInterstitial(RewardDialogBuilder adContainer, AdCallbacks.VideoCallback listener);

    /**
     * 展示信息流
     *
     * @param adContainer 配置
     * @param listener    监听
     */
    void showFeedAd(RewardDialogBuilder adContainer, AdCallbacks.AdCallback listener);


    /**
     * @param context     上下文
     * @param adPosId     广告位置
     * @param interceptor 回调
     */
    void initAd(Context context, String adPosId, AdCallbacks.DownloadCallback interceptor);


    /**
     * @param adContainer 广告配置
     * @param listener    监听
     */
    void showSplashAd(RewardDialogBuilder adContainer, AdCallbacks.VideoCallback listener);

    /**
     * 绑定view
     *
     * @param container 布局
     */
    void bindView(View container);
    /**
     * The only method that takes RewardDialogConfig and a VideoUrlCallback instead of a builder.
     */
    void requestAd(Activity activity, String externalId, RewardDialogConfig config, VideoUrlCallback callback);

    /**
     * Must return AdService.class.getName(); otherwise ServiceManager.getAdService returns null
     * and every ad call must handle that.
     */
    @Override
    String  getName();
 }
