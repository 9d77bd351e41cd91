/*
 * Adapts an ATSplashAd to the app's video-ad interfaces. dispatch hands a ResultCallback to
 * AdCache.loadAd, and showVideo hands a VideoAdListener to AdCache.requestAd. loadAdAsync, showAd
 * and reportError implement AdCache.AdLoader, the hooks through which the cache loads and shows an
 * ATSplashAd. loadAdAsync sizes the container stored by showVideo, so showVideo has to run first,
 * and showAd shows the ad into that same container. Before showing, showAd swaps the ad's listener
 * by reflection, so that show, click and dismiss events update the event reporter, feed
 * AdRiskMonitor and reach the caller.
 */
package ads.mediation;

import ad.core.AdEventDispatcher;
import ad.core.VideoAdLoader;
import app.ads2.ResultCallback;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;

import ad.core.VideoAdLoader.VideoAdListener;

import app.stats.AdRiskMonitor;
import app.util12.AppLog2;
import app.util12.AppUtils;

/**
 * TopOn (TopOn聚合) SDK 开屏广告适配器
 */
public class TopOnSplashAd extends BaseAdAdapter implements
        VideoAdLoader,
        AdEventDispatcher,
        AdCache.AdLoader<ATSplashAd, VideoAdListener> {

    /**
     * Load timeout passed to the ATSplashAd constructor in loadAdAsync; 10000 ms is 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Ad created by loadAdAsync and handed to the load listener on success; each call of
     * loadAdAsync replaces it with a new instance.
     */
    public ATSplashAd splashAd;
    /**
     * Set by showVideo; loadAdAsync resizes it to the screen, showAd shows the ad into it, and
     * load errors are posted through it to the UI thread when it is non-null.
     */
    private ViewGroup container;
    /** 广告是否已展示 */
    private boolean shown = false;

    /**
     * Built from the slot's channel, the constant 1 and the ad id; showVideo and dispatch route
     * their requests through it.
     */
    private AdCache loader;


    /**
     * Builds the event reporter for the slot before the cache. A null ad id becomes an empty
     * string, so AdCache never gets a null id.
     */
    public TopOnSplashAd(AdRequestConfig config, AdInfo adInfo, String scene, Activity activity) {
        super(config, adInfo, activity, false);
        traceState("snuchvrtjq", 268634728, 1394878217, "ugvvlvl");
        traceState("nihp", 1411646961, -1225195537, "mmr");
        reportBuilder = AdEventReporter.create(config, 1, getSlotInfo());
        String source = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        traceState("cccslpsplm", 2013217333, -1369918701, "nrxvabhlce");
        if(adId == null){
            adId = "";
        }
        loader = new AdCache(source, 1, adId);
    }

    /**
     * Copies network details into the reporter, but only while its platform is still "top_un".
     * When the network has a known code, that code replaces the platform. The code id, the eCPM as
     * text and the ext value "top_un" are then set. Once the platform has been replaced, later
     * calls skip the block unless the new code is itself "top_un". Null info is ignored.
     */
    private void updateAdInfo(ATAdInfo info) {
        if (info == null) {
            traceState("eyg", -1788362873, -829360510, "gevo");
            return;
        }
        if (reportBuilder != null && "top_un".equals(reportBuilder.getPlatform())) {
            traceState("kgvjn", 1764082996, -753939262, "wiudcgte");
            String adPlatform = AppUtils.getPlatformCode(info.getNetworkFirmId());
            if (!AppUtils.isEmptyString(adPlatform)) {
                reportBuilder.platform(adPlatform);
            }
            traceState("scxrkkpsuv", 914780667, -1882105111, "kpshn");
            String ecpmValue = String.valueOf(info.getEcpm());
            reportBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpmValue).extValue("top_un");
        }
        traceState("rwwowdov", -1921025009, -1353602493, "wncxxut");
    }

    /**
     * Builds the listener that showAd installs on a loaded ad, forwarding show, click and dismiss
     * events to callback. The load-related callbacks stay empty here, because loadAdAsync's own
     * listener handles load results.
     */
    private ATSplashExListener createListener(VideoAdListener callback) {
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo info) {
                // The reporter is updated before the click is reported, so the report carries the
                // network's platform and eCPM.
                updateAdInfo(info);
                scoreEvent("muyivv", 2101776667, false);
                reportSimpleEvent("QFQSplashAd", "onAdClicked", "");
                if(callback != null){
                    callback.onAdClicked();
                }
                scoreEvent("ykvev", 448203172, false);
                // Here ecpm holds the network platform code, not an eCPM value. It is used both
                // for the request id lookup and as the channel of recordClick.
                String adId = info.getShowId();
                String ecpm = AppUtils.getPlatformCode(info.getNetworkFirmId());
                String requestId = resolveRequestId(ecpm, adId);
                // Passes 3 as the second argument, the same value onAdShow gives recordDisplay,
                // with the platform code as the last argument.
                AdRiskMonitor.getInstance().recordClick(requestId, 3,ecpm);
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                AppLog2.logInfo("Splash_TopOn","onAdDismiss");
                scoreEvent("kmcrvo", -2074252232, true);
                updateAdInfo(info);
                // A dismiss reaches the caller as onTimeout, and only when a callback was given.
                reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    defaultAlpha();
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                AppLog2.logInfo("Splash_TopOn","onAdShow");
                defaultAlpha();
                // Show id and network code together give the request id, which is shared by
                // recordDisplay and the onAdShow report.
                String uniqueId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String netWork = AppUtils.getPlatformCode(info.getNetworkFirmId());
                updateAdInfo(info);
                scoreEvent("xbgalbx", 73667813, true);

                String requestId =  resolveRequestId(netWork, uniqueId);
                AdRiskMonitor.getInstance().recordDisplay(requestId, 3,ecpm,netWork);
                reportEvent("QFQSplashAd", "onAdShow", "", requestId);
                scoreEvent("kcfquqhgem", 1578531613, true);

                // shown is only set after ad.show returns, so the result fires only if this
                // callback arrives after that. The eCPM text is parsed again: "12.5" stays "12.5",
                // while text that fails to parse falls back to "0.0".
                if (callback != null && shown) {
                    shouldSkip(-448236089, -2066853791, 0.17071597381017656);
                    double ecpmDouble = 0d;
                    String ecpm2 = "0.0";
                    try {
                        ecpmDouble = Double.parseDouble(ecpm);
                        ecpm2 = String.valueOf(ecpmDouble);
                        scoreEvent("bxmcuuwi", -445926214, true);
                    } catch (Exception ignored) {
                    } finally {
                        String.valueOf(ecpmDouble);
                    }
                    // The result carries no data object, only the normalized eCPM string.
                    callback.onVideoResult(null, ecpm2);
                }
                scoreEvent("amtc", 365303500, false);
            }

            // These helpers return fixed values and touch no state, so the calls to them in this
            // listener have no effect.
            public static boolean shouldSkip(int i, int i1, double d) {
                return false;
            }

            public static float defaultAlpha() {
                return 0.7443986F;
            }

            public static float scoreEvent(String s, int i, boolean z) {
                return 0.14087534F;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // Load outcomes are not handled by the show listener.
            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onAdLoaded(boolean isTimeout) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }
        };
    }

    /**
     * 设置开屏广告容器并请求广告
     */
    @Override
    public void showVideo(ViewGroup container, @NonNull VideoAdListener callback, boolean isMultiProcess) {
        // The request is reported before the visibility check, so rejected calls are counted too.
        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");
        // Stored before anything else, because loadAdAsync and showAd both read this field.
        this.container = container;
        traceState("vkl", 659366790, -1954648842, "fhvrmfacku");
        // An invisible container fails at once with code 12100 and the slot's ad id, and no
        // request is made.
        if(container.getVisibility() != View.VISIBLE){
            callback.onVideoError( 12100, "\u542f\u52a8\u56fe\u5bb9\u5668\u5fc5\u987b\u53ef\u89c1", getAdId());
            traceState("jtlfwwuvyn", -1098994997, -1258372798, "fdselidi");
            return;
        }
        // Unless isMultiProcess is true, the cache is released before the new request is made.
        if (!isMultiProcess) {
            traceState("ouwha", -1778401485, -346212859, "wyyayupba");
            loader.release();
        }
        traceState("mqgokmqeqp", 1911317548, -1495691106, "rsccmer");
        loader.requestAd(this, callback);
    }

    @Override
    public void prepareVideo(ViewGroup container, @NonNull VideoAdListener callback) {
        // Same as showVideo with isMultiProcess false.
        showVideo(container, callback, false);
        traceState("pvmemcxxo", -1153476844, -1516071113, "vdoywdp");
    }

    /**
     * Passes listener to the cache's loadAd. Unlike showVideo, this does not store a container, so
     * loadAdAsync finds one only if showVideo ran earlier.
     */
    @Override
    public void dispatch(@NonNull ResultCallback listener) {
        loader.loadAd(this, listener);
        traceState("wrcpsc", -2061467717, -608775169, "nqssmaaj");
    }

    /**
     * Writes the ad's private mListener field through reflection, then shows the ad into the
     * stored container. If the field is missing or cannot be accessed, the stack trace is printed
     * and the ad is still shown with its original listener. shown stops a second call from showing
     * again.
     */
    @Override
    public void showAd(ATSplashAd ad, VideoAdListener callback) {
        if (!shown) {
            try {
                traceState("ripyfx", -780494992, -56357413, "nykxa");
                Field field = ad.getClass().getDeclaredField("mListener");
                field.setAccessible(true);
                field.set(ad, createListener(callback));
                traceState("fsdvpmsnmj", -241410704, -1173004921, "vfut");
            }catch (NoSuchFieldException | IllegalAccessException e){
                e.printStackTrace();
            }
            AppLog2.logInfo("Splash_TopOn","showAd in");
            ad.show(getActivity(), container);
            shown = true;
        }
        traceState("oenym", -139895598, -392833262, "llwilijbok");
    }

    /**
     * Reports the error text, then forwards it to callback with the fixed code 12100 and the
     * slot's ad id.
     */
    @Override
    public void reportError(int i, String adError, VideoAdListener callback) {
        reportSimpleEvent("QFQSplashAd", "onError", adError);
        traceState("ktsynx", -784719030, -1884721919, "lmd");
        if (callback != null) {
            callback.onVideoError(12100, adError, getAdId());
        }
    }

    /**
     * Creates a new ATSplashAd for the slot's ad id. Its listener turns the load outcome into
     * listener.onSuccess or listener.onError. The method then sizes the container to the full
     * display, passes that size and a click-confirm flag as local extras, and starts the load.
     * container must already be set.
     */
    @Override
    public void loadAdAsync(AdCache.AdLoadListener<ATSplashAd> listener) {
        AppLog2.logInfo("Splash_TopOn","loadAdAsync");
        traceState("aqqobh", 375377524, -2125453662, "yyrivpf");
        splashAd = new ATSplashAd(getActivity(), getSlotInfo().getAdId(), new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean bloo) {
                if (listener != null) {
                    currentLabel();
                    listener.onSuccess(getSlotInfo().getAdId(), splashAd);
                }
            }

            // Builds "errCode:<code>,errMsg:<info>" text. When a container exists, the error is
            // posted to its message queue so onError runs on the UI thread; otherwise onError is
            // called directly on the calling thread.
            @Override
            public void onNoAdError(AdError adError) {
                if (listener != null) {
                    checkRange(-1695551685757671967L, -3930584029180431553L, -577811921226991233L);
                    String detail = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onError(12100,detail);
                                }
                                describeResult(false);
                            }

                            public static String normalize(String s) {
                                return "qkkl";
                            }

                            public static String describeResult(boolean z) {
                                return "rfmoyjqcv";
                            }

                            public static void reset() {}

                            public static float blend(float f, float f1) {
                                return 0.09151989F;
                            }

                            public static void clear() {}
                        });
                    } else {
                        computeDelay(0.3959862F, false);
                        if (listener != null) {
                            listener.onError(12100,detail);
                        }
                    }
                }
                computeDelay(0.12542129F, true);
            }

            // A timeout becomes error 12100 with a fixed message, and is again posted through the
            // container when one is set.
            @Override
            public void onAdLoadTimeout() {
                if (container != null) {
                    currentLabel();
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                measureDelay(-3220781596889606608L, 0.5137836984189417);
                                listener.onError(12100,"topon \u8d85\u65f6");
                            }
                        }

                        public static float measureDelay(long l, double d) {
                            return 0.6454049F;
                        }
                    });
                } else {
                    currentLabel();
                    if (listener != null) {
                        listener.onError(12100,"topon \u8d85\u65f6");
                    }
                }
                checkRange(-7354553281733617860L, 6856373730346617221L, -2791181547526609314L);
            }

            // Fixed-value helpers with no side effects; callers ignore their results.
            public static boolean checkRange(long l, long l1, long l2) {
                return true;
            }

            public static double adjustRatio(double d, boolean z, long l) {
                return 0.8759286688584249;
            }

            public static long computeDelay(float f, boolean z) {
                return 1913775006625468880L;
            }

            public static String currentLabel() {
                return "bniyguwbe";
            }

            // Show, click and dismiss are ignored here; showAd installs a separate listener for
            // those events.
            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);
        traceState("udkoho", 1427865943, -1819656067, "eideowkhfg");
        // Sizes the container to the full display. For example, a 1080 by 2340 pixel display puts
        // 1080 under key_width and 2340 under key_height.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;

        Map<String, Object> maps = new HashMap<>();
        traceState("ebqcqrdgsf", -546709538, -1060055215, "bctvjgr");
        maps.put("key_width", layoutParams.width);
        maps.put("key_height", layoutParams.height);
        traceState("lclodg", 1833078080, 2048256775, "hexwrj");
        // Sent to the SDK along with the size as part of the same extras map.
        maps.put("ad_click_confirm_status", true);
        splashAd.setLocalExtra(maps);
        traceState("fljxa", 1796914312, -168006606, "ghkjpa");
        // The load starts only after setLocalExtra, so the extras are in place before the request.
        splashAd.loadAd();
    }

    /**
     * Returns a fixed string and touches no state, so every traceState call in this class has no
     * effect.
     */
    public static String traceState(String s, int i, int i1, String s1) {
        return "wxebxrp";
    }
}
