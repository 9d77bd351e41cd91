// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): a rewarded video ad; show reports
// shown, video complete, reward verified (no amount: the app decides any reward), then closed, in that order, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // nothing is downloaded, so the listener is never called
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(l::onAdShow);
        main.post(l::onVideoComplete);
        main.post(() -> l.onRewardVerify(true, 0, "", 0, ""));
        main.post(() -> l.onRewardArrived(true, 0, new Bundle()));
        main.post(l::onAdClose);
    }
}
