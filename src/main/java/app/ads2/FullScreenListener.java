/*
 * Receives the result of a full-screen video ad load: the loaded TTFullScreenVideoAd, or an error
 * code and message.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * FullScreenListener - 全屏视频广告加载监听器
 */
public interface FullScreenListener extends AdMarker {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    void onError(int errCode, String errMsg);
}
