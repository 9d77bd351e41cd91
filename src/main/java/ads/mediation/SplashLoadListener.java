/*
 * Handles the splash load result. Errors and timeouts become code 2100 failures. A loaded ad's
 * view replaces the container's children, and then download and interaction listeners that read
 * this object's fields are attached.
 */
package ads.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.core.VideoAdLoader;

/**
 * 广告加载回调
 */
public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAd splashAd;
    public final VideoAdLoader.VideoAdListener listener;
    public final ViewGroup group;

    public SplashLoadListener(SplashAd splashAd, ViewGroup container, VideoAdLoader.VideoAdListener callback) {
        this.splashAd = splashAd;
        this.group = container;
        this.listener = callback;
    }

    @Override
    public void onError(int code, String message) {
        splashAd.reportSimpleEvent("QFQSplashAd", "onError", message);
        // Only the SDK error path is posted to the container; the timeout and empty-ad paths call
        // the listener directly on the calling thread.
        group.post(new SplashErrorRunnable(this, message));
    }

    @Override
    public void onTimeout() {
        splashAd.reportSimpleEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
        listener.onVideoError(2100, "csj启动图广告加载超时", splashAd.getAdId());
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            splashAd.reportSimpleEvent("QFQSplashAd", "onError", "广告为空");
            listener.onVideoError(2100, "启动图异常", splashAd.getAdId());
            return;
        }
        // Clearing first leaves the splash view as the container's only child.
        group.removeAllViews();
        View view = ad.getSplashView();
        group.addView(view);

        ad.setDownloadListener(new SplashDownloadListener(this));

        ad.setSplashInteractionListener(new SplashInteractionListener(this));
    }
}
