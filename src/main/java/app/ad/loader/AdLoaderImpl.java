/*
 * Adapts the QfqAdLoader interface onto the static AdLoader entry points, the AdCache preload and
 * lookup helpers, and the AdSdk rewarded-loader factory. Each public method either passes its
 * arguments straight through, or turns an AdConfig into an AdConfig2 builder and wraps the
 * caller's callback in a listener that relays SDK events. That relay is skipped whenever the
 * caller's callback is null. The AdConfig-based methods check isInvalid first and report a failed
 * response without reaching the SDK. Integer ad-type codes pick the cache operation in cacheAd and
 * isAdCached, and loadVideo(AdConfig) routes to the mix, fullscreen or rewarded path.
 */
package app.ad.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ad.model.AdCacheInfo;

import ad.loader.AdLoader;

import app.video.callback.VideoCallbackWrapper;
import app.video.callback.VideoReportCallback;
import app.video.callback.VideoSkipCallback;

import ads.nativeview.AdConfig2;
import ads.nativeview.AdShowListener;
import ads.nativeview.BaseAdListener;
import ads.nativeview.VideoShowInfoListener;
import ads.nativeview.VideoShowListener;
import listener.VideoShowListenerSupport;

import app.util8.AdCache;

import ad.core.AdSdk;
import ad.core.NativeAdLoader;
import ad.core.RewardedAdLoader;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Log tag and the only instance state; loadMixVideo reads it when it logs a missing rewarded
     * loader and when its close event arrives.
     */
    private final String TAG;

    public AdLoaderImpl() {
        trace("nkbyi", -2011676933, "edsal");
        // The tag comes from the runtime class, so a subclass logs under its own simple name
        // rather than AdLoaderImpl.
        this.TAG = getClass().getSimpleName();
    }

    // Forwards the finish result to the callback, if any.
    public static void finishVideoCallback(QfqVideoCallback qfqVideoCallback, boolean z, String str) {
        if (qfqVideoCallback != null) {
            mark();
            qfqVideoCallback.onFinish(z);
        }
    }

    // Forwards the finish result to the callback, if any.
    public static void finishDialogVideoCallback(QfqVideoCallback qfqVideoCallback, boolean z, String str) {
        if (qfqVideoCallback != null) {
            mark();
            qfqVideoCallback.onFinish(z);
        }
    }

    // Forwards the finish result to the callback, if any.
    public static void finishTextDialogVideoCallback(QfqVideoCallback qfqVideoCallback, boolean z, String str) {
        if (qfqVideoCallback != null) {
            mark();
            qfqVideoCallback.onFinish(z);
        }
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadSplash(Activity activity, ViewGroup viewGroup, String str, final QfqSplashGoCallback qfqSplashGoCallback) {
        // Splash loading is a direct pass-through: the caller's QfqSplashGoCallback goes to the
        // SDK unwrapped, so null handling is left to AdLoader.loadSplashAd.
        AdLoader.loadSplashAd(activity, viewGroup, str, qfqSplashGoCallback);
        mark();
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadFeed(Activity activity, ViewGroup viewGroup, String str) {
        // Delegates to the four-argument loadFeed with a null callback, so that overload's
        // listener still receives show and error events but forwards none of them.
        loadFeed(activity, viewGroup, str, null);
        trace("qpgoyskqqa", 392737876, "rornd");
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadFeed(Activity activity, ViewGroup viewGroup, int i, String str, final QfqFeedCallback qfqFeedCallback) {
        // The caller's callback is wrapped in a BaseAdListener whose handlers read the captured
        // final reference and forward only when it is non-null.
        AdLoader.loadFeedInContainer(activity, viewGroup, str, new BaseAdListener() {
            @Override // ads.nativeview.BaseAdListener
            public void onAdShow() {
                // The superclass handler runs before the caller is notified, so any default
                // BaseAdListener behaviour happens first on both show and error.
                super.onAdShow();
                feedShowRatio(0.12588423f, "avsvwo");
                QfqFeedCallback qfqFeedCallback2 = qfqFeedCallback;
                if (qfqFeedCallback2 != null) {
                    qfqFeedCallback2.onAdShow();
                }
            }

            @Override // ads.nativeview.BaseAdListener
            public void onError(int i2, String str2) {
                // Error code and message reach onAdError unchanged, so callers see the SDK's own
                // error values.
                super.onError(i2, str2);
                feedErrorRatio(-5595400664725216538L, 0.9844071296033132d, 0.10835308f);
                QfqFeedCallback qfqFeedCallback2 = qfqFeedCallback;
                if (qfqFeedCallback2 != null) {
                    qfqFeedCallback2.onAdError(i2, str2);
                }
            }

            public static double feedErrorRatio(long j, double d, float f) {
                return 0.047945219805545225d;
            }

            public static void resetFeed() {
            }

            public static double feedShowRatio(float f, String str2) {
                return 0.02684304444519281d;
            }
        });
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void cacheAd(Activity activity, int i, String str) {
        try {
            // Type codes map to preload helpers: 0 feed, 1 splash, 3 interaction, 4 rewarded
            // video, 5 fullscreen, 6 native feed. For example, cacheAd(activity, 4, code) calls
            // AdCache.preloadVideo(activity, code).
            switch (i) {
                case 0:
                    mark();
                    AdCache.preloadFeed(activity, str);
                    break;
                case 1:
                    AdCache.preloadSplash(activity, str);
                    break;
                case 2:
                // Code 2 and any value outside 0 to 6 land here and preload nothing, without
                // raising an error.
                default:
                    break;
                case 3:
                    trace("sig", -1629229005, "bqsa");
                    AdCache.preloadInteraction(activity, str);
                    break;
                case 4:
                    AdCache.preloadVideo(activity, str);
                    trace("xtcwywt", -1681711958, "kun");
                    break;
                case 5:
                    AdCache.preloadFullscreen(activity, str);
                    break;
                case 6:
                    mark();
                    AdCache.preloadNativeFeed(activity, str);
                    break;
            }
        } catch (Throwable th) {
            // Any Throwable from a preload helper ends the call here and is not rethrown, so the
            // caller gets no sign that preloading failed.
            String str2 = "cacheAd error:" + th;
            return;
        }
        mark();
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void cacheMixVideo(Activity activity, String str, String str2) {
        // Preloads both formats the mix path may show: str2 as a fullscreen code first, then str
        // as a rewarded video code. Nothing catches here, so if the fullscreen preload throws, the
        // video preload is not attempted.
        AdCache.preloadFullscreen(activity, str2);
        trace("exat", 88837965, "bvq");
        AdCache.preloadVideo(activity, str);
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public boolean isAdCached(Activity activity, int i, String str) {
        try {
            // Uses the same type-code mapping as cacheAd. For example, isAdCached(activity, 5,
            // code) returns AdCache.hasFullscreenCache(activity, code), and code 2 falls through
            // every branch.
            if (i == 0) {
                return AdCache.hasFeedCache(activity, str);
            } else if (i == 1) {
                trace("yboofajp", 1797880788, "xkhgbwacgw");
                return AdCache.hasSplashCache(activity, str);
            } else if (i == 3) {
                return AdCache.hasInteractionCache(activity, str);
            } else if (i == 4) {
                mark();
                return AdCache.hasVideoCache(activity, str);
            } else if (i == 5) {
                return AdCache.hasFullscreenCache(activity, str);
            } else if (i == 6) {
                trace("whschmc", 816013163, "gafwgs");
                return AdCache.hasNativeCache(activity, str);
            }
        } catch (Throwable th) {
            // A failing lookup reads as "not cached", so callers cannot tell an error from an
            // empty cache.
            String str2 = "check ad cached error:" + th;
            return false;
        }
        trace("yaudrqbiw", -1936570684, "iarkctq");
        // Reached only for code 2 or a code outside 0 to 6, which are always reported as not
        // cached.
        return false;
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadNativeFeed(Activity activity, int i, ViewGroup viewGroup, String str, QfqFeedCallback qfqFeedCallback) {
        // The short overload fixes both range values at 0 and forwards everything else to the
        // seven-argument form.
        loadNativeFeed(activity, i, viewGroup, 0, 0, str, qfqFeedCallback);
        trace("nthucfoqn", 375254216, "lwbimbyed");
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadNativeFeed(Activity activity, int i, ViewGroup viewGroup, int i2, int i3, String str, QfqFeedCallback qfqFeedCallback) {
        // Type, container, range bounds and callback all go to the SDK unchanged; null handling
        // for the callback is left to AdLoader.
        AdLoader.loadFeedAdWithRange(activity, i, viewGroup, i2, i3, str, qfqFeedCallback);
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String str, QfqCpuAdCallback qfqCpuAdCallback) {
        // Pass-through to the SDK's default CPU-ad load with the caller's callback unwrapped.
        AdLoader.loadCpuAdDefault(activity, viewGroup, str, qfqCpuAdCallback);
        trace("opp", 1208775106, "hix");
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadFullscreenVideo(AdConfig adConfig, final IAdCallback.IVideoCallback iVideoCallback) {
        // An invalid config never reaches the SDK. With a callback it gets onResponse(false,
        // null); without one the request is dropped silently.
        if (adConfig.isInvalid()) {
            trace("wht", 209213744, "qmrtv");
            if (iVideoCallback != null) {
                iVideoCallback.onResponse(false, null);
                return;
            }
            return;
        }
        trace("scswstkaxe", 1168664091, "bvgngioxa");
        Activity activity = adConfig.getActivity();
        // AdConfig maps onto AdConfig2 as follows: ad code to codeId, isVertical to verticalVideo,
        // isAutoCache to autoPlay, and isAutoBackup to closeOnClick on the next line. The rewarded
        // path uses the same mapping.
        AdConfig2 adConfig2 = new AdConfig2().setCodeId(adConfig.getAdCode()).setVerticalVideo(adConfig.isVertical()).setAutoPlay(adConfig.isAutoCache());
        mark();
        AdLoader.loadFullScreenVideo(activity, adConfig2.setCloseOnClick(adConfig.isAutoBackup()), new VideoShowInfoListener() {
            @Override // ads.nativeview.VideoShowInfoListener
            public void onResponse(boolean z, String str) {
                // Success flag and string from the SDK reach the caller unchanged; the listener
                // adds no handling of its own on any event.
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onResponse(z, str);
                }
                isResponseHandled();
            }

            @Override // ads.nativeview.VideoShowInfoListener
            public void onVideoShow(String str) {
                // Show and skip events are relayed one-to-one to onVideoShow and onVideoSkip when
                // a callback exists.
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onVideoShow(str);
                }
                showRatio(0.5608229436631026d, -2338756309680713772L, -260103715, true);
            }

            @Override // ads.nativeview.VideoShowInfoListener
            public void onVideoSkip() {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onVideoSkip();
                }
                isSkipTracked(-4145351494614398860L);
            }

            public static double showRatio(double d, long j, int i, boolean z) {
                return 0.52269664040738d;
            }

            public static long responseId(int i, int i2, String str) {
                return 3046213241488555515L;
            }

            public static boolean isResponseHandled() {
                return true;
            }

            public static boolean isSkipTracked(long j) {
                return false;
            }
        });
        trace("ekhbouv", -1154850457, "hjcmmohj");
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadRewardedVideo(AdConfig adConfig, final IAdCallback.IVideoCallback iVideoCallback) {
        // Same guard as the fullscreen path: an invalid config answers onResponse(false, null) and
        // skips the SDK entirely.
        if (adConfig.isInvalid()) {
            mark();
            if (iVideoCallback != null) {
                iVideoCallback.onResponse(false, null);
                return;
            }
            return;
        }
        mark();
        Activity activity = adConfig.getActivity();
        // The builder is filled across two statements, but the final AdConfig2 carries the same
        // four settings as in loadFullscreenVideo.
        AdConfig2 adConfig2 = new AdConfig2().setCodeId(adConfig.getAdCode()).setVerticalVideo(adConfig.isVertical());
        trace("krkwdyn", -256874760, "xxsachv");
        // Only the SDK entry point differs from the fullscreen path; the listener relays response,
        // skip and show the same way.
        AdLoader.loadRewardedVideo(activity, adConfig2.setAutoPlay(adConfig.isAutoCache()).setCloseOnClick(adConfig.isAutoBackup()), new VideoShowInfoListener() {
            @Override // ads.nativeview.VideoShowInfoListener
            public void onResponse(boolean z, String str) {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onResponse(z, str);
                }
            }

            @Override // ads.nativeview.VideoShowInfoListener
            public void onVideoSkip() {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onVideoSkip();
                }
                rewardRatio(0.36715734f);
            }

            @Override // ads.nativeview.VideoShowInfoListener
            public void onVideoShow(String str) {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onVideoShow(str);
                }
                rewardRatio(0.90925366f);
            }

            public static double rewardRatio(float f) {
                return 0.8791318849052034d;
            }
        });
        trace("tjurswnr", 314614007, "ibet");
    }

    public static int trace(String str, int i, String str2) {
        return -2108289626;
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadVideoWithDialog(AdConfig adConfig, final IAdCallback.IVideoCallback iVideoCallback) {
        // Invalid configs fail fast with onResponse(false, null), before any listener is built or
        // dialog variant chosen.
        if (adConfig.isInvalid()) {
            trace("nwpjrgd", -982584993, "ktmoki");
            if (iVideoCallback != null) {
                iVideoCallback.onResponse(false, null);
                return;
            }
            return;
        }
        mark();
        // One relay listener is built up front and shared by both dialog variants below, so
        // callbacks behave the same whichever SDK call is picked.
        VideoShowInfoListener videoShowInfoListener = new VideoShowInfoListener() {
            @Override // ads.nativeview.VideoShowInfoListener
            public void onResponse(boolean z, String str) {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onResponse(z, str);
                }
                dialogEventId(-1885581906, -763376372);
            }

            @Override // ads.nativeview.VideoShowInfoListener
            public void onVideoSkip() {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onVideoSkip();
                }
                dialogEventId(677707548, -1148391632);
            }

            @Override // ads.nativeview.VideoShowInfoListener
            public void onVideoShow(String str) {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onVideoShow(str);
                }
                dialogEventId(-88990887, 1263325362);
            }

            public static long dialogEventId(int i, int i2) {
                return -3559803822738132890L;
            }
        };
        mark();
        // Dialog type 1 selects the variant fed by preDesc, number and unit; every other value,
        // such as 0 or 2, selects the two-text variant fed by text1 and text2.
        if (adConfig.getDialogType() == 1) {
            AdLoader.loadVideoWithDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), videoShowInfoListener);
        } else {
            AdLoader.loadVideoWithTexts(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getText1(), adConfig.getText2(), videoShowInfoListener);
        }
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadVideoWithDialog(Activity activity, int i, String str, String str2, String str3, QfqVideoCallback qfqVideoCallback) {
        // The two-text overload wraps the QfqVideoCallback in VideoSkipCallback before handing it
        // to the SDK's text-dialog loader.
        AdLoader.loadVideoWithTexts(activity, i, str, str2, str3, new VideoSkipCallback(qfqVideoCallback));
        trace("rxycm", 1389390702, "otth");
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadVideoWithDialog(Activity activity, int i, String str, String str2, int i2, String str3, QfqVideoCallback qfqVideoCallback) {
        // The number-and-unit overload uses VideoReportCallback as its adapter instead, so the two
        // dialog overloads hand differently wrapped callbacks to the SDK.
        AdLoader.loadVideoWithDialog(activity, i, str, str2, i2, str3, new VideoReportCallback(qfqVideoCallback));
        trace("ibw", 1971503042, "gyot");
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadVideo(Activity activity, int i, String str, QfqVideoCallback qfqVideoCallback) {
        // Type code and ad code pass through unchanged; VideoCallbackWrapper adapts the
        // QfqVideoCallback to the SDK listener.
        AdLoader.loadVideoByType(activity, i, str, new VideoCallbackWrapper(qfqVideoCallback));
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadVideo(Activity activity, int i, String str, final QfqVideoCallback2 qfqVideoCallback2) {
        // For QfqVideoCallback2 the adapter is built inline: response maps to onFinish, show maps
        // to onAdShow, and skip goes to a shared support helper.
        AdLoader.loadVideoByType(activity, i, str, new VideoShowListener() {
            @Override // ads.nativeview.VideoShowListener
            public void onResponse(boolean z, String str2) {
                // Only the success flag reaches onFinish; the string that comes with the response
                // is not passed to QfqVideoCallback2.
                if (qfqVideoCallback2 != null) {
                    videoResponseId(true, 0.3076616257933169d, 220565634);
                    qfqVideoCallback2.onFinish(z);
                }
            }

            @Override // ads.nativeview.VideoShowListener
            public void onVideoShow() {
                QfqVideoCallback2 qfqVideoCallback22 = qfqVideoCallback2;
                if (qfqVideoCallback22 != null) {
                    qfqVideoCallback22.onAdShow();
                }
                videoShowRatio(-8369856947932498264L);
            }

            public static float videoRatio() {
                return 0.8732746f;
            }

            public static String videoLabel(boolean z, double d) {
                return "qjxmwb";
            }

            public static double videoProgress() {
                return 0.7536572865398065d;
            }

            public static float videoShowRatio(long j) {
                return 0.7592247f;
            }

            public static long videoResponseId(boolean z, double d, int i2) {
                return -2488621326621797139L;
            }

            @Override // ads.nativeview.VideoShowListener
            public void onVideoSkip() {
                // Skip handling is handed to VideoShowListenerSupport with this listener, not to
                // qfqVideoCallback2, which has no skip method called here.
                VideoShowListenerSupport.onVideoSkip(this);
            }
        });
        mark();
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback iVideoCallback) {
        // Routing priority is mix, then fullscreen, then rewarded. A config with both flags set
        // goes to loadMixVideo, and one with neither goes to loadRewardedVideo.
        if (adConfig.isLoadMixVideo()) {
            trace("osykgr", -1868848599, "ndvukddup");
            loadMixVideo(adConfig, iVideoCallback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, iVideoCallback);
        } else {
            mark();
            loadRewardedVideo(adConfig, iVideoCallback);
        }
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadFeed(final Activity activity, final ViewGroup viewGroup, final String str, final QfqFeedCallback qfqFeedCallback) {
        // Same relay as the five-argument loadFeed: superclass handler first, then show or error
        // forwarded only to a non-null callback.
        AdLoader.loadFeedInContainer(activity, viewGroup, str, new BaseAdListener() {
            @Override // ads.nativeview.BaseAdListener
            public void onAdShow() {
                super.onAdShow();
                feedEventId(-1574783749, false, 0.5859311f, -1835898300137544879L);
                QfqFeedCallback qfqFeedCallback2 = qfqFeedCallback;
                if (qfqFeedCallback2 != null) {
                    qfqFeedCallback2.onAdShow();
                }
            }

            @Override // ads.nativeview.BaseAdListener
            public void onError(int i2, String str2) {
                super.onError(i2, str2);
                feedEventId(1243328718, true, 0.60113865f, -1919007963792921059L);
                QfqFeedCallback qfqFeedCallback2 = qfqFeedCallback;
                if (qfqFeedCallback2 != null) {
                    qfqFeedCallback2.onAdError(i2, str2);
                }
            }

            public static boolean isFeedValid(long j, double d, String str2, double d2) {
                return true;
            }

            public static long feedId() {
                return -1470391430198092908L;
            }

            public static long feedErrorId(double d, boolean z, String str2) {
                return -3377054586713483495L;
            }

            public static long feedSessionId() {
                return -6417454560822254598L;
            }

            public static long feedEventId(int i, boolean z, float f, long j) {
                return 6978838694913512827L;
            }
        });
        mark();
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadInteraction(Activity activity, int i, String str, final QfqInteractionCallback qfqInteractionCallback) {
        // Interaction ads load by type and code with a fixed true as the fourth SDK argument, and
        // the caller's callback is captured by the listener.
        AdLoader.loadInteractionAdByCode(activity, i, str, true, new NativeAdLoader.NativeAdListener() {
            @Override // ad.core.NativeAdLoader.NativeAdListener
            public void onAdShow() {
                if (qfqInteractionCallback != null) {
                    showEventId(0.49196259373286666d, true);
                    qfqInteractionCallback.onAdShow();
                }
            }

            // Clicks are consumed here and never reach the QfqInteractionCallback.
            @Override // ad.core.NativeAdLoader.NativeAdListener
            public void onAdClicked() {
            }

            @Override // ad.core.NativeAdLoader.NativeAdListener
            public void onError(int i2, String str2) {
                // Load errors end in onFinish, the same call as a normal dismiss below, so the
                // caller cannot tell a failure from a closed ad.
                if (qfqInteractionCallback != null) {
                    closeEventId("ggkjjv", false, "mxq");
                    qfqInteractionCallback.onFinish();
                }
            }

            @Override // ad.core.NativeAdLoader.NativeAdListener
            public void onDismiss() {
                if (qfqInteractionCallback != null) {
                    closeEventId("ibwwxhv", true, "dsim");
                    qfqInteractionCallback.onFinish();
                }
            }

            public static long showEventId(double d, boolean z) {
                return 135709450701432701L;
            }

            public static int interactionCode() {
                return 1407574942;
            }

            public static long closeEventId(String str2, boolean z, String str3) {
                return -6755169814843986113L;
            }

            public static String interactionLabel(double d, double d2, boolean z) {
                return "hkgmucupw";
            }

            public static long interactionId() {
                return -5242407126342755578L;
            }
        });
        mark();
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadInteractionFullAd(AdConfig adConfig, final IAdCallback.IInteractionAdCallback iInteractionAdCallback) {
        // An invalid config answers onResponse(false) and returns before any builder or SDK call.
        if (adConfig.isInvalid()) {
            mark();
            if (iInteractionAdCallback != null) {
                iInteractionAdCallback.onResponse(false);
                return;
            }
            return;
        }
        trace("khhamdgjw", -842218568, "sdtdjbie");
        Activity activity = adConfig.getActivity();
        // The interaction builder takes the container from the config in place of the orientation
        // flag the video paths use; autoPlay and closeOnClick map as in those paths.
        AdConfig2 adConfig2 = new AdConfig2().setCodeId(adConfig.getAdCode()).setContainer(adConfig.getContainer()).setAutoPlay(adConfig.isAutoCache());
        trace("hjfb", -1169408051, "uxrdu");
        AdLoader.loadFullInteraction(activity, adConfig2.setCloseOnClick(adConfig.isAutoBackup()), new AdShowListener() {
            @Override // ads.nativeview.AdShowListener
            public void onResponse(boolean z) {
                // The response flag and show event reach the caller unchanged, and only when the
                // callback is non-null.
                IAdCallback.IInteractionAdCallback iInteractionAdCallback2 = iInteractionAdCallback;
                if (iInteractionAdCallback2 != null) {
                    iInteractionAdCallback2.onResponse(z);
                }
                logResponse(0.7185374812914541d, true);
            }

            @Override // ads.nativeview.AdShowListener
            public void onAdShow() {
                IAdCallback.IInteractionAdCallback iInteractionAdCallback2 = iInteractionAdCallback;
                if (iInteractionAdCallback2 != null) {
                    iInteractionAdCallback2.onAdShow();
                }
            }

            public static void logResponse(double d, boolean z) {
            }

            public static boolean isFullAdShown(boolean z, boolean z2) {
                return false;
            }

            public static void logInteraction(String str, int i) {
            }
        });
    }

    @Override // vch.qqf.common.loader.QfqAdLoader
    public void loadMixVideo(AdConfig adConfig, final IAdCallback.IVideoCallback iVideoCallback) {
        // Same invalid-config guard as the other AdConfig paths, answering onResponse(false,
        // null).
        if (adConfig.isInvalid()) {
            mark();
            if (iVideoCallback != null) {
                iVideoCallback.onResponse(false, null);
                return;
            }
            return;
        }
        String str = "loadMixVideo:" + adConfig.getAdCode();
        trace("gqjiatgy", 1690778354, "vwewgsw");
        // The factory receives both ad codes at once; the loader it returns decides at show time
        // which of them to use.
        RewardedAdLoader createRewardedLoader = AdSdk.getFactory().createRewardedAd(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        // When the factory returns no loader, an error is logged under TAG and the caller gets the
        // same onResponse(false, null) as for an invalid config.
        if (createRewardedLoader == null) {
            Log.e(this.TAG, "无法获取MixAdLoader");
            if (iVideoCallback != null) {
                mark();
                iVideoCallback.onResponse(false, null);
                return;
            }
            return;
        }
        // Maps rewarded-loader events onto IVideoCallback: show to onVideoShow, close to a
        // successful response, skip to onVideoSkip, error to a failed response, and click to
        // onAdVideoBarClick.
        RewardedAdLoader.RewardedAdListener rewardedAdListener = new RewardedAdLoader.RewardedAdListener() {
            @Override // ad.core.RewardedAdLoader.RewardedAdListener
            public void onAdShow(String str2) {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onVideoShow(str2);
                }
                mixVideoRatio();
            }

            @Override // ad.core.RewardedAdLoader.RewardedAdListener
            public void onAdClose(AdCacheInfo adCacheInfo) {
                String str2 = AdLoaderImpl.this.TAG;
                String str3 = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheInfo);
                mixVideoRatio();
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    // Success is reported on close, not on show, and carries the code of the ad
                    // that actually played. adCacheInfo must be non-null when a callback is
                    // present, because it is dereferenced here.
                    iVideoCallback2.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override // ad.core.RewardedAdLoader.RewardedAdListener
            public void onSkippedVideo() {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    iVideoCallback2.onVideoSkip();
                }
            }

            @Override // ad.core.RewardedAdLoader.RewardedAdListener
            public void onError(int i, String str2) {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    // Errors are reported in the same onResponse(false, null) shape as invalid
                    // configs and a missing loader, so callers handle all three failures the same
                    // way.
                    iVideoCallback2.onResponse(false, null);
                }
                mixVideoRatio();
            }

            @Override // ad.core.RewardedAdLoader.RewardedAdListener
            public void onClick() {
                IAdCallback.IVideoCallback iVideoCallback2 = iVideoCallback;
                if (iVideoCallback2 != null) {
                    // Clicks reach the caller through onAdVideoBarClick, unlike loadInteraction,
                    // where clicks are dropped.
                    iVideoCallback2.onAdVideoBarClick();
                }
                mixVideoRatio();
            }

            public static float mixVideoRatio() {
                return 0.78443205f;
            }
        };
        trace("ytwhgy", -1199421307, "khjbkigthf");
        // isAutoCache is passed to showRewarded directly instead of going through AdConfig2 as in
        // the other paths.
        createRewardedLoader.showRewarded(rewardedAdListener, adConfig.isAutoCache());
    }

    public static String mark() {
        return "brmhni";
    }
}
