/*
 * Turns a request config and an Activity into a loader for one ad format, first picking an AdInfo
 * from AdSelector and then a concrete loader class by that AdInfo's channel. AdSelector is reached
 * through a backup entry, an entry keyed by the config's ad code, or a position key. Public load
 * methods do the selection and hand off to private or public builders that repeat the same gates:
 * a non-null Activity, an ad config from AdSdkManager whose ad turn is nonzero, and, in most
 * builders, login-callback checks. A failed gate, an AdInfo without an ad id or an unmatched
 * channel yields null, so callers must null-check each result.
 */
package app.ads4;

import android.app.Activity;

import ad.model.AdInfo;
import ad.model.AdRequestConfig;

import ad.core.AdLoadListener;
import ad.core.AdSdk;
import ad.core.BannerLoader;
import ad.core.FeedAdLoader;
import ad.core.InterstitialAdLoader;
import ad.core.NativeAdLoader;
import ad.core.OfferAdLoader;
import ad.core.OverlayAdLoader;
import ad.core.RewardedAdLoader;
import ad.core.TaskAdManager;
import ad.core.VideoAdLoader;

import ads.mediation.CsjAdLoader;
import ads.mediation.FullScreenAd;
import ads.mediation.FullVideoAdapter;
import ads.mediation.GMBannerAdapter;
import ads.mediation.GroMoreFeedAd;
import ads.mediation.InteractionAdLoader;
import ads.mediation.InterstitialAdAdapter;
import ads.mediation.InterstitialAdAdapter2;
import ads.mediation.InterstitialAdProvider;
import ads.mediation.InterstitialAdapter;
import ads.mediation.MixedAdLoader;
import ads.mediation.NativeFeedAdAdapter;
import ads.mediation.NativeAdProvider;
import ads.mediation.PangleBannerAd;
import ads.mediation.RewardVideoAdAdapter;
import ads.mediation.RewardVideoAdapter;
import ads.mediation.RewardVideoLoader2;
import ads.mediation.SplashAd;
import ads.mediation.SplashAd2;
import ads.mediation.TopOnSplashAd;

import ads.sdk.AdSdkManager;

import app.util12.AdSelector;
import app.util12.AppUtils;
import app.util12.WebNavigator;

/**
 * Creates ad loaders; the implementation is chosen by the ad's channel
 * ("csj_un", "top_un" or "csj").
 */
public class AdFactory {
    /**
     * Returns null while WebNavigator reports ad pop confirmation enabled; otherwise the backup
     * entry for 5 goes to buildFeedLoader, the same builder loadRewardAd feeds from
     * AdSelector.getAd with 5.
     */
    public static FeedAdLoader loadSplashAd(AdRequestConfig configBuilderparam,Activity context) {
        if(WebNavigator.isAdPopConfirmEnabled())
        {
            return null;
        }
        AdInfo ad = AdSelector.getBackupAd(5);
        return buildFeedLoader(ad,configBuilderparam,context);
    }

    /**
     * Works on an already chosen AdInfo, shared by loadInterstitialAd (backup entry 3) and
     * loadFullScreenAd (ad-code entry 3). A loader is made only when shouldShow(true) returns
     * false, isClosed() returns false and the ad has an id; a channel outside the three cases
     * falls out of the switch to null.
     */
    public static NativeAdLoader createInterstitialAd(AdInfo cacheAd,AdRequestConfig configBuilderparam,Activity context) {
        if (context == null) {
            return null;
        }
        if(!isAdTurnEnabled())
        {
            return null;
        }
        if (!AdSdk.getLoginCallback().shouldShow(true) && !AdSdk.getLoginCallback().isClosed()) {
            if (AppUtils.hasAdId(cacheAd)) {
                switch (cacheAd.getChannel()) {
                    case "top_un":
                        return new InterstitialAdapter(configBuilderparam,cacheAd,context);
                    case "csj":
                        return new InteractionAdLoader(configBuilderparam,cacheAd,context);
                    case "csj_un":
                        return new InterstitialAdProvider(configBuilderparam,cacheAd,context);
                }
            }
        }
        return null;
    }

