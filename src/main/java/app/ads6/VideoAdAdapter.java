/*
 * Binds one ad id to a result handler and forwards video playback callbacks to static
 * VideoVelmeTro notifications, passing this adapter as the source. Load results and playback
 * events take separate paths and share only this object.
 */
package app.ads6;

import app.checkin.checkin.AdResultHandler;

import app.ads5.AdCallbacks;
import app.ads5.VideoVelmeTro;

/**
 * Relays video ad events to VideoVelmeTro, and load results to the handler bound to this id.
 */
public final class VideoAdAdapter implements AdCallbacks.VideoCallback {

    /**
     * 加载广告结果回调
     */
    public final AdResultHandler delegate;
    public final String id;

    public VideoAdAdapter(AdResultHandler delegate, String id) {
        this.delegate = delegate;
        this.id = id;
    }

    @Override
    public final void onResponse(boolean result, String s) {
        // Reports the stored id, not a callback argument, so the handler can tell which ad's load
        // finished.
        delegate.handleResult(id, result, s);
    }

    @Override
    public void onVideoShow(String id) {
        VideoVelmeTro.notifyVideoShow(this, id);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoVelmeTro.notifyVideoEnd(this);
    }

    @Override
    public void onVideoSkip() {
        VideoVelmeTro.notifyVideoStart(this);
    }
}
