/*
 * Receives QfqSdkManager callbacks, registered in registerLifecycle. Message events go to
 * ShareDispatcher, and toggles go to the floating-window manager along with the stored AdCallback.
 */
package app.floating;

import app.share.ResultListener;
import app.share.ShareDispatcher;

public final class AdListener implements ResultListener {

    public final FloatingWindowManager manager;
    public final AdCallback adCallback;

    public AdListener(FloatingWindowManager manager, AdCallback adCallback) {
        this.manager = manager;
        this.adCallback = adCallback;
    }

    @Override
    public void onMessage(String eventType) {
        ShareDispatcher.dispatchResult(this, eventType);
    }

    @Override
    public final void onToggle(boolean isOpen) {
        // Passing false leaves any earlier ad setup in place, since setupAdView acts only on true.
        manager.setAdEnabled(adCallback, isOpen);
    }


}
