/*
 * Routes ad events for one EgretGameActivity: clicks and shows both go to
 * AdNotifier.notifyAdShown, and errors go to AdNotifier.notifyError with code and message. The
 * final response goes to the activity's onAdDismissedCallback.
 */
package app.velmetro;

import pub.core.egret.ui.main.EgretGameActivity;

import app.ads5.AdCallbacks;
import app.ads5.AdNotifier;

/** Bridge for activity-level ad callbacks. */
public final class ActivityAdListener implements AdCallbacks.AdCallback {

    public final EgretGameActivity activity;

    public ActivityAdListener(EgretGameActivity activity) {
        this.activity = activity;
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
        activity.onAdDismissedCallback(dismissed);
    }
}
