// Stand-in for the Baidu Mobads SDK (not served by any registry): content-union (CPU) view. requestData() with an
// app sid shows a view saying "Ad" and reports the impression (a click on it calls onAdClick); an empty app sid
// fails through loadDataError.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String appSid;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.listener = listener;
    }

    public void requestData() {
        if (appSid == null || appSid.isEmpty()) {
            mainHandler.post(() -> listener.loadDataError("-1: app sid is empty"));
            return;
        }
        TextView text = new TextView(getContext());
        text.setText("Ad");
        text.setOnClickListener(v -> listener.onAdClick());
        removeAllViews();
        addView(text);
        mainHandler.post(() -> listener.onAdImpression("1"));
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }
}
