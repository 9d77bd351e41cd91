/*
 * Abstract base for a seven-day check-in window; subclasses supply the layout-specific views and
 * react to readiness and success. onPageCreated takes the check-in config either from
 * CheckInManager's cached setting (when the intent carries isLatestData) or from a fresh fetch.
 * bindCheckInData validates it, stores it, fills the day views, fetches a JSON config that picks
 * the feed ad type, then calls onCheckInReady. A later checkIn or requestCheckIn posts to
 * Home/Checkin: success reports the coins and calls onCheckInSuccess, while failure resets
 * CheckInManager and finishes. The back key is swallowed throughout.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ad.nativead.FeedAdView;
import app.ad.nativead.NativeFeedAdView;

import app.sdk.checkin.R;
import app.main.feature.checkin.CheckInManager;
import app.ui.base.BaseActivity2;

import sdk.service.ServiceManager;
import sdk.service.HttpService;

import app.ad.AdCallbackAdapter;

import app.checkin2.CheckinConfig;

import app.annotations.NullableMarker;

import app.ads5.AdCallbacks;

import app.util10.ToastHelper;
import app.util10.RequestBuilder;

import ad.dialog.RewardDialogBuilder;

import vch.qqf.common.QfqStatistics;
import app.util2.ClickDebouncer;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到活动基类，包含共用的逻辑
 */
public abstract class CheckInActivity extends BaseActivity2 {
    public boolean isautocheckin;
    public CheckinConfig checkInData; // 签到窗口数据
    public final String logTag = "NewcomerCheckInTag";
    /**
     * Static, so every instance shares it: onCreate sets it to true before super.onCreate, and
     * finish sets it to false.
     */
    public static boolean isActive;

    /**
     * This class only cancels it, through cancelTimers on the close click and in onDestroy, and
     * null-checks it because it may never be created.
     */
    public CountDownTimer countDownTimer;
    // 签到7天 view 数组
    public android.view.View[] dayViews;
    public int pageIndex;
    /**
     * Becomes true only in auto check-in mode, once a feed or native feed ad reports that it was
     * shown.
     */
    public boolean adShown;
    public Runnable checkinTimes;
    public boolean dataLoaded;
    // An automatic check-in that came while paused; onResume runs it.
    public boolean continuousDays;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    public abstract void showRewardView();

    public abstract void setDayReward(int index, int reward);

    public abstract void onCheckInReady();

    public abstract void onCheckInSuccess(boolean isSimple, JSONObject response);

