package app.ads;

import android.app.Activity;
import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

import ad.core.AdSdk;
import ad.core.AdTaskLoader;
import ad.core.InterstitialLoader;
import ad.loader.AdLoader;
import ads.mediation.AdSessionManager;
import ads.mediation.RewardVideoLoader;
import ads.nativeview.AdConfig2;
import ads.sdk.AdSdkManager;
import app.ads2.ChannelBase;
import app.ads2.CodeCallback;
import app.net.AdApiClient;
import app.notch.NotchDetector;
import app.util10.ScreenUtils;
import app.util12.AdSelector;
import app.util12.AppUtils;
import app.util12.SignedParams;
import app.util12.WebNavigator;
import model.update.UpdateStrings;

/**
 * Static front of the ad SDK for the rest of the app: the SDK's ids and switches (from
 * AdSdkManager and its ad config), the H5 helpers of the JS bridges (WebNavigator), the screen
 * insets used by full-screen pages, and the loaders that AdLoader's dialogs need.
 */
public class AdUtils {

    // -------------------- SDK start --------------------

    public static void initSdk(Application application) {
        AdSdk.initSdk(application);
    }

    public static void setAdListener(ChannelBase callback) {
        AdSdkManager.getInstance().setKsCallback(callback);
    }

    // -------------------- ids and switches --------------------

    /** The signed-in user's member id, or null before binduser. */
    public static String getMemberId() {
        return AdSdkManager.getInstance().getQfqId();
    }

    /** The user's token. */
    public static String getUdid() {
        return AdSdkManager.getInstance().getToken2();
    }

    /** The SDK version. */
    public static String getAdToken() {
        return AdSdkManager.getInstance().getSdkVersion();
    }

    public static boolean isDebugMode() {
        return AdSdkManager.getInstance().isDebugMode();
    }

    /** The channel the app was installed from. */
    public static String getDeviceName() {
        return AdSdkManager.getInstance().getChannel();
    }

    /** The app id. */
    public static String getAccountId() {
        return AdSdkManager.getInstance().getAppIdStr();
    }

    public static String getChannelId() {
        return AdSdkManager.getInstance().getChannelId();
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** The device id the ad platforms are given. */
    public static String getAdPlatform() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** The ad config as the server sent it (JSON), or null before it arrived. */
    public static String getAdInfo() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    public static int getTurn() {
        return AdSdkManager.getInstance().getAdConfig() == null ? 0 : AdSdkManager.getInstance().getAdConfig().getTurn();
    }

    public static int getAdTurn() {
        return AdSdkManager.getInstance().getAdConfig() == null ? 0 : AdSdkManager.getInstance().getAdConfig().getAdTurn();
    }

    public static int getAdPopConfirm() {
        return AdSdkManager.getInstance().getAdConfig() == null ? 0 : AdSdkManager.getInstance().getAdConfig().getAdPopConfirm();
    }

    /** The CSJ app id of the ad config. */
    public static String getCsjId() {
        return AdSelector.getPlatformId("csj");
    }

    /** Whole days since the user registered (register_time, epoch milliseconds); 0 when unknown. */
    public static int getRegisterDays() {
        if (AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getRegister_time() <= 0) {
            return 0;
        }
        return (int) ((System.currentTimeMillis() - AdSdkManager.getInstance().getAdConfig().getRegister_time()) / (24L * 60 * 60 * 1000));
    }

    /** How many videos of the given ad type were shown today. */
    public static int getAdTypeName(int adType) {
        return AdSelector.getVideoCount(adType);
    }

    // -------------------- H5 helpers (the JS bridges' writeData, readData, sign, ...) --------------------

    public static void sendEvent(Activity activity, String key, String value) {
        WebNavigator.startPage(activity, key, value);
    }

    public static String getAppVersion(Activity activity, String key) {
        return WebNavigator.resolveAppLabel(activity, key);
    }

    /** Signs the JSON request body. */
    public static String transformString(String params) {
        return SignedParams.buildSignedParams(params);
    }

    public static String buildRequestParams(String params) {
        return SignedParams.buildSignedRequest(params);
    }

    /** Opens the WeChat mini program (user name, path). */
    public static void putParam(String userName, String path) {
        WebNavigator.forwardEvent(userName, path);
    }

    /** Opens a web page: type 0 in the app's web view, 1 in the external one. */
    public static void triggerAd(int type, String url, String pageConfig, Activity activity) {
        WebNavigator.openByType(type, url, pageConfig, activity);
    }

    public static boolean isPackageInstalled(Activity activity, String packageName, String opt) {
        return WebNavigator.isAppInstalled(activity, packageName, opt);
    }

    public static void showAdDialog(Activity activity, String url, String name, String callBack, String opt) {
        WebNavigator.downloadApp(activity, url, name, callBack, opt);
    }

    /** Asks to install a downloaded APK (content = its file); the callback gets the result code. */
    public static void reportInstalled(Activity activity, UpdateStrings apk, CodeCallback callback) {
        AppUtils.installApk(activity, apk.content, callback);
    }

    /** Opens the pop window of the given type for the JSON config; results come back under id. */
    public static void showAd(int type, String id, Activity activity, String config) {
        WebNavigator.openPopupByType(type, id, activity, config);
    }

    public static void showInterstitialAd(Activity activity, int interactionType, String codeId) {
        AdLoader.loadInteractionAd(activity, interactionType, new AdConfig2().setCodeId(codeId), null);
    }

    public static InterstitialLoader createInterstitialLoader() {
        return new AdSessionManager();
    }

    public static AdTaskLoader createAdFactory() {
        return new RewardVideoLoader();
    }

    public static AdTaskLoader getAdDialog() {
        return new RewardVideoLoader();
    }

    /** Sends an app event (not to Sensors) with its type, id, source and group. */
    public static void reportAdClick(String eventName, String type, String id, String source, String group) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("id", id);
            params.put("source", source);
            params.put("group", group);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdApiClient.getInstance().sendEvent(eventName, params, null, null);
    }

    /** Closes the pop window opened under this id (showAd), once its opener has a result. */
    public static void logMessage(String message) {
        WebNavigator.closeNotificationPopup(message);
    }

    // -------------------- screen --------------------

    /** Sets the status bar: full screen (with dark icons when darkIcons), else the colour background. */
    public static void showSplashAd(Activity activity, boolean fullScreen, String background, boolean darkIcons) {
        AppUtils.setStatusBar(activity, fullScreen, background, darkIcons);
    }

    /** Whether the screen has a notch (cut-out). */
    public static boolean isFullScreen(Activity activity) {
        return NotchDetector.getInstance().hasNotch(activity);
    }

    /** The notch height. */
    public static int getStatusBarHeight(Activity activity) {
        return NotchDetector.getInstance().getNotchHeight(activity);
    }

    /** The status bar height. */
    public static int getWindowFlags(Activity activity) {
        return ScreenUtils.getStatusBarHeight(activity);
    }
}
