// Stand-in for the Baidu Mobads SDK (not served by any registry): a loaded express (template) ad. No loader of the
// SDK is called by the app, so it is made with new ExpressResponse(context). Its view says "Ad"; render() succeeds
// and a click on the view calls onAdClick.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class ExpressResponse {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView view;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;

    public ExpressResponse(Context context) {
        view = new TextView(context);
        view.setText("Ad");
        view.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdClick();
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        mainHandler.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();

        void onDislikeWindowShow();
    }
}