    /**
     * Uses the inverted form of the login gate with early returns and also refuses when isLoaded()
     * is true. The "csj" case names ads.mediation.FeedAdLoader in full because
     * ad.core.FeedAdLoader is the imported FeedAdLoader.
     */
    public static OverlayAdLoader createBannerAd(AdRequestConfig configBuilderparam,AdInfo adInfo,Activity context) {
        if (context == null) {
            return null;
        }
        if(!isAdTurnEnabled())
        {
            return null;
        }
        if (AdSdk.getLoginCallback().shouldShow(true) || AdSdk.getLoginCallback().isClosed()) {
            return null;
        }
        if(AdSdk.getLoginCallback().isLoaded())
        {
            return null;
        }
        if (AppUtils.hasAdId(adInfo)) {
            switch (adInfo.getChannel()) {
                case "top_un":
                    return new NativeFeedAdAdapter(configBuilderparam,adInfo, context);
                case "csj":
                    return new ads.mediation.FeedAdLoader(configBuilderparam,adInfo, context);
                case "csj_un":
                    return new NativeAdProvider(configBuilderparam,adInfo, context);
            }
        }
        return null;
    }

    /**
     * Same gate as createInterstitialAd plus an early null when isReady() is true. keyValue goes
     * unchanged to each constructor; loadFeedAd passes null and loadFeedAdFromCache passes "csj".
     */
    private static VideoAdLoader createFeedAd(AdInfo adInfo,AdRequestConfig configBuilderparam
            , String keyValue, Activity context) {
        if (context == null) {
            return null;
        }
        if(!isAdTurnEnabled())
        {
            return null;
        }
        if (!AdSdk.getLoginCallback().shouldShow(true) && !AdSdk.getLoginCallback().isClosed()) {
            if(AdSdk.getLoginCallback().isReady())
            {
                return null;
            }
            if (AppUtils.hasAdId(adInfo)) {
                switch (adInfo.getChannel()) {
                    case "top_un":
                        return new TopOnSplashAd(configBuilderparam,adInfo, keyValue, context);
                    case "csj":
                        return new SplashAd(configBuilderparam,adInfo, keyValue, context);
                    case "csj_un":
                        return new SplashAd2(configBuilderparam,adInfo, keyValue, context);
                }
            }
        }
        return null;
    }


    /**
     * Unlike the other builders this applies no login-callback check and accepts only the "csj_un"
     * channel, so "csj" or "top_un" entries yield null. loadDrawAd passes a null key;
     * loadDrawVideoAd passes null or a random channel.
     */
    public static InterstitialAdLoader createDrawAd(AdInfo adInfo,AdRequestConfig configBuilderparam
            , String keyValue, Activity context) {
        if (context == null) {
            return null;
        }
        if(!isAdTurnEnabled())
        {
            return null;
        }
        if (AppUtils.hasAdId(adInfo)&&adInfo.getChannel().equals("csj_un")) {
            return new InterstitialAdAdapter(configBuilderparam,adInfo, keyValue, context);
        }
        return null;
    }

    /**
     * Shared by loadSplashAd and loadRewardAd. The "top_un" constructor also gets a null key,
     * while the "csj" FullScreenAd constructor takes no key.
     */
    private static FeedAdLoader buildFeedLoader(AdInfo adInfo
            ,AdRequestConfig configBuilderparam,Activity context) {
        if (context == null) {
            return null;
        }
        if(!isAdTurnEnabled())
        {
            return null;
        }
        if (!AdSdk.getLoginCallback().shouldShow(true) && !AdSdk.getLoginCallback().isClosed()) {
            if (AppUtils.hasAdId(adInfo)) {
                switch (adInfo.getChannel()) {
                    case "top_un":
                        return new InterstitialAdAdapter2(configBuilderparam
                                ,adInfo, null, context);
                    case "csj":
                        return new FullScreenAd(configBuilderparam,adInfo, context);
                    case "csj_un":
                        // The "csj_un" loader receives a null key.
                        return new FullVideoAdapter(configBuilderparam,adInfo, null, context);
                }
            }
        }
        return null;
    }

    /**
     * Reached from loadNativeAd with a null key and from loadCsjNativeAd with "csj"; the key is
     * handed unchanged to whichever of the three loaders the channel selects.
     */
    private static AdLoadListener createNativeAd(AdInfo adInfo,AdRequestConfig configBuilderparam
            , String key, Activity context) {
        if (context == null) {
            return null;
        }
        if(!isAdTurnEnabled())
        {
            return null;
        }
        if (AdSdk.getLoginCallback().shouldShow(true) || AdSdk.getLoginCallback().isClosed()) {
            return null;
        }
        if (AppUtils.hasAdId(adInfo)) {
            switch (adInfo.getChannel()) {
                case "csj":
                    return new RewardVideoLoader2(configBuilderparam,adInfo, key, context);
                case "csj_un":
                    return new RewardVideoAdapter(configBuilderparam,adInfo, key, context);

                case "top_un":
                    return new RewardVideoAdAdapter(configBuilderparam,adInfo, key, context);
            }
        }
        return null;
    }

