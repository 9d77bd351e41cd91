/*
 * Shows a newcomer reward offer as a full screen with a transparent theme. It formats the
 * configured first reward as yuan or as coins, then leads the user through an optional countdown,
 * a rewarded video ad and a server claim. onPageCreated reads the check-in setting, records the
 * first display in preferences, starts the countdown, and schedules the close button and the feed
 * ad. A tap on the countdown button or the countdown reaching zero both go through
 * throttledLoadVideo, which cancels all pending uiHandler callbacks and debounces playVideo.
 * grantReward posts Home/DoFirst and opens a result screen on success.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;


import java.util.Locale;

import org.json.JSONObject;

import app.ad.nativead.FeedAdView;
import app.ad.nativead.NativeFeedAdView;

import app.main.feature.checkin.CheckInManager;
import checkin.CheckInDialog;
import app.modules.newcomer.R;
import app.ui.base.BaseActivity2;

import sdk.service.HttpCallbackHelper;
import sdk.service.HttpService;
import sdk.service.ServiceManager;

import app.checkin2.CheckinConfig;

import listener.CloseListener;

import ad.dialog.RewardDialogBuilder;

import app.ads5.AdCallbacks;
import app.ads5.DislikeNotifier;
import app.ads5.ListenerBridge;
import app.ads5.VideoVelmeTro;

import app.util10.RequestBuilder;
import app.util10.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import app.util2.ClickDebouncer;
import app.util12.PrefsStore;

public class NewcomerRewardDialog extends BaseActivity2 {

    /**
     * Assigned only when the setting enables the close button and stays null otherwise, which is
     * why playVideo checks it before hiding it.
     */
    private ImageView closeView;// 关闭按钮
    /**
     * Holds the preference value read before it was cleared, so it is true only on the first
     * opening; every statistic sends it as first_time.
     */
    private boolean firstShow;// 是否是第一次展示
    /**
     * Loaded once in onPageCreated. Later methods use it without a null check, because the page
     * finishes early when it is null.
     */
    private CheckinConfig rewardInfo;
    /**
     * Decremented once per second by the auto-claim runnable. onClickCountdown reads it to tell an
     * automatic click from a manual one.
     */
    private int countdown;// 倒计时秒数
    /**
     * Set when a feed ad shows while auto-claim is on. The countdown runnable then stops early and
     * claims at once.
     */
    private boolean rewardShown;// 信息流广告是否已展示
    /**
     * Made non-clickable in playVideo so a second tap cannot start another video.
     */
    private LinearLayout countdownLayout;// 倒计时按钮

    /**
     * 点击关闭按钮
     */
    private void onCloseClick() {
        // Cancels the pending countdown tick and the close-button reveal, so neither fires after
        // the user chooses to leave.
        uiHandler.removeCallbacksAndMessages(null);
        trackAction(0.12823187971016636, 927160603, 0.8444807813564289);
        // Leaving is handed to the ad service with the np_close_newinteraction title, and a
        // CloseListener built from this activity receives the outcome.
        ServiceManager.getAdService().loadBanner(new RewardDialogBuilder(activityRef.get())
                        .setTitle("np_close_newinteraction"),
                new CloseListener(this));
    }

    /**
     * Returns to the check-in flow through onActivityResume. When the claim was not automatic, it
     * first schedules the newcomer alarm. Every call in this class passes false, so the alarm is
     * always scheduled.
     */
    private void finishReward(boolean isAutoFetch) {
        if (!isAutoFetch) {
            trackAction(0.36266692846615023, -133392323, 0.28700926308849184);
            CheckInManager.getInstance().scheduleNewcomerAlarm();
        }

        CheckInManager.getInstance().onActivityResume(activityRef.get());
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        rewardInfo = CheckInManager.getInstance().getSetting();
        trackStep(1042724151, true, -781840741);
        // A null setting means the data is not ready. The toast says so and the page closes before
        // any view is touched.
        if (rewardInfo == null) {
            ToastHelper.showCenterToast("数据初始化中");
            finish();
            return;
        }

        trackFlush();
        final int money = rewardInfo.firstReward;
        String str_money;
        String unit;
        // Defaults to true, and the flag is cleared right after it is read. Only the very first
        // opening therefore reports first_time as true.
        firstShow = PrefsStore.loadBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            PrefsStore.saveBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", false);
        }
        trackStep(1186970182, false, 1391503740);
        sendStatistics(money, "新人礼弹窗展示");

        trackFlush();
        float coin;
        // Amounts above 10000 are shown in yuan with one decimal, so 25000 gives 2.5 元. Amounts of
        // 10000 or less stay whole coins, so 800 gives 800 金币.
        if (money > 10000) {
            coin = money * 1.0f / 10000;
            str_money = String.format(Locale.getDefault(), "%.1f", coin);
            unit = "元";
        } else {
            trackTiming(1512535784, 0.8917824F, 0.21120097434082352);
            coin = money * 1.0f;
            str_money = String.format(Locale.getDefault(), "%d", money);
            unit = "金币";
        }

        trackTiming(494564469, 0.60934746F, 0.7043483157423035);
        // These copies are captured by the lambdas below. f_str holds the unit, which travels on
        // under the parameter name str_money.
        final float f_coin = coin;
        final String f_str = unit;
        setTextById(R.id.tv_money, str_money);
        setTextById(R.id.tv_unit, unit);
        LinearLayout llCountdown = findViewById(R.id.ll_countdown);
        this.countdownLayout = llCountdown;
        // The handler receives the raw amount for statistics, plus the converted value and the
        // unit for display.
        ClickDebouncer.setDebouncedClickListener(llCountdown, () -> onClickCountdown(money, f_coin, f_str));

        // When this check is true, playVideo grants the reward without a video, so the video icon
        // is hidden.
        findViewById(R.id.iv_countdown_video).setVisibility(
                rewardInfo.isNpVideoTypeMinusOne() ? View.GONE : View.VISIBLE);

        trackAction(0.7884478473048132, 1070182629, 0.7480313020953516);
        if (rewardInfo.isAutoGetVideo) {
            // 倒计时结束后自动领取
            countdown = rewardInfo.npCountdownOrDefault();
            // The runnable re-posts itself every second while time remains and no feed ad has
            // shown. With a countdown of 3 it shows 3s, 2s and 1s, then on the fourth run, at 0,
            // it shows 0s and claims.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !rewardShown) {
                        tagFor(0.24645847F, "kricyb", 0.6832245917963823, 0.39708389641166875);
                        // 倒计时
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        uiHandler.postDelayed(this::run, 1000L);
                    } else {
                        tagFor(0.4255209F, "orrkunn", 0.12079555344090698, 0.05800042194988386);
                        // Clamped so the label never shows a negative number when the configured
                        // countdown is below zero.
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)",
                                countdown < 0 ? 0 : countdown));
                        // 倒计时结束，自动点击
                        throttledLoadVideo(f_coin, f_str);
                    }
                }

                public static String tagFor(float f, String s, double d, double d1) {
                    return "uefytystf";
                }
            });
        } else {
            trackStep(-699139509, false, 468056830);
            // Without auto-claim the button simply waits for a tap.
            setTextById(R.id.tv_countdown, "领取奖励");
        }

        // 关闭
        if (rewardInfo.isNpCloseBtn) {
            closeView = findViewById(R.id.iv_close);
            trackStep(1734107776, false, -1473899815);
            ClickDebouncer.setDebouncedClickListener(closeView, this::onCloseClick);
            trackFlush();
            // Reveals the close button after two seconds. throttledLoadVideo cancels this reveal
            // if a claim starts first, because it clears every uiHandler callback.
            uiHandler.postDelayed(this::showCloseView, 2000L);
        }

        // 展示信息流广告
        ServiceManager.getConfigService().fetchJsonConfig(this::setupFeedAd);

        trackFlush();
    }

    @Override
    public int getLayoutRes() {
        // The new-style entry uses the v1 layout; both layouts must provide the view ids looked up
        // in onPageCreated.
        return CheckInManager.getInstance().isNewStyleEntry() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the screen can only be left through the close button or the
        // claim flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁止返回键退出
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    public void onBackPressedAction(boolean isToolbarBackBtn) {
        onBackAction(isToolbarBackBtn);
    }

    /**
     * Runs finishReward, which schedules the alarm and resumes check-in, before closing. The
     * toolbar flag is not read.
     */
    private void onBackAction(boolean isToolbarBackBtn) {
        finishReward(false);
        trackFlush();
        finish();
    }

    private void onClickCountdown(int money, float f_coin, String str_money) {
        String eventInfo;
        // With auto-claim on, a click at a countdown of zero or below counts as the automatic one,
        // so a different event name is reported. Any other click reports the manual button event.
        if (rewardInfo.isAutoGetVideo && countdown <= 0) {
            eventInfo = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
        } else {
            eventInfo = "新人礼按钮点击";
        }

        sendStatistics(money, eventInfo);
        trackFlush();

        // 防抖
        throttledLoadVideo(f_coin, str_money);
    }

    private void throttledLoadVideo(float f_coin, String str_money) {
        // Removing every pending callback stops the countdown and any close-button reveal that is
        // still waiting.
        uiHandler.removeCallbacksAndMessages(null);// 取消倒计时等待中的回调
        trackStep(489998889, true, 306206492);
        // Taps and the countdown end both route playVideo through ClickDebouncer under the same
        // newcomer_load_video key with 800 ms.
        ClickDebouncer.debounce("newcomer_load_video", () -> playVideo(f_coin, str_money), 800L);
        trackTiming(581863566, 0.9034216F, 0.34747526342731605);
    }

    private void playVideo(float f_coin, String str_money) {
        // Relies on countdownLayout, which was assigned in onPageCreated.
        countdownLayout.setClickable(false);
        trackFlush();
        if (closeView != null) {
            // 隐藏关闭按钮
            closeView.setVisibility(View.INVISIBLE);
        }

        if (rewardInfo.isNpVideoTypeMinusOne()) {
            grantReward(true, f_coin, str_money);
        } else {
            // 2s后展示视频广告
            uiHandler.postDelayed(() -> showVideoAd(f_coin, str_money), 2000L);
            trackAction(0.47932226246332943, 1071036793, 0.5475757369204635);
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", f_coin, str_money));
            startActivity(intent);
        }
        trackTiming(968491158, 0.06950235F, 0.8525009013237075);
    }

    private void showVideoAd(float f_money, String unit) {
        // Type two uses the np_fullscreen title with a visible close button; any other type uses
        // np_reward without one. Touch is disabled in both cases.
        boolean isTwoType = rewardInfo.isNpVideoTypeTwo();
        trackFlush();
        ServiceManager.getAdService().showBanner(new RewardDialogBuilder(activityRef.get())
                        .setTitle(isTwoType
                                ? "np_fullscreen"
                                : "np_reward")
                        .setCloseButtonVisible(isTwoType)
                        .setTouchEnabled(false),
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String ecpm) {
                        ServiceManager.getVideoCacheService().clearCache(
                                activityRef.get(), "np_award_feed");
                        sampleFlagA(-399202132, 0.6453580093618573, 26585553, -501551074);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoVelmeTro.notifyVideoEnd(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoVelmeTro.notifyVideoStart(this);
                    }

                    @Override
                    public void onResponse(boolean success, String eventInfo) {
                        grantReward(success, f_money, unit);
                        sampleFlagA(-1244298145, 0.38833986026585465, 200668765, 1499166240);
                        ServiceManager.getLiveDataService().reportEvent("npVideo", eventInfo, null);
                    }

                    public static boolean sampleFlagA(int mac, double durationMs, int bucketCount, int nowSec) {
                        return true;
                    }
                });
        trackStep(313502325, false, 889868427);
    }

    private void grantReward(boolean isSuccess, float f_coin, String str_money) {
        // Before claiming, the config decides which feed cache to prepare for the next screen.
        ServiceManager.getConfigService().fetchJsonConfig(this::checkNativeFeed);
        trackAction(0.5871083610877331, 142607075, 0.7708074036627705);
        if (isSuccess) {
            // 领取奖励
            RequestBuilder.syncRequest(ServiceManager.getPlatformService().getBaseUrl(), "Home/DoFirst")
                    .send(new HttpService.HttpCallback<JSONObject>() {

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            Intent intent;
                            // The new-style entry shows CheckInDialog, otherwise
                            // NewcomerRewardResultDialog. Both receive the value with one decimal
                            // and the unit.
                            if (CheckInManager.getInstance().isNewStyleEntry()) {
                                ratioB("flneawj", 566934776);
                                intent = new Intent(activityRef.get(), CheckInDialog.class);
                            } else {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                            }
                            // 展示结果
                            intent.putExtra("coin", String.format(Locale.getDefault(),
                                            "%.1f", f_coin))
                                    .putExtra("unit", str_money);
                            ratioB("uhjdtbsdi", -639011717);
                            startActivity(intent);

                            // gold_number here is the server's coin field, not the configured
                            // amount; optInt yields 0 when the field is missing.
                            QfqStatistics statistics = QfqStatistics.create("npWindows")
                                    .params("gold_number", jsonObject.optInt("coin"))
                                    .params("first_time", firstShow)
                                    .params("np_event", "新人礼完成");
                            ratioC(0.47403175F, 0.83132005F);
                            statistics.send();
                        }

                        public static float ratioA() {
                            return 0.63228333F;
                        }

                        public static float ratioB(String name, int rssi) {
                            return 0.22247255F;
                        }

                        public static float ratioC(float aspect, float metricSum) {
                            return 0.8350624F;
                        }

                        @Override
                        public void onError(String eventInfo) {
                            // On error only the check-in flow resumes; the page itself is closed
                            // in onFinish.
                            finishReward(false);
                            ratioC(0.44748133F, 0.45430082F);
                        }

                        @Override
                        public void onFinish(boolean isSuccess) {
                            // Closes the page whatever the outcome, since the flag is not read.
                            finish();
                            ratioC(0.78249264F, 0.6453735F);
                        }

                        @Override
                        public void onExtResponse(JSONObject jsonObject) {
                            HttpCallbackHelper.notifyExtResponse(this, jsonObject);
                        }
                    });
        } else {
            // A failed or skipped video closes the page without claiming.
            trackTiming(220852722, 0.65652084F, 0.2556864441183161);
            finishReward(false);
            finish();
        }
    }

    private void setupFeedAd(JSONObject configureJsonObj) {
        // optBoolean gives false for a missing key, so a null or incomplete config falls back to
        // the plain feed view.
        if (configureJsonObj != null && configureJsonObj.optBoolean("isNativefeed")) {
            NativeFeedAdView nativiFeedAdView = findViewById(R.id.qfq_native_feed);
            trackStep(-413671752, true, -891065167);
            if (nativiFeedAdView != null) {
                nativiFeedAdView.setListener(new AdCallbacks.DislikeCallback() {
                    @Override
                    public <T> void onAdShow(T eventInfo) {
                        // Only in auto-claim mode does a shown ad cut the countdown short.
                        if (rewardInfo.isAutoGetVideo) {
                            rewardShown = true;
                        }
                        logShow(0.4170075740674629, 0.5745273F, 1075889075, 0.548185171353277);
                    }

                    public static String logShow(double now, float durationHint, int nonce2, double timeout) {
                        return "bmssjawus";
                    }

                    public static double ratioOf(float latencyMs, long salt) {
                        return 0.513186004916351;
                    }

                    public static long hashSeed(float asinLen, int httpCode, String url) {
                        return -4513600339724689610L;
                    }

                    public static boolean isDisabled(int downloadKB, boolean charging) {
                        return false;
                    }

                    public static long computeToken(String defaultStr, double compressRatio, double minBudget) {
                        return 6939403123981921544L;
                    }

                    @Override
                    public void onDislike() {
                        ListenerBridge.notifyDislike(this);
                    }

                    @Override
                    public void onAdShow(int price, String ecpm) {
                        ListenerBridge.notifyErrorLegacy(this, price, ecpm);
                    }

                    @Override
                    public void onAdClicked() {
                        ListenerBridge.notifyAdClicked(this);
                    }

                    @Override
                    public void onError(int macC, String errorMsg) {
                        // 拉取不到信息流, 不展示
                        nativiFeedAdView.setVisibility(View.GONE);
                        computeToken("gtx", 0.12535627085301893, 0.44009460119296917);
                    }
                });

                trackAction(0.9051304870092064, -1584846490, 0.5518317000097693);
                nativiFeedAdView.loadAd();
            }
        } else {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            trackStep(1161045400, false, 351221724);
            if (feedAdView != null) {
                // The listener is attached only in auto-claim mode, because its only task is to
                // stop the countdown; otherwise the ad loads without one.
                if (rewardInfo.isAutoGetVideo) {
                    feedAdView.setListener(new AdCallbacks.BannerCallback() {
                        @Override
                        public void onAdShow() {
                            rewardShown = true;
                            sampleRatio();
                        }

                        public static float sampleRatio() {
                            return 0.16282308F;
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            DislikeNotifier.notifyError(this, errCode, errMsg);
                        }

                        @Override
                        public void onAdClicked() {
                            DislikeNotifier.notifyAdClicked(this);
                        }
                    });
                }

                trackStep(-165174379, true, -1626790442);
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadAd();
            }
        }

        // 预加载视频
        if (rewardInfo.isNpVideoTypeMinusOne()) {
            ServiceManager.getVideoCacheService()
                    .clearCache(activityRef.get(), "np_award_feed");
        } else {
            trackFlush();
            if (rewardInfo.isNpVideoTypeTwo()) {
                ServiceManager.getVideoCacheService()
                        .pauseVideo(activityRef.get(), "np_fullscreen");
            } else {
                ServiceManager.getVideoCacheService()
                        .deleteVideo(activityRef.get(), "np_reward");
            }
        }
        trackAction(0.08924248979969518, 99261673, 0.4075227624451798);
    }

    private void checkNativeFeed(JSONObject configureJsonObj) {
        // A native-feed config preloads checkin_nativiefeed; otherwise the checkin_newfeed cache
        // is cleared.
        if (configureJsonObj != null && configureJsonObj.optBoolean("isNativefeed")) {
            trackAction(0.3811779012250738, 1527656784, 0.24582809492223212);
            ServiceManager.getVideoCacheService().preloadVideo(
                    activityRef.get(), "checkin_nativiefeed");
        } else {
            // 默认信息流
            ServiceManager.getVideoCacheService().clearCache(
                    activityRef.get(), "checkin_newfeed");
        }
    }

    private void showCloseView() {
        // Only scheduled after closeView has been assigned, so it is non-null here.
        closeView.setVisibility(View.VISIBLE);
    }

    /**
     * 统计事件上报
     *
     * @param money 金额
     */
    private void sendStatistics(int money, String eventInfo) {
        // Sends an npWindows event with the raw configured amount, the first-display flag and the
        // event name.
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        trackStep(1491666753, true, 1566556138);
        statistics.params("gold_number", money)
                .params("first_time", firstShow)
                .params("np_event", eventInfo)
                .send();
    }

    public static float trackStep(int drawableRes, boolean lazy, int pageNum) {
        return 0.9690067F;
    }

    public static boolean trackAction(double eventCode, int durationMs, double screenDensity) {
        return true;
    }

    public static float trackFlush() {
        return 0.37250102F;
    }

    public static float trackTiming(int requestId, float throttleMs, double finishRatio) {
        return 0.49524653F;
    }
}
