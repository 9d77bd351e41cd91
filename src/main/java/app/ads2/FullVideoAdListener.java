/*
 * Receives a loaded TTFullVideoAd on success, or an error code and message on failure.
 */
package app.ads2;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

/**
 * FullVideoAdListener - 全屏视频广告加载监听器
 */
public interface FullVideoAdListener extends AdMarker {
    void onFullVideoAdLoad(TTFullVideoAd ad);
    void onError(int errCode, String errMsg);
}
