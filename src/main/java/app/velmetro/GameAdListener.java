/*
 * Routes interstitial ad events to an AdResultHost: clicks and shows both call
 * AdNotifier.notifyAdShown, and errors pass code and message to AdNotifier.notifyError. Only the
 * final response reaches the host, through onAdResponse.
 */
package app.velmetro;

import pub.core.egret.ui.main.EgretGameActivity;

import app.ads5.AdCallbacks;
import app.ads5.AdNotifier;

/** Bridge for interstitial ad callbacks. */
public final class GameAdListener implements AdCallbacks.AdCallback {

    public final EgretGameActivity.AdResultHost host;

    public GameAdListener(EgretGameActivity.AdResultHost host) {
        this.host = host;
    }

    @Override
    public void onAdClicked() {
        AdNotifier.notifyAdShown(this);
    }

    @Override
    public void onAdShow() {
        AdNotifier.notifyAdShown(this);
    }

    @Override
    public void onError(int code, String msg) {
        AdNotifier.notifyError(this, code, msg);
    }

    @Override
    public final void onResponse(boolean dismissed) {
        host.onAdResponse(dismissed);
    }
}
