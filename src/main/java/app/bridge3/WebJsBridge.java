/*
 * Bridges a web page in MyWebViewActivity or a Fragment to Android through @JavascriptInterface
 * methods. It answers by formatting javascript:name("a","b") strings and handing them to
 * ScriptBridge.runJavaScript. fetchAbTest asks the config service for a value and replies later
 * through sendAbTestResult; bindAuthPlatformResult replies the same way. openWebModuleWithType
 * passes openWebModule as an Activity callback to the base class's invokeWithActivity. sendToEgret
 * forwards its three arguments to the EgretBridge singleton. The traceVisit, getPageTag and
 * computeScore calls return fixed values that are discarded.
 */
package app.bridge3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import pub.core.egret.ui.web.MyWebViewActivity;

import sdk.service.ServiceManager;

import app.bridge.ScriptBridge;

import app.webbridge.WebBridgeActivity;

import app.ads.AdUtils;

import app.util3.ActivityLauncher;

import app.egret.bridge.EgretBridge;

import androidx.fragment.app.Fragment;

public class WebJsBridge extends WebBridgeActivity {
    /**
     * Both constructors set this, and both reply methods check it for null before running any
     * script.
     */
    private ScriptBridge webView;


    public WebJsBridge(MyWebViewActivity activity, ScriptBridge webView) {
        super(activity, webView);
        traceVisit(0.7190036F, false);
        this.webView = webView;
    }

    /**
     * openType 0 opens MyWebViewActivity with the URL, the config when it is non-empty, and
     * fromweb set to true. Any other value goes to AdUtils.triggerAd as an ad type.
     */
    private void openWebModule(int openType, String url, String config, Activity activity) {
        if (openType == 0) {
            computeScore(0.8186217F, "qsfpyj", "ppmxx", 0.024686044692516784);
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(config)) {
                intent.putExtra("ext_webView_pageconfig", config);
            }
            traceVisit(0.67443365F, true);
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AdUtils.triggerAd(openType, url, config, getActivity());
        }
    }

    private void sendAbTestResult(String abName, String result) {
        if (webView != null) {
            // For example, abName "12" with result "B" produces javascript:fetchAbTest("12","B").
            webView.runJavaScript(String.format(
                    Locale.ENGLISH, "javascript:%s(\"%s\",\"%s\")",
                    "fetchAbTest", abName, result));
        }

        computeScore(0.7353866F, "rnapsvympw", "ldycse", 0.3935478578086171);
    }


    @Override
    public void bindAuthPlatformResult(boolean success, String type) {
        if (webView != null) {
            webView.runJavaScript(String.format(
                    Locale.ENGLISH, "javascript:%s(\"%s\",\"%s\")",
                    "afterBindAuthPlatform", success ? "1" : "0", type));
        }


        getPageTag();
    }

    /**
     * 获取服务端测试版本
     *
     * @param abName
     */
    @JavascriptInterface
    public void fetchAbTest(String abName) {
        // Uses the same digit-only check as the game bridge. An all-digit name beyond int range
        // still throws in Integer.valueOf.
        if (!TextUtils.isEmpty(abName) && TextUtils.isDigitsOnly(abName)) {
            traceVisit(0.6362726F, false);
            ServiceManager.getConfigService().fetchStringConfig(Integer.valueOf(abName), result -> sendAbTestResult(abName, result));
        }

        getPageTag();
    }

    /**
     * 按类型打开网页模块
     *
     * @param openType
     * @param url
     * @param config
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int openType, String url, String config) {
        invokeWithActivity(activity -> openWebModule(openType, url, config, activity));
        traceVisit(0.82621276F, true);
    }

    @JavascriptInterface
    public void sendToEgret(String gameId, String platformType, String isPurposeful) {
        // A fixed function name and tag are passed ahead of the three page values.
        EgretBridge.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", gameId, platformType, isPurposeful);

        getPageTag();
    }

    // WebViewFragment
    public WebJsBridge(Fragment fragment, ScriptBridge scriptBridge) {
        // Fragment variant; it stores the same ScriptBridge reference that the activity
        // constructor stores.
        super(fragment, scriptBridge);
        traceVisit(0.48338294F, false);
        this.webView = scriptBridge;
    }

    public static boolean traceVisit(float eC, boolean eH) {
        return false;
    }

    public static String getPageTag() {
        return "gtjvpe";
    }

    public static float computeScore(float rM, String ke, String gz, double xu) {
        return 0.06796855F;
    }
}
