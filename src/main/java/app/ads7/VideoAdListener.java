package app.ads7;

import app.ads5.AdCallbacks;
import app.ads5.VideoVelmeTro;

public final class VideoAdListener implements VideoVelmeTro.VideoCallback {

    public final VideoAdJsBridge webJsBridge;

    public VideoAdListener(VideoAdJsBridge webJsBridge) {
        this.webJsBridge = webJsBridge;
    }

    @Override
    public void onVideoShow(String url) {
        AdCallbacks.notifyVideoShow(this, url);
    }

    @Override
    public void onVideoSkip() {
        AdCallbacks.notifyVideoStart(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbacks.notifyVideoEnd(this);
    }

    @Override
    public final void onResponse(boolean result, String url) {
        // Result and url go back to the JavaScript bridge. The other callbacks report through
        // AdCallbacks with this listener.
        webJsBridge.openVideoAd2(result, url);
    }

}
