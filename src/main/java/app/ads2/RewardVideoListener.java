/*
 * Receives a loaded TTRewardVideoAd on success, or an error code and message otherwise.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * RewardVideoListener - 激励视频加载监听器
 */
public interface RewardVideoListener extends AdMarker {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
    void onError(int errCode, String errMsg);
}
