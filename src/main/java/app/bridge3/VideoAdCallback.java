/*
 * Listener given by openVideoAd that passes the rewarded video result to
 * EgretJsBridge.onVideoResponse, which sends it as openVideoAd. A skip only registers this
 * listener with LogUtils.
 */
package app.bridge3;

import ads.nativeview.LogUtils;
import ads.nativeview.VideoAdListener;

public final class VideoAdCallback implements VideoAdListener {
    public final EgretJsBridge bridge;

    public VideoAdCallback(EgretJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean success, String errMsg) {
        bridge.onVideoResponse(success, errMsg);
    }

    @Override
    public void onVideoSkip() {
        LogUtils.registerListener(this);
    }
}
