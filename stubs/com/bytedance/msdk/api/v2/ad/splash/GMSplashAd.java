// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): a splash ad; showAd puts a plain "Ad" text into the container and reports
// shown, then dismissed, on the main thread; a click on it reports the click.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends TTLoadBase {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        final GMSplashAdListener l = listener;
        TextView view = new TextView(container.getContext());
        view.setText("Ad");
        container.addView(view);
        if (l == null) {
            return;
        }
        view.setOnClickListener(v -> l.onAdClicked());
        post(l::onAdShow);
        post(l::onAdDismiss);
    }
}