    /**
     * Left empty, so the back button does nothing; onKeyDown also consumes KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
    }

    // 用户点击了关闭按钮，弹出插屏广告
    private void onCloseClick() {
        // Removes every pending uiHandler post, including the delayed reveal of the close button,
        // before the ad request starts.
        cancelTimers();
        ServiceManager.getAdService().loadBanner(new RewardDialogBuilder(activityRef.get()).setTitle("checkin_close_newinteraction"), new AdCallbackAdapter(this));
        reportCheckIn(0, "关闭按钮点击");
    }

    private void dismiss(boolean animation) {
        clearCheckInState();
        finish();
    }

    private void showAd(JSONObject response) {
        // optBoolean gives false when the key is absent, so a null response or a missing flag
        // falls through to the standard feed view.
        if (response != null && response.optBoolean("isNativefeed")) {
            NativeFeedAdView nativeFeedView = findViewById(R.id.qfq_native_feed);
            if (nativeFeedView != null) {
                nativeFeedView.setListener(new AdCallbacks.DislikeCallback() {

                    @Override
                    public void onError(int err, String errMsg) {
                        nativeFeedView.setVisibility(View.GONE);
                    }

                    @Override
                    public <T> void onAdShow(T data) {
                        if (checkInData.isautocheckin) adShown = true;
                    }

                    @Override
                    public void onAdShow(int a, String b) {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDislike() {
                    }
                });
                nativeFeedView.loadAd();
            }
        } else {
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                // The standard feed gets a listener only in auto check-in mode; otherwise it loads
                // with no callback and adShown stays unchanged.
                if (checkInData.isautocheckin) {
                    feedView.setListener(new AdCallbacks.BannerCallback() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int error, String msg) {
                        }
                    });
                }
                feedView.setVisibility(View.VISIBLE);
                feedView.loadAd();
            }
        }
        // Runs whichever branch was taken, even when neither ad view is found in the layout.
        showRewardView();
    }

    private void cancelTimers() {
        // Passing null as the token clears all callbacks and messages on the handler, not just one
        // runnable.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void bindCheckInData(CheckinConfig checkInData) {
        // The window needs an open config with exactly seven coin values, one per day view, so
        // setupDayViews can index entries 0 to 6. Anything else shows a toast and closes.
        if (checkInData == null || !checkInData.checkinIsOpen || checkInData.checkinCoinList == null || checkInData.checkinCoinList.size() != 7) {
            ToastHelper.showCenterToast("获取签到数据失败");
            finish();
            return;
        }
        // Must be stored before reportCheckIn and setupDayViews, because both dereference
        // this.checkInData.
        this.checkInData = checkInData;
        if (checkInData.isCheckinCloseAbleOne()) {
            ImageView closeView = findViewById(R.id.iv_close);
            ClickDebouncer.setDebouncedClickListener(closeView, this::onCloseClick);
            // The close button appears 3000 ms later. cancelTimers removes this pending post, so
            // closing early or destroying the activity stops it.
            uiHandler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 3000);
        }
        reportCheckIn(0, "签到弹窗展示");

        setupDayViews();
        // The fetched JSON reaches showAd, which picks the native or standard feed from its
        // isNativefeed flag.
        ServiceManager.getConfigService().fetchJsonConfig(this::showAd);
        onCheckInReady();
    }

    private void onCheckInDataLoaded(CheckinConfig checkInData) {
        bindCheckInData(checkInData);
    }

    @Override
    public void finish() {
        isActive = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        isActive = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns mm:ss, with an hh: prefix from one hour on, e.g. 125 gives "02:05" and 3725 gives
     * "01:02:05".
     */
    public String formatTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secondsRemainder = seconds % 60;
        // Example with 36000 seconds: hours is 10, so it gets no leading zero and the result is
        // "10:00:00".
        return (hours > 0 ? (hours < 10 ? "0" + hours : hours) + ":" : "")
                + (minutes < 10 ? "0" + minutes : minutes) + ":" + (secondsRemainder < 10 ? "0" + secondsRemainder : secondsRemainder);
    }

    /**
     * 签到窗口埋点上报
     *
     * @param coinCount 金币收益
     * @param event     事件名
     */
    public void reportCheckIn(int coinCount, String event) {
        // windows_type records whether the user can check in at the moment of the report, for
        // example "可签到" when shouldCheckinNow is true.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInData.checkinTimes)
                .params("continuous_checkin_days", checkInData.checkinKeepDays)
                .params("account_coins", ServiceManager.getLiveDataService().getCoinCount())
                .params("windows_type", checkInData.shouldCheckinNow() ? "可签到" : "不可签到");
        // A zero coin count is left out. The window-shown and close-click events pass 0, so only a
        // successful check-in adds checkin_goldearned_number.
        if (coinCount != 0) {
            statistics.params("checkin_goldearned_number", coinCount);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    public void dismissWithResult(boolean animation) {
        dismiss(animation);
    }

    public void clearCheckInState() {
        CheckInManager.getInstance().reset();
    }

    @Override
    public void onPageCreated(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing intent or a missing extra counts as false, which triggers a network fetch
        // instead of using the cached setting.
        boolean mIsLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!mIsLatestData) {
            // 获取签到窗口数据
            CheckInManager.getInstance().fetchCheckInSetting(this::onCheckInDataLoaded);
        } else {
            bindCheckInData(CheckInManager.getInstance().getSetting());
        }
    }

    // 设置签到 7 天金币获得的数量
    public void setupDayViews() {
        dayViews = new View[]{findViewById(R.id.ll_day1), findViewById(R.id.ll_day2), findViewById(R.id.ll_day3), findViewById(R.id.ll_day4), findViewById(R.id.ll_day5), findViewById(R.id.ll_day6), findViewById(R.id.ll_day7)};
        // 循环设置每日金币
        for (int i = 1; i <= dayViews.length; i++) {
            setDayReward(i, checkInData.checkinCoinList.get(i - 1));
        }
    }

    public void checkIn() {
        requestCheckIn(true, false, null);
    }

    public void requestCheckIn(boolean simpleCheckIn, boolean isVideoAd, String adCode) {
        RequestBuilder builder = RequestBuilder.syncRequest(ServiceManager.getPlatformService().getBaseUrl(), "Home/Checkin");
        if (!TextUtils.isEmpty(adCode)) {
            builder.addParam("adcode", adCode);
            // Video ads are sent as type 5 and other ads as type 4. The same code selects the SDK
            // option sent as tadc.
            builder.addParam("adtype", isVideoAd ? 5 : 4);
            builder.addParam("tadc", ServiceManager.getSdkInfoService().getOption(isVideoAd ? 5 : 4));
        }
        // A simple check-in sends checkinType 0, and any other kind sends 1. checkIn always sends
        // 0 with no ad parameters.
        builder.addParam("checkinType", !simpleCheckIn ? 1 : 0);
        builder.send(new HttpService.HttpCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null body is treated like an error: the toast, the CheckInManager reset and
                // finish all happen without a report.
                if (response != null) {
                    int coinCount = response.optInt("coin");
                    reportCheckIn(coinCount, "签到成功");
                    onCheckInSuccess(simpleCheckIn, response);
                } else {
                    ToastHelper.showCenterToast("签到失败，请稍后再试");
                    clearCheckInState();
                    finish();
                }
            }

            @Override
            public void onError(String errMsg) {
                // Resets the shared check-in state before closing. The toast shows the server
                // message when one is given, or the generic failure text otherwise.
                clearCheckInState();
                ToastHelper.showCenterToast(TextUtils.isEmpty(errMsg) ? "签到失败，请稍后再试" : errMsg);
                finish();
            }

            @Override
            public void onFinish(boolean success) {

            }

            @Override
            public void onExtResponse(JSONObject extResponse) {
            }
        });
    }
}
