/*
 * Routes video ad events to an AdResultHost: a bar click calls VideoVelmeTro.notifyVideoEnd, a
 * skip calls notifyVideoStart, and a show passes its message to notifyVideoShow. Only the response
 * reaches the host, through onVideoResponse with its flag and error text.
 */
package app.velmetro;

import pub.core.egret.ui.main.EgretGameActivity;

import app.ads5.AdCallbacks;
import app.ads5.VideoVelmeTro;

/** Bridge for video ad callbacks. */
public final class GameVideoAdListener implements AdCallbacks.VideoCallback {

    public final EgretGameActivity.AdResultHost host;

    public GameVideoAdListener(EgretGameActivity.AdResultHost host) {
        this.host = host;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoVelmeTro.notifyVideoEnd(this);
    }

    @Override
    public final void onResponse(boolean dismissed, String errorMsg) {
        host.onVideoResponse(dismissed, errorMsg);
    }

    @Override
    public void onVideoShow(String msg) {
        VideoVelmeTro.notifyVideoShow(this, msg);
    }

    @Override
    public void onVideoSkip() {
        VideoVelmeTro.notifyVideoStart(this);
    }
}
