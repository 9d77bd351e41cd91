// Stand-in for the Baidu Mobads SDK (not served by any registry): a loaded self-render native ad. No loader of the
// SDK is called by the app, so it is made with new NativeResponse(): a picture ad titled "Ad" that opens a page.
// registerViewForInteraction reports the exposure and makes a click on the given views call onAdClick.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeResponse {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public enum MaterialType {
        NORMAL, VIDEO
    }

    public interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onADExposureFailed(int reason);

        void onAdUnionClick();

        void onADStatusChanged();
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    public int getMainPicWidth() {
        return 0;
    }

    public int getMainPicHeight() {
        return 0;
    }

    public String getBrandName() {
        return "";
    }

    public String getPublisher() {
        return "";
    }

    public String getActButtonString() {
        return "";
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    /** 1: opens a landing page (no download). */
    public int getAdActionType() {
        return 1;
    }

    /** -1: no download started. */
    public int getDownloadStatus() {
        return -1;
    }

    public long getAppSize() {
        return 0;
    }

    public String getAppVersion() {
        return "";
    }

    public String getAppPermissionLink() {
        return "";
    }

    public String getAppPrivacyLink() {
        return "";
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        List<View> views = new ArrayList<>();
        if (clickViews != null) {
            views.addAll(clickViews);
        }
        if (creativeViews != null) {
            views.addAll(creativeViews);
        }
        for (View view : views) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        mainHandler.post(listener::onADExposed);
    }
}
