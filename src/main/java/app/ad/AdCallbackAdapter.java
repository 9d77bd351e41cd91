/*
 * Bridges ad SDK callbacks to a check-in screen. A response closes the screen with its success
 * flag, and show, click and error events go to AdNotifier with this adapter as the source.
 */
package app.ad;

import app.ads5.AdCallbacks;
import app.ads5.AdNotifier;
import app.checkin.ui.CheckInActivity;

public final class AdCallbackAdapter implements AdCallbacks.AdCallback {
    public final CheckInActivity listener;

    public AdCallbackAdapter(CheckInActivity listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(boolean isSuccess) {
        listener.dismissWithResult(isSuccess);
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
}
