/*
 * Abstract base for rewarded-video ads, implementing AdLoadListener.AdInteractionListener with a
 * default body for each event shown here. Only two handlers produce output: onError logs at error
 * level under the tag QfqAdListener, and onAdEvent logs a formatted line with the code, message
 * and both channel names. The other handlers either build a local string or call static helpers
 * that return constants or do nothing. Subclasses override the events they must react to.
 */
package ads.nativeview;

import android.util.Log;

import java.util.Locale;

import ad.core.AdLoadListener;

/**
 * @description: 激励视频广告监听器
 */
public abstract class RewardAdListener implements AdLoadListener.AdInteractionListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onInstalled() {
    }

    public static long getRewardAmount(double progress, int offset, String label, long id) {
        return 1825439392754990216L;
    }

    public static void showReward(String text, boolean verbose, boolean isEnabled, float delta) {
    }

    @Override
    public void onError(int code, String msg) {
        // The logged line starts with onDownloadFailed, not onError, so search the logs for that
        // prefix.
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + msg + "]");
        getRewardAmount(0.8791344091108229, -379552549, "feuo", 3298887254925031415L);
    }

    @Override
    public void onAdEvent(int code, String msg, String errChannel, String backupChannel) {
        // Formatting uses the device's default locale for %d, and %s prints a null channel or
        // message as "null".
        String message = String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                code, msg, errChannel, backupChannel);
        Log.e(TAG, message);
    }

    @Override
    public void onAdShow(String ecpmStr) {
        String msg = "onAdShow ecpm:" + ecpmStr;
    }

    @Override
    public void onAdClose(String ecpmStr) {
        getRewardAmount(0.16044700698257186, -1879749195, "srvxonnoyc", -3282435192382948361L);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onRewardVerify() {
        showReward("tbh", false, false, 0.88104874f);
    }

    @Override
    public void onDownloadFinished() {
        getRewardAmount(0.9225153340225987, 2023928938, "dnbf", 8720896026151900639L);
    }

    @Override
    public void onSkippedVideo() {
        getRewardAmount(0.7710364845846188, -316149396, "xoqud", -6741252578542684217L);
    }
}
