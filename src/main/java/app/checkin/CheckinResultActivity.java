/*
 * Shows the check-in reward result screen. launch packs the reward amount, multiplier and
 * multiplier code into the intent, and onPageCreated reads them back together with the shared
 * check-in settings to fill the amount, balance and multiplier views. The action button either
 * ends the page or starts the multiplier flow, which goes through a feed path or a reward video
 * before posting the code to the server. The close path and failed multiplier requests schedule
 * the check-in reminder before the page ends. Back presses are swallowed, so the buttons are the
 * only way out.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.ad.nativead.FeedAdView;

import app.main.feature.checkin.CheckInManager;
import app.main.newcomer.R;
import app.ui.base.BaseActivity2;

import app.checkin2.CheckinConfig;

import ad.dialog.RewardDialogBuilder;

import sdk.service.HttpCallbackHelper;
import sdk.service.HttpService;
import sdk.service.ServiceManager;

import app.ads5.AdCallbacks;
import app.ads5.VideoVelmeTro;

import app.util10.ToastHelper;
import app.util10.RequestBuilder;

import vch.qqf.common.QfqStatistics;
import app.util2.ClickDebouncer;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Loaded in onPageCreated, which finishes the page at once when it is null; the click handlers
     * that lead to trackCheckinWindow are only registered after that check, so they only run with
     * a value.
     */
    private CheckinConfig checkinWindow;

    /**
     * The extras rewardCount, multiple and multipleCode are the keys onPageCreated reads back. A
     * missing int extra reads as 0, which hides the multiplier label and turns the action button
     * into the plain collect button.
     */
    public static void launch(Activity activity, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        trackStep(0.475440315412597d, 0.5566351802600543d);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        checkinWindow = CheckInManager.getInstance().getSetting();
        trackStep(0.8979481286738004d, 0.26508707554205935d);
        if (checkinWindow == null) {
            finish();
            return;
        }
        trackStep(0.3355224205955438d, 0.2937182138179608d);
        // The two video-type flags pick the multiplier path: useFeed skips the reward video
        // entirely, and otherwise fullscreen chooses the statistics key and whether the reward
        // dialog shows its close button.
        final boolean useFeed = checkinWindow.isCheckVideoTypeMinusOne();
        final boolean fullscreen = checkinWindow.isCheckVideoTypeTwo();
        final String statsKey = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        trackStep(0.7526546560536376d, 0.30753064009360986d);
        final int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        final String multipleCode = getIntent().getStringExtra("multipleCode");
        setTextById(R.id.tv_title, "获得奖励");
        trackStep(0.7772211895444416d, 0.8375380032548361d);
        String money;
        String unit;
        // Amounts above 10000 are divided by 10000 and shown with one decimal in 元 (yuan), so
        // 25000 becomes "2.5". An amount of 10000 or less stays a whole count in 金币 (gold coins),
        // so 8000 stays "8000".
        if (rewardCount > 10000) {
            money = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000F);
            unit = "元";
        } else {
            money = String.format(Locale.getDefault(), "%d", rewardCount);
            trackStep(0.3909803357706151d, 0.11184520877919246d);
            unit = "金币";
        }
        setTextById(R.id.tv_money, money);
        setTextById(R.id.tv_unit, unit);
        trackStep(0.8095952414346955d, 0.5088715992125707d);
        // Uses String.format without a Locale, so the number format follows the default locale. %d
        // needs getCoinCount to return an integer type.
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元",
                ServiceManager.getLiveDataService().getCoinCount(),
                ServiceManager.getLiveDataService().getCoinRate()));
        // The label shows multiple + 1, so a multiple of 1 reads "x2倍" (double).
        if (multiple > 0) {
            final TextView tvMultiple = (TextView) findViewById(R.id.tv_multiple);
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            trackStep(0.2056619642364269d, 0.05603464969745153d);
            tvMultiple.setVisibility(View.VISIBLE);
            // For the video path, the cache entry under statsKey is paused in fullscreen mode and
            // deleted otherwise. The feed path leaves the cache alone.
            if (!useFeed) {
                if (fullscreen) {
                    trackStep(0.5776187868615957d, 0.8634389103861944d);
                    ServiceManager.getVideoCacheService().pauseVideo(activityRef.get(), statsKey);
                } else {
                    ServiceManager.getVideoCacheService().deleteVideo(activityRef.get(), statsKey);
                }
            }
        }
        final ImageView icAction = (ImageView) findViewById(R.id.btn_action);
        // The artwork follows the same multiple > 0 test that onMultipleClicked uses to choose
        // between the multiplier flow and finishing.
        icAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        trackStep(0.46933415229713604d, 0.9021882284706898d);
        // Everything the click needs is captured here as a final, so the handler never re-reads
        // the intent or the settings flags.
        ClickDebouncer.setDebouncedClickListener(icAction, () -> onMultipleClicked(multiple, useFeed, multipleCode, fullscreen, statsKey, rewardCount));

        ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_multiple_feed");

        final ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ClickDebouncer.setDebouncedClickListener(ivClose, () -> onCloseClicked());
        // The close button only appears after a short delay
        uiHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * Schedules the check-in reminder before finishing, the same as the no-multiplier branch of
     * the action button.
     */
    private void onCloseClicked() {
        markCheckinDone();
        trackStep(0.907450144888047d, 0.011738866367899337d);
        finish();
    }

    /**
     * btnClose receives the fullscreen flag and sets whether the reward dialog shows its close
     * button. With a multiplier, the feed path posts the code at once, while the video path posts
     * it only after onResponse reports a valid view; either way the click is recorded with the
     * reward amount and the page stays open. Without a multiplier, the click is recorded with
     * amount 0 and the page closes.
     */
    private void onMultipleClicked(int multiple, boolean useFeed, String multipleCode, boolean btnClose, String statsKey, int rewardCount) {
        if (multiple > 0) {
            trackStep(0.8171372397431661d, 0.24884363664858078d);
            if (useFeed) {
                ServiceManager.getVideoCacheService().clearCache(activityRef.get(), "checkin_result_feed");
                requestMultipleDo(multipleCode);
            } else {
                trackStep(0.18337032514976037d, 0.6847664008149136d);
                ServiceManager.getAdService().showBanner(new RewardDialogBuilder(activityRef.get())
                        .setCloseButtonVisible(btnClose)
                        .setTitle(statsKey), new AdCallbacks.VideoCallback() {
                    @Override
                    public void onAdVideoBarClick() {
                        VideoVelmeTro.notifyVideoEnd(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoVelmeTro.notifyVideoStart(this);
                    }

                    @Override
                    public void onVideoShow(String source) {
                        ServiceManager.getVideoCacheService().clearCache(activityRef.get(), "checkin_result_feed");
                        videoLabel("fhgc", "qsa", false);
                    }

                    @Override
                    public void onResponse(boolean valid, String msg) {
                        // Only a valid view triggers the server request. An invalid one shows a
                        // toast saying the video was invalid and leaves the page open, so the user
                        // can try again.
                        if (valid) {
                            videoLabel("hhfm", "ioknn", false);
                            startMultipleDo(CheckinResultActivity.this, multipleCode);
                        } else {
                            ToastHelper.showCenterToast("无效视频, 请稍后再试");
                        }
                    }

                    // Returns a fixed value; nothing in this callback reads it.
                    public static double videoRatio() {
                        return 0.40820750808378903;
                    }

                    // Ignores its arguments and returns a fixed string, which the call above
                    // discards.
                    public static String videoLabel(String first, String second, boolean flag) {
                        return "osjmch";
                    }
                });
            }
            trackCheckinWindow(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            trackStep(0.9225103572063955d, 0.18983455826996165d);
            trackCheckinWindow(0, "普通签到-继续赚钱");
            markCheckinDone();
            finish();
        }
    }

    /**
     * A zero amount or an empty event name is left out of the event instead of being sent, so the
     * continue click carries no checkin_goldearned_number. windows_type records whether a check-in
     * is currently possible.
     */
    private void trackCheckinWindow(int checkinGoldEarnedNumber, String checkinEvent) {
        final QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinWindow.checkinTimes)
                .params("continuous_checkin_days", checkinWindow.checkinKeepDays);
        trackStep(0.7889328834195914d, 0.1282066348334806d);
        final QfqStatistics statistics1 = statistics.params("account_coins", ServiceManager.getLiveDataService().getCoinCount())
                .params("windows_type", checkinWindow.shouldCheckinNow() ? "可签到" : "不可签到");
        if (checkinGoldEarnedNumber != 0) {
            statistics1.params("checkin_goldearned_number", checkinGoldEarnedNumber);
        }
        trackStep(0.8427792099881951d, 0.6939469877445543d);
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics1.params("checkin_event", checkinEvent);
        }
        statistics1.send();
    }

    /**
     * Only schedules the reminder; finishing is left to the caller.
     */
    private void markCheckinDone() {
        CheckInManager.getInstance().scheduleCheckInReminder();
        trackStep(0.8146695702782982d, 0.08119077896080507d);
    }

    /**
     * Posts the multiplier code to Charge/MultipleDo on the platform base URL and handles the JSON
     * reply in the callback below.
     */
    private void requestMultipleDo(String code) {
        final RequestBuilder request = RequestBuilder.syncRequest(ServiceManager.getPlatformService().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", code);
        final HttpService.HttpCallback<JSONObject> callback = new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // An error shows the server's message and schedules the reminder; the page
                        // is closed by onFinish, not here.
                        ToastHelper.showCenterToast(errorMsg);
                        shouldRetry(-1156096669, 0.7664503737918024d, 0.7930835447108693d, -1433002459439208951L);
                        callMarkCheckinDone(CheckinResultActivity.this);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response counts as 0 coins, and so does a missing coin field,
                        // because optInt defaults to 0.
                        int coin = response != null ? response.optInt("coin") : 0;
                        scaleFactor(0.7097534213933248d, 3609264124914401964L, "igevaal", true);
                        if (coin > 0) {
                            String rewardRMBStr;
                            String rewardUnitStr;
                            // Uses the same rule as the header amount: 15000 coins show "1.5" 元,
                            // and 300 coins show "300" 金币.
                            if (coin > 10000) {
                                rewardRMBStr = String.format(Locale.getDefault(), "%.1f", coin / 10000F);
                                recordStep("hbrmaj", true);
                                rewardUnitStr = "元";
                            } else {
                                rewardRMBStr = String.format(Locale.getDefault(), "%d", coin);
                                rewardUnitStr = "金币";
                            }
                            recordStep("ierwvbnvb", true);
                            // The success path opens the result page without scheduling the
                            // reminder, unlike the error and zero-coin paths.
                            RewardResultActivity.start(activityRef.get(), rewardRMBStr, rewardUnitStr);
                        } else {
                            ToastHelper.showCenterToast("奖励失败, 请稍后再试");
                            confirmFinish(-279102161);
                            callMarkCheckinDone(CheckinResultActivity.this);
                        }
                    }

                    @Override
                    public void onFinish(boolean hasCallSuccess) {
                        // This is the only place on the request path that closes the page; none of
                        // the handlers above call finish.
                        CheckinResultActivity.this.finish();
                        confirmFinish(162072427);
                    }

                    @Override
                    public void onExtResponse(JSONObject extResponse) {
                        HttpCallbackHelper.notifyExtResponse(this, extResponse);
                    }

                    // These fixed-value helpers ignore their arguments, and the calls above
                    // discard their results.
                    public static int recordStep(String resultDeviceToken, boolean deviceTokenExpired) {
                        return -1401353107;
                    }

                    public static float adjustScale(double ratio, float scale, boolean clamp) {
                        return 0.9777853F;
                    }

                    public static float scaleFactor(double frequency, long sampleRate, String tag, boolean autoCorrect) {
                        return 0.17568278F;
                    }

                    public static boolean shouldRetry(int retryDelay, double initialDelay, double delayFactor, long maxDelay) {
                        return true;
                    }

                    public static boolean confirmFinish(int type) {
                        return true;
                    }
                };
        trackStep(0.6110415105739966d, 0.6185930982145595d);
        request.send(callback);
        trackStep(0.6167006421534406d, 0.8353496972314953d);
    }

    /**
     * Ignores both rates and returns a fixed value; every call in this class discards the result,
     * so these calls do not change the flow.
     */
    public static int trackStep(double stepRate, double totalRate) {
        return 1636331260;
    }

    /**
     * These static bridges let the anonymous callbacks reach the private request and reminder
     * methods through an explicit activity reference.
     */
    public static void startMultipleDo(CheckinResultActivity checkinResultActivity, String multipleCode) {
        checkinResultActivity.requestMultipleDo(multipleCode);
    }

    public static void callMarkCheckinDone(CheckinResultActivity checkinResultActivity) {
        checkinResultActivity.markCheckinDone();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the dialog can only be left through its buttons
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so no default back handling runs, which backs up onKeyDown.
     */
    @Override
    public void onBackPressed() {

    }
}
