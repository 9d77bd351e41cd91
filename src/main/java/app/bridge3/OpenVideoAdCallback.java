/*
 * Listener given by openFullVideoAd that passes the video result to
 * EgretJsBridge.onFullVideoResponse, which sends it to the page as openVideoAd. A skip only
 * registers this listener with LogUtils.
 */
package app.bridge3;

import ads.nativeview.LogUtils;
import ads.nativeview.VideoAdListener;

public final class OpenVideoAdCallback implements VideoAdListener {
    public final EgretJsBridge bridge;

    public OpenVideoAdCallback(EgretJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean success, String errMsg) {
        bridge.onFullVideoResponse(success, errMsg);
    }

    @Override
    public void onVideoSkip() {
        LogUtils.registerListener(this);
    }
}
