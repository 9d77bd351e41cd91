// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): a feed ad of the video mode whose
// media view is a plain "Ad" text; it has no pictures and plays nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd extends TTNativeAd {
    private static final int IMAGE_MODE_VIDEO = 5;

    private final TextView adView;

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    TTFeedAd(Context context) {
        adView = new TextView(context);
        adView.setText("Ad");
    }

    public int getImageMode() {
        return IMAGE_MODE_VIDEO;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    public void setVideoAdListener(VideoAdListener listener) {
        // no video is played, so the listener is never called
    }

    public View getAdView() {
        return adView;
    }
}
