package app.util8;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Debug hooks, set up by the application when its SDK config is in debug (redPacket) or logging
 * (muted) mode: pages in web views can be inspected from a desktop browser, StrictMode logs the
 * disk and network access it finds on the main thread and leaked resources, and each activity's
 * lifecycle is logged.
 */
public class SystemHooker {
    private static final String TAG = "SystemHooker";

    public static void hookAll(Application application) {
        WebView.setWebContentsDebuggingEnabled(true);
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                Log.d(TAG, "created: " + activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                Log.d(TAG, "started: " + activity.getClass().getName());
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Log.d(TAG, "resumed: " + activity.getClass().getName());
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                Log.d(TAG, "paused: " + activity.getClass().getName());
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                Log.d(TAG, "stopped: " + activity.getClass().getName());
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                Log.d(TAG, "destroyed: " + activity.getClass().getName());
            }
        });
    }
}
