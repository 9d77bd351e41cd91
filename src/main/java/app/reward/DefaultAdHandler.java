package app.reward;

import android.app.Activity;

import org.json.JSONObject;

import ad.core.AdManager;
import ad.core.AdSdk;
import ads.launcher.AdLauncher;
import app.net.AdApiClient;
import app.reward.model.UserInfo;
import app.ui.popup.UpdateDialog;
import app.util8.ToastUtils2;
import model.update.UpdateInfo;

/**
 * The AdLauncher that AdLauncherHolder hands out. Its showAd is the app's update check, as its
 * callers use it: the home page on start (quietly), the version item of the settings and the web
 * page's checkUpdate (with messages). The ad backend answers "CheckUpdate" (the request carries
 * the app version as "_av") with the newer build in its model, or none; a newer build is offered
 * in UpdateDialog.
 */
public class DefaultAdHandler implements AdLauncher {

    /**
     * No caller; the user comes from AdSdkManager.
     */
    @Override
    @Deprecated
    public void updateUser(UserInfo userInfo) {
    }

    /**
     * No caller; the old ad page is gone.
     */
    @Override
    @Deprecated
    public void showLegacyAd(Activity activity, String scene) {
    }

    @Override
    public void showAd(Activity activity, boolean showLoading) {
        if (showLoading) {
            ToastUtils2.showShort(activity, "正在检查更新...");
        }
        AdApiClient.getInstance().post(null, "CheckUpdate", new JSONObject(), response -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            UpdateInfo info = (UpdateInfo) new UpdateInfo().jsonObjToJavaBean(response);
            if (info.getStatus() == 0 && info.getModel() != null) {
                new UpdateDialog(activity, info.getModel()).show();
            } else if (showLoading) {
                ToastUtils2.showShort(activity, "已是最新版本");
            }
        }, error -> {
            if (showLoading && !activity.isFinishing()) {
                ToastUtils2.showShort(activity, "检查更新失败");
            }
        });
    }

    /**
     * The ad config with the signed-in user (AdManager.refreshConfig); the scene is not part of
     * that request.
     */
    @Override
    public void loadAd(AdManager.ConfigCallback callback, String scene) {
        AdSdk.getManager().refreshConfig(callback);
    }
}
