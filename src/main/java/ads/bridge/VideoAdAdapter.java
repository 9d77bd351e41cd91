package ads.bridge;

import app.ads5.AdCallbacks;
import app.ads5.VideoVelmeTro;
import app.main.pub.ui.home.LaunchActivity;

/**
 * Only onResponse reaches the activity, as onSplashFailed; every other video event goes to
 * VideoVelmeTro with this adapter as the source.
 */
public final class VideoAdAdapter implements AdCallbacks.VideoCallback {

    public final LaunchActivity delegate;

    public VideoAdAdapter(LaunchActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoVelmeTro.notifyVideoEnd(VideoAdAdapter.this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        delegate.onSplashFailed(success, message);
    }

    @Override
    public void onVideoShow(String message) {
        VideoVelmeTro.notifyVideoShow(VideoAdAdapter.this, message);
    }

    @Override
    public void onVideoSkip() {
        VideoVelmeTro.notifyVideoStart(VideoAdAdapter.this);
    }
}
