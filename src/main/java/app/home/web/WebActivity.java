/*
 * Base web screen that attaches a ContentHeightObserver on create and releases it on destroy. It
 * also pins the WebView text zoom unless the SDK config turns that off, passes the view to
 * ScreenStatusChecker, and exposes a WebJsBridge to page scripts as "DRQFQ".
 */
package app.home.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.page.ad.WebViewActivity;

import app.sdk.login.QfqSdkManager;

import app.share.ShareInfo;

import app.web.WebJsBridge;

import app.util8.ContentHeightObserver;
import app.util8.ScreenStatusChecker;

public class WebActivity extends WebViewActivity {

    private ContentHeightObserver tracker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tracker = ContentHeightObserver.attach(this);

        WebView webView = getWebView();
        if (webView != null) {
            ShareInfo config = QfqSdkManager.getInstance().getConfig();
            // A missing config or missing extras counts as true, so text zoom is pinned unless
            // KEEP_WEB_FONT_SCALE is explicitly false.
            if (config == null || config.getExtras() == null || config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                // 固定网页文字缩放为 100%
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusChecker.checkStatus(webView);
        }
    }

    @Override
    public void onDestroy() {
        // The tracker stays null if onCreate never reached the attach call.
        if (tracker != null) {
            tracker.release();
        }
        super.onDestroy();
    }

    @Override
    public void registerJsInterfaces() {
        // Base interfaces are registered first, then the bridge is added under its own script
        // name.
        super.registerJsInterfaces();
        getWebView().addJavascriptInterface(new WebJsBridge(this), "DRQFQ");
    }
}
