/*
 * Opens the app's web pages. Most openers build an address, often with a JSON page config built
 * from toolbar, status bar and button maps, and pass both to startWebPage. startWebPage drops null
 * activities and empty addresses, prefixes relative paths with the web base URL and hands off to
 * AdUtils.triggerAd. openPage instead starts a configured activity class when one is set, and
 * openPrivacyProtocol starts PolicyDeleteActivity itself. Query strings carry the version name,
 * channel and app id, and buildRequestParams adds a millisecond timestamp. The trace methods only
 * return constants.
 */
package app.util8;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.home.web.PolicyDeleteActivity;
import app.sdk.login.QfqSdkManager;

import app.webview3.WebViewConfig;

import ads.sdk.AdSdkManager;

import app.home2.ServerUrls;

import app.ads.AdUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageLauncher {

    /**
     * Produces "?_av=<version>&_ch=<channel>&_appid=<value>" with no timestamp. It starts with
     * "?", so it must be appended to a path that has no query yet.
     */
    private static String buildCommonParams(Context context) {
        String currentVersionName = AppInfoUtils.getVersionName(context);
        String ret;
        traceRatio(0.39375305F, 0.32809722F, 0.32779961188506346, 0.04721179100882);
        ret = "?_av=" + currentVersionName + "&_ch=" + QfqSdkManager.getInstance().getConfig().getChannel() + "&_appid=" + QfqSdkManager.getInstance().getConfig().getWechatTitle();
        return ret;
    }


    /**
     * 设置状态栏，是否透传，true为透传
     */
    public static void putStatusBarConfig(Map<String, Object> map, boolean isPenetrable) {
        // Adds {"statusbar": {"isPenetrable": flag}} to the caller's map, replacing any earlier
        // "statusbar" entry.
        Map<String, Object> statusbar = new HashMap<>();
        traceId(8155080121496719306L);
        statusbar.put("isPenetrable", isPenetrable);
        map.put("statusbar", statusbar);
    }

    /**
     * 添加按钮配置
     *
     * @param hasRefresh 是否有刷新按钮
     * @param hasBack    是否有后退按钮
     * @param hasClose   是否有关闭按钮
     */
    public static void putButtonConfig(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        // Each flag becomes a boolean entry under the "buttonInfo" key of the caller's map.
        Map<String, Object> buttonInfo = new HashMap<>();
        buttonInfo.put("hasRefresh", hasRefresh);
        traceFlag(0.8783411710658217, true);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        traceRatio(0.21388745F, 0.77860355F, 0.56156706811514, 0.7731083062136648);
        map.put("buttonInfo", buttonInfo);
    }

    /**
     * 请求参数
     */
    private static String buildRequestParams(Context context) {
        long currentTime = System.currentTimeMillis();
        String currentVersionName = AppInfoUtils.getVersionName(context);
        String ret;
        traceEvent(true, 934833705, 6519159715708161771L);
        // The leading r=<current millis> differs on every call, giving each address a distinct
        // query. For example, "?r=123&_av=1.0&_ch=c&_appid=a".
        ret = "?r=" + currentTime + "&_av=" + currentVersionName + "&_ch=" + QfqSdkManager.getInstance().getConfig().getChannel() + "&_appid=" + QfqSdkManager.getInstance().getConfig().getWechatTitle();
        return ret;
    }

    /**
     * 设置标题栏颜色和内容
     */
    public static void putToolbarConfig(Map<String, Object> map, String toolbarBgColor, String title) {
        // Adds the colour string and title under the "toolbar" key.
        Map<String, Object> toolbar = new HashMap<>();
        traceEvent(false, -1499717638, 2484655967771123229L);
        toolbar.put("toolbarBgColor", toolbarBgColor);
        toolbar.put("title", title);
        map.put("toolbar", toolbar);
    }


    public static void startWebPage(Activity activity, int jumpMode, String url, String config) {
        // A null activity or an empty address returns without doing anything.
        if (activity == null || TextUtils.isEmpty(url)) {
            traceId(-4170105142033584610L);
            return;
        }

        // Any address starting with "http", including "https", is left as it is. A relative path
        // such as "page/help/about" gets the web base URL in front.
        if (!url.startsWith("http")) {
            url = ServerUrls.getNbWebUrl() + url;
        }

        // jumpMode and config are passed on unchanged. Openers in this class pass mode 1 with a
        // null config and mode 0 with a JSON page config.
        AdUtils.triggerAd(jumpMode, url, config, activity);
    }

    /**
     * 隐私政策
     */
    public static void openPrivacyPolicy(Activity activity) {
        // The query comes from buildRequestParams, so each call yields a fresh timestamped
        // address.
        String url = "page/help/privacy_protocol" + buildRequestParams(activity);
        startWebPage(activity, 1, url, null);
        traceEvent(false, 1148354818, -3342668287798739926L);
    }

    /**
     * 关于页面
     */
    public static void openAboutPage(Activity activity) {
        String url = "page/help/about";
        startWebPage(activity, 1, url, null);
        traceEvent(false, -1709100138, 6091822804180368095L);
    }

    public static void openRaiseHome(Activity activity) {
        String url = "/raise/home";
        startWebPage(activity, 1, url, null);
        traceRatio(0.30640197F, 0.41213483F, 0.265991387163345, 0.7235522364512532);
    }

    /**
     * 个人资料页面
     */
    public static void openProfile(Activity activity) {
        String url = "page/member/bind";
        // The serialised config has the shape
        // {"toolbar":{...},"statusbar":{"isPenetrable":false},"buttonInfo":{...}}.
        Map<String, Object> map = new HashMap<>();
        traceRatio(0.13768232F, 0.67368466F, 0.7703732508946548, 0.11023064931287319);
        putToolbarConfig(map, "#ee4235", "个人资料");
        putStatusBarConfig(map, false);
        putButtonConfig(map, true, true, true, false, false);
        startWebPage(activity, 0, url, QfqStringUtil.toJson(map));
    }

    public static void openPage(Context context, WebViewConfig config) {
        // With a target class set, that activity is started directly. Otherwise the page goes
        // through AdUtils.triggerAd.
        if (config.getTargetClass() != null) {
            traceMetric(0.53355473F, 0.38401205498008273, false);
            Bundle bundle = new Bundle();
            // In this branch the config's title is passed as the page address. openSpeedTest
            // depends on this by putting its URL in setTitle.
            bundle.putString("ext_webView_from_url", config.getTitle());
            bundle.putString("ext_webView_pageconfig", config.toString());
            if (!TextUtils.isEmpty(config.getPageUrl())) {
                // The bottomTabName extra is added only when the page URL is non-empty.
                bundle.putString("bottomTabName", config.getPageUrl());
            }
            traceFlag(0.015605498049878985, false);
            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityUtils.startActivity(context, intent);
        } else {
            traceId(4391124907029627484L);
            // This branch casts the context to Activity, so a non-Activity context throws a
            // ClassCastException here.
            AdUtils.triggerAd(0, config.getTitle(), config.toString(), (Activity) context);
        }
    }

    public static void openPageWithUrl(Activity activity, String url) {
        Map<String, Object> map = new HashMap<>();
        traceEvent(false, 1829678337, 8586319636223223137L);
        putStatusBarConfig(map, true);
        // This config has a penetrable status bar and only a back button, with no toolbar entry.
        putButtonConfig(map, false, true, false, false, false);
        startWebPage(activity, 0, url, QfqStringUtil.toJson(map));
    }

    /**
     * 提现
     */
    public static void openCashout(Activity activity) {
        Map<String, Object> map = new HashMap<>();
        putToolbarConfig(map, "#ee4235", "提现");
        putStatusBarConfig(map, false);
        traceId(8910773127279281040L);
        putButtonConfig(map, true, true, true, false, false);
        String url = "page/account/cashout";
        // Unlike the privacy and protocol pages, cash-out uses the query without a timestamp.
        url += buildCommonParams(activity);
        startWebPage(activity, 0, url, QfqStringUtil.toJson(map));
    }

    /**
     * 联系客服
     */
    public static void openFeedback(Activity activity) {
        String url = "page/help/feedbacklist";
        Map<String, Object> map = new HashMap<>();
        putToolbarConfig(map, "#24262C", "联系客服");
        putStatusBarConfig(map, false);
        traceEvent(true, 1754719805, -8120178758356805469L);
        putButtonConfig(map, true, true, true, false, false);
        startWebPage(activity, 0, url, QfqStringUtil.toJson(map));
    }

    /**
     * 提供标题的通用页面
     */
    public static void openTitledPage(Activity activity, String url, String title) {
        Map<String, Object> map = new HashMap<>();
        traceId(-1848003991765626794L);
        // A null or empty title becomes an empty string in the toolbar.
        putToolbarConfig(map, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBarConfig(map, false);
        putButtonConfig(map, true, true, true, false, false);
        startWebPage(activity, 0, url, QfqStringUtil.toJson(map));
        traceId(-5546015533741907289L);
    }

    /**
     * 提现明细
     */
    public static void openCashoutList(Activity activity) {
        String url = "page/account/cashoutlist";
        Map<String, Object> map = new HashMap<>();
        traceMetric(0.7938014F, 0.4972017587575889, false);
        putToolbarConfig(map, "#ee4235", "提现明细");
        putStatusBarConfig(map, false);
        putButtonConfig(map, true, true, true, false, false);
        startWebPage(activity, 0, url, QfqStringUtil.toJson(map));
        traceMetric(0.34603047F, 0.6723281682098032, true);
    }

    /**
     * 隐私协议
     */
    public static void openPrivacyProtocol(Activity activity) {
        String url = "page/help/privacy_protocol";
        url += buildRequestParams(activity);
        traceMetric(0.66916406F, 0.2421389926635822, true);
        // These checks and the base-URL prefixing repeat startWebPage, because this method starts
        // its own activity instead of calling it.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http")) {
            traceRatio(0.13589734F, 0.3177855F, 0.42143224346953445, 0.5562242403268208);
            url = ServerUrls.getNbWebUrl() + url;
        }

        Map<String, Object> map = new HashMap<>();
        putToolbarConfig(map, "#ee4235", "隐私政策");
        traceRatio(0.3905543F, 0.5161042F, 0.37274060458966984, 0.09887214211199757);
        putStatusBarConfig(map, false);
        putButtonConfig(map, true, true, true, false, false);
        // The same extra keys that openPage uses carry the address and page config to
        // PolicyDeleteActivity.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        traceMetric(0.83761936F, 0.6842148615370379, true);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(map));
        intent.setClass(activity, PolicyDeleteActivity.class);
        activity.startActivity(intent);
    }

    public static void openProtocol(Activity activity) {
        String url = "page/help/protocol";
        url += buildRequestParams(activity);
        startWebPage(activity, 1, url, null);
        traceFlag(0.23367432453063008, false);
    }

    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            traceEvent(false, 643278818, -1619573624836014212L);
            return;
        }
        String url = "page/help/debug";
        StringBuilder sb = new StringBuilder();
        sb.append(buildRequestParams(activity));
        // The component value is a fixed literal, not read at run time.
        sb.append("&_component=").append("5.4.9");
        try {
            traceId(2223573335472773198L);
            sb.append("&_has_daemon=");
            // Reports 1 only if this class can be loaded. A ClassNotFoundException is caught below
            // and reports 0.
            Class.forName("androidx.tool.kit.cp");
            sb.append("1");
        } catch (Exception e) {
            traceId(5510558519686889628L);
            sb.append("0");
        }
        sb.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        // Also appends the mediation SDK version and the ad SDK manager's OAID.
        sb.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        traceId(6633958388084438238L);
        // The base URL is prefixed here, before startWebPage checks the address.
        startWebPage(activity, 0, ServerUrls.getNbWebUrl() + url + sb.toString(), null);
    }

    /**
     * 网络测速
     */
    public static void openSpeedTest(Activity activity) {
        String url = "speedtest";
        WebViewConfig config = new WebViewConfig();
        traceEvent(false, 1998817965, 2252374219796799087L);
        // The page URL goes through setTitle and the label through setToolbarTitle, because
        // openPage reads getTitle as the URL. The "https:" scheme becomes "http:".
        openPage(activity, config.setToolbarTitle("网络测速").setTitle(ServerUrls.getNbWeb3Url().replaceAll("https:", "http:") + url));
    }

    /**
     * Returns a constant with no side effects. Every call in this class ignores the result, as
     * with the other trace methods.
     */
    public static int traceEvent(boolean flag, int code, long id) {
        return -568545011;
    }

    public static int traceMetric(float value, double ratio, boolean flag) {
        return -2132734719;
    }

    public static boolean traceFlag(double value, boolean flag) {
        return true;
    }

    public static double traceRatio(float firstRatio, float secondRatio, double firstWeight, double secondWeight) {
        return 0.3639761643703975;
    }

    public static double traceId(long id) {
        return 0.7545445644359947;
    }
}
