// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): a banner ad whose view is a plain "Ad" text; after the load it reports
// shown on the main thread, and a click on the view reports the click.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends TTLoadBase {
    private final Activity activity;
    private GMBannerAdListener listener;
    private TextView view;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        load(() -> {
            callback.onAdLoaded();
            if (listener != null) {
                post(listener::onAdShow);
            }
        }, callback::onAdFailedToLoad);
    }

    public View getBannerView() {
        if (view == null && activity != null && isReady()) {
            view = new TextView(activity);
            view.setText("Ad");
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
        }
        return view;
    }
}
