/*
 * Offers one download prompt from the ad config's download guide. startGuideDelayed posts
 * showGuide on the main looper after autoTime seconds. showGuide then reads the config again,
 * takes the top activity and offers the first listed app that has a URL and is not installed. The
 * scheduled flag is set before posting and is never cleared, so once a guide has been posted,
 * later calls do nothing.
 */
package app.ads4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import ad.model.AppConfig;
import ads.sdk.AdSdkManager;
import app.util12.AppUtils;
import app.util12.WebNavigator;
import sde3.rehuhgyw2.mog4.mavdkawcam2.lifecycle.ActivityTracker;

/**
 * The download guide of the ad config's template (AppConfig.Download): when it is on, autoTime
 * seconds after the config arrived the user is asked, on the page then on top, to download the
 * first listed app that is not installed.
 */
public class GuideDownloadManager {

    private static final GuideDownloadManager INSTANCE = new GuideDownloadManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;

    public static GuideDownloadManager getInstance() {
        return INSTANCE;
    }

    public void startGuideDelayed(Application application) {
        AppConfig.Download download = getDownload();
        // These early returns leave scheduled false, so a later call can still schedule the guide
        // once the config is on and has a list.
        if (scheduled || download == null || !download.isOnoff() || download.getList() == null) {
            return;
        }
        scheduled = true;
        // A negative autoTime is clamped to zero; for example, autoTime 5 posts after 5000 ms.
        handler.postDelayed(this::showGuide, Math.max(0, download.getAutoTime()) * 1000L);
    }

    private void showGuide() {
        AppConfig.Download download = getDownload();
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (download == null || download.getList() == null || activity == null || activity.isFinishing()) {
            return;
        }
        for (AppConfig.GuideInfo info : download.getList()) {
            if (info == null || AppUtils.isEmptyString(info.getUrl()) || AppUtils.isPackageInstalled(activity, info.getPackageName())) {
                continue;
            }
            new AlertDialog.Builder(activity)
                    .setMessage("下载 " + info.getPackageName())
                    .setPositiveButton("下载", (dialog, which) -> WebNavigator.downloadApp(activity, info.getUrl(), info.getPackageName(), "", ""))
                    .setNegativeButton("取消", null)
                    .show();
            // Only the first eligible entry gets a dialog, and this return ends the loop, so at
            // most one prompt shows per call.
            return;
        }
    }

    private static AppConfig.Download getDownload() {
        if (AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getTemplate() == null) {
            return null;
        }
        return AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();
    }
}
