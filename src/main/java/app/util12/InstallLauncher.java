/*
 * Carries the install intent, APK path and callback from AppUtils.installApk onto the UI thread.
 * run starts the installer through ActivityResultHelper and passes itself to
 * InstallResultListener, so the result is checked against the same path.
 */
package app.util12;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ads2.CodeCallback;
import app.fragments.ActivityResultHelper;

public class InstallLauncher implements Runnable {
    public final Context context;
    public final Intent intent;
    public final String path;
    public final CodeCallback callback;

    public InstallLauncher(Context context, Intent intent, String path, CodeCallback callback) {
        this.context = context;
        this.intent = intent;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        // context must be an Activity, or this cast throws.
        final Activity activity = (Activity) context;
        ActivityResultHelper.startActivityForResult(activity, intent, new InstallResultListener(this));
    }
}
