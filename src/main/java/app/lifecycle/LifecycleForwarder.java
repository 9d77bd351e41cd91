/*
 * Fans out the activity lifecycle events it receives to a list of callbacks. addCallbacks appends
 * each distinct, non-null callback once, and each override loops over the list in insertion order,
 * calling the same method on each callback. The class has no way to remove a callback, and the
 * list has no locking. Callbacks must therefore be added outside event dispatch: adding during a
 * loop makes the list's iterator throw ConcurrentModificationException.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity lifecycle callbacks that pass every event on to the callbacks added to it, in the
 * order they were added.
 */
public class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {

    private final List<Application.ActivityLifecycleCallbacks> callbacks = new ArrayList<>();

    /**
     * Null and already added callbacks are ignored.
     */
    public void addCallbacks(Application.ActivityLifecycleCallbacks callback) {
        // contains compares with equals, so a callback added twice is kept once, at the place it
        // was first added.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // An exception thrown by one callback ends the loop, so the callbacks after it miss that
        // event.
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Every callback gets the same outState bundle, so keys written by an earlier callback are
        // visible to later ones.
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }
}
