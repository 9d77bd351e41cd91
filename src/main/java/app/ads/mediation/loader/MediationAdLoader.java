/*
 * Adapts an ad service interface onto loaders made by the ad SDK factory and a few static helpers.
 * Most ad methods take a RewardDialogBuilder, stop early when its activity is gone, build an
 * AdRequestConfig from the builder's fields, pick a loader type and relay that loader's listener
 * events to the caller's callback. Video-style callbacks hear early failures through onResponse,
 * and banner-style callbacks hear them through onError(404, ...). showRewardVideo, showSplashAd
 * and loadNativeAd can retry once by writing texts into the builder and calling themselves, so the
 * builder carries state between attempts. Banner loaders for back-dismissible builders are cached
 * in a map and dropped when their activity is destroyed.
 */
package app.ads.mediation.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.AdCacheInfo;
import ad.model.AdRequestConfig;

import ad.loader.AdLoader;

import app.privacy.SplashManager;

import sdk.service.AdService;
import sdk.service.AdServiceHelper;
import sdk.service.ServiceManager;

import ad.dialog.RewardDialogBuilder;
import ad.dialog.RewardDialogConfig;

import app.ads.AdUtils;

import app.ad.video.BaseVideoAdAdapter;
import app.ad.video.PubVideoAdAdapter;

import app.util8.ScreenUtils;

import ad.core.AdTaskLoader;
import ad.core.AdLoadListener;
import ad.core.AdSdk;
import ad.core.BannerLoader;
import ad.core.FeedAdLoader;
import ad.core.NativeAdLoader;
import ad.core.InterstitialAdLoader;
import ad.core.RewardedAdLoader;
import ad.core.OverlayAdLoader;

import app.ads5.AdCallbacks;
import app.ads5.VideoUrlCallback;

import app.home2.UserCenterViewModel;
import splash.UmengUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 聚合广告加载器，封装各类广告的加载与展示
 */
public class MediationAdLoader implements AdService {
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Keys are String.valueOf(builder.hashCode()). Entries are added only by loadSplashAd for
     * back-dismissible builders, and only for non-null loaders. They are removed by value in that
     * method's ON_DESTROY observer.
     */
    private Map<String, BannerLoader> bannerAdLoaders = new HashMap<>();

