package splash;

import android.app.Application;

import app.privacy.SplashManager;
import app.share.ResultListener;
import app.share.ShareDispatcher;

/**
 * Waits for the SDK's start: once it has started, SplashManager begins watching the app's
 * foreground returns (the splash shown again after a long stay in the background).
 */
public final class SplashSdkCallback implements ResultListener {

    public final SplashManager delegate;
    public final Application application;

    public SplashSdkCallback(SplashManager delegate, Application application) {
        this.delegate = delegate;
        this.application = application;
    }

    @Override
    public void onToggle(boolean enabled) {
        if (enabled) {
            delegate.setupLifecycle(application, true);
        }
    }

    @Override
    public void onMessage(String message) {
        ShareDispatcher.dispatchResult(this, message);
    }
}
