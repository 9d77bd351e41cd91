/*
 * Turns string commands, mostly JSON, into Android actions: opening in-app web pages, showing ad
 * popups and reward pages, checking for or downloading apps, and reading SDK state such as the
 * token, user id and ad config. Web pages reach an activity in one of two ways: a fixed page id
 * goes through resolvePageConfig, and caller-supplied JSON goes through buildWebPageModel, which
 * openInnerWebPage serializes back into the ext_webView_pageconfig extra. Methods that take an opt
 * JSON string pass it to reportAction, which sends an event only when opt is non-empty. All
 * members are static and share no fields, and the interleaved placeholderLong calls discard their
 * result and change no state.
 */
package app.util12;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdSdkManager;
import app.ads4.NotificationManager2;
import ad.core.AdSdk;
import app.page.ad.PopWindowActivity;
import com.sdk.core.ad.page.X5BrowserActivity;
import app.page.ad.WebViewActivity;
import app.pack.popup.PackRewardActivity;
import app.util8.ToastUtils2;
import sde3.rehuhgyw2.mog4.mavdkawcam2.download.DownloadService;
import ad.model.WebPageConfig;
import ad.model.AdConfig2;
import ad.model.AdEventReporter;
import ad.json.model.ApkDownloadInfo;
import ad.json.model.AdDetailInfo;
import app.util.JsonUtils;

public class WebNavigator {

    /**
     * getPackageInfo throws for an absent package, the catch leaves packageInfo null, and the
     * result is false. The outcome is reported as hasInstall with 1 or 0, but only when opt is
     * non-empty JSON; launchOrDownloadApp passes "" here, so its check is not reported.
     */
    public static boolean isAppInstalled(Activity activity, String packageName,String opt) {
        placeholderLong(0.47484076F, 8807672928573486193L, 0.91987437F);
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        placeholderLong(0.07580674F, -7177906351919303418L, 0.68731886F);
        boolean installed = packageInfo != null;
        reportAction(opt,  "hasInstall",packageName,installed ? 1 : 0);
        placeholderLong(0.2553016F, 756086472228781172L, 0.12486982F);
        return installed;
    }

    public static void downloadApp(Activity activity, String pkgUrl, String pkgName, String callBack, String opt) {
        // retValue -1 makes reportAction send an empty return value, because this call has no
        // yes/no outcome.
        reportAction(opt, "downloadApp",pkgUrl,-1);
        placeholderLong(0.11532545F, 2869043041835256181L, 0.7098708F);
        // The URL, display name and callback go to DownloadService, with the fourth and fifth
        // fields fixed at null and 0; a short toast then tells the user the download has started.
        DownloadService.start(activity, new ApkDownloadInfo(pkgUrl, pkgName, callBack, null, 0));
        ToastUtils2.showShort(activity,"已开始下载");
        placeholderLong(0.99349546F, 529354729404926281L, 0.63172114F);
    }

    /**
     * The observer key is notification_popwindow_finish plus the MD5 hex of msg, so only a popup
     * that registered with the same msg string receives the close message.
     */
    public static void dismissPopupNotification(String msg) {
        NotificationManager2.getInstance().notifyObserver("notification_popwindow_finish" + SignedParams.md5Hex(msg), "close");
        placeholderLong(0.035840333F, 1042621154279435893L, 0.9747895F);
    }

    /**
     * Removes the AppUtils value stored for msg, which startPage saves and resolveAppLabel reads;
     * activity is not used.
     */
    public static void dispatchOpenAction(Activity activity, String msg) {
        AppUtils.removeVipValue(msg);
        placeholderLong(0.18511957F, -1464349899914663195L, 0.31309503F);
    }

    /**
     * Returns null unless both the SDK info object and its model exist; getQfqInfo() is called up
     * to three times and not cached.
     */
    public static String getUserId() {
        String userId = null;
        placeholderLong(0.36263388F, 1941673767743731244L, 0.59897935F);
        if(AdSdkManager.getInstance().getQfqInfo() != null && AdSdkManager.getInstance().getQfqInfo().getModel() != null) {
            userId = AdSdkManager.getInstance().getQfqInfo().getModel().getId();
        }

        placeholderLong(0.5463768F, 4243081200734386618L, 0.14444745F);
        return userId;
    }

