// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): show callbacks of an interstitial ad.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();

    void onInterstitialFullClick();

    void onInterstitialFullClosed();

    void onInterstitialFullShowFail(AdError adError);

    void onVideoError();

    void onAdOpened();

    void onAdLeftApplication();

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();

    void onVideoComplete();
}
