package app.ads7;

import app.ads5.AdCallbacks;
import app.ads5.VideoVelmeTro;

public final class VideoAdListener implements AdCallbacks.VideoCallback {

    public final WebJsBridge webJsBridge;

    public VideoAdListener(WebJsBridge webJsBridge) {
        this.webJsBridge = webJsBridge;
    }

    @Override
    public void onVideoShow(String url) {
        VideoVelmeTro.notifyVideoShow(this, url);
    }

    @Override
    public void onVideoSkip() {
        VideoVelmeTro.notifyVideoStart(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoVelmeTro.notifyVideoEnd(this);
    }

    @Override
    public final void onResponse(boolean result, String url) {
        // Result and url go back to the JavaScript bridge. The other callbacks report through
        // VideoVelmeTro with this listener.
        webJsBridge.openVideoAd2(result, url);
    }

}