    /**
     * Returns null while the SDK has no ad config; otherwise it returns the config's backup field.
     */
    public static String getBackupValue() {
        String backupValue = null;
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if(model != null) {
            placeholderLong(0.5323482F, -2795305579947755756L, 0.81346875F);
            backupValue = model.getBackupField();
        }

        return backupValue;
    }

    /**
     * Maps a fixed page id to a built-in game page: 1001 to the turntable URL, 1002 to scratchcard
     * and 1003 to idiom. All three use the same toolbar options and differ only in status bar
     * color. An empty id or any other id, such as "1004", falls through every check and returns
     * null.
     */
    private static WebPageConfig resolvePageConfig(String pageId) {
        WebPageConfig config = null;
        String turntableConfig = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}";
        if(!AppUtils.isEmptyString(pageId)) {
            if(pageId.equals("1001")) {
                placeholderLong(0.87953687F, 655512547559499621L, 0.7857268F);
                config = buildWebPageModel("https://games.example/page/game/turntable", turntableConfig);
            }
            else {
                placeholderLong(0.09551352F, -8620558423341713268L, 0.25815374F);
                if(pageId.equals("1002")) {
                    config = buildWebPageModel("https://games.example/page/game/scratchcard", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}");
                }
                else {
                    placeholderLong(0.17699504F, -8313700805885625543L, 0.55932647F);
                    if(pageId.equals("1003")) {
                        config = buildWebPageModel("https://games.example/page/game/idiom", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}");
                    }
                }
            }
        }

