/*
 * Runs a newcomer check-in screen on top of CheckInActivity. It draws a seven-day reward strip, a
 * countdown to the next check-in, a self-refreshing winner line and one or two check-in buttons,
 * then runs the check-in and reward-doubling flows. Button state is read from checkInData. When
 * auto check-in is on, a five-step countdown posted on uiHandler through checkinTimes calls the
 * same handler a tap would. A red-packet check-in either calls requestCheckIn at once or opens
 * RewardVideoActivity and, two seconds later, a video ad whose success calls requestCheckIn. A
 * timeout that fires while paused is recorded in continuousDays and replayed by onResume, and the
 * finish override clears check-in state before closing.
 */
package checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.newcomer.pub.R;
import app.checkin.RewardVideoActivity;
import app.checkin.ui.CheckInActivity;

import sdk.service.HttpService.HttpCallback;
import sdk.service.ServiceManager;

import ad.dialog.RewardDialogBuilder;
import ad.dialog.RewardDialogConfig;

import app.ads5.AdCallbacks.VideoCallback;

import app.util10.ToastHelper;
import app.util10.RequestBuilder;
import app.util10.ScreenUtils;

import app.util2.ClickDebouncer;

/**
 * Layout, readiness, day drawing and success handling are overrides of CheckInActivity hooks; the
 * fields below hold the two buttons and the self-rescheduling winner-line task.
 */
public class CheckInDialog extends CheckInActivity {

    /**
     * Plain check-in button, looked up in onCheckInReady; it is null before then, so
     * refreshButtons must not run earlier.
     */
    private Button normalButton;
    /**
     * Red-packet check-in button, looked up in onCheckInReady alongside normalButton.
     */
    private ImageButton redPacketButton;
    /**
     * Seconds until the next winner line, redrawn as 2 to 5 each time showRandomWinnerTip runs.
     */
    private int retryDelaySeconds;
    /**
     * The pending winner-line runnable, kept so each reschedule can remove the previous one and
     * only one chain runs on uiHandler.
     */
    private Runnable refreshTask;

