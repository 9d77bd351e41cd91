/*
 * Bridges interstitial ad callbacks to a LaunchActivity. Clicks and shows both go to
 * AdNotifier.notifyAdShown, and errors go to AdNotifier.notifyError with their code and message.
 * Only onResponse reaches the activity, as onSplashDismissed(success).
 */
package ads.bridge;

import app.ads5.AdCallbacks;
import app.ads5.AdNotifier;
import app.main.pub.ui.home.LaunchActivity;

public final class InterstitialAdAdapter implements AdCallbacks.AdCallback {

    public final LaunchActivity delegate;

    public InterstitialAdAdapter(LaunchActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        AdNotifier.notifyAdShown(InterstitialAdAdapter.this);
    }

    @Override
    public void onAdShow() {
        AdNotifier.notifyAdShown(InterstitialAdAdapter.this);
    }

    @Override
    public void onError(int code, String message) {
        AdNotifier.notifyError(InterstitialAdAdapter.this, code, message);
    }

    @Override
    public final void onResponse(boolean success) {
        delegate.onSplashDismissed(success);
    }
}
