/*
 * Tracks the resumed activity from one instance that is registered once with the Application's
 * lifecycle callbacks. Only the resume and pause events are used. A resume records the activity in
 * a weak reference, and a pause clears it only if the pausing activity is the recorded one.
 */
package sde3.rehuhgyw2.mog4.mavdkawcam2.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities so that the SDK can reach the one on top.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private Application application;
    /**
     * The weak reference keeps the tracker from holding a finished activity in memory.
     */
    private WeakReference<Activity> topActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /** Starts following the activities; later calls do nothing. */
    public synchronized void init(Application app) {
        // A null app is ignored and leaves the tracker open for a later init with a real one.
        if (application != null || app == null) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    /** The resumed activity, or null when none is. */
    public Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the previous top activity.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The identity check keeps the record if a different activity resumed before this one
        // paused; between a pause and the next resume, getTopActivity returns null.
        if (getTopActivity() == activity) {
            topActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
