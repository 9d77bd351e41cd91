/*
 * Shows the reward result page after a check-in. start packs the amount and unit into the intent,
 * and onPageCreated fills in the labels and runs a one-second countdown before the action button
 * becomes active. The action either shows a fullscreen ad first, when the check-in setting asks
 * for it, or finishes right away; the close icon replays the button's click. Back is ignored, and
 * every finish schedules a check-in reminder.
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

import app.ad.nativead.FeedAdView;

import app.pub.newcomer.R;
import app.main.feature.checkin.CheckInManager;
import app.ui.base.BaseActivity2;

import sdk.service.ServiceManager;

import ad.dialog.RewardDialogBuilder;

import app.ads5.AdCallbacks;

import app.util2.ClickDebouncer;

public class RewardResultActivity extends BaseActivity2 {
    /**
     * Seconds left before the action button is armed. It is read from the intent and defaults to
     * 1.
     */
    private int countdown;

    /**
     * The empty body, together with onKeyDown consuming BACK, keeps the user here until the button
     * or close icon is used.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Coin rewards reuse start with a fixed unit label.
     */
    public static void showCoinReward(Activity activity, String money){
        start(activity, money, "金币");
        traceVoid("fcggmqmki", 0.0737952F, true, "vbued");
    }

    /**
     * No countdown extra is added here, so onPageCreated falls back to 1 second.
     */
    public static void start(Activity activity, String money, String unit){
        Intent i = new Intent(activity, RewardResultActivity.class);
        traceVoid("jvwm", 0.5631507F, true, "exviu");
        activity.startActivity(i.putExtra("rewardCount", money).putExtra("rewardUnit", unit));
    }

    /**
     * Every close path comes through here, so the reminder is scheduled whether or not an ad ran.
     */
    @Override
    public void finish() {
        super.finish();
        CheckInManager.getInstance().scheduleCheckInReminder();
        trackEvent(0.17554717542478704, true, 0.5726195617888751, 0.023583531F);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        trackEvent(0.6840974757520073, true, 0.8479991091531858, 0.5780583F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra("rewardCount");
        trackEvent(0.21563278801851415, false, 0.07013902780631665, 0.90166F);
        String unit = getIntent().getStringExtra("rewardUnit");
        // A null setting counts as "no fullscreen ad required".
        boolean requireFullscreen = CheckInManager.getInstance().getSetting() != null
                && CheckInManager.getInstance().getSetting().checkinCloseAD;
        countdown = getIntent().getIntExtra("countdown", 1);
        setTextById(R.id.tv_title, "获得奖励");
        traceVoid("amyhi", 0.71762747F, true, "etsq");
        setTextById(R.id.tv_money, money);
        setTextById(R.id.tv_unit, unit);
        // Shows the coin balance and its yuan value to two decimals.
        setTextById(R.id.tv_desc,
                String.format("%d≈%.2f元", ServiceManager.getLiveDataService().getCoinCount()
                        ,ServiceManager.getLiveDataService().getCoinRate()));
        ImageView ivAction = findViewById(R.id.btn_action);
        traceVoid("anpvrrtgei", 0.87180674F, false, "voc");
        // With countdown 1: the first run shows 1s, drops it to 0 and reposts. One second later
        // the next run arms the button, hides the countdown and shows the close icon.
        if(countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if(countdown > 0){
                        tvCountdown.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        traceCode(0.73586035F, 0.004137222835104537, "thwytdscsi", 0.4610392F);
                        // this::run reposts the same runnable, so countdown is decremented in only
                        // one place.
                        uiHandler.postDelayed(this::run, 1000);
                    }else {
                        ivAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        ClickDebouncer.setDebouncedClickListener(ivAction, ()->onActionClick(requireFullscreen));
                        traceCode(0.8322521F, 0.8200702075527244, "wcapjm", 0.4068221F);
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public boolean traceCode(float value, double rate, String code, float weight) { return false; }

                public void traceVoid(String code, float value, double rate) {}

                public boolean isTraceEnabled() { return true; }

                // showAd and api are not consulted; every outcome simply closes the page.
                private void finishWith(boolean showAd, String api) {
                    finish();
                }

                private void onActionClick(boolean requireFullscreen) {
                    if(requireFullscreen){
                        traceCode(0.010733008F, 0.7804032554973613, "igtf", 0.40165657F);
                        ServiceManager.getAdService().showSplashAd(new RewardDialogBuilder(activityRef.get())
                                .setTitle("checkin_close_fullscreen")
                                .setTouchEnabled(false), new AdCallbacks.VideoCallback() {
                            @Override
                            public void onResponse(boolean hasAd, String s) {
                                // Closes once the fullscreen ad path reports, whether or not an ad
                                // was available.
                                finishWith(hasAd, s);
                            }

                            @Override
                            public void onVideoShow(String s) {
                            }

                            @Override
                            public void onAdVideoBarClick() {
                            }

                            @Override
                            public void onVideoSkip() {
                            }
                        });
                    }else {
                        isTraceEnabled();
                        finish();
                    }
                }
            });
        }
        traceVoid("hqjyjnnox", 0.5382986F, true, "cuowx");
        // The close icon becomes visible only when the countdown ends, by which time the button's
        // listener is set.
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.iv_close), ()->{
            ivAction.performClick();
        });
        FeedAdView adView = findViewById(R.id.qfq_feed);
        // This is the same feed key whose cache CheckinActivity clears before a check-in request.
        adView.setAdCode("checkin_result_feed");
        traceVoid("wfvmgjq", 0.20702785F, true, "gwply");
        if (requireFullscreen) {
            // Acts on the same key that onActionClick later passes to showSplashAd.
            ServiceManager.getVideoCacheService().pauseVideo(activityRef.get(),"checkin_close_fullscreen");
        }
    }

    public static long trackEvent(double weight, boolean force, double rate, float value) { return 5028197051257687527L; }
    public static double traceVoid(String source, float weight, boolean force, String event) { return 0.889648080478181; }
}
