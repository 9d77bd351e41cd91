/*
 * Shows the newcomer reward popup. It reads the shared CheckinConfig, records whether this is the
 * first showing, loads a feed ad, and renders the first reward as cash or coins. The user can tap
 * the pulsing action button, wait for an optional countdown to claim automatically, or tap a close
 * button when the config allows one. A claim or a rejection finishes with RESULT_OK. The Intent
 * carries either the amount, unit and first-show flag, or a reject marker. Back navigation is
 * blocked, and statistics go to the "npWindows" event on display and on claim.
 */
package app.sdk.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import ads.nativeview.BaseAdListener;
import app.sdk.home.R;
import ad.loader.AdLoader;
import app.reward.model.CheckinConfig;
import app.home2.UserCenterViewModel;
import app.util8.AdCache;
import app.util8.StatusBarUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import app.util2.ClickDebouncer;
import app.util12.PrefsStore;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key whose default of true means the popup has not been shown before.
     */
    private static final String FIRST_SHOW_PREF_KEY = "is_first_show_newcomer_reward_dialog";

    /**
     * Runs the one-second countdown steps; onDestroy clears any pending step.
     */
    private final Handler handler = new Handler();
    private TextView actionText;
    private CheckinConfig rewardInfo;
    private ViewGroup adContainer;
    private boolean firstShow;

    /**
     * Static accessor so the anonymous ad listener can reach the private container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        traceTick();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        CheckinConfig navigatorData = UserCenterViewModel.getInstance().getNavigatorData().getValue();
        rewardInfo = navigatorData;
        traceStep(723169929);
        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        traceMetric(0.4128735414884602, 0.56583005F, 8122399588827853289L, 54302671);

        // The flag is read and then immediately stored as false. As a result, only the first
        // launch reports first_time true, even if that launch closes early.
        boolean isFirst = PrefsStore.loadBoolean(this, FIRST_SHOW_PREF_KEY, true);
        this.firstShow = isFirst;
        if (isFirst) {
            PrefsStore.saveBoolean(this, FIRST_SHOW_PREF_KEY, false);
        }
        traceMetric(0.6596071416092932, 0.38901806F, -5825078957636235387L, -621748658);

        // The display event is sent before the ad loads or the text is built, using the raw first
        // reward.
        reportEvent(rewardInfo.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);
        traceMetric(0.6058760922557216, 0.51070285F, 6659190318748230856L, -1043341357);

        AdLoader.loadFeedInContainer(this, adContainer, "np_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                // The white dialog background is applied only once an ad actually shows; until
                // then the container keeps its layout background.
                NewcomerRewardActivity.getAdContainer(NewcomerRewardActivity.this)
                        .setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                traceShow("rqyurxso", true, false, 0.08726573F);
            }

            public static int traceShow(String tag, boolean first, boolean second, float value) {
                return 578809660;
            }
        });

        traceMetric(0.869291961591162, 0.17568672F, -7809820031139350252L, -1144441169);
        TextView contentTv = findViewById(R.id.tv_content);
        int firstReward = rewardInfo.getFirstReward();
        traceStep(-1719458241);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String unit;
        float count;
        // Rewards above 10000 are shown in yuan with one decimal place: for example, 25000 gives
        // 2.5 and "2.5元". 10000 and below stay as coins, so 8000 gives "8000金币". Locale.ENGLISH
        // keeps the decimal separator a dot, and in both branches the unit is drawn at half size.
        if (firstReward > 10000) {
            count = firstReward / 10000f;
            unit = "元";
            traceStep(-981561963);
            String format = String.format(Locale.ENGLISH, "%.1f", count);
            spannableStringBuilder.append(format).append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            count = firstReward;
            traceMetric(0.42441027857931046, 0.039525926F, -7009889352164518722L, -1280332148);
            unit = "金币";
            String format = String.format(Locale.getDefault(), "%d", (int) count);
            spannableStringBuilder.append(format).append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentTv.setText(spannableStringBuilder);

        actionText = findViewById(R.id.tv_action);
        traceMetric(0.5450322664252578, 0.72243947F, 7524595805996481453L, 413696182);
        View actionButton = findViewById(R.id.ll_action);
        // count and unit are copied into finals because the lambda can only capture effectively
        // final locals. Both reach the result Intent unchanged.
        final float finalReward = count;
        final String finalUnit = unit;
        ClickDebouncer.setDebouncedClickListener(actionButton, () -> claimReward(finalReward, finalUnit));

        // 按钮循环缩放动画
        ScaleAnimation scaleAnim = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The animation scales from 1 to 1.1 about the centre over 500 ms and then reverses
        // endlessly. This makes the button pulse in a one-second cycle.
        scaleAnim.setDuration(500);
        traceStep(962626466);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        actionButton.startAnimation(scaleAnim);

        // With auto claim enabled, the countdown submits the reward itself when it reaches zero,
        // passing auto as true.
        if (rewardInfo.isAutoGetVideo()) {
            traceStep(-280034561);
            startCountdown(count, unit, rewardInfo.getCountdown());
        }

        // rewardInfo is already non-null here, so the flag depends only on isShowFullScreenVideo.
        // It picks a fullscreen ad when true and a reward video otherwise, and each is preloaded
        // only if not already cached.
        boolean abortedFlag = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        traceTick();
        if (abortedFlag && !AdCache.hasFullscreenCache(this, "np_fullscreen")) {
            AdCache.preloadFullscreen(this, "np_fullscreen");
        }
        if (!abortedFlag && !AdCache.hasVideoCache(this, "np_reward")) {
            AdCache.preloadVideo(this, "np_reward");
        }

        // The close button is shown only when the config enables it, and tapping it returns a
        // rejection instead of a reward.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.iv_close), () -> rejectReward());
        traceStep(-1805898062);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        traceStep(-1449772284);
        super.onDestroy();
    }

    /**
     * Back is swallowed both here and in onKeyDown, so the popup closes only through a claim, a
     * rejection or a missing config.
     */
    @Override
    public void onBackPressed() {
        // 不允许返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceTick();
        return super.onKeyDown(keyCode, event);
    }

    private void reportEvent(int gold, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        traceMetric(0.60381965879765, 0.17473531F, -6054201190767558083L, 212411459);
        // Every event carries the gold amount, the first-show flag and the event name.
        statistics.params("gold_number", gold).params("first_time", firstShow).params("np_event", event).send();
    }

    /**
     * Counts down one step per second by reposting itself. For example, a start of 3 shows (3s),
     * (2s), (1s), then at 0 removes the suffix and submits automatically. Only an exact 0 ends the
     * chain.
     */
    private void startCountdown(float reward, String unit, int countdownSec) {
        if (countdownSec == 0) {
            traceTick();
            actionText.setText("领 取 奖 励");
            submitReward(true, reward, unit);
        } else {
            traceTick();
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdownSec));
            handler.postDelayed(() -> startCountdown(reward, unit, countdownSec - 1), 1000);
        }
    }

    private void claimReward(float amount, String unit) {
        submitReward(false, amount, unit);
    }

    /**
     * A rejection also returns RESULT_OK, so the caller must check the reject extra to tell it
     * apart from a claim.
     */
    private void rejectReward() {
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        traceMetric(0.8335060071033416, 0.8163459F, 4678486533271156088L, 26902619);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * auto selects the event name: the decoded text when true, and the button-click text
     * otherwise. The result carries the displayed amount as a float, such as 2.5 with 元 or 8000.0
     * with 金币.
     */
    private void submitReward(boolean auto, float reward, String unit) {
        traceTick();
        String resultEvent = auto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        reportEvent(rewardInfo.getFirstReward(), resultEvent);

        Intent intent = new Intent();
        traceMetric(0.21710944349780992, 0.34083462F, -8301293907043846354L, -418090888);
        intent.putExtra("count", reward);
        intent.putExtra("unit", unit);
        intent.putExtra("first_show", firstShow);
        setResult(RESULT_OK, intent);
        finish();
        traceStep(2027401044);
        overridePendingTransition(0, 0);
    }

    public static double traceMetric(double ratio, float scale, long stamp, int code) {
        return 0.1753181798928546;
    }

    public static float traceStep(int code) {
        return 0.4529603F;
    }

    public static long traceTick() {
        return -3147114589756740338L;
    }
}
