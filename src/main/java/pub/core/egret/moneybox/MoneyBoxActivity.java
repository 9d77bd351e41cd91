/*
 * Shows the money box popup. It styles a fixed description, subscribes to the repository's money
 * box data, asks for a load, and starts a light animation after 1.5 seconds. Each loaded model
 * updates the coin text, the award button and a countdown that runs on the shared handler. The
 * canAward flag is shared by the model updates, the countdown and the click handler. The click
 * handler clears the flag before posting the award request, and a successful award refreshes the
 * game side and shows a reward dialog whose callback closes the activity.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.net.request.ApiRequest;
import ad.loader.AdLoader;

import moneybox.MoneyBoxRepository;

import sdk.service.ServiceManager;

import app.egret.bridge.EgretBridge;

import ads.nativeview.RewardPopupConfig;

import app.util8.ToastUtils2;

import app.util2.ClickDebouncer;

/**
 * 存钱罐弹窗
 */
@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {
    /**
     * Tick task reused across restarts; it is kept so startCountDown can remove an earlier post
     * before starting again.
     */
    private Runnable countDownRunnable;
    /**
     * Seconds left at the moment startTimeMillis was taken, as given by the model.
     */
    private long remainingSeconds;
    /**
     * elapsedRealtime reading when the countdown started; each tick measures elapsed time against
     * it instead of counting ticks, so late ticks do not make the display drift.
     */
    private long startTimeMillis;
    /**
     * Whether a click may request the award: set from the model, set true when the countdown
     * reaches zero, cleared when a request is sent and restored if the request fails.
     */
    private boolean canAward;

    public MoneyBoxActivity() {
        startTimeMillis = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int yellowColor = Color.parseColor("#fdd529");
        SpannableStringBuilder desc_sb = new SpannableStringBuilder("每");
        // Each colored phrase is appended with its own span, and the exclusive end keeps the color
        // from spreading to text appended after it.
        desc_sb.append("观看一个视频", new ForegroundColorSpan(yellowColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        desc_sb.append("，都会有");
        desc_sb.append("一笔红包", new ForegroundColorSpan(yellowColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        desc_sb.append("收入存钱罐，\n记得");
        desc_sb.append("明天来领哦！", new ForegroundColorSpan(yellowColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.desc_tv, desc_sb);
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.get_redpacket_pnl), this::onAwardClick);
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.close_iv), this::closeActivity);
        // Registered with this activity as owner; onDestroy removes it again.
        MoneyBoxRepository.getInstance().observeMoneyBox(this, this::onModelLoaded);
        MoneyBoxRepository.getInstance().loadMoneyBox();
        // The light effect appears 1.5 seconds after setup, posted on the shared handler.
        handler.postDelayed(this::playLightAnimation, 1500);
    }

    /**
     * 存钱罐数据更新
     */
    private void onModelLoaded(MoneyBoxModel model) {
        setTextViewText(R.id.coin_tv, String.valueOf(model.savingPot));
        // The button state is set first; startCountDown may later switch it to claimable when the
        // remaining time runs out.
        updateAwardView(model.isCanAward);
        startCountDown(model.countDownTime);
    }

    /**
     * 播放光效动画
     */
    private void playLightAnimation() {
        ImageView bg_anim = findViewById(R.id.bg_anim);
        bg_anim.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bg_anim.startAnimation(animation);
    }

    /**
     * 关闭弹窗
     */
    private void closeActivity() {
        finish();
        // Passing zero for both animations closes the popup without a transition.
        overridePendingTransition(0, 0);
    }

    /**
     * 执行存钱罐领取
     */
    private void onAwardClick() {
        // Clearing the flag first means further clicks show the toast until the request fails or a
        // new model arrives.
        if (canAward) {
            canAward = false;
            requestAward();
        } else {
            ToastUtils2.showShort(getApplicationContext(), "明天才能领哦!");
        }
    }

    /**
     * 请求存钱罐领取
     */
    public void requestAward() {
        // Posts to SavingPot/Award on the platform base URL; the reward flow runs only when the
        // response has result set to true.
        ApiRequest.post(ServiceManager.getPlatformService().getBaseUrl(), "SavingPot/Award")//
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // The response can arrive after the popup is closed, so it stops here
                        // before touching views or showing a dialog.
                        if (isFinishingOrDestroyed()) return;
                        if (data != null && data.optBoolean("result")) {
                            // The reward count defaults to the repository's cached savingPot, and
                            // a coin value in ext overrides both the count and the coin
                            // description.
                            RewardPopupConfig rewardPopupConfig = new RewardPopupConfig()//
                                    .setAdCode("savemoney_feed")//
                                    .setRewardCount(MoneyBoxRepository.getInstance().getMoneyBox().savingPot);
                            JSONObject ext = data.optJSONObject("ext");
                            if (ext != null && ext.has("coin")) {
                                rewardPopupConfig.setCoinDesc(ext.optString("coin")).setRewardCount(ext.optString("coin"));
                            }
                            // Tells the game side to refresh its own money box display.
                            EgretBridge.getInstance().sendEvent("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");
                            // The dialog callback closes this popup.
                            AdLoader.showDialogWithConfig(MoneyBoxActivity.this, getClassName(), rewardPopupConfig, s -> {
                                MoneyBoxActivity.this.finish();
                            });
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // Turns the button back on so the user can retry.
                        canAward = true;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Removes the repository observer before destruction so no further model updates reach
        // this activity.
        MoneyBoxRepository.getInstance().removeObservers(this);
        super.onDestroy();
    }

    /**
     * 更新红包领取的按钮状态
     */
    private void updateAwardView(boolean isCanAward) {
        canAward = isCanAward;
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // The claimable state uses 24sp text; the waiting state uses 18sp.
        setTextViewText(R.id.get_redpacket_tv, canAward ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24.0f : 18.0f);
        // The waiting hint and the countdown text are shown only while the award cannot be
        // claimed.
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
    }

    /**
     * 启动倒计时
     */
    private void startCountDown(long countDownTime) {
        // Cancels any pending tick so that repeated model updates do not run several countdowns at
        // once.
        if (countDownRunnable != null) {
            handler.removeCallbacks(countDownRunnable);
        }
        remainingSeconds = countDownTime;
        startTimeMillis = SystemClock.elapsedRealtime();
        // With zero or negative time no tick is posted, and the button keeps the state the model
        // gave it.
        if (remainingSeconds > 0) {
            if (countDownRunnable == null) {
                countDownRunnable = this::tickCountDown;
            }
            // The first tick runs at once to fill in the countdown text.
            handler.post(countDownRunnable);
        }
    }

    /**
     * 每次倒计时回调
     */
    private void tickCountDown() {
        // 计算经过的秒数
        long elapsedSeconds = (SystemClock.elapsedRealtime() - startTimeMillis) / 1000;
        // Example: remainingSeconds 3725 with 2500 ms elapsed gives 2 whole seconds and 3723 left,
        // because integer division rounds the elapsed time down.
        long leftSeconds = remainingSeconds - elapsedSeconds;
        // At zero the button switches to claimable and the tick chain stops.
        if (leftSeconds <= 0) {
            updateAwardView(true);
            handler.removeCallbacks(countDownRunnable);
        } else {
            setTextViewText(R.id.remain_time_tv, formatTime(leftSeconds));
            // The next tick comes one second later, and each tick recomputes the value from the
            // clock.
            handler.postDelayed(countDownRunnable, 1000);
        }
    }

    /**
     * Formats seconds as hh:mm:ss and clamps negatives to zero; 3723 gives 01:02:03, and hours do
     * not wrap, so 90000 gives 25:00:00.
     */
    private String formatTime(long totalSeconds) {
        if (totalSeconds < 0) totalSeconds = 0;
        long hours = totalSeconds / 60 / 60;      //小时
        long minutes = totalSeconds / 60 % 60;  //分钟
        long seconds = totalSeconds % 60;       //秒
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
}
