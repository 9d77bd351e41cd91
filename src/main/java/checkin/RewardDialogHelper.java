package checkin;

import android.app.Activity;

import ad.dialog.RewardDialogConfig;

import app.ads5.VideoUrlCallback;

import sdk.service.AdService;
import sdk.service.ServiceManager;

/**
 * Shows the reward pop-up of a config through the ad service. The callback gets the data of the
 * button that closed it (for example the top button's "double"), or "" when it could not be shown.
 */
public final class RewardDialogHelper {

    private RewardDialogHelper() {
    }

    public static void showRewardDialog(Activity activity, RewardDialogConfig config, String page,
                                        VideoUrlCallback callback) {
        AdService adService = ServiceManager.getAdService();
        if (adService == null) {
            if (callback != null) {
                callback.onUrl("");
            }
            return;
        }
        adService.requestAd(activity, page, config, callback);
    }
}