    /**
     * Returns without starting anything while isActive is true; otherwise opens this screen with
     * the isLatestData extra and no transition animation.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if(isActive){
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        traceStep();
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onCheckInReady() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        traceStep();
        normalButton = findViewById(R.id.btn_normal);
        showRandomWinnerTip();
        refreshButtons();
        logProgress(0.5864018945957502);
    }

    @Override
    public void onCheckInSuccess(boolean showReward, JSONObject data) {
        // Hides the day strip and buttons so only the reward dialog is visible; a missing "coin"
        // field reads as 0 through optInt.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        logEvent("gvk", -4582051619674564954L);
        final int rewardCoin = data.optInt("coin");
        // With showReward the dialog offers a "double" top button. The "mutiple" object supplies
        // the key later sent to Charge/MultipleDo and the multiplier shown; if the object is
        // absent, the code is "" and the multiplier 0.
        if (showReward) {
            JSONObject mutipleInfo = data.optJSONObject("mutiple");
            final String code = mutipleInfo != null ? mutipleInfo.optString("key") : "";
            logEvent("bbyewdi", 1522784494072669567L);
            int multiple = mutipleInfo != null ? mutipleInfo.optInt("mutiple") : 0;
            logProgress(0.6733596939752944);
            logEvent("pdk", -2889260163981979569L);
            logEvent("mum", -6902030144018767386L);
            // The callback hands the chosen button's data to handleDoubleChoice, and the top
            // button's data is "double", so only that button starts the doubling flow.
            RewardDialogHelper.showRewardDialog(activityRef.get(), new RewardDialogConfig()
                            .setTitle("获得奖励")
                            .setRewardCount(rewardCoin)
                            .setAdCode("checkin_result_feed")
                            .setTopButtonText("奖励翻倍")
                            .setFirstText("奖励到账中")
                            .setSecondText("收下奖励")
                            .setCloseTime(1)
                            .setMultipleCount(multiple)
                            .setTopButtonData("double")
                            .setTopCloseButton(true)
                            .setNoCache(true),
                    getPageName(),
                    (which) -> handleDoubleChoice(code, rewardCoin, which));
            traceStep();
        } else {
            traceStep();
            traceStep();
            // Without showReward only a collect dialog is shown, and any way it closes ends the
            // screen through closeAfterReward.
            RewardDialogHelper.showRewardDialog(
                    activityRef.get(),
                    new RewardDialogConfig()
                            .setTitle("获得奖励")
                            .setRewardCount(rewardCoin)
                            .setAdCode("checkin_multiple_feed")
                            .setFirstText("奖励到账中")
                            .setSecondText("收下奖励")
                            .setCloseTime(1)
                            .setNoCache(true),
                    getPageName(),
                    (which) -> closeAfterReward(which)
            );
        }
    }

    @Override
    public void setupDayViews() {
        super.setupDayViews();
        logEvent("sbros", -5944409167634497186L);
        final TextView infoText = findViewById(R.id.tv_check_in_info);
        long countdownSeconds = checkInData.checkinCountdown;
        if (countdownSeconds <= 0 && checkInData.checkinRemain > 0) {
            infoText.setVisibility(View.GONE);
        } else {
            logProgress(0.3892795196451422);
            infoText.setVisibility(View.VISIBLE);
            if (checkInData.checkinRemain <= 0) {
                infoText.setText("明日再来吧");
            } else {
                traceStep();
                // Cancelling the earlier timer keeps exactly one timer writing to infoText when
                // setupDayViews runs again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The 300 ms pad keeps the first tick on the full count. For example, 90 s gives
                // 90300 ms, and the first tick shows 90300 / 1000 = 90 rather than 89 after
                // truncation.
                countDownTimer = new CountDownTimer(countdownSeconds * 1000 + 300, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies to millisUntilFinished before the division, so the
                        // shown seconds are the remaining milliseconds truncated to whole seconds.
                        infoText.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                        tag(-155629941, 7353113596158474381L);
                    }

                    @Override
                    public void onFinish() {
                        // Zeroes the shared countdown, then redraws both buttons from the updated
                        // data.
                        checkInData.checkinCountdown = 0;
                        tag(760682693, -5009217620320538256L);
                        refreshButtons();
                    }

                    public static boolean mark(boolean flag, double value) {
                        return true;
                    }

                    public static int tag(int value, long seed) {
                        return 706353572;
                    }
                }.start();
            }
        }
        logProgress(0.5834177961294915);
    }

    @Override
    public void setDayReward(int index, int reward) {
        View dayView = dayViews[index - 1];
        final TextView titleText = dayView.findViewById(R.id.tv_day_title);
        logEvent("iwvonrfga", 6034919332205760710L);
        ImageView bgImage = dayView.findViewById(R.id.iv_day_bg);
        boolean isSpecialDay = index == 7;

        // Only days other than 3 and 7 get the server reward written into tv_day_coin.
        if (index != 3 && index != 7) {
            ((TextView) dayView.findViewById(R.id.tv_day_coin)).setText(String.valueOf(reward));
        }
        logEvent("akg", -1846374167913603379L);

        // Today with checks left gets a green badge reading "可领N次" and a looping Lottie effect. If
        // index equals checkinKeepDays but no checks remain, neither condition holds and the day
        // is drawn as claimed.
        if (index == checkInData.checkinKeepDays && checkInData.checkinRemain > 0) {
            titleText.setBackgroundResource(isSpecialDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            titleText.setText("可领" + checkInData.checkinRemain + "次");
            LottieAnimationView lottieView = dayView.findViewById(R.id.lv_day);
            // Starting the Lottie only when it is idle keeps redraws from restarting it.
            if (!lottieView.isAnimating()) {
                logProgress(0.21353340612027172);
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(LottieDrawable.INFINITE);
            }
            bgImage.setImageResource(isSpecialDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : index == 3
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            traceStep();
        } else if (index > checkInData.checkinKeepDays) {
            titleText.setText(String.format("第%d天", index));
            titleText.setBackgroundResource(isSpecialDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            traceStep();
            bgImage.setImageResource(index == 7
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : index == 3
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            // Days inside the streak, plus today once its checks are used up, show "已领取" in gray.
            titleText.setText("已领取");
            titleText.setBackgroundResource(isSpecialDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            bgImage.setImageResource(index == 7
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : index == 3
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
        traceStep();
    }

    private void refreshButtons() {
        // The red-packet button is drawn first. At most one of the two posts an auto countdown,
        // because the red one posts only when isDisplayRPBtn is set and the plain one only when it
        // is not.
        refreshRedPacketButton();
        refreshNormalButton();
        logProgress(0.5029675496620162);
    }

    private void refreshNormalButton() {
        // Hidden when check-in is off, or when the red button is shown and nothing is due, which
        // leaves the red button alone to offer more coins.
        if (!checkInData.ischeckin || (checkInData.isDisplayRPBtn && !checkInData.shouldCheckinNow())) {
            traceStep();
            normalButton.setVisibility(View.GONE);
        } else {
            // Beside a red button this becomes a text-only secondary option, naming the general
            // coin amount when checkinFromGeneral is above 0.
            if (checkInData.isDisplayRPBtn) {
                normalButton.setBackground(null);
                if (checkInData.checkinFromGeneral > 0) {
                    normalButton.setText(String.format("普通签到(%d金币)", checkInData.checkinFromGeneral));
                } else {
                    traceStep();
                    normalButton.setText("普通签到");
                }
            } else {
                // Shown alone, it uses image art: the more-coins art when nothing is due,
                // otherwise the check-in art with a pulse.
                if (!checkInData.shouldCheckinNow()) {
                    normalButton.setBackgroundResource(
                            R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    logEvent("kyfkeh", -8141733816303945003L);
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(
                            R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    if (checkInData.isautocheckin) {
                        // pageIndex 5 gives five one-second steps before tickNormalCountdown calls
                        // finishNormalCheckIn(true); the runnable is kept in checkinTimes so a tap
                        // or pause can remove it.
                        pageIndex = 5;
                        logProgress(0.056885908807586594);
                        uiHandler.post(checkinTimes = () -> tickNormalCountdown());
                    }
                }
                logProgress(0.004462708778531388);
                normalButton.setText(null);
            }
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            // The top margin is 2 dp when stacked under the red button and 18 dp when the button
            // stands alone.
            layoutParams.topMargin = ScreenUtils.dpToPx(this,
                    checkInData.isDisplayRPBtn ? 2.0F : 18.0F);
            logProgress(0.6533444922196437);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            // The debounced listener is set again on every refresh; every tap goes through
            // onNormalButtonClick.
            ClickDebouncer.setDebouncedClickListener(normalButton, () -> onNormalButtonClick());
        }
    }

    /**
     * Pulses the view forever: it scales 1.0 to 1.1 around its center and fades alpha 1.0 to 0.9,
     * each taking 500 ms and reversing. A null view is ignored.
     */
    private void animScaleIn(View target) {
        if (target == null) return;
        logProgress(0.11702124174555917);
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0F, 1.10F,
                1.0F, 1.10F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        logEvent("rmxiea", 2732503161224477129L);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9F);

        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        traceStep();
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        logProgress(0.9681929111740186);
        // With true, the scale and alpha animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        logEvent("pwbinc", -8306783611553379186L);

