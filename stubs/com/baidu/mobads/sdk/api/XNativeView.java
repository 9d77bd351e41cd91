// Stand-in for the Baidu Mobads SDK (not served by any registry): the video view of a native ad. render() shows a
// view saying "Ad" and reports the video started, then completed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XNativeView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NativeResponse nativeItem;
    private INativeVideoListener videoListener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse nativeItem) {
        this.nativeItem = nativeItem;
    }

    /** No sound is played here, so there is nothing to mute. */
    public void setVideoMute(boolean mute) {
    }

    /** The progress setters style a progress bar that this stand-in does not draw. */
    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int dp) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.videoListener = listener;
    }

    public void render() {
        TextView text = new TextView(getContext());
        text.setText("Ad");
        removeAllViews();
        addView(text);
        mainHandler.post(() -> {
            if (videoListener != null) {
                videoListener.onRenderingStart();
                videoListener.onCompletion();
            }
        });
    }
}
