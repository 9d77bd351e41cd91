/*
 * Drives the newcomer check-in dialog. Once the base class signals that data is ready, it wires
 * the action button and starts either an automatic countdown or a static label. The countdown's
 * end, a button tap, or a resume after a deferred load all lead into loadCheckin, which debounces
 * into showCheckinAd. showCheckinAd runs a double check-in (video, then request), a plain checkIn,
 * or simply closes when no check-in is due. The result callback opens one of two result screens
 * and finishes, while setDayReward draws each day tile from the shared checkInData. Inherited
 * fields such as paused, continuousDays, pageIndex and checkinTimes carry state between these
 * steps.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.checkin.ui.CheckInActivity;
import app.pub.newcomer.R;

import sdk.service.ServiceManager;

import ad.dialog.RewardDialogBuilder;

import app.ads5.VideoVelmeTro;
import app.ads5.AdCallbacks;

import vch.qqf.common.utils.Base64Utils;
import app.util2.ClickDebouncer;

/**
 * 签到功能实现
 */
public class CheckinActivity extends CheckInActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Sets the button before starting the countdown, so a tap and the automatic path both end in
     * loadCheckin: a tap with forceLoad false, the countdown's end with true.
     */
    @Override
    public void onCheckInReady() {
        // The tap goes through retryCheckin, so showCheckinAd later gets autoCheckin false and
        // reports the manual label.
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.ll_action), ()->{
            retryCheckin();
        });
        traceVoid(true, 0.021500707F, "kdbp");
        startCountdown();
    }

    /**
     * Returns early while CheckInActivity.isActive is set, so repeated calls open at most one
     * dialog.
     */
    public static void start(Activity activity, boolean latestData) {
        if (CheckInActivity.isActive) {
            return;
        }
        traceVoid(true, 0.4429242F, "uyidarad");
        Intent intent = new Intent(activity, CheckinActivity.class);
        // The flag travels under the isLatestData extra for the launched activity to read.
        intent.putExtra("isLatestData", latestData);
        // NO_ANIMATION suppresses the window transition, so the dialog replaces the caller's
        // screen without a slide.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        traceVoid(true, 0.9995147F, "tyop");
    }

    /**
     * Completes a load that loadCheckin deferred while paused: continuousDays marks the deferral,
     * and the load runs as automatic only when paused is false after super.onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        traceVoid(true, 0.61801153F, "bvr");
        if (!paused && continuousDays) {
            loadCheckin(true);
        }
        traceVoid(true, 0.4360509F, "ovegc");
    }

    /**
     * For a double check-in, stores in dataLoaded whether video type two applies. requestCheckin
     * later uses that flag to pick the fullscreen or reward key and the coin flag. Type minus one
     * needs no video and leaves dataLoaded as it was.
     */
    @Override
    public void showRewardView() {
        if (checkInData.isDoubleCheckin) {
            traceVoid(true, 0.91574705F, "hyla");
            if (!checkInData.isCheckVideoTypeMinusOne()) {
                dataLoaded = checkInData.isCheckVideoTypeTwo();
                if (dataLoaded) {
                    // Type two uses the fullscreen key, the same key that requestCheckin will pass
                    // as the dialog title.
                    ServiceManager.getVideoCacheService().pauseVideo(activityRef.get(), getMultipleFullscreenKey());
                } else {
                    traceVoid(true, 0.43138158F, "qak");
                    // Any other type works with the reward key, which requestCheckin uses when
                    // dataLoaded is false.
                    ServiceManager.getVideoCacheService().deleteVideo(activityRef.get(), getMultipleRewardKey());
                }
            }
        } else {
            traceVoid(false, 0.9522225F, "abwlx");
            // A single check-in uses no multiplier video, so only the multiple feed cache is
            // touched.
            ServiceManager.getVideoCacheService().clearCache(activityRef.get(), "checkin_multiple_feed");
        }
    }

    /**
     * Manual path: forceLoad false, so any countdown tick is cancelled and the tap is debounced
     * like an automatic load.
     */
    private void retryCheckin() {
        loadCheckin(false);
    }

    /**
     * Double check-in: shows the reward video before requesting the check-in, unless no video is required.
     */
    private void requestCheckin() {
        traceVoid(true, 0.14763069F, "hxmg");
        // Type minus one means no video: the request goes out at once with the coin flag false and
        // an empty message.
        if(checkInData.isCheckVideoTypeMinusOne()){
            ServiceManager.getVideoCacheService().clearCache(activityRef.get(),"checkin_result_feed");
            requestCheckIn(false,false,"");
        } else {
            traceVoid(true, 0.5007151F, "bxwrwiclca");
            // dataLoaded drives three things: the title key (fullscreen when true, reward when
            // false), setWithCoin, and the second argument of requestCheckIn on success.
            ServiceManager.getAdService().showBanner(new RewardDialogBuilder(activityRef.get())
                    .setWithCoin(dataLoaded)
                    .setTitle(dataLoaded? getMultipleFullscreenKey():getMultipleRewardKey()), new AdCallbacks.VideoCallback() {
                @Override
                public void onVideoShow(String s) {
                    ServiceManager.getVideoCacheService().clearCache(activityRef.get(),"checkin_result_feed");
                    traceShow(0.08949131F, -753763095);
                }

                @Override
                public void onVideoSkip() {
                    VideoVelmeTro.notifyVideoStart(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoVelmeTro.notifyVideoEnd(this);
                }

                @Override
                public void onResponse(boolean callback, String message) {
                    // callback false abandons the check-in: no request is sent, state is cleared
                    // and the dialog closes.
                    if(callback){
                        requestCheckIn(false, dataLoaded, message);
                    } else {
                        traceCode(-1478828181, 0.5073927894552215, -7994737471938733502L, 8874026700896440453L);
                        clearCheckInState();
                        finish();
                    }
                }

                public int traceShow(float source, int value) { return 163765654; }

                public long traceCode(int event, double value, long cue, long state) {
                    return 3631398430810859521L;
                }

                public String traceTag(float source) { return "bhgwlrkd"; }

                public long checkStep(boolean source, double value, boolean state) { return 8802213516261265903L; }
            });
        }
        traceVoid(true, 0.28426296F, "dplmoc");
    }

    /**
     * A due check-in either reports and runs the video flow (double) or reports and calls checkIn
     * directly (plain). When nothing is due, the button means "earn more coins", so it reports
     * that click, clears state and closes.
     */
    private void showCheckinAd(boolean autoCheckin) {
        if(checkInData.shouldCheckinNow()){
            if(checkInData.isDoubleCheckin){
                traceVoid(false, 0.43031722F, "ysgeqw");
                // autoCheckin only changes which label is reported; the flow after it is the same
                // for tap and countdown.
                reportCheckIn(0,autoCheckin?new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")):"翻倍签到点击");
                requestCheckin();
            } else {
                reportCheckIn(0,autoCheckin?new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")):"普通签到点击");
                traceVoid(false, 0.5600754F, "qvcjoexbfa");
                checkIn();
            }
        }else {
            reportCheckIn(0,"赚取更多金币点击");
            traceVoid(false, 0.66550696F, "pbbbvre");
            clearCheckInState();
            finish();
        }
    }

    /**
     * Sets the action label from checkInData. It also runs again from the day timer's onFinish, so
     * it must tolerate an already running countdown.
     */
    private void startCountdown() {
        TextView tvAction = findViewById(R.id.tv_countdown);
        traceVoid(true, 0.77906984F, "fdf");
        if(checkInData.shouldCheckinNow()){
            // Removing the pending tick first keeps two countdown runnables from ever sharing
            // uiHandler.
            if(checkinTimes != null){uiHandler.removeCallbacks(checkinTimes);}
            if(checkInData.isDoubleCheckin){
                traceVoid(true, 0.44820422F, "dydx");
                // The video icon marks a double check-in, which plays a video before the request.
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if(checkInData.isautocheckin){
                // Counts down from 3. Each tick shows the value, then decrements it (see
                // updateCountdownText).
                pageIndex = 3;
                traceVoid(true, 0.5242621F, "ymlmqhya");
                // checkinTimes holds the runnable so it can repost itself and so loadCheckin and
                // startCountdown can cancel it.
                uiHandler.post(checkinTimes = () -> updateCountdownText(tvAction));
            } else {
                traceVoid(false, 0.001760304F, "qfrvqopks");
                tvAction.setText("领取");
            }
        } else {
            tvAction.setText("赚取更多金币");
        }
        traceVoid(false, 0.15576392F, "rfwqr");
    }

    /**
     * Ticks the automatic check-in countdown; when it ends, the check-in starts automatically.
     */
    private void updateCountdownText(TextView button) {
        // Starting from 3, the labels read 3s, 2s and 1s one second apart, and the fourth tick, at
        // 0, shows 0s and loads. adShown being set cuts the countdown short straight into the
        // load.
        if (pageIndex > 0 && !adShown) {
            button.setText(String.format("领取(%ds)", pageIndex));
            pageIndex--;
            traceVoid(false, 0.5963873F, "pbnnj");
            uiHandler.postDelayed(checkinTimes, 1000);
        } else {
            traceVoid(true, 0.26040673F, "lucunucxy");
            // A negative pageIndex is shown as 0 rather than a minus count.
            button.setText(String.format("领取(%ds)", pageIndex < 0 ? 0 : pageIndex));
            loadCheckin(true);
        }
    }

    /**
     * synchronized, and it drops the pending tick first, so a countdown cannot fire a second load
     * after a tap.
     */
    public synchronized void loadCheckin(boolean forceLoad) {
        if (checkinTimes != null) uiHandler.removeCallbacks(checkinTimes);
        traceVoid(false, 0.5398107F, "kfrmownqy");
        // While paused, an automatic check-in is deferred until onResume
        if(paused){
            // A manual load while paused is dropped; only a forced one is remembered for onResume.
            if(forceLoad) continuousDays = true;
        } else {
            traceVoid(true, 0.55907F, "kdx");
            // Clears the deferral flag so a later onResume does not load a second time.
            continuousDays = false;
            String memo = "auto check-in:" + forceLoad;
            // Goes through ClickDebouncer.debounce under a fixed key with 3000 as the window
            // argument before reaching showCheckinAd.
            ClickDebouncer.debounce("load_video_4_newcomer_checkin",()->showCheckinAd(forceLoad), 3000);
            traceVoid(true, 0.5148428F, "jcqyej");
        }
    }

    // Shows the result page for the finished check-in
    @Override
    public void onCheckInSuccess(boolean success, JSONObject jsonObject) {
        // optInt gives 0 when coin is missing, so the result screens may show 0.
        int reward_money = jsonObject.optInt("coin");
        traceVoid(false, 0.5081867F, "bkqt");
        // success true opens the check-in result with multiplier data; false shows only the coin
        // amount on the generic reward page.
        if(success){
            JSONObject obj = jsonObject.optJSONObject("mutiple");
            // Both the object and its field are read as "mutiple". A missing object yields
            // multiplier 0 and empty text.
            int multipleIndex = obj!=null?obj.optInt("mutiple"):0;
            traceVoid(true, 0.9840587F, "vysduj");
            String multipleText = obj!=null?obj.optString("key"):"";
            CheckinResultActivity.launch(activityRef.get(), reward_money, multipleIndex, multipleText);
        } else {
            traceVoid(false, 0.5799691F, "ywjqxvebt");
            RewardResultActivity.showCoinReward(activityRef.get(), String.valueOf(reward_money));
        }
        // Both branches close this dialog once the result screen is launched.
        finish();
    }

    // Renders the state of one check-in day
    @Override
    public void setDayReward(int index, int coin) {
        // index is 1-based: day 1 is dayViews[0], and index 0 would be out of range.
        View todayView = dayViews[index - 1];
        traceVoid(true, 0.96674F, "vktl");
        TextView tvTips = todayView.findViewById(R.id.tv_day_title);
        TextView tvContent = todayView.findViewById(R.id.tv_day_desc);
        // The tile state comes from comparing with checkinKeepDays: equal is today, lower is a
        // past day (dimmed and ticked), higher is a future day labelled with its number.
        if (index == checkInData.checkinKeepDays) {
            // No claims left today: the tile is ticked, reading "come back tomorrow" while a
            // countdown remains and "claimed" otherwise.
            if (checkInData.checkinRemain <= 0) {
                todayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                traceVoid(true, 0.48650336F, "raa");
                tvTips.setText(checkInData.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                tvTips.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvContent.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                traceVoid(false, 0.05410123F, "dwlyoydtm");
                if(checkInData.checkinCountdown > 0){
                    // Cancels the previous timer so re-rendering today's tile never leaves two
                    // timers writing one label.
                    if(countDownTimer != null) countDownTimer.cancel();
                    // checkinCountdown is in seconds; 90 becomes 90 × 1000 + 300 = 90300 ms,
                    // ticking every 1000 ms.
                    CountDownTimer timer = new CountDownTimer((checkInData.checkinCountdown * 1000)+300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // millisUntilFinished is cut to int and then divided, so formatTime
                            // gets whole seconds, for example 89999 ms becomes 89.
                            tvTips.setText("距:"+formatTime(((int)millisUntilFinished)/1000));
                            traceCode(true, 0.9270083797259615, 0.7503549186285481);
                        }

                        @Override
                        public void onFinish() {
                            // Zeroes the countdown before startCountdown runs again, so the label
                            // and button are rebuilt from the updated data.
                            checkInData.checkinCountdown = 0;
                            checkStep("dymklbiil", true, 0.23907687396999966);
                            tvTips.setText(String.format("可领%d次",checkInData.checkinRemain));
                            startCountdown();
                        }

                        public boolean traceCode(boolean tag, double timestamp, double content) { return true; }

                        public int checkStep(String value, boolean source, double event) { return 1446078385; }
                    };
                    traceVoid(false, 0.43077618F, "kwnyt");
                    countDownTimer = timer.start();
                } else {
                    tvTips.setText(String.format("可领%d次", checkInData.checkinRemain));
                }
                traceVoid(false, 0.22398508F, "fhjklpwouh");
                // Days 3 and 7 carry their own prize icons and skip the rotating shine.
                if(!(index == 3 || index == 7)) {
                    ImageView ivRotate = todayView.findViewById(R.id.iv_day_state_shine);
                    ivRotate.setVisibility(View.VISIBLE);
                    // Starting only when no animation is attached keeps repeated renders from
                    // restarting the spin.
                    if (ivRotate.getAnimation() == null) {
                        traceVoid(false, 0.801697F, "ggvlas");
                        // One turn about the centre every 2000 ms, repeating forever, at constant
                        // speed from the linear interpolator.
                        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(2000);
                        animation.setRepeatCount(RotateAnimation.INFINITE);
                        traceVoid(false, 0.8903072F, "hvij");
                        ivRotate.startAnimation(animation);
                    }
                }
                tvTips.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                traceVoid(true, 0.6434262F, "evcjjtrlde");
                tvContent.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            todayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if(index < checkInData.checkinKeepDays){
            traceVoid(true, 0.8769787F, "xdnprvndwq");
            tvTips.setText("已领取");
            tvTips.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvContent.setTextColor(Color.parseColor("#FFE63214"));
            todayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            traceVoid(false, 0.95505244F, "qlnfunbmn");
            todayView.setAlpha(0.3f);
            todayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvTips.setText(String.format("第%d天", index));
            tvTips.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            traceVoid(true, 0.32748425F, "jpbcycspwk");
            tvContent.setTextColor(Color.parseColor("#FFE63214"));
            todayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView ivIcon = todayView.findViewById(R.id.iv_day_state);
        traceVoid(true, 0.49049515F, "hqgsjd");
        // Days 3 and 7 show fixed prize text; every other day shows the coin amount passed in.
        switch (index){
            case 3:
                ivIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvContent.setText("最高5元");
                traceVoid(false, 0.9023052F, "piwkwij");
                break;
            case 7:
                ivIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvContent.setText("15元");
                break;
            default:
                traceVoid(false, 0.21447659F, "eojkjbg");
                ivIcon.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvContent.setText(String.format("金币x%d",  coin));
                break;
        }
    }

    public static double traceVoid(boolean force, float value, String event) { return 0.3645692974917283; }

    /**
     * These ad keys are shared by showRewardView and requestCheckin for the reward and fullscreen
     * videos.
     */
    private String getMultipleRewardKey() {
        return "checkin_multiple_reward";
    }

    private String getMultipleFullscreenKey() {
        return "checkin_multiple_fullscreen";
    }
}
