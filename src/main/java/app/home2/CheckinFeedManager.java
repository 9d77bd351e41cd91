/*
 * Decides, after login, whether to preload the newcomer reward feed ad, open the check-in feed, or
 * launch the newcomer or check-in page, based on a check-in setting fetched from
 * Home/GetCheckinSetting. requestCheckinSetting fetches and parses the setting, caches it in
 * checkinSetting, writes two MMKV flags and may start an activity. checkAndOpenFeed later reads
 * only those flags, and refreshCheckinSetting reuses the cached setting when one exists. Each of
 * the three request paths returns at once when the manager is disabled or the user is not logged
 * in.
 */
package app.home2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.sdk.home.activity.CheckinActivity;
import app.sdk.home.activity.NewcomerRewardActivity;
import app.net.request.ApiRequest;
import app.reward.model.CheckinConfig;

import app.ads.AdGeometryProvider;
import app.ads.AdManager;

import app.util8.AdCache;

import vch.qqf.common.utils.QfqStringUtil;

import static app.home2.ServerUrls.getServiceUrl;

public class CheckinFeedManager {
    /**
     * Stays null until a request succeeds; refreshCheckinSetting reuses a non-null value instead
     * of asking the server again.
     */
    public MutableLiveData<CheckinConfig> checkinSetting = new MutableLiveData<>();
    private final String feedKey = "np_feed";
    /**
     * Cleared by disable(); nothing here sets it back to true.
     */
    private boolean enabled = true;
    /**
     * When left null, NewcomerRewardActivity is launched instead.
     */
    private Class<? extends Activity> newcomerActivityClass;
    private Class<? extends Activity> checkinActivityClass;
    /**
     * Epoch millis of the last newcomer page launch; starting at 0 means the first ten-minute
     * check always passes.
     */
    private long lastShowTime;

    private void openNewcomerFeed(Activity activity) {
        AdCache.preloadFeed(activity, feedKey);
    }

    public void checkAndOpenFeed(Activity activity) {
        if (!enabled || !AdManager.getInstance().isLoggedIn()) {
            return;
        }

        // Both flags default to true until requestCheckinSetting writes them, so before any
        // response the newcomer feed is preloaded and the check-in branch is never reached.
        boolean newcomerEnabled = MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true);
        if (newcomerEnabled) {
            openNewcomerFeed(activity);
            return;
        }

        boolean checkinEnabled = MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true);
        if (checkinEnabled) {
            CheckinActivity.openCheckinFeed(activity);
        }
    }

    public void setNewcomerActivityClass(Class<? extends Activity> newcomerActivityClass) {
        this.newcomerActivityClass = newcomerActivityClass;
    }

    /**
     * Unlike requestCheckinSetting, this path only opens feeds and never starts an activity or
     * updates lastShowTime.
     */
    public void refreshCheckinSetting(Activity activity) {
        if (!enabled || !AdManager.getInstance().isLoggedIn()) {
            return;
        }
        if (checkinSetting.getValue() != null) {
            applySetting(activity, checkinSetting.getValue());
        } else {
            // onSuccess ignores a null result, leaving checkinSetting null so the next call
            // fetches again.
            ApiRequest.get(getServiceUrl(), "Home/GetCheckinSetting")
                    .execute(new ApiRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                        @Override
                        public void onSuccess(CheckinConfig data) {
                            if (data != null) {
                                checkinSetting.setValue(data);
                                applySetting(activity, data);
                            }
                        }
                    });
        }
    }

    private void applySetting(Activity activity, CheckinConfig config) {
        // The newcomer branch needs firstStatus 1 and more than 600000 ms since lastShowTime; a
        // launch 4 minutes ago falls through to the check-in test, which needs check-in open and a
        // positive remaining count.
        if (config.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {
            openNewcomerFeed(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            CheckinActivity.openCheckinFeed(activity);
        }
    }

    public void disable() {
        enabled = false;
    }

    public void setCheckinActivityClass(Class<? extends Activity> checkinActivityClass) {
        this.checkinActivityClass = checkinActivityClass;
    }

    /**
     * The same requestCode is used for whichever page is started.
     */
    public void requestCheckinSetting(Activity activity, int requestCode) {
        if (!enabled || !AdManager.getInstance().isLoggedIn()) {
            // Every path that opens no page posts true to loggedIn, including this early exit and
            // the error path.
            UserCenterViewModel.getInstance().loggedIn.setValue(true);
            return;
        }
        AdManager.getInstance().sendSignedRequest(getServiceUrl(), "Home/GetCheckinSetting", null, new AdGeometryProvider.NetCallback() {
            @Override
            public void onResponse(JSONObject json) {
                JSONObject model = null;
                // Only status 0 yields a model; a missing status reads as -1 and ends with no page
                // opened.
                if (json != null && json.optInt("status", -1) == 0) {
                    model = json.optJSONObject("model");
                }
                if (json != null) json.toString();
                boolean isOpen = false;
                if (model != null) {
                    CheckinConfig checkinConfig = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                    if (checkinConfig != null) {
                        checkinSetting.setValue(checkinConfig);
                        if (activity != null && !activity.isFinishing()) {
                            if (checkinConfig.getFirstStatus() == 1) {
                                // Whichever branch runs, the newcomer flag ends up true, so
                                // checkAndOpenFeed keeps preloading the newcomer feed.
                                if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                }else{
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                // Preloaded on every firstStatus of 1, even when the ten-minute
                                // window blocks the page launch.
                                openNewcomerFeed(activity);
                                if (System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {
                                    // isOpen records that the newcomer page was started; it
                                    // suppresses the check-in feed, the check-in page and the
                                    // final loggedIn post.
                                    isOpen = true;
                                    Intent intent = new Intent(activity, newcomerActivityClass == null ? NewcomerRewardActivity.class : newcomerActivityClass);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    lastShowTime = System.currentTimeMillis();
                                }
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }

                            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                if (!isOpen) {
                                    CheckinActivity.openCheckinFeed(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            }else{
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }

                            // Auto-opens only when auto-eject is on, check-in is open, the
                            // countdown is exactly 0, at least one check-in remains and no
                            // newcomer page was started.
                            if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0&& checkinConfig.getCheckinRemain() > 0 && !isOpen) {
                                Intent intent = new Intent(activity, checkinActivityClass == null ? CheckinActivity.class : checkinActivityClass);
                                intent.putExtra("isLatestData", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }
                if(!isOpen){
                    UserCenterViewModel.getInstance().loggedIn.setValue(true);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e("QfqHomeSetting", "error:" + msg);
                UserCenterViewModel.getInstance().loggedIn.setValue(true);
            }
        });
    }
}
