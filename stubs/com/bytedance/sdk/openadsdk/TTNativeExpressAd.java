// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): a template (express) ad for feed,
// banner and interstitial slots. Its view is a plain "Ad" text: render() reports success (then shown, except for an interstitial,
// which reports shown and dismissed from showInteractionExpressAd); a click on the view reports the click. All on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private static final int INTERACTION_TYPE = 3;

    private final TextView view;
    private final float width;
    private final float height;
    private final boolean interstitial;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, float width, float height, boolean interstitial) {
        this.width = width;
        this.height = height;
        this.interstitial = interstitial;
        view = new TextView(context);
        view.setText("Ad");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_TYPE);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // no dislike dialog is offered, so the callback is never called
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // nothing is downloaded, so the listener is never called
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public void render() {
        final ExpressAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        post(() -> l.onRenderSuccess(view, width, height));
        if (!interstitial) {
            post(() -> l.onAdShow(view, INTERACTION_TYPE));
        }
    }

    public void showInteractionExpressAd(Activity activity) {
        final ExpressAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        post(() -> l.onAdShow(view, INTERACTION_TYPE));
        if (l instanceof AdInteractionListener) {
            post(((AdInteractionListener) l)::onAdDismiss);
        }
    }

    public void destroy() {
        listener = null;
    }
}
