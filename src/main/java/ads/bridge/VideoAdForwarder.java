/*
 * Routes video ad callbacks to a LaunchActivity.SplashCallback. Only onResponse reaches the
 * callback, as onFailed with its success flag and message. Bar clicks, shows and skips go to
 * VideoVelmeTro as notifyVideoEnd, notifyVideoShow and notifyVideoStart, with this forwarder as
 * source.
 */
package ads.bridge;

import app.ads5.AdCallbacks;
import app.ads5.VideoVelmeTro;
import app.main.pub.ui.home.LaunchActivity;

public final class VideoAdForwarder implements AdCallbacks.VideoCallback {

    public final LaunchActivity.SplashCallback delegate;

    public VideoAdForwarder(LaunchActivity.SplashCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoVelmeTro.notifyVideoEnd(VideoAdForwarder.this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        delegate.onFailed(success, message);
    }

    @Override
    public void onVideoShow(String message) {
        VideoVelmeTro.notifyVideoShow(VideoAdForwarder.this, message);
    }

    @Override
    public void onVideoSkip() {
        VideoVelmeTro.notifyVideoStart(VideoAdForwarder.this);
    }
}
