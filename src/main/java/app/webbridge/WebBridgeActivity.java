package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.bridge.AdvertListener;
import app.util13.MethodMarker;
import app.web.WebJsBridge;

import sdk.service.AuthService;
import sdk.service.ServiceManager;

/**
 * Base of the app's script bridges that answer a page or the game: the web bridge of WebJsBridge,
 * plus the host activity (of the activity or of the fragment) and the account binding the script
 * asks for, whose result each bridge answers in its own way (bindAuthPlatformResult).
 */
public abstract class WebBridgeActivity extends WebJsBridge {

    public WebBridgeActivity(Activity activity, AdvertListener listener) {
        super(activity);
    }

    public WebBridgeActivity(Fragment fragment, AdvertListener listener) {
        super(fragment.getActivity(), fragment);
    }

    public Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        return fragment != null ? fragment.getActivity() : activityRef.get();
    }

    public Context getContext() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getApplicationContext();
    }

    /**
     * True when the host activity is gone, finishing or destroyed.
     */
    public boolean isActivityDestroy() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Binds the account of the platform ("wechat", "alipay", "xcx"); the result goes to
     * bindAuthPlatformResult.
     */
    @JavascriptInterface
    @MethodMarker
    public void bindAuthPlatform(String platform) {
        AuthService authService = ServiceManager.getAuthService();
        if (authService == null || isActivityDestroy()) {
            bindAuthPlatformResult(false, platform);
            return;
        }
        invokeWithActivity(activity -> authService.startAuthorization(activity, platform,
                (success, message) -> bindAuthPlatformResult(success, platform)));
    }

    /**
     * Answers the script with the binding's result.
     */
    public abstract void bindAuthPlatformResult(boolean success, String type);
}
