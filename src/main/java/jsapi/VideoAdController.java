package jsapi;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ad.core.AdSdk;
import ad.core.VideoAdCallback;
import app.metrics.HostCallback;

/**
 * The page's "QFQ" object: video ads and page settings asked for by the page. Every result goes
 * back through the host, which passes it on to the page's script.
 */
public class VideoAdController {

    private HostCallback host;

    public VideoAdController(HostCallback host) {
        this.host = host;
    }

    public void setHost(HostCallback host) {
        this.host = host;
    }

    /**
     * Shows the video ad adCode (adType 4 rewarded, 5 full screen). When it has played the page
     * gets QFQ.onVideoAdClose(adCode, opt); when it cannot be shown, QFQ.onVideoAdError().
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String opt) {
        final HostCallback callback = host;
        if (callback == null) {
            return;
        }
        final Activity activity = callback.getActivity2();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> AdSdk.getFactory().bindVideoCallback(activity, adCode, new VideoAdCallback() {
            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoComplete() {
                callback.showDialog(adCode, opt);
            }

            @Override
            public void onVideoError() {
                callback.onBack2();
            }
        }));
    }

    /**
     * Shows pull-video dialog 1 or 2 (type) from its JSON model; its video ad follows.
     */
    @JavascriptInterface
    public void showPullVideoDialog(int type, String model) {
        if (host != null) {
            host.onError2(type, model);
        }
    }

    /**
     * Applies a new page config (toolbar, status bar, buttons) given as JSON.
     */
    @JavascriptInterface
    public void setPageConfig(String config) {
        if (host != null) {
            host.showMessage(config);
        }
    }

    /**
     * From now on the page's onShow() is called each time the page shows again.
     */
    @JavascriptInterface
    public void registerOnShow() {
        if (host != null) {
            host.dismissDialog();
        }
    }
}
