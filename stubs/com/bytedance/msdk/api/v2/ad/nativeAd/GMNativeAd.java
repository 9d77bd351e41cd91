// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): a loaded native ad. A template (express) ad's view is a plain "Ad" text:
// render() reports success, then shown; a self-rendered ad is titled "Ad" (large-picture mode, no pictures) and reports
// shown once the app registers its views. A click on the ad's view or a registered view reports the click. All on the main thread.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.ArrayList;
import java.util.List;

public class GMNativeAd {
    private static final int INTERACTION_TYPE = 3;
    private static final int IMAGE_MODE_LARGE = 3;

    private final boolean express;
    private final float width;
    private final float height;
    private final GMAdEcpmInfo ecpmInfo;
    private final TextView expressView;
    private GMNativeAdListener listener;

    GMNativeAd(Context context, boolean express, float width, float height, GMAdEcpmInfo ecpmInfo) {
        this.express = express;
        this.width = width;
        this.height = height;
        this.ecpmInfo = ecpmInfo;
        if (express) {
            expressView = new TextView(context);
            expressView.setText("Ad");
            expressView.setOnClickListener(v -> click());
        } else {
            expressView = null;
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void click() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public boolean isExpressAd() {
        return express;
    }

    public void render() {
        final GMNativeAdListener l = listener;
        if (!express || l == null) {
            return;
        }
        if (l instanceof GMNativeExpressAdListener) {
            post(() -> ((GMNativeExpressAdListener) l).onRenderSuccess(width, height));
        }
        post(l::onAdShow);
    }

    public View getExpressView() {
        return expressView;
    }

    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        // no dislike dialog is offered, so the callback is never called
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        List<View> views = new ArrayList<>();
        if (clickViews != null) {
            views.addAll(clickViews);
        }
        if (creativeViews != null) {
            views.addAll(creativeViews);
        }
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(c -> click());
            }
        }
        final GMNativeAdListener l = listener;
        if (l != null) {
            post(l::onAdShow);
        }
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getActionText() {
        return "";
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public int getAdImageMode() {
        return IMAGE_MODE_LARGE;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }
}
