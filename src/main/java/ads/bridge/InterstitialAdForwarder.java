/*
 * Routes interstitial ad callbacks to a LaunchActivity.SplashCallback. Clicks and shows both go to
 * AdNotifier.notifyAdShown with this forwarder as source, and errors go to AdNotifier.notifyError.
 * Only onResponse reaches the callback, as onDismissed(success).
 */
package ads.bridge;

import app.ads5.AdCallbacks;
import app.ads5.AdNotifier;
import app.main.pub.ui.home.LaunchActivity;

public final class InterstitialAdForwarder implements AdCallbacks.AdCallback {

    public final LaunchActivity.SplashCallback delegate;

    public InterstitialAdForwarder(LaunchActivity.SplashCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        AdNotifier.notifyAdShown(InterstitialAdForwarder.this);
    }

    @Override
    public void onAdShow() {
        AdNotifier.notifyAdShown(InterstitialAdForwarder.this);
    }

    @Override
    public void onError(int code, String message) {
        AdNotifier.notifyError(InterstitialAdForwarder.this, code, message);
    }

    @Override
    public final void onResponse(boolean success) {
        delegate.onDismissed(success);
    }
}
