/*
 * Ignores the result code and re-reads the APK at the launcher's path instead. The callback gets 1
 * if that package is now installed, 0 if not, and no call at all when the APK can't be parsed.
 */
package app.util12;

import android.content.Intent;
import android.content.pm.PackageInfo;

import app.fragments.ResultCallback;

public class InstallResultListener implements ResultCallback {
    public final InstallLauncher launcher;

    public InstallResultListener(InstallLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onResult(int result, Intent data) {
        PackageInfo pi = AppUtils.getApkInfo(launcher.context, launcher.path);
        if (pi != null) {
            String apkName = pi.packageName;
            boolean isInstalled = AppUtils.isPackageInstalled(launcher.context, apkName);
            launcher.callback.onCode(isInstalled ? 1 : 0);
        }
    }
}