    /**
     * Same pop-confirm guard as loadSplashAd, then uses the backup entry for 0 rather than the
     * ad-code lookup that loadBannerAdFromCache makes.
     */
    public static OverlayAdLoader loadBannerAd(AdRequestConfig configBuilderparam,Activity context) {
        if(WebNavigator.isAdPopConfirmEnabled())
        {
            return null;
        }
        AdInfo adInfo = AdSelector.getBackupAd(0);
        return createBannerAd(configBuilderparam,adInfo,context);
    }

    /**
     * Has no guard of its own; all gates live in createBannerAd. configBuilderparam must be
     * non-null because getAdCode() runs before any Activity check.
     */
    public static OverlayAdLoader loadBannerAdFromCache(AdRequestConfig configBuilderparam,Activity context) {
        AdInfo adInfo =
                AdSelector.getAd(configBuilderparam.getAdCode(), 0);
        return createBannerAd(configBuilderparam,adInfo,context);
    }

    /**
     * Checks the Activity and ad turn before the lookup and returns null for an empty key, so
     * getAdForPosition only sees a non-empty key. createDrawAd then repeats the Activity and
     * ad-turn checks.
     */
    public static InterstitialAdLoader loadDrawAd(AdRequestConfig configBuilderparam,String key,
                                                  Activity context) {
        if (context == null) {
            return null;
        }
        if(!isAdTurnEnabled())
        {
            return null;
        }
        if(AppUtils.isEmptyString(key))
        {
            return null;
        }
        AdInfo adInfo =
                AdSelector.getAdForPosition(configBuilderparam.getAdCode(),key,7);
        InterstitialAdLoader nativeAdLoader = null;
        if (AppUtils.hasAdId(adInfo)) {
            nativeAdLoader = createDrawAd(adInfo,configBuilderparam,null,context);
        }
        return nativeAdLoader;
    }

    /**
     * Returns a new CsjAdLoader for the Activity with none of the gates the other methods apply.
     */
    public static TaskAdManager createTemplateLoader(Activity context) {
        return new CsjAdLoader(context);
    }

    /**
     * Looks up the ad-code entry for 2 and builds only for "csj" (PangleBannerAd) or "csj_un"
     * (GMBannerAdapter); "top_un" and any other channel fall through to the still-null
     * bgmAdLoader.
     */
    public static BannerLoader loadFullScreenVideoAd(AdRequestConfig configBuilderparam,Activity context) {
        if (context == null) {
            return null;
        }
        if(!isAdTurnEnabled())
        {
            return null;
        }
        if (AdSdk.getLoginCallback().shouldShow(true) || AdSdk.getLoginCallback().isClosed()) {
            return null;
        }
        AdInfo adInfo =
                AdSelector.getAd(configBuilderparam.getAdCode(), 2);
        BannerLoader bgmAdLoader = null;
        if (AppUtils.hasAdId(adInfo)) {
            if (adInfo.getChannel().equals("csj")) {
                return new PangleBannerAd(configBuilderparam,adInfo, context);
            } else if (adInfo.getChannel().equals("csj_un")) {
                return new GMBannerAdapter(configBuilderparam,adInfo, context);
            }
        }
        return bgmAdLoader;
    }

    /**
     * Constructs a MixedAdLoader straight from the two keys, with no ad-turn, login or null check.
     */
    public static RewardedAdLoader createDownloadDialog(Activity context, String key1,
                                                        String key2) {
        MixedAdLoader nativeAdLoader = new MixedAdLoader(context, key1, key2);
        return nativeAdLoader;
    }

    public static NativeAdLoader loadInterstitialAd(AdRequestConfig configBuilderparam,Activity context) {
        AdInfo adInfo = AdSelector.getBackupAd(3);
        return createInterstitialAd(adInfo,configBuilderparam,context);
    }

    /**
     * Nested form of the login gate: only when shouldShow(true), isClosed() and isLoaded() all
     * return false does it look up an entry through getCsjUnFeedAd, and GroMoreFeedAd is the only
     * loader it can return.
     */
    public static OfferAdLoader loadNativeExpressAd(AdRequestConfig configBuilderparam,Activity context) {
        if (context == null) {
            return null;
        }
        if(!isAdTurnEnabled())
        {
            return null;
        }
        if (!AdSdk.getLoginCallback().shouldShow(true)) {
            if(!AdSdk.getLoginCallback().isClosed())
            {
                if(AdSdk.getLoginCallback().isLoaded())
                {
                    return null;
                }
                AdInfo adInfo =
                        AdSelector.getCsjUnFeedAd(configBuilderparam.getAdCode(), 0);
                if (AppUtils.hasAdId(adInfo)) {
                    return new GroMoreFeedAd(configBuilderparam,adInfo,context);
                }
            }
        }
        return null;
    }