    /**
     * True for a null, finishing or destroyed activity. requestAd performs the same three checks
     * inline, while the builder-based methods rely on dialogBuilder.isActivityDestroyed() instead.
     */
    private boolean isActivityUnusable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public String getName() {
        // The name comes from AdServiceHelper for this instance, not from a constant.
        return AdServiceHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void bindView(View selfRenderView) {
    }

    @Override
    public void showInterstitial(RewardDialogBuilder dialogBuilder, AdCallbacks.VideoCallback callback) {
        // On a destroyed activity no loader is created. The success flag passed to onResponse is
        // ServiceManager's shouldIgnoreAdOnDebug value rather than a fixed false, the same value
        // used by most failure paths in the video-style methods.
        if (dialogBuilder.isActivityDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The builder's title is used as the ad code here, as in the other methods, and the
        // description is passed as the third argument.
        RewardedAdLoader mixAdLoader = AdSdk.getFactory().createRewardedAd(dialogBuilder.getActivity(), dialogBuilder.getTitle(), dialogBuilder.getDescription());
        if (mixAdLoader == null) {
            Log.e(tag, "无法获取RewardedAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Maps the rewarded listener onto the video callback: show goes to onVideoShow, close to a
        // true response, error to a false response, click to onAdVideoBarClick and skip to
        // onVideoSkip. The builder's touch flag is passed as the second argument.
        mixAdLoader.showRewarded(new RewardedAdLoader.RewardedAdListener() {
            @Override
            public void onAdShow(String adCode) {
                // 广告展示
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo mixAdInfo) {
                // 广告关闭
                if (callback != null) {
                    // The code id reported to the caller comes from the AdCacheInfo delivered with
                    // the close event, not from the requested title.
                    callback.onResponse(true, mixAdInfo.getRealShowAdCodeId());
                }

            }

            @Override
            public void onError(int code, String msg) {
                // 视频广告Error
                if (callback != null) {
                    // This path reports a plain false, unlike the early-exit paths above, which
                    // report the debug-ignore flag.
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onClick() {
                // 广告点击
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                // 跳过视频播放
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }


        }, dialogBuilder.isTouchEnabled());
    }

    @Override
    public void destroyAd(RewardDialogBuilder dialogBuilder) {
        if (dialogBuilder.isActivityDestroyed()) {
            return;
        }
        // Nothing is preloaded once the builder's activity is destroyed; otherwise the next ad for
        // this code is preloaded, in portrait when the builder enables video.
        AdLoader.preloadAd(dialogBuilder.getActivity(), dialogBuilder.getTitle(), dialogBuilder.isVideoEnabled());
    }

    @Override
    public void requestAd(Activity activity, String adCode, RewardDialogConfig config, VideoUrlCallback callback) {
        // When the activity is null, finishing or destroyed, the caller still receives a callback,
        // with an empty URL.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onUrl("");
            }
            return;
        }
        // config must be non-null, because its dialog type and its toString() form are read here.
        // The URL produced by showPopWindow is forwarded unchanged.
        AdLoader.showPopWindow(activity, adCode, config.getDialogType(), config.toString(), url -> {
            if (callback != null) {
                callback.onUrl(url);
            }
        });
    }

    @Override
    public void initAd(Context context, String appId, AdCallbacks.DownloadCallback callback) {
        if (callback != null) {
            // The listener is added only when there is a callback. Its onFinish result goes to
            // onProgress and its onShow triple goes to onDownload. It is registered before
            // startSplash runs, so it is already in place when splash startup begins.
            SplashManager.getInstance().addListener(new UmengUtils() {
                @Override
                public void onFinish(int result) {
                    callback.onProgress(result);
                }

                @Override
                public void onShow(String adName, String taskStatus, String message) {
                    callback.onDownload(adName, taskStatus, message);
                }
            });
        }
        SplashManager.startSplash(context, appId);
    }

    @Override
    public void loadInterstitial(RewardDialogBuilder dialogBuilder, AdCallbacks.VideoCallback callback) {
        if (dialogBuilder.isActivityDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The layout type decides the JSON shape: 1 adds a textInfo object, 2 adds text1 and
        // text2, and any other value adds neither. The same value is passed to loadTask.
        int dialogStyle = dialogBuilder.getLayoutType();
        // 弹窗展示所需的参数
        JSONObject dialogParams = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // The fixed time value and the builder's style and title form the adConfig object that
            // every layout type receives.
            adConfig.put("time", 3);
            adConfig.put("adType", dialogBuilder.getStyle());
            adConfig.put("adCode", dialogBuilder.getTitle());
            dialogParams.put("adConfig", adConfig);
            if (dialogStyle == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", dialogBuilder.getRewardText());
                textInfo.put("number", dialogBuilder.getRewardIndex());
                textInfo.put("unit", dialogBuilder.getExtraData());
                dialogParams.put("textInfo", textInfo);
            } else if (dialogStyle == 2) {
                dialogParams.put("text1", dialogBuilder.getPrimaryLabel());
                dialogParams.put("text2", dialogBuilder.getSecondaryLabel());
            }
            JSONObject accountInfo = new JSONObject();
            // The account text is the coin count followed by its value divided by 10000 with one
            // decimal, separated by the escaped characters. For example, 25000 coins gives
            // "25000", the separator, then "2.5". Locale.ENGLISH keeps the decimal point as '.'
            // whatever the device locale is.
            int coinCount = UserCenterViewModel.getInstance().getCoin();
            accountInfo.put("accountDesc",
                    String.format(Locale.ENGLISH, "%d\u2248%.1f\u5143", coinCount, coinCount / 10000.0F));
            dialogParams.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog instance is captured so that both listener paths can cancel its task before
        // they answer the caller.
        AdTaskLoader adDialog = AdUtils.getAdDialog();
        adDialog.loadTask(dialogBuilder.getActivity(), dialogStyle, dialogParams.toString(), new AdTaskLoader.TaskListener() {
            @Override
            public void onDialogClose() {
                adDialog.cancelTask();
                if (callback != null) {
                    // Closing the dialog counts as success. A task result instead reports the
                    // debug-ignore flag.
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onTaskResult(String msg) {
                adDialog.cancelTask();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    @Override
    public void showRewardVideo(RewardDialogBuilder dialogBuilder, AdCallbacks.VideoCallback callback) {
        // The title is read before the activity check. It serves only as the ad code.
        String adCode = dialogBuilder.getTitle();
        if (dialogBuilder.isActivityDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The request asks for a 1080x1920 view. The orientation is vertical when the builder
        // enables video and horizontal otherwise.
        AdRequestConfig.Builder userBuilder = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        AdLoadListener loader;

        AdRequestConfig adRequestConfig = userBuilder
                .userId(AdUtils.getMemberId())
                .orientation(dialogBuilder.isVideoEnabled() ?
                        AdRequestConfig.VIDEO_ORIENTATION_VERTICAL : AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL).build();
        // The text-carrying loader is chosen only when both texts are non-empty. After the
        // onAdEvent retry stores both texts, the repeated call takes this branch.
        if (!TextUtils.isEmpty(dialogBuilder.getHeaderText()) && !TextUtils.isEmpty(dialogBuilder.getBottomText())) {
            loader = AdSdk.getFactory().createAdLoader(
                    adRequestConfig,
                    dialogBuilder.getHeaderText(), dialogBuilder.getBottomText(),
                    dialogBuilder.getActivity());
        } else {
            loader = AdSdk.getFactory().createSplashAd(adRequestConfig, dialogBuilder.getActivity());
        }

        if (loader == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Each override calls the adapter's own handling first and then forwards the event to the
        // caller.
        PubVideoAdAdapter videoBridgeEvent = new PubVideoAdAdapter() {
            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdEvent(int errorCode, String errorMessage, String headerText, String bottomText) {
                super.onAdEvent(errorCode, errorMessage, headerText, bottomText);
                // 有自定义文案时，设置文案后重新请求
                // Only the first request retries; one already carrying texts reports the failure.
                if (dialogBuilder.isShowBackground() && !TextUtils.isEmpty(headerText)
                        && TextUtils.isEmpty(dialogBuilder.getHeaderText())) {
                    // An event that brings a header but an empty bottom text is not retried and
                    // falls through to the failure response below.
                    if (!TextUtils.isEmpty(bottomText)) {
                        dialogBuilder.setHeaderAndBottomText(headerText, bottomText);
                        // The retry reuses the same builder and callback and creates a new loader
                        // and adapter. The return keeps this adapter from also reporting a
                        // failure.
                        showRewardVideo(dialogBuilder, callback);
                        return;
                    }
                }
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdClose(String adCode) {
                super.onAdClose(adCode);
                if (callback != null) {
                    // The close event counts as success and reports the ad code delivered with the
                    // event.
                    callback.onResponse(true, adCode);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // Nothing is requested until the adapter is handed over here, together with the touch
        // flag.
        loader.onAdStatus(videoBridgeEvent, dialogBuilder.isTouchEnabled());
    }

    @Override
    public void showSplashAd(RewardDialogBuilder dialogBuilder, AdCallbacks.VideoCallback callback) {
        if (dialogBuilder.isActivityDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = dialogBuilder.getTitle();
        AdRequestConfig.Builder userBuilder = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        AdRequestConfig adRequestConfig = userBuilder
                .userId(AdUtils.getMemberId())
                .orientation(dialogBuilder.isVideoEnabled() ?
                        AdRequestConfig.VIDEO_ORIENTATION_VERTICAL : AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        FeedAdLoader mFullScreenAdLoader;
        // With both texts present a popup loader is used, otherwise a feed loader. After the
        // onError retry writes "backup" into both texts, the popup branch is taken.
        if (!TextUtils.isEmpty(dialogBuilder.getHeaderText()) && !TextUtils.isEmpty(dialogBuilder.getBottomText())) {
            mFullScreenAdLoader = AdSdk.getFactory().createPopupAd(
                    adRequestConfig, dialogBuilder.getActivity());
        } else {
            mFullScreenAdLoader = AdSdk.getFactory().createFeedAd(adRequestConfig, dialogBuilder.getActivity());
        }

        if (mFullScreenAdLoader == null) {
            // A null loader is logged, then reported with the debug-ignore flag like the
            // destroyed-activity case.
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The overrides mirror showRewardVideo's adapter, except that a bar click is also
        // forwarded and the retry is triggered from onError instead of onAdEvent.
        BaseVideoAdAdapter videoBridgeEvent = new BaseVideoAdAdapter() {
            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // In background mode a first failure stores the "backup" texts and repeats the
                // request, which then goes through createPopupAd because both texts are now
                // non-empty; a request that already carried texts reports the failure.
                if (dialogBuilder.isShowBackground() && TextUtils.isEmpty(dialogBuilder.getHeaderText())) {
                    // 失败后改用备用文案重新请求
                    dialogBuilder.setHeaderAndBottomText("backup", "backup");
                    showSplashAd(dialogBuilder, callback);
                    return;
                }
                // Reached outside background mode, or when the builder already had a header text,
                // that is, after one retry.
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                // 广告的标题栏被点击
                if (callback != null) {
                    // The caller's onAdVideoBarClick is invoked only after the adapter's own
                    // handling of the click.
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(String adCode) {
                super.onAdClose(adCode);
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // The touch flag is passed along with the adapter when the feed load starts.
        mFullScreenAdLoader.loadFeed(videoBridgeEvent, dialogBuilder.isTouchEnabled());
    }

    @Override
    public void showBanner(RewardDialogBuilder dialogBuilder, AdCallbacks.VideoCallback callback) {
        // Dispatch order matters: a titled builder always goes to showInterstitial even if it is
        // also auto-play. Auto-play goes to showSplashAd, and everything else goes to
        // showRewardVideo.
        if (dialogBuilder.isTitled()) {
            showInterstitial(dialogBuilder, callback);
            return;
        }
        if (dialogBuilder.isAutoPlay()) {
            showSplashAd(dialogBuilder, callback);
            return;
        }
        showRewardVideo(dialogBuilder, callback);
    }

    @Override
    public void loadSplashAd(RewardDialogBuilder dialogBuilder, AdCallbacks.SplashCallback callback) {
        // The container is read before the guard, so both a destroyed activity and a missing
        // container end in the same 404 error.
        ViewGroup container = dialogBuilder.getContainer();
        if (dialogBuilder.isActivityDestroyed() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // 复用缓存的 Banner 时不再重复注册生命周期监听
        boolean needAppearBanner = true;
        AdRequestConfig.Builder userBuilder = new AdRequestConfig.Builder()
                .adCode(dialogBuilder.getTitle())
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(dialogBuilder.getActivity()), 0);
        AdRequestConfig config = userBuilder
                .userId(AdUtils.getMemberId()).build();
        BannerLoader loader;
        // Only back-dismissible builders share loaders across calls. A repeat call with the same
        // builder hash destroys the cached banner and shows it again on the same loader, and it
        // skips a second lifecycle observer because the first call registered one.
        if (dialogBuilder.isBackDismissible()) {
            final String hashCode = String.valueOf(dialogBuilder.hashCode());
            if (bannerAdLoaders.containsKey(hashCode)) {
                loader = bannerAdLoaders.get(hashCode);
                loader.destroyBanner();
                needAppearBanner = false;
            } else {
                loader = AdSdk.getFactory().createDrawAd(config, dialogBuilder.getActivity());
                // A null loader is not cached, so the next call with this builder tries to create
                // one again.
                if (loader != null) {
                    bannerAdLoaders.put(hashCode, loader);
                }
            }
        } else {
            // Builders that are not back-dismissible get a fresh, uncached loader on every call.
            loader = AdSdk.getFactory().createDrawAd(config, dialogBuilder.getActivity());
        }
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // Show, click and error events are passed straight through. The loaded event is translated
        // below.
        loader.showBanner(dialogBuilder.getContainer(), new BannerLoader.BannerListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onBannerLoaded() {
                if (callback != null) {
                    // A finished banner load is reported as onSplashEnd. After that, the container
                    // is emptied when the builder shows a close button.
                    callback.onSplashEnd();
                }
                if (dialogBuilder.isCloseButtonVisible()) {
                    container.removeAllViews();
                }

            }
        });
        // Registered only on a first show and only for a ComponentActivity. On ON_DESTROY it
        // unregisters itself, destroys the banner and removes the loader from the cache.
        // values().remove drops a single entry whose value is this loader.
        if (needAppearBanner && dialogBuilder.getActivity() instanceof ComponentActivity) {
            ((ComponentActivity) dialogBuilder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (loader != null) {
                            loader.destroyBanner();
                        }
                        bannerAdLoaders.values().remove(loader);
                    }
                }
            });
        }
        // bindView runs after the show and observer setup, and receives the same container.
        bindView(dialogBuilder.getContainer());
    }

    @Override
    public void loadBanner(RewardDialogBuilder dialogBuilder, AdCallbacks.AdCallback callback) {
        if (dialogBuilder.isActivityDestroyed()) {
            if (callback != null) {
                // Every failure path in this method calls onError and then onResponse(false), in
                // that order.
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        final String adCode = dialogBuilder.getTitle();

        // The request uses a fixed 1080x1920 size and the member id, and no orientation.
        AdRequestConfig.Builder userBuilder = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId());
        AdRequestConfig adRequestConfig = userBuilder.build();
        InterstitialAdLoader fullInteractionAdLoader = AdSdk.getFactory().createInterstitialAd(adRequestConfig, dialogBuilder.getActivity());
        if (fullInteractionAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            return;
        }
        // Dismissal counts as success. A result event is treated as failure, and its two extra
        // strings are dropped.
        fullInteractionAdLoader.showInterstitial(dialogBuilder.getContainer(), new InterstitialAdLoader.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onInterstitialResult(int code, String msg, String extraInfo, String extraData) {
                if (callback != null) {
                    callback.onError(code, msg);
                    callback.onResponse(false);
                }
            }
        });
    }

    @Override
    public void showFeedAd(RewardDialogBuilder dialogBuilder, AdCallbacks.AdCallback callback) {
        if (dialogBuilder.isActivityDestroyed()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        // The helper receives the repeat count, the title as ad code and the auto-play flag. Its
        // callbacks follow the same mapping as loadBanner: dismiss gives true, and an error gives
        // onError followed by false.
        AdLoader.loadInteractionAdByCode(dialogBuilder.getActivity(), dialogBuilder.getRepeatCount(), dialogBuilder.getTitle(),
                dialogBuilder.isAutoPlay(), new NativeAdLoader.NativeAdListener() {
                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onResponse(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                            callback.onResponse(false);
                        }
                    }
                });
    }

    @Override
    public void loadFeedAd(RewardDialogBuilder dialogBuilder, AdCallbacks.BannerCallback callback) {
        ViewGroup container = dialogBuilder.getContainer();
        if (dialogBuilder.isActivityDestroyed() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // The close label and timeout come from the builder. Only error and show events reach the
        // caller, and no onResponse is ever sent.
        AdLoader.loadCpuAd(dialogBuilder.getActivity(), container, dialogBuilder.getCloseLabel(), dialogBuilder.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
        // Called right after starting the load, not after the ad has appeared.
        bindView(dialogBuilder.getContainer());
    }

    @Override
    public void loadWithDislike(RewardDialogBuilder dialogBuilder, AdCallbacks.DislikeCallback callback) {
        Activity activity = dialogBuilder.getActivity();
        ViewGroup container = dialogBuilder.getContainer();
        if (dialogBuilder.isActivityDestroyed() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The watch seconds, coin flag, size and title from the builder are passed through to the
        // native feed helper.
        AdLoader.loadNativeFeed(activity, dialogBuilder.getWatchSeconds(),
                container,
                dialogBuilder.isWithCoin(), dialogBuilder.getWidth(), dialogBuilder.getHeight(),
                dialogBuilder.getTitle(), new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public <T> void onAdShow(T result) {
                        if (callback != null) {
                            // The result must be a GMNativeAd, because the cast throws otherwise.
                            // The caller first gets the interaction type and action text, then the
                            // raw result.
                            GMNativeAd gmNativeAd = (GMNativeAd) result;
                            callback.onAdShow(gmNativeAd.getInteractionType(), gmNativeAd.getActionText());
                            callback.onAdShow(result);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                    }
                });
    }

    @Override
    public void loadNativeAd(RewardDialogBuilder dialogBuilder, AdCallbacks.BannerCallback callback) {
        Activity activity = dialogBuilder.getActivity();
        ViewGroup container = dialogBuilder.getContainer();
        if (dialogBuilder.isActivityDestroyed() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        String adCode;
        if (TextUtils.isEmpty(dialogBuilder.getTitle())) {
            // With no title, the activity's simple class name becomes the ad code. For example, an
            // activity class named MainActivity requests code "MainActivity".
            adCode = activity.getClass().getSimpleName();
        } else {
            adCode = dialogBuilder.getTitle();
        }
        // The view width is the screen width minus 76 dp converted to pixels. For example, if 76
        // dp comes to 228 px on a 1080 px screen, the width is 852. The height is passed as 0.
        int width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);

        OverlayAdLoader feedAdLoader;
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdUtils.getMemberId()).build();
        // The overlay loader is used when both texts are set, and the banner loader otherwise.
        if (!TextUtils.isEmpty(dialogBuilder.getHeaderText()) && !TextUtils.isEmpty(dialogBuilder.getBottomText())) {
            feedAdLoader = AdSdk.getFactory().createOverlayAd(config, activity);
        } else {
            feedAdLoader = AdSdk.getFactory().createBannerAd(config, activity);
        }
        if (feedAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        feedAdLoader.showOverlay(container, new OverlayAdLoader.OverlayListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // With the coin flag set, the container is cleared before the click is reported to
                // the caller.
                if (dialogBuilder.isWithCoin()) {
                    container.removeAllViews();
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // In background mode a first failure stores the "backup" texts and calls
                // loadNativeAd again, which then uses createOverlayAd; the caller gets no onError
                // on this path. A request that already carried texts reports the failure.
                if (dialogBuilder.isShowBackground() && TextUtils.isEmpty(dialogBuilder.getHeaderText())) {
                    // 失败后改用备用文案重新请求
                    dialogBuilder.setHeaderAndBottomText("backup", "backup");
                    // The retry is a full new call: it builds a new loader and registers its own
                    // destroy observer. The first attempt's observer stays registered as well.
                    MediationAdLoader.this.loadNativeAd(dialogBuilder, callback);
                } else {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            }
        }, dialogBuilder.isTouchEnabled());
        // bindView is called before the destroy observer is registered, and before any show event
        // arrives.
        bindView(dialogBuilder.getContainer());
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // On destroy the observer unregisters itself first and then releases the
                        // overlay loader it captured.
                        feedAdLoader.releaseOverlay();
                    }
                }
            });
        }
    }

}
