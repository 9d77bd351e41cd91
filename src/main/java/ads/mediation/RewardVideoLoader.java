/*
 * Runs a pull-video task: it opens a dialog activity described by JSON, waits a configured delay,
 * then loads a reward or full-screen video and reports back through a TaskListener. loadTask
 * checks the type and stores the listener and a new Handler. launchVideoActivity parses the JSON
 * into a model, starts one of two dialog activities and posts a delayed loadByType on that
 * handler. loadByType drops the handler and, if ads are on, takes the reward path (type 4) or the
 * full-screen path (type 5). Closing an ad reports onDialogClose, failures report a text result,
 * and cancelTask clears pending posts and the listener.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ad.core.AdLoadListener;
import ad.core.AdLoadListener.AdInteractionListener;
import ad.core.AdSdk;
import ad.core.AdTaskLoader;
import ad.core.FeedAdLoader;
import ad.core.FeedAdLoader.FeedAdListener;
import ads.sdk.AdSdkManager;
import app.util12.AppUtils;
import ad.model.AdRequestConfig;
import ad.json.model.AdSimpleInfo;
import ad.json.model.AppConfig;
import com.sdk.core.ad.page.pull.PullVideoDialog1Activity;
import com.sdk.core.ad.page.pull.PullVideoDialog2Activity;

public class RewardVideoLoader implements AdTaskLoader {

    /**
     * Created for each task in loadTask and used only to post the delayed ad load; it is null when
     * no task is pending.
     */
    private Handler handler;
    /**
     * Receives every outcome; each use checks for null because cancelTask may clear it while an ad
     * is still open.
     */
    private AdTaskLoader.TaskListener listener;


    @Override
    public void cancelTask() {
        // Removing all callbacks stops a delayed ad load that has not fired yet, so a cancelled
        // dialog never starts an ad.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void loadTask(Activity activity, int adType, String platform, AdTaskLoader.TaskListener l) {
        // Type 1 is accepted with any platform string, but type 2 needs a non-empty one. For
        // example, type 2 with an empty string, or type 3, is rejected with an error result and
        // nothing is stored.
        if (adType == 1 || (adType == 2  && !AppUtils.isEmptyString(platform))) {
            listener = l;
            // new Handler() binds to the calling thread's looper, so loadTask must be called on a
            // thread that has one, normally the UI thread.
            handler = new Handler();

            // 弹窗相关
            launchVideoActivity(activity, adType, platform);
        } else {
            if (l != null) {
                l.onTaskResult("参数出错");
            }
        }
    }

    /**
     * handler must already be set by loadTask. Any failure here, whether from parsing, starting
     * the activity or posting with a null handler, is told to the listener as a task result.
     */
    public void launchVideoActivity(Activity activity , int pullVideoDialogType , String pullVideoDialogJson) {
        // Types other than 1 and 2 do nothing here: no activity is started and the listener is not
        // called.
        if (pullVideoDialogType == 1) {
            try {
                JSONObject jsonObject = new JSONObject(pullVideoDialogJson);

                AppConfig pullVideoDialogModel = new AppConfig();
                pullVideoDialogModel.jsonToObject(jsonObject);

                Intent intent = new Intent();
                // The parsed model travels to the dialog activity as an extra, so it must be a
                // type an Intent can carry.
                intent.putExtra("ext_pull_video_dialog_model", pullVideoDialogModel);
                intent.setClass(activity, PullVideoDialog1Activity.class);

                activity.startActivity(intent);

                // 未配置时长时默认延迟 3 秒再加载广告
                int delay = pullVideoDialogModel.adConfig.time > 0 ? pullVideoDialogModel.adConfig.time : 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // platform is passed as null, so the loaders below send an empty actionId
                        // and taskId.
                        loadByType(activity, pullVideoDialogModel.adConfig.adType, pullVideoDialogModel.adConfig.adCode, null);
                    }
                }, delay * 1000);
            } catch (Exception exception) {
                if (listener != null) {
                    listener.onTaskResult("参数出错");
                }
                // Any failure before postDelayed means no ad load is scheduled, so this error
                // result is the listener's only notification for the task.
                return;
            }
        } else if (pullVideoDialogType == 2 ) {
            try {
                JSONObject jsonObject = new JSONObject(pullVideoDialogJson);

                AdSimpleInfo pullVideoDialog2Model = new AdSimpleInfo();
                pullVideoDialog2Model.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", pullVideoDialog2Model);
                intent.setClass(activity, PullVideoDialog2Activity.class);

                activity.startActivity(intent);

                // Same defaulting as type 1: the delay is adConfig.time seconds, or 3 seconds when
                // it is unset.
                int delay = pullVideoDialog2Model.adConfig.time > 0 ? pullVideoDialog2Model.adConfig.time : 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadByType(activity, pullVideoDialog2Model.adConfig.adType, pullVideoDialog2Model.adConfig.adCode, null);
                    }
                }, delay * 1000);
            } catch (Exception exception) {
                if (listener != null) {
                    listener.onTaskResult("参数出错");
                }
                return;
            }
        }
    }

    private void loadByType(Activity activity, int adType, String adCode, String platform) {
        // Once this runs, the handler has done its single job; clearing it means a later
        // cancelTask has nothing to cancel and only drops the listener.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }

        // With ads turned off, the task ends as if the dialog were closed rather than as an error.
        if (!AppUtils.isAdTurnOn()) {
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            // Any other adType ends here without notifying the listener.
            if (adType == 4) { // 激励视频
                loadRewardVideo(activity, adCode, platform);
            } else if (adType == 5) { // 全屏广告
                loadFullScreenVideo(activity, adCode, platform);
            }
        }
    }

    private void loadRewardVideo(Activity activity, String codeId, String platform) {
        String actionId = "";
        String taskId = "";
        // When set, platform is JSON whose actionId and taskId tag the request; invalid JSON is
        // logged and both values stay empty.
        if (!AppUtils.isEmptyString(platform)) {
            try {
                JSONObject jsonObject = new JSONObject(platform);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequestConfig config = new AdRequestConfig.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getQfqId()).actionId(actionId).taskId(taskId).build();
        // The loader from createSplashAd is the first attempt. Its onAdEvent callback hands slotId
        // and error to requestRewardVideo, which builds a second loader with the same config.
        AdLoadListener adLoadListener = AdSdk.getFactory().createSplashAd(config, activity);
        if (adLoadListener != null) {
            adLoadListener.onAdLoad(new AdInteractionListener() {
                @Override
                public void onAdShow(String platform) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdClose(String status) {
                    if (listener != null) {
                        listener.onDialogClose();
                    }
                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onAdEvent(int requestAction, String platform, String slotId, String error) {
                    requestRewardVideo(activity, config, slotId, error);
                }

                @Override
                public void onError(int code, String message) {

                }

            });
        } else {
            // A null loader means no reward ad can be attempted, and it is reported with the same
            // text as the second attempt's failure.
            if (listener != null) {
                listener.onTaskResult("激励视频加载失败");
            }
        }
    }

    private void requestRewardVideo(Activity activity, AdRequestConfig config, String slotId, String error) {
        AdLoadListener adLoadListener = AdSdk.getFactory().createAdLoader(config, slotId, error, activity);
        if (adLoadListener != null) {
            adLoadListener.onAdLoad(new AdInteractionListener() {
                @Override
                public void onAdShow(String platform) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdClose(String status) {
                    if (listener != null) {
                        listener.onDialogClose();
                    }
                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onAdEvent(int requestAction, String platform, String slotId, String error) {
                    // In this second attempt, onAdEvent counts as failure instead of starting
                    // another retry, so the chain stops after two loaders.
                    if (listener != null) {
                        listener.onTaskResult("激励视频加载失败");
                    }
                }

                @Override
                public void onError(int code, String message) {

                }

            });
        } else {
            if (listener != null) {
                listener.onTaskResult("激励视频加载失败");
            }
        }
    }

    private void loadFullScreenVideo(Activity activity, String codeId, String platform) {
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isEmptyString(platform)) {
            try {
                JSONObject jsonObject = new JSONObject(platform);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequestConfig config = new AdRequestConfig.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getQfqId()).actionId(actionId).taskId(taskId).build();
        // A single showFeed call is the only attempt for full-screen ads; an error from it and a
        // null loader both give the same failure text.
        FeedAdLoader adLoadListener = AdSdk.getFactory().createFeedAd(config, activity);
        if (adLoadListener != null) {
            adLoadListener.showFeed(new FeedAdListener() {

                @Override
                public void onAdShow(String platform) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdClose(String status) {
                    if (listener != null) {
                        listener.onDialogClose();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onTaskResult("全屏视频加载失败");
                    }
                }

            });
        } else {
            if (listener != null) {
                listener.onTaskResult("全屏视频加载失败");
            }
        }
    }

}
