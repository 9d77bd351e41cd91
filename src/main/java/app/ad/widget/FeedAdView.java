/*
 * Loads a feed ad into this floating container once it is attached, when FloatAdLayout calls
 * loadAd. It passes the ad's show, click and error events on to the overlay listener set through
 * setListen.
 */
package app.ad.widget;

import android.app.Activity;

import ad.core.OverlayAdLoader;
import ad.loader.AdLoader;
import ads.nativeview.BaseAdListener;
import app.ad.config.FloatAdInfo;

/**
 * Feed ad placed by a web page at the position its FloatAdInfo gives.
 */
public class FeedAdView extends FloatAdLayout {
    private OverlayAdLoader.OverlayListener listener;

    public FeedAdView(Activity activity, FloatAdInfo info) {
        super(activity, info);
    }

    public void setListen(OverlayAdLoader.OverlayListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loadAd() {
        // The listener field is read when each event fires, not when loading starts, so a listener
        // set after attaching still hears later events. While no listener is set, events are
        // dropped.
        AdLoader.loadFeedInContainer(activity, this, info.adCode, new BaseAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }
}
