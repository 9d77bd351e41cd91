/*
 * Relays interactions with the shown ad to the splash listener and reports each one: clicks, skips
 * and time-over map to onAdClicked, onVideoReady and onTimeout.
 */
package ads.mediation;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onAdClicked", type + "");
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onAdShow", type + "");
        // onVideoResult fires only on the first show for this SplashAd, while the channel reward
        // notice below runs on every show.
        if (!SplashAd.isShown(loadListener.splashAd)) {
            loadListener.listener.onVideoResult(null, null);
            SplashAd.setShown(loadListener.splashAd, true);
        }
        loadListener.splashAd.notifyReward(loadListener.splashAd.getSlotInfo().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onAdSkip", "");
        // A skip reaches the caller as onVideoReady, not as a timeout.
        loadListener.listener.onVideoReady();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");
        loadListener.listener.onTimeout();
    }
}