    public static double trackEvent(String key, long context, long adInfo) {
        return 0.26695377279226695;
    }

    /**
     * Prefers the backup entry for 4. Only when that is null and key is non-empty does it look up
     * by position, tagging a found entry with source "csj_backup". Example: no backup and key "k"
     * gives getAdForPosition(code, "k", 4); no backup and an empty key returns null before
     * createNativeAd is reached.
     */
    public static AdLoadListener loadNativeAd(AdRequestConfig configBuilderparam,String key,
                                              Activity context) {
        if(WebNavigator.isAdPopConfirmEnabled())
        {
            return null;
        }
        AdInfo adInfo = AdSelector.getBackupAd(4);

        if (adInfo == null) {
            if(AppUtils.isEmptyString(key))
            {
                return null;
            }
            adInfo =
                    AdSelector.getAdForPosition(configBuilderparam.getAdCode(), key, 4);
            if (adInfo != null) {
                adInfo.setSource("csj_backup");
            }
        }
        return createNativeAd(adInfo,configBuilderparam,null,context);
    }

    public static AdLoadListener loadCsjNativeAd(AdRequestConfig configBuilderparam,Activity context) {
        AdInfo adInfo = AdSelector.getAd(configBuilderparam.getAdCode() , 4);
        return createNativeAd(adInfo,configBuilderparam,"csj",context);
    }

    /**
     * Same fallback as loadNativeAd for 1, except the key is not checked for emptiness before
     * getAdForPosition is called.
     */
    public static VideoAdLoader loadFeedAd(AdRequestConfig configBuilderparam,String key,Activity context) {
        if(WebNavigator.isAdPopConfirmEnabled())
        {
            return null;
        }
        AdInfo adInfo = AdSelector.getBackupAd(1);
        if (adInfo == null) {
            adInfo = AdSelector.getAdForPosition(configBuilderparam.getAdCode(),
                    key, 1);
            if (adInfo != null) {
                adInfo.setSource("csj_backup");
            }
        }
        return createFeedAd(adInfo,configBuilderparam,null,context);
    }

    /**
     * The key passed on depends on the pop-confirm flag: null while it is enabled, else
     * AdSelector.getRandomChannel of the ad's channel. Example: flag enabled gives
     * createDrawAd(ad, config, null, context).
     */
    public static InterstitialAdLoader loadDrawVideoAd(AdRequestConfig configBuilderparam,Activity context) {
        if (context == null) {
            return null;
        }
        if(!isAdTurnEnabled())
        {
            return null;
        }
        AdInfo adInfo = AdSelector.getAd(configBuilderparam.getAdCode(), 7);
        InterstitialAdLoader nativeAdLoader = null;
        if (AppUtils.hasAdId(adInfo)) {
            String key;
            if(WebNavigator.isAdPopConfirmEnabled())
            {
                key = null;
            }
            else
            {
                key = AdSelector.getRandomChannel(adInfo.getChannel());
            }
            nativeAdLoader = createDrawAd(adInfo,configBuilderparam,key,context);
        }
        return nativeAdLoader;
    }

    public static FeedAdLoader loadRewardAd(AdRequestConfig configBuilderparam,Activity context) {
        AdInfo adInfo = AdSelector.getAd(configBuilderparam.getAdCode() , 5);
        return buildFeedLoader(adInfo,configBuilderparam,context);
    }

    public static NativeAdLoader loadFullScreenAd(AdRequestConfig configBuilderparam,Activity context) {
        AdInfo adInfo = AdSelector.getAd(configBuilderparam.getAdCode() , 3);
        return createInterstitialAd(adInfo,configBuilderparam,context);
    }

    public static VideoAdLoader loadFeedAdFromCache(AdRequestConfig configBuilderparam,Activity context) {
        AdInfo adInfo = AdSelector.getAd(configBuilderparam.getAdCode() , 1);
        return createFeedAd(adInfo,configBuilderparam,"csj",context);
    }

    /**
     * The null check on getAdConfig() runs first so getAdTurn() is never called on a missing
     * config; any nonzero turn value, negative included, counts as enabled.
     */
    private static boolean isAdTurnEnabled() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    public static boolean isAvailable() {
        return true;
    }
}