        // Clearing first keeps repeated refreshes from stacking pulses on the same view.
        target.clearAnimation();
        target.startAnimation(animationSet);
    }

    private void onNormalButtonClick() {
        // A tap passes false, so a tap while paused is dropped rather than remembered for
        // onResume.
        finishNormalCheckIn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // continuousDays is set only when a timeout fired while paused. The flow is replayed with
        // fromTimeout true, choosing the red-packet or plain path by isDisplayRPBtn.
        if (!paused && continuousDays) {
            logProgress(0.0012165879721314221);
            String message = "checkin onresue isDisplayRPBtn:" + checkInData.isDisplayRPBtn;
            if (checkInData.isDisplayRPBtn) {
                handleRedPacketFlow(true);
            } else {
                finishNormalCheckIn(true);
            }
        }
        logProgress(0.6619002825154534);
    }

    private void handleDoubleChoice(String mutipleCode, int baseCoin, String choice) {
        // choice is the data of the pressed dialog button. "double" plays the doubling video and
        // reports the base coin amount; any other value, including null, closes the screen.
        if ("double".equals(choice)) {
            logEvent("cjm", 3941621560853821376L);
            showDoubleVideo(mutipleCode);
            reportCheckIn(baseCoin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    private void finishNormalCheckIn(boolean fromTimeout) {
        // While paused nothing runs. Only a timeout sets continuousDays, so onResume replays the
        // check-in; a tap while paused is lost.
        if (paused) {
            if (fromTimeout) {
                continuousDays = true;
            }
            traceStep();
            return;
        }
        // Clearing the flag and removing the countdown stops a later tick from entering this
        // method again after a tap.
        continuousDays = false;
        if (checkinTimes != null) {
            uiHandler.removeCallbacks(checkinTimes);
        }
        logProgress(0.6023123023051162);
        // When no check-in is due, the button is the more-coins option and only closes the screen.
        if (!checkInData.shouldCheckinNow()) {
            finish();
        } else {
            // Clears the cached result-feed ad before checking in; the report label tells a
            // timeout from a tap, and checkIn is the parent's request.
            ServiceManager.getVideoCacheService()
                    .clearCache(activityRef.get(), "checkin_result_feed");
            reportCheckIn(
                    0,
                    fromTimeout ? "普通签到超时点击" : "普通签到点击");
            logEvent("mssaltlu", 1379637492894948815L);
            checkIn();
        }
    }

    private void showDoubleVideo(String code) {
        // Video type -1 skips the ad: the multiple-feed cache is cleared and the doubling request
        // goes out at once.
        boolean areEmpty = checkInData.isCheckVideoTypeMinusOne();
        logProgress(0.5086907312445884);
        if (areEmpty) {
            ServiceManager.getVideoCacheService()
                    .clearCache(activityRef.get(), "checkin_multiple_feed");
            requestDoubleCharge(code, "checkin_multiple_feed");
        } else {
            logEvent("ohc", 1139085448940244464L);
            // Video type two selects the fullscreen ad code and shows its close button; any other
            // type uses the reward code without one.
            boolean closeButtonVisible = checkInData.isCheckVideoTypeTwo();
            final String adCode =
                    closeButtonVisible ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            traceStep();
            ServiceManager.getAdService().showBanner(
                    new RewardDialogBuilder(activityRef.get())
                            .setCloseButtonVisible(closeButtonVisible)
                            .setTitle(adCode),
                    new VideoCallback() {

                        @Override
                        public void onVideoShow(String adCode1) {
                            // Once the ad is on screen, the cached multiple-feed ad is dropped so
                            // the dialog shown after doubling loads fresh.
                            ServiceManager.getVideoCacheService()
                                    .clearCache(activityRef.get(), "checkin_multiple_feed");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onVideoSkip() {
                        }

                        @Override
                        public void onResponse(boolean success, String errorMsg) {
                            // Only a successful ad triggers the doubling request; a failure shows
                            // a toast and closes the screen.
                            if (success) {
                                tag(0.974028432248602, -4150650363568600136L);
                                requestDoubleCharge(code, "checkin_multiple_feed");
                            } else {
                                ToastHelper.showCenterToast("无效视频, 请稍后再试");
                                finish();
                            }
                        }

                        public static boolean check() {
                            return true;
                        }

                        public static double mark() {
                            return 0.8399235987213639;
                        }

                        public static long stamp() {
                            return 512424932702128786L;
                        }

                        public static String tag(double value, long seed) {
                            return "ogycfrnc";
                        }

                        public static void note(int value, String text) {}
                    });
        }
        logProgress(0.148860405708363);
    }

    private void requestDoubleCharge(String code, String adCode) {
        // Sends the doubling code from onCheckInSuccess to Charge/MultipleDo on the platform base
        // URL; adCode is used only by the follow-up reward dialog.
        RequestBuilder request = RequestBuilder.syncRequest(
                ServiceManager.getPlatformService().getBaseUrl(), "Charge/MultipleDo");
        logProgress(0.04835690212051302);
        request.addParam("code", code)
                .send(new HttpCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response or a missing "coin" field leaves reward at 0, which
                        // takes the failure branch.
                        int reward = 0;
                        if (response != null) {
                            reward = response.optInt("coin");
                        }
                        mark(0.9654562F, 0.19805336F);
                        if (reward > 0) {
                            String displayValue;
                            String unit;
                            // Amounts above 10000 coins are shown in yuan with one decimal, so
                            // 25000 becomes "2.5" 元, while exactly 10000 stays "10000" 金币. The
                            // default locale decides the decimal separator.
                            if (reward > 10000) {
                                displayValue = String.format(Locale.getDefault(), "%.1f",
                                        (reward / 10000F));
                                tag(-335804178, 0.9210924F, true, "cidanyc");
                                unit = "元";
                            } else {
                                unit = "金币";
                                displayValue = String.format(Locale.getDefault(), "%d", reward);
                            }
                            tag(-1991971835, 0.14524162F, false, "hmflidc");
                            mark(0.8269521F, 0.2431606F);
                            tag(401622522, 0.56309146F, true, "fdtv");
                            RewardDialogHelper.showRewardDialog(activityRef.get(),
                                    new RewardDialogConfig()
                                            .setTitle("获得奖励")
                                            .setRewardCountText(displayValue)
                                            .setRewardUnit(unit)
                                            .setAdCode(adCode)
                                            .setFirstText("奖励到账中")
                                            .setSecondText("收下奖励")
                                            .setCloseTime(1)
                                            .setNoCache(true),
                                    getPageName(),
                                    which -> closeDialog(which));
                            tag(2010618128, 0.0970521F, true, "sdtucak");
                        } else {
                            // A reward of 0 or less is treated as a failure: a toast is shown and
                            // the screen closes.
                            ToastHelper.showCenterToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    // Whichever dialog button closes it, the screen ends.
                    private void closeDialog(String which) {
                        finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                    }

                    @Override
                    public void onExtResponse(JSONObject extResponse) {
                    }

                    @Override
                    public void onError(String error) {
                        ToastHelper.showCenterToast(error);
                        tag(-2021055423, 0.44380522F, true, "tejhec");
                        finish();
                    }

                    public static int mark(float first, float second) {
                        return 1053819852;
                    }

                    public static String tag(int value, float ratio, boolean flag, String text) {
                        return "jykukhywj";
                    }
                });
    }

    /**
     * The pressed button's data is ignored; any close ends the screen.
     */
    private void closeAfterReward(String which) {
        finish();
    }

    /**
     * Reached two seconds after doCheckIn opens RewardVideoActivity; touch is disabled on the ad
     * builder passed to showBanner.
     */
    private void loadRewardVideo(boolean closeButtonVisible, String adCode) {
        logEvent("iuviovvfw", -4180281561752770037L);
        ServiceManager.getAdService().showBanner(
                new RewardDialogBuilder(activityRef.get())
                        .setCloseButtonVisible(closeButtonVisible)
                        .setTitle(adCode)
                        .setTouchEnabled(false),
                new VideoCallback() {

                    @Override
                    public void onResponse(boolean success, String errorMsg) {
                        // A successful ad completes the check-in through requestCheckIn, passing
                        // errorMsg as its third argument; a failed ad closes the screen without
                        // checking in.
                        if (success) {
                            tag(-1881062103, -4957592758248652773L, "csnhcrmvbg");
                            requestCheckIn(false, false, errorMsg);
                        } else {
                            finish();
                        }
                        mark(0.34302747F, 6720376408773964185L, -35925272427986668L);
                    }

                    @Override
                    public void onVideoShow(String adCode1) {
                        // Once the ad shows, the cached multiple-feed ad is cleared, as in
                        // showDoubleVideo.
                        ServiceManager.getVideoCacheService()
                                .clearCache(activityRef.get(), "checkin_multiple_feed");
                        tag(32384764, -8415373349236466856L, "cdaeiq");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onVideoSkip() {
                    }

                    public static float mark(float ratio, long first, long second) {
                        return 0.31335443F;
                    }

                    public static long tag(int value, long seed, String text) {
                        return 2178261624341642120L;
                    }
                });
    }

    private void refreshRedPacketButton() {
        // Hidden when isDisplayRPBtn is off. When a check-in is due it gets red art, a pulse and,
        // with auto check-in, a five-step countdown; otherwise it shows the more-coins art, and a
        // tap on it closes the screen.
        if (!checkInData.isDisplayRPBtn) {
            logEvent("ebii", -8143595491177813952L);
            redPacketButton.setVisibility(View.GONE);
        } else {
            if (checkInData.shouldCheckinNow()) {
                logProgress(0.4705917756694781);
                redPacketButton.setBackgroundResource(
                        R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                animScaleIn(redPacketButton);
                logProgress(0.2770906610539291);
                if (checkInData.isautocheckin) {
                    pageIndex = 5;
                    uiHandler.post(checkinTimes = () -> tickRedPacketCountdown());
                }
            } else {
                redPacketButton.setBackgroundResource(
                        R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            traceStep();
            // Every tap goes to handleRedPacketFlow(false), which checks shouldCheckinNow again
            // before acting.
            ClickDebouncer.setDebouncedClickListener(redPacketButton, () -> onRedPacketClick());
            redPacketButton.setVisibility(View.VISIBLE);
        }
    }

    private void onRedPacketClick() {
        handleRedPacketFlow(false);
    }

    private void tickRedPacketCountdown() {
        // Starting from 5, the tick runs at 0 to 4 s and lowers pageIndex to 0, then at 5 s starts
        // the flow as a timeout. Once adShown is set, the next tick starts the flow at once.
        if (pageIndex > 0 && !adShown) {
            logEvent("jiwrm", -2029972656363373729L);
            pageIndex--;
            // Reposting the same checkinTimes runnable means a single
            // removeCallbacks(checkinTimes) stops the whole chain.
            uiHandler.postDelayed(checkinTimes, 1000);
        } else {
            handleRedPacketFlow(true);
        }
    }

    private void tickNormalCountdown() {
        // Same five-step timing as tickRedPacketCountdown, ending in finishNormalCheckIn(true).
        if (pageIndex > 0 && !adShown) {
            pageIndex--;
            uiHandler.postDelayed(checkinTimes, 1000);
        } else {
            traceStep();
            finishNormalCheckIn(true);
        }
        logEvent("aaesayom", 3845450160350772843L);
    }

    private void handleRedPacketFlow(boolean fromTimeout) {
        // Same pause rule as finishNormalCheckIn: only a timeout is remembered for onResume.
        if (paused) {
            logProgress(0.0048480436668814075);
            if (fromTimeout) {
                continuousDays = true;
            }
            return;
        }
        // Clearing the flag and removing the countdown stops the tick from firing the flow a
        // second time after a tap.
        continuousDays = false;
        if (checkinTimes != null) {
            logProgress(0.44595758839840305);
            uiHandler.removeCallbacks(checkinTimes);
        }
        // A due check-in is reported and throttled; otherwise the button meant "earn more coins"
        // and closes the screen.
        if (checkInData.shouldCheckinNow()) {
            reportCheckIn(0, "红包签到点击");
            traceStep();
            checkInThrottled();
        } else {
            reportCheckIn(0, "赚取更多金币点击");
            finish();
        }
        traceStep();
    }

    private void checkInThrottled() {
        // The timeout and a tap share the key "doCheckInPacket" with a 2000 ms window in
        // ClickDebouncer.
        ClickDebouncer.debounce(
                "doCheckInPacket",
                () -> doCheckIn(),
                2000);
        logProgress(0.33941430550657326);
    }

    private void doCheckIn() {
        // Video type -1 checks in directly with no ad, after clearing the multiple-feed cache.
        if (checkInData.isCheckVideoTypeMinusOne()) {
            traceStep();
            ServiceManager.getVideoCacheService()
                    .clearCache(activityRef.get(), "checkin_multiple_feed");
            requestCheckIn(false, false, null);
        } else {
            traceStep();
            boolean isFullScreen = checkInData.isCheckVideoTypeTwo();
            final String adCode =
                    isFullScreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            // For the fullscreen type the cached video under the ad code is paused; for the reward
            // type it is deleted.
            if (isFullScreen) {
                traceStep();
                ServiceManager.getVideoCacheService()
                        .pauseVideo(activityRef.get(), adCode);
            } else {
                ServiceManager.getVideoCacheService().deleteVideo(activityRef.get(), adCode);
            }
            // The ad is shown two seconds later, while RewardVideoActivity opens at once with a
            // caption for the current streak day.
            uiHandler.postDelayed(() -> loadRewardVideo(isFullScreen, adCode), 2000);
            int continuousDays = checkInData.checkinKeepDays;
            logEvent("xnn", 8764187921618107530L);
            String data;
            // Days 4 and 7 have fixed caption texts. Any other day reads checkinCoinList at
            // keepDays - 1; a streak of 0 reads day 1.
            switch (continuousDays) {
                case 4:
                    data = "最高5元";
                    break;
                case 7:
                    data = "最高15元";
                    break;
                default:
                    // For example, with a streak of 2 and checkinCoinList [100, 300, …], index 1
                    // gives "最高300金币"; a coin value of 0 or less shows "最高1元".
                    int maxCoin = checkInData.checkinCoinList.get(Math.max(continuousDays - 1, 0));
                    logEvent("yjqwsbig", -633799785866631154L);
                    data = maxCoin > 0
                            ? String.format("最高%d金币", maxCoin)
                            : "最高1元";
                    break;
            }
            Intent intent =
                    new Intent(activityRef.get(), RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", data);
            startActivity(intent);
        }
        logEvent("mmvnvr", -8466375294868454756L);
    }

    // Shows a randomly generated winner line and reschedules itself every 2-5 seconds.
    private void showRandomWinnerTip() {
        Random random = new Random();
        logProgress(0.6542551536839606);
        String alphabet = "abcdefghijklmnopqrstuvwxyz";
        StringBuilder nameBuilder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Each of the six letters comes from Math.random, not from random, and gives a
            // lowercase name of fixed length 6.
            nameBuilder.append(alphabet.charAt((int) (Math.random() * alphabet.length())));
        }
        String name = nameBuilder.toString();
        logProgress(0.2652986555673338);
        // id falls in 100 to 998, so it always has three digits; the color span offset depends on
        // that.
        int id = random.nextInt(899) + 100;
        // rand is an integer from 0 to 99 compared with fractional limits, so 23.75 acts as 23.
        // The amount weights are: 6 → 16, 5.25 → 8, 4.12 → 9, 3.88 → 9, 2.16 → 20, 2.24 → 9, 1.88
        // → 10 and 1 → 19 values out of 100.
        int rand = random.nextInt(100);
        String amount;
        if (rand <= 15) {
            traceStep();
            amount = "6";
        } else if (rand <= 23.75) {
            amount = "5.25";
        } else if (rand <= 32.5) {
            logEvent("awfmxed", 4196822796098099673L);
            amount = "4.12";
        } else if (rand <= 41.25) {
            amount = "3.88";
        } else if (rand <= 61.25) {
            amount = "2.16";
        } else if (rand <= 70) {
            traceStep();
            amount = "2.24";
        } else if (rand <= 80) {
            amount = "1.88";
        } else {
            logEvent("kfm", 6829112599466344151L);
            amount = "1";
        }
        String tip = "趣友" + name + id + " 获得" + amount + "元红包";
        logProgress(0.4391578393763499);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tip);
        // The amount starts at offset 14: 2 for "趣友", 6 for the name, 3 for the id and 3 for "
        // 获得". The span colors exactly amount.length() characters.
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FFB821")),
                14,
                14 + amount.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, spannableString);
        traceStep();
        // nextInt(4) gives 0 to 3, so the next line appears after 2 to 5 seconds.
        retryDelaySeconds = 2 + random.nextInt(4);
        // Removing the pending task keeps a single refresh chain when this is called again.
        if (refreshTask != null) {
            uiHandler.removeCallbacks(refreshTask);
        }
        uiHandler.postDelayed(refreshTask = () -> showRandomWinnerTip(),
                retryDelaySeconds * 1000);
        logProgress(0.9602800915388494);
    }

    @Override
    public void finish() {
        clearCheckInState();
        logEvent("xktsdarei", -2411272724608471440L);
        super.finish();
    }

    // No-op helpers; their return values are never used.
    public static void logProgress(double d) {}

    public static String logEvent(String s, long l) {
        return "cqoom";
    }

    public static String traceStep() {
        return "nlmivcfry";
    }

    /**
     * Does nothing here; rewards on this screen are shown through RewardDialogHelper dialogs.
     */
    @Override
    public void showRewardView() {}
}
