package app.util6;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

import app.sdk.ad.core.corner.CornerConfig;

/**
 * The loading tip of ads: a spinner over the activity from the start of an ad load until the ad
 * shows, fails or is given up.
 */
public class AdTrackingManager {

    private static final AdTrackingManager INSTANCE = new AdTrackingManager();
    private static CornerConfig cornerConfig = new CornerConfig();

    public static AdTrackingManager getInstance() {
        return INSTANCE;
    }

    public static void setCornerConfig(CornerConfig config) {
        cornerConfig = config;
    }

    public TrackingHelper getTrackingHelper(Activity activity) {
        return new TrackingHelper(activity);
    }

    public static class TrackingHelper {
        private WeakReference<Activity> activityRef;
        private View tip;
        private final Runnable timeout = this::stop;

        TrackingHelper(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /** Shows the tip; it goes away by itself after the config's timeout. */
        public void start() {
            Activity activity = activityRef == null ? null : activityRef.get();
            if (activity == null || activity.isFinishing() || tip != null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            ProgressBar progress = new ProgressBar(activity);
            content.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            tip = progress;
            progress.postDelayed(timeout, cornerConfig.timeoutMillis);
        }

        /** Hides the tip. */
        public void stop() {
            if (tip != null) {
                tip.removeCallbacks(timeout);
            }
            if (tip != null && tip.getParent() instanceof ViewGroup) {
                ((ViewGroup) tip.getParent()).removeView(tip);
            }
            tip = null;
        }

        /** Hides the tip and lets go of the activity. */
        public void release() {
            stop();
            activityRef = null;
        }
    }
}
