package app.util12;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.ui.corner.RewardTipView;

/**
 * The reward-video tips (RewardTipView) over a rewarded video: watch() is called on the page that
 * starts the video and follows the activities that open after it (the ad's own page); the tips
 * are laid over the ad page (or, without one, the starting page) while the video shows.
 */
public class OverlayLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private Application application;
    private WeakReference<Activity> hostRef;
    private WeakReference<Activity> adPageRef;
    private View overlay;

    public void watch(Activity host) {
        if (host == null) {
            return;
        }
        hostRef = new WeakReference<>(host);
        application = host.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Lays the tips over the ad page, or the starting page when the ad has none. */
    public void restoreOverlay() {
        Activity page = adPageRef != null ? adPageRef.get() : null;
        if (page == null && hostRef != null) {
            page = hostRef.get();
        }
        if (page == null || page.isFinishing()) {
            return;
        }
        removeOverlay();
        ViewGroup content = page.findViewById(android.R.id.content);
        if (content != null) {
            overlay = new RewardTipView(page);
            content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The video closed: the tips go and the pages are no longer followed. */
    public void dismiss() {
        removeOverlay();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    /** The video failed: as dismiss, and the ad page is forgotten. */
    public void dismissAndReset() {
        dismiss();
        adPageRef = null;
    }

    /** The video was skipped: as dismiss, and both pages are forgotten. */
    public void release() {
        dismissAndReset();
        hostRef = null;
        application = null;
    }

    private void removeOverlay() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Activity host = hostRef != null ? hostRef.get() : null;
        if (activity != host) {
            adPageRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (adPageRef != null && adPageRef.get() == activity) {
            removeOverlay();
            adPageRef = null;
        }
    }
}