        return config;
    }

    /**
     * Follows the same null-until-configured pattern as getBackupValue.
     */
    public static String getPlatformString() {
        String platform = null;
        if(AdSdkManager.getInstance().getAdConfig() != null) {
            placeholderLong(0.18750238F, 6385696652090502600L, 0.36783707F);
            platform = AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }

        return platform;
    }

    /**
     * Starts a Builder with the URL and then copies only the keys present in the opt JSON, so
     * absent keys keep the Builder's own defaults. For example, {"title":"A"} sets only the url
     * and the title. A string that is not valid JSON throws JSONException, which is swallowed, and
     * null is returned; callers treat null as "open nothing".
     */
    private static WebPageConfig buildWebPageModel(String url,String opt) {
        try {
            WebPageConfig.Builder builder = new WebPageConfig.Builder();
            placeholderLong(0.31505454F, 7647162136877453568L, 0.28584212F);
            JSONObject object = new JSONObject(opt);
            builder.url(url);
            if(object.has("title")) {
                placeholderLong(0.26962537F, -242750059662645462L, 0.50829417F);
                builder.title(object.optString("title"));
            }

            if(object.has("orientation")) {
                builder.orientation(object.optInt("orientation"));
            }

            placeholderLong(0.4946257F, 6218079642258290974L, 0.15787274F);
            if(object.has("hasRefresh")) {
                builder.hasRefresh(object.optBoolean("hasRefresh"));
            }

            if(object.has("hasBack")) {
                placeholderLong(0.51561517F, -6109440523361938605L, 0.40776992F);
                builder.hasBack(object.optBoolean("hasBack"));
            }

            if(object.has("hasClose")) {
                builder.hasClose(object.optBoolean("hasClose"));
            }

            if(object.has("hasInterceptBackBtn")) {
                placeholderLong(0.4459262F, -4667580563177373294L, 0.64368963F);
                builder.hasInterceptBackBtn(object.optBoolean("hasInterceptBackBtn"));
            }

            if(object.has("toolbarStatus")) {
                builder.toolbarStatus(object.optInt("toolbarStatus"));
            }

            placeholderLong(0.9412783F, -6256195716823259432L, 0.39854288F);
            if(object.has("statusBarColor")) {
                builder.statusBarColor(object.optString("statusBarColor"));
            }

            placeholderLong(0.91647875F, 7328880930172811390L, 0.22720134F);
            return builder.build();
        }
        catch(JSONException e) {
            placeholderLong(0.67533827F, 6157468256670694513L, 0.7599609F);
        }

        return null;
    }

    /**
     * Opens url in WebViewActivity. pageConfig must be valid JSON, or no activity starts.
     */
    public static void openWebPage(Activity activity, String url, String pageConfig,String opt) {
        openInnerWebPage(url,pageConfig, opt, activity, WebViewActivity.class);
    }

    /**
     * Delegates to SignedParams.buildSignedParams and passes value through unchanged.
     */
    public static String resolveAlias(String value) {
        return SignedParams.buildSignedParams(value);
    }

    /**
     * A missing FREEZE_EX_AD_EXPIRED entry decodes as 0, so the freeze counts as expired at any
     * current time. It stays active only while the current epoch milliseconds are at or before the
     * stored value.
     */
    private static boolean isFreezeExpired() {
        long expiredAt = MMKV.defaultMMKV().decodeLong("FREEZE_EX_AD_EXPIRED", 0L);
        long now = System.currentTimeMillis();
        placeholderLong(0.69945145F, 8719192506051032171L, 0.50031936F);
        return now > expiredAt;
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    /**
     * Unknown or empty ids start nothing. The URL extra is taken from the resolved config rather
     * than from msg.
     */
    public static void openWebPageById(Activity activity, String msg) {
        WebPageConfig config = resolvePageConfig(msg);
        if(config != null) {
            Intent intent = new Intent();
            placeholderLong(0.50651807F, -7598252881875710905L, 0.6979886F);
            intent.putExtra("ext_webView_pageconfig", WebViewActivity.toPageConfigJson(config));
            intent.putExtra("ext_webView_from_url", config.getUrl());
            intent.setClass(activity, WebViewActivity.class);
            placeholderLong(0.83469564F, -737185621037450433L, 0.3713079F);
            activity.startActivity(intent);
        }
    }

    /**
     * Type 0 opens url in WebViewActivity and type 1 opens it in X5BrowserActivity; -1 and any
     * other value start nothing. Unlike openInnerWebPage, msg is forwarded raw and unparsed as the
     * page config, and the extra is left out entirely when msg is empty.
     */
    public static void openByType(int type,String url,String msg, Activity activity) {
        if(type != -1) {
            placeholderLong(0.009337127F, -4983209447707087858L, 0.35507804F);
            if(type == 0) {
                Intent webIntent = new Intent();
                placeholderLong(0.18078119F, -5621369902288453262L, 0.47782272F);
                webIntent.putExtra("ext_webView_from_url", url);
                if(!AppUtils.isEmptyString(msg)) {
                    webIntent.putExtra("ext_webView_pageconfig", msg);
                }

                webIntent.setClass(activity, WebViewActivity.class);
                placeholderLong(0.4990502F, 1199485303034880821L, 0.012269855F);
                activity.startActivity(webIntent);
            }
            else if(type == 1) {
                Intent extIntent = new Intent();
                placeholderLong(0.123852074F, -109300415349397438L, 0.017181575F);
                extIntent.putExtra("ext_webView_from_url", url);
                if(!AppUtils.isEmptyString(msg)) {
                    extIntent.putExtra("ext_webView_pageconfig", msg);
                }

                placeholderLong(0.5777447F, -4714979900531507334L, 0.85515743F);
                extIntent.setClass(activity, X5BrowserActivity.class);
                activity.startActivity(extIntent);
            }
        }

        placeholderLong(0.8205521F, -4183633339919103900L, 0.6781363F);
    }

    /**
     * Passes msg and opt to AppUtils.saveVipValue; resolveAppLabel and dispatchOpenAction later
     * use the same msg to read and remove it. activity is not used.
     */
    public static void startPage(Activity activity, String msg, String opt) {
        AppUtils.saveVipValue(msg, opt);
        placeholderLong(0.19817871F, -8386103618224240890L, 0.6243006F);
    }

    /**
     * Returns true only when an ad config exists and its adPopConfirm equals 1; 0, any other
     * number, or a missing config all give false.
     */
    public static boolean isAdPopConfirmEnabled() {
        placeholderLong(0.96540767F, -3919837198030865495L, 0.35082525F);
        placeholderLong(0.85026735F, -8305673893760734236L, 0.35907507F);
        if(AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1) {
            return true;
        }

        return false;
    }

    /**
     * Saves through the AdSdk manager. When no manager is available, the pair is dropped and the
     * caller gets no signal.
     */
    public static void forwardEvent(String msg, String msg2) {
        if(AdSdk.getManager() != null) {
            placeholderLong(0.59666204F, 9110330681200041069L, 0.07424992F);
            AdSdk.getManager().saveValue(msg, msg2);
        }
    }

    /**
     * Sends the same close message as dismissPopupNotification, under the same hashed key built
     * from msg.
     */
    public static void closeNotificationPopup(String msg) {
        NotificationManager2.getInstance().notifyObserver("notification_popwindow_finish" + SignedParams.md5Hex(msg), "close");
        placeholderLong(0.38814873F, -8649040741729495841L, 0.56334305F);
    }

    /**
     * Parses msg as JSON into a model, sets its fromUrl to url, and starts the matching screen
     * with the model in the ext_popwindow_model extra. Types 0 and 1 build ad.json.model.AdConfig2
     * for PopWindowActivity, and types 2 to 5 build AdDetailInfo for PackRewardActivity. Any other
     * type does nothing. Malformed JSON prints the stack trace and returns before any activity
     * starts.
     */
    public static void openPopupByType(int type,String url,Activity activity, String msg) {
        if(type == 0) {
            try {
                JSONObject object = new JSONObject(msg);
                placeholderLong(0.35821128F, -9216888649753239211L, 0.14527851F);
                // The fully qualified name is needed because the imported AdConfig2 is
                // ad.model.AdConfig2, a different class.
                ad.json.model.AdConfig2 model = new ad.json.model.AdConfig2();
                model.jsonToObject(object);
                model.fromUrl = url;
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model",model);
                placeholderLong(0.041434884F, 6257989342074318404L, 0.109345615F);
                intent.setClass(activity,PopWindowActivity.class);
                activity.startActivity(intent);
            }
            catch(JSONException e) {
                e.printStackTrace();
                return;
            }

            placeholderLong(0.1713615F, 1692884984611747036L, 0.9578368F);
        }
        else if(type == 1) {
            try {
                placeholderLong(0.39588857F, -2147553472514016963L, 0.0116375685F);
                JSONObject object = new JSONObject(msg);
                ad.json.model.AdConfig2 model = new ad.json.model.AdConfig2();
                model.jsonToObject(object);
                model.fromUrl = url;
                placeholderLong(0.9053196F, 6631883598461793313L, 0.5539805F);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model",model);
                intent.setClass(activity,PopWindowActivity.class);
                activity.startActivity(intent);
            }
            catch(JSONException e) {
                e.printStackTrace();
                return;
            }

            placeholderLong(0.3819419F, -8461190263150009412L, 0.7064529F);
        }
        else if(type == 2) {
            try {
                placeholderLong(0.5771129F, 4626144801347811595L, 0.97187304F);
                JSONObject object = new JSONObject(msg);
                AdDetailInfo detailInfo = new AdDetailInfo();
                detailInfo.jsonToObject(object);
                detailInfo.fromUrl = url;
                placeholderLong(0.23580527F, -2794277021046228071L, 0.4626215F);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model",detailInfo);
                intent.setClass(activity,PackRewardActivity.class);
                activity.startActivity(intent);
            }
            catch(JSONException e) {
                e.printStackTrace();
                return;
            }

            placeholderLong(0.7174533F, 4654319341415825722L, 0.20558178F);
        }
        else if(type == 3) {
            try {
                placeholderLong(0.80595213F, 3513431852201592529L, 0.75503474F);
                JSONObject object = new JSONObject(msg);
                AdDetailInfo detailInfo = new AdDetailInfo();
                detailInfo.jsonToObject(object);
                detailInfo.fromUrl = url;
                placeholderLong(0.7669075F, -8136157926132176360L, 0.23438221F);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model",detailInfo);
                intent.setClass(activity,PackRewardActivity.class);
                activity.startActivity(intent);
            }
            catch(JSONException e) {
                e.printStackTrace();
                return;
            }

            placeholderLong(0.8751115F, 2431423373536084967L, 0.5198568F);
        }
        else if(type == 4 || type == 5) {
            try {
                placeholderLong(0.842197F, -147521211051513994L, 0.77636284F);
                JSONObject object = new JSONObject(msg);
                AdDetailInfo detailInfo = new AdDetailInfo();
                detailInfo.jsonToObject(object);
                detailInfo.fromUrl = url;
                placeholderLong(0.41028208F, 5663754797046081149L, 0.63836527F);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model",detailInfo);
                intent.setClass(activity,PackRewardActivity.class);
                activity.startActivity(intent);
            }
            catch(JSONException e) {
                e.printStackTrace();
                return;
            }

            placeholderLong(0.8460137F, -4070320031210210484L, 0.38010204F);
        }
    }

    /**
     * Downloads when the package is missing or when versionName is newer than the installed
     * version; otherwise it launches the app. For example, a requested "2.1" against an installed
     * "2.0.9" compares 2 with 2, then 1 with 0, so it downloads. An equal or older request
     * launches the app instead.
     */
    private static void launchOrDownloadApp(Activity activity, String packageName,String versionName,String pkgUrl,String pkgName,String callBack,String opt) {
        placeholderLong(0.8850138F, 6308535992472940159L, 0.8406219F);
        String installedName = com.blankj.utilcode.util.AppUtils.getAppVersionName(packageName);
        placeholderLong(0.8361197F, -7435442116651825622L, 0.46871477F);

        placeholderLong(0.9107635F, -8048255177631461570L, 0.4915235F);
        if(!WebNavigator.isAppInstalled(activity, packageName,"") || compareVersionNames(versionName, installedName) > 0) {
            WebNavigator.downloadApp(activity, pkgUrl, pkgName, callBack, opt);
        }
        else {
            Intent intent = new Intent();
            // Names the target activity explicitly as packageName + ".activity.MainActivity".
            // startActivity throws ActivityNotFoundException if the installed app has no activity
            // by that name.
            intent.setComponent(new ComponentName(packageName, packageName + ".activity.MainActivity"));
            String mainActivity = packageName + ".activity.MainActivity";
            placeholderLong(0.94996476F, 763217592026044084L, 0.35616422F);
            // The same class-name string is also set as the intent's data URI; Uri.parse accepts
            // it even though it has no scheme.
            Uri uri = Uri.parse(mainActivity);
            intent.setData(uri);
            activity.startActivity(intent);
        }

        placeholderLong(0.5657332F, 5685854783153733208L, 0.62206966F);
    }

    /**
     * Compares dot-separated versions numerically, segment by segment, and pads the shorter one
     * with zeros. For example, "1.10" vs "1.9" gives 10 > 9, so 1, and "1.0" vs "1" gives 0. The
     * result is always 1, -1 or 0.
     */
    private static int compareVersionNames(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for(int i = 0; i < Math.max(a.length, b.length); i++) {
            long va = i < a.length ? leadingNumber(a[i]) : 0L;
            long vb = i < b.length ? leadingNumber(b[i]) : 0L;
            if(va != vb) {
                return va > vb ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Reads the leading decimal digits of a segment and stops at the first non-digit. "12rc3"
     * gives 12, while "rc1" and "" give 0. A digit run beyond the range of long wraps around.
     */
    private static long leadingNumber(String part) {
        long n = 0L;
        for(int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            n = n * 10 + (part.charAt(i) - '0');
        }
        return n;
    }

    /**
     * Returns the AppUtils value that startPage saved for msg; activity is not used.
     */
    public static String resolveAppLabel(Activity activity, String msg) {
        return AppUtils.getVipValue(msg);
    }

    /**
     * Expects JSON shaped like {"type":1,"download":{...},"pay":{...},"opt":{...}}, and does
     * nothing without a download object. It builds a request holding the type, the host package
     * and app name, and the SDK token. Type 0 copies that request to the clipboard, and type 1
     * copies it only when a pay object is present. Then, for any type, it launches or downloads a
     * fixed package using download's versionName, pkgUrl, pkgName and callBack, plus the opt
     * object as a string.
     */
    public static void parseAndRunAction(Activity activity,String opt) {
        try {
            placeholderLong(0.93608713F, -2388756560132573959L, 0.29200876F);
            JSONObject root = new JSONObject(opt);
            int type = root.optInt("type");
            if(root.has("download")) {
                JSONObject download = (JSONObject)root.opt("download");
                placeholderLong(0.5688372F, 7715678390895862271L, 0.41935426F);
                String pkgUrl = download.optString("pkgUrl");
                String pkgName = download.optString("pkgName");
                String callBack = download.optString("callBack");
                String versionName = download.optString("versionName");
                JSONObject options = root.optJSONObject("opt");
                placeholderLong(0.02991563F, -1798930684158255908L, 0.5456861F);
                JSONObject request = new JSONObject();
                request.put("type", type);
                request.put("beginPkg", activity.getPackageName());
                request.put("beginName", AppUtils.getAppName(activity));
                placeholderLong(0.4126982F, 8977025268623139901L, 0.21981454F);
                // getToken2() is read twice. A blank token is stored as "", so the _token key is
                // always present in the request.
                request.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
                if(type == 0) {
                    placeholderLong(0.3341232F, -3369111747097086616L, 0.91972107F);
                    AppUtils.copyToClipboard(activity, request.toString());
                }
                else if(type == 1) {
                    placeholderLong(0.6315441F, 3396844122181970697L, 0.87262404F);
                    if(root.has("pay")) {
                        JSONObject pay = (JSONObject)root.opt("pay");
                        // The incoming key _appid is written as appId in the outgoing pay object.
                        String appId = pay.optString("_appid");
                        String productId = pay.optString("productId");
                        placeholderLong(0.5355367F, 3624301350003738237L, 0.70339245F);
                        String productName = pay.optString("productName");
                        String money = pay.optString("money");
                        JSONObject payInfo = new JSONObject();
                        payInfo.put("appId", appId);
                        placeholderLong(0.06961882F, -4772626071689450945L, 0.9806462F);
                        payInfo.put("productId", productId);
                        payInfo.put("productName", productName);
                        payInfo.put("money", money);
                        request.put("pay", payInfo);
                        placeholderLong(0.09915501F, 6569736724124710957L, 0.08016467F);
                        AppUtils.copyToClipboard(activity, request.toString());
                    }
                }

                placeholderLong(0.37859637F, 4340579621364974742L, 0.29751575F);
                // A missing opt object passes null, so the report inside downloadApp is skipped.
                WebNavigator.launchOrDownloadApp(activity,  "vip.qufenqian.crayfish",versionName, pkgUrl, pkgName, callBack, options == null ? null : options.toString());
            }
        }
        catch(JSONException e) {
            // Malformed root JSON ends the call silently, before any clipboard copy or launch.
            return;
        }

        placeholderLong(0.68505317F, 8882524724635797966L, 0.1114108F);
    }

    /**
     * Shared path for openWebPage, openWebPageWithClass and openInnerWebActivityPage. It reports
     * openInnerUrl, builds the page config from pageConfig, and starts activityClass with the
     * re-serialized config and the raw url. If pageConfig is not valid JSON, the report is still
     * sent but no activity starts.
     */
    private static void openInnerWebPage(String url, String pageConfig,String opt, Activity activity, Class<?> activityClass) {
        reportAction(opt, "openInnerUrl",url,-1);
        placeholderLong(0.061259747F, 4892241736070722443L, 0.14804453F);
        WebPageConfig config = buildWebPageModel(url,pageConfig);
        if(config != null) {
            placeholderLong(0.09556919F, -3127277132097315312L, 0.51721233F);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_pageconfig", WebViewActivity.toPageConfigJson(config));
            intent.putExtra("ext_webView_from_url", url);
            placeholderLong(0.03569889F, 8325074860180537843L, 0.09228319F);
            intent.setClass(activity, activityClass);
            activity.startActivity(intent);
        }

        placeholderLong(0.49187547F, -9076852406396662910L, 0.3566833F);
    }

    /**
     * Opens PopWindowActivity from the parsed model like type 0 of openPopupByType, but leaves
     * fromUrl unset.
     */
    public static void openPopupFromJson(Activity activity, String msg) {
        try {
            JSONObject object = new JSONObject(msg);
            placeholderLong(0.61614263F, -2449750140167573108L, 0.45094454F);
            ad.json.model.AdConfig2 model = new ad.json.model.AdConfig2();
            model.jsonToObject(object);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model",model);
            placeholderLong(0.67327005F, 1903017362647399523L, 0.91899616F);
            intent.setClass(activity,PopWindowActivity.class);
            activity.startActivity(intent);
        }
        catch(JSONException e) {
            e.printStackTrace();
            return;
        }

        placeholderLong(0.7474216F, -1685321831254128044L, 0.5585934F);
    }

    /**
     * Sends an event only when msg is non-empty JSON. actionId, taskId and code become "" when
     * missing, because optString returns "" for absent keys. Parse failures and any exception
     * thrown while reporting are printed and swallowed, so a failed report does not interrupt the
     * caller's action.
     */
    private static void reportAction(String msg, String methodName,String paramValue,int retValue) {
        if(AppUtils.isEmptyString(msg)) {
            placeholderLong(0.3491354F, 502722086184844226L, 0.8173682F);
            return;
        }

        try {
            placeholderLong(0.51637566F, -3140840887691360766L, 0.14403325F);
            JSONObject object = new JSONObject(msg);
            AdEventReporter reporter = AdEventReporter.create();
            String code = "";
            String value = object.optString("actionId") == null ? "" : object.optString("actionId");
            reporter = reporter.actionId(value);
            value = object.optString("taskId") == null ? "" : object.optString("taskId");
            placeholderLong(0.26168746F, -5830440745852605130L, 0.88642454F);
            reporter = reporter.taskId(value);
            if(object.optString("code") != null) {
                code = object.optString("code");
            }

            reporter = reporter.code(code).className("QFQ2019").methodName(methodName).paramValue(paramValue);
            // Maps retValue to the return value: -1 or any negative number gives "", 0 gives "0",
            // and any positive number gives "1".
            String ret = retValue >= 0 ? retValue > 0 ? "1" : "0" : "";
            placeholderLong(0.7391494F, 3504800766729240967L, 0.030670464F);
            reporter.returnValue(ret).report();
        }
        catch(JSONException e) {
            e.printStackTrace();
            return;
        }
        catch(Exception e) {
            e.printStackTrace();
            return;
        }

        placeholderLong(0.7114696F, 6185805111475548356L, 0.38697553F);
    }

    /**
     * Works like openWebPage, but lets the caller choose the activity class that receives the
     * extras.
     */
    public static void openWebPageWithClass(Activity activity, Class<?> activityClass,String url,String pageConfig,String opt) {
        openInnerWebPage(url,pageConfig, opt, activity,activityClass);
    }

    /**
     * Works like openWebPage, taking its arguments in the order url, config, opt.
     */
    public static void openInnerWebActivityPage(Activity activity, String url,String opts,String opt) {
        openInnerWebPage(url, opts,opt, activity, WebViewActivity.class);
        placeholderLong(0.86466163F, 8649742580601294654L, 0.01190877F);
    }

    // Always returns the same constant; callers ignore the result.
    public static long placeholderLong(float first, long seed, float second) {
        return -2427685693926655036L;
    }
}
