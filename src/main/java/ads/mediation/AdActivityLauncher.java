/*
 * Starts the reward popup activity for an ad code, either in a transparent load mode or in a plain
 * show mode, each time through a new intent whose extras carry the ad code.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.page.ad.RewardPopupAdActivity;

import ad.core.RewardLoader;

public class AdActivityLauncher implements RewardLoader {
    @Override
    public void loadReward(Activity activity, String adCode, boolean isToPopup) {
        // Load mode: the extras hold ad_code plus is_transparent set to true, and the target is
        // the same activity that showReward opens.
        Intent intent = new Intent();
        isPending();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        bundle.putBoolean("is_transparent", true);
        intent.putExtras(bundle);
        isTagged(5182925771135604799L, "cho", 0.19325787F);
        intent.setClass(activity,RewardPopupAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showReward(Activity activity, String adCode) {
        // Show mode differs from loadReward only by leaving out is_transparent, so the activity
        // receives ad_code alone.
        Intent intent = new Intent();
        scaleFactor(0.3074371044526347, 0.47608817F, 217817749551291081L);
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        intent.putExtras(bundle);
        intent.setClass(activity, RewardPopupAdActivity.class);
        isAllowed(0.41573843368698904);
        activity.startActivity(intent);
    }

    public static boolean isMatched(long value, double ratio, int first, int second) {
        return false;
    }

    public static boolean isPending() {
        return false;
    }

    public static boolean isTagged(long value, String tag, float factor) {
        return false;
    }

    public static float scaleFactor(double ratio, float factor, long value) {
        return 0.4324987F;
    }

    public static boolean isAllowed(double ratio) {
        return true;
    }
}
