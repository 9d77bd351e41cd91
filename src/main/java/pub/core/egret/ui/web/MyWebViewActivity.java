package pub.core.egret.ui.web;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Locale;

import app.bridge.ScriptBridge;
import app.bridge3.WebJsBridge;
import app.home.web.WebActivity;
import app.share2.LoginStateHolder;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * The app's web page (the platform's page class, the game's openWebModuleWithType type 0): the web
 * page of WebActivity with the app's script bridge (bridge3.WebJsBridge) under "DRQFQ".
 */
public class MyWebViewActivity extends WebActivity implements ScriptBridge {

    /**
     * The page handles the back key itself (it hears onBack()) until it calls onBackPressedFinished.
     */
    private boolean backListened;

    private boolean pendingBindResult;

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Replaces WebActivity's bridge of the same name; this one also speaks to the game.
        getWebView().addJavascriptInterface(new WebJsBridge(this, this), "DRQFQ");
    }

    @Override
    public void runJavaScript(String code) {
        WebView webView = getWebView();
        if (webView != null && !TextUtils.isEmpty(code)) {
            webView.post(() -> webView.loadUrl(code));
        }
    }

    /**
     * The web page shows no native ad views.
     */
    @Override
    public void callOnShowAdvertView(ShowAdvertViewEvent event) {
    }

    @Override
    public void registerOnBackPressedListen() {
        backListened = true;
    }

    @Override
    public void onBackPressedFinished() {
        backListened = false;
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (backListened) {
            runJavaScript("javascript:onBack()");
            return;
        }
        super.onBackPressed();
    }

    /**
     * The next change of the WeChat bound state goes to the page's callback (bindWechatResult
     * when none is named) as 1 or 0; the value current when observing starts is skipped.
     */
    @Override
    public void registerBindWechatListen(String callback) {
        String funName = TextUtils.isEmpty(callback) ? "bindWechatResult" : callback;
        pendingBindResult = true;
        LoginStateHolder.getInstance().stopObserving(this);
        LoginStateHolder.getInstance().observe(this, bound -> {
            if (pendingBindResult) {
                pendingBindResult = false;
                return;
            }
            runJavaScript(String.format(Locale.ENGLISH, "javascript:%s(%d)", funName, bound != null && bound ? 1 : 0));
            LoginStateHolder.getInstance().stopObserving(this);
        });
    }
}
