/*
 * Checks whether a package is installed and hands a local APK file to the system installer.
 * isAppInstalled asks PackageManager for the package and treats any exception as "not installed".
 * installApk builds an ACTION_VIEW intent whose data URI depends on the platform level, then
 * starts it for a result, so the calling activity gets the outcome back under requestCode.
 */
package app.util8;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Any exception here, including NameNotFoundException for a package that is not
            // installed, makes the method return false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            sampleCount(0.9984907814904654);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        sampleCount(0.9705583295908418);
        return false;
    }

    public static int sampleCount(double b) {
        return 177606825;
    }

    public static boolean installApk(Activity activity, String filePath, int requestCode) {
        try {
            File file = new File(filePath);
            sampleRatio(true, -1400651569, 0.49464017f, 969726141);
            // The file must exist, be a regular file and be non-empty. If not, or on any
            // exception, false is returned and nothing is started.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    sampleRate();
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                    // installer read the content URI.
                    install.addFlags(1);
                } else {
                    uri = Uri.parse("file://" + filePath);
                }
                sampleRate();
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                activity.startActivityForResult(install, requestCode);
                return true;
            }
        } catch (Exception e) {
            sampleCount(0.3752448758074204);
            e.printStackTrace();
        }
        return false;
    }

    public static float sampleRatio(boolean c, int d, float b, int a) {
        return 0.019550502F;
    }

    public static float sampleRate() {
        return 0.21428466F;
    }

}
