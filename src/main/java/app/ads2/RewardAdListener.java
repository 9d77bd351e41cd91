/*
 * Receives a loaded TTRewardAd, or an error code and message when loading fails.
 */
package app.ads2;

import com.bytedance.msdk.api.reward.TTRewardAd;

/**
 * RewardAdListener - 激励广告加载监听器
 */
public interface RewardAdListener extends AdMarker {
    void onRewardAdLoad(TTRewardAd ad);
    void onError(int errCode, String errMsg);
}
