// Stand-in for the TopOn (AnyThink, channel "top_un") SDK (not served by any registry): a loaded native ad.
// renderAdContainer puts a view saying "Ad" in the ad view (a click on it calls onAdClicked); prepare reports
// the impression.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        TextView text = new TextView(view.getContext());
        text.setText("Ad");
        text.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        });
        view.removeAllViews();
        view.addView(text);
    }

    public void prepare(ATNativeAdView view, FrameLayout.LayoutParams layoutParams) {
        mainHandler.post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }
}
