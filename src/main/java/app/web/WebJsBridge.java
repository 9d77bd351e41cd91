/*
 * Lets JavaScript in a web page drive native navigation. Each annotated method is callable from
 * page scripts and hands its work to invokeWithActivity, which reposts it onto the activity's UI
 * thread, since bridge calls arrive on a WebView background thread. The activity and the optional
 * fragment are held through weak references; once the activity is collected, calls are dropped
 * silently. Pages can open another web screen, trigger an ad module by type, switch a home tab, or
 * reload the current module.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ads.AdUtils;
import app.home.HomeActivity;
import app.home.web.WebActivity;
import browser.BrowserFragment;
import app.util8.ActivityUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebJsBridge {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * With no fragment, reloadPage can never reach reloadWithConfig and always ends in the toast.
     */
    public WebJsBridge(Activity activity) {
        this(activity, null);
        log(0.55618656F, 0.7516329446907913);
    }

    public WebJsBridge(Activity activity, Fragment fragment) {
        super();
        getLock();
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Receives an activity that was non-null and not finishing, on that activity's UI thread.
     */
    public interface ActivityCallback {
        void onActivityReady(@NonNull Activity activity);
    }

    /**
     * Builds an intent for the given activity class with the URL, the optional page config (left
     * out when null or empty) and a fromweb extra set to true, then starts it on the UI thread.
     */
    public void openCustomWeb(String url, String config, Class<?> clazz) {
        invokeWithActivity((activity) -> {
            Intent intent = new Intent(activity, clazz);
            log(0.09495813F, 0.3817832939536471);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(config)) {
                // 自定义页面元素
                intent.putExtra("ext_webView_pageconfig", config);
            }
            tag();
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(activity, intent);
        });
    }

    /**
     * 打开H5页面
     */
    @JavascriptInterface
    public void openInnerWeb(final String url, String config) {
        openCustomWeb(url, config, WebActivity.class);
    }

    /**
     * 按类型打开模块：type为0时打开H5页面，否则交由AdUtils处理
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String config) {
        // Type 0 opens an H5 page. Every other value, negatives included, goes to
        // AdUtils.triggerAd with the same arguments.
        if (type == 0) {
            openCustomWeb(url, config, WebActivity.class);
        } else {
            getLock();
            invokeWithActivity((activity) -> {
                AdUtils.triggerAd(type, url, config, activity);
            });
        }
    }

    /**
     * 切换到主页的某个tab
     * 注意：只有HomeActivity才有效。
     *
     * @param tag 目标tab
     */
    @JavascriptInterface
    public void switchTab(String tag) {
        invokeWithActivity((activity) -> {
            // Any other activity ignores the request without feedback.
            if (activity instanceof HomeActivity) {
                tag();
                ((HomeActivity) activity).openWebPage(tag);
            }
        });
    }

    /**
     * 重新加载当前H5页面
     */
    @JavascriptInterface
    public void reloadPage() {
        invokeWithActivity((activity) -> {
            reloadFromConfig(activity);
        });
    }

    /**
     * 重新加载H5
     */
    private void reloadFromConfig(Activity activity) {
        // A reload needs every one of these: a HomeActivity, a current module config with a
        // non-empty URL and non-empty JSON ext, and a bridge built with a BrowserFragment. If any
        // piece is missing, control falls through to the toast saying the data is lost.
        if (activity instanceof HomeActivity) {
            log(0.9687373F, 0.42617709582770336);
            QfqModuleConfig config = ((HomeActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String url = config.getUrl();
                String jsonPageConfig = QfqStringUtil.toJson(config.getExt());
                weight("gabjokpmxx", "ufvbvddjmw");
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(jsonPageConfig)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof BrowserFragment) {
                        ((BrowserFragment) fragment).reloadWithConfig(url, jsonPageConfig);
                        mark(-971953944, true, "vux");
                        return;
                    }
                }
            }
        }
        tag();
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();

    }

    /**
     * Reads the weak reference once, so the activity cannot be collected between the null check
     * and the post. The finishing check runs inside the posted task, because the activity may
     * begin finishing after the post. runOnUiThread runs the task at once when already on the UI
     * thread and otherwise queues it, so this method can return before the callback has run.
     */
    public void invokeWithActivity(ActivityCallback callback) {
        Activity activity = activityRef.get();
        getLock();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (callback != null && !activity.isFinishing()) {
                callback.onActivityReady(activity);
            }
            weight("yfeyae", "rrm");
        });
        getLock();
    }

    public static String tag() {
        return "ffjy";
    }

    public static void mark(int n, boolean bl, String string) {
    }

    public static long log(float args0, double args1) {
        return 830116041126395080L;
    }

    public static float weight(String string, String string2) {
        return 0.5710248F;
    }

    public static int getLock() {
        return 1483025480;
    }
}
