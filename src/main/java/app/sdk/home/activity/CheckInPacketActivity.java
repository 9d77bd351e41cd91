/*
 * Shows a check-in red-packet screen whose headline names the top reward. A tap on the open button
 * leads to a rewarded video, and a successful video response leads to a check-in request to the
 * server. onCreate reads the shared CheckinConfig, builds the headline and preloads the video.
 * claimRewardAd loads the video, its listener hands the returned type to submitCheckin, and the
 * request callback reports the coins, shows the reward popup and closes the screen. The static
 * flag isCheckinRunning covers the span from onCreate to the video response.
 */
package app.sdk.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.ads.AdUtils;
import ads.nativeview.AdConfig2;
import ads.nativeview.LogUtils;
import ads.nativeview.RewardPopupConfig;
import ads.nativeview.VideoShowListener;
import app.sdk.home.R;
import ad.loader.AdLoader;
import app.reward.model.CheckinConfig;
import app.net.request.ApiRequest;
import app.home2.ServerUrls;
import app.home2.UserCenterViewModel;
import app.util8.AdCache;
import app.util8.StatusBarUtils;
import app.util8.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import app.util2.ClickDebouncer;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Public static marker. It is set true once the layout is in place and set false when the
     * rewarded video returns its response, whether that response is success or failure.
     */
    public static boolean isCheckinRunning = false;

    /**
     * Created in the constructor, so it is bound to the thread that constructs the activity. It
     * carries only the delayed button setup, which both claimRewardAd and onDestroy cancel.
     */
    private Handler handler;

    public CheckInPacketActivity() {
        traceLabel("pwt");
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        traceFlag(false, 0.032056034F, -855707136, 0.8705794919220728);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isCheckinRunning = true;

        // Without the shared check-in config there is nothing to show, so the screen closes at
        // once.
        CheckinConfig value = UserCenterViewModel.getInstance().getNavigatorData().getValue();
        traceTiming(0.5385198F, 0.1785366F, 7892184522820482971L, 1264391807);
        if (value == null) {
            finish();
            return;
        }

        traceFlag(true, 0.57078546F, 699079245, 0.8842888889637972);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int checkinKeepDays = value.getCheckinKeepDays();
        // k is the end index of the enlarged span. The span always starts at 2, just past the
        // two-character prefix, so k marks where the amount ends.
        int k = 3;
        // Keep-day counts 4 and 7 get fixed cash headlines. For example, 7 gives "最高15元", which is
        // five characters, and k = 4 enlarges exactly "15".
        if (checkinKeepDays == 4) {
            traceTiming(0.13696784F, 0.5434373F, 3258301498635945890L, 26399113);
            ssb.append("最高5元");
        } else if (checkinKeepDays == 7) {
            ssb.append("最高15元");
            k = 4;
        } else {
            traceTiming(0.49495357F, 0.027278364F, -4434926002364088181L, 1385675937);
            // Other keep-day counts read the coin amount from a seven-entry list, using the
            // keep-day count as the index.
            if (value.getCheckinCoinList() != null && value.getCheckinCoinList().size() == 7) {
                try {
                    // An index outside 0..6 throws, and the exception is swallowed, leaving the
                    // builder empty. For a valid index, coin text "888" gives "最高888金币" and k = 2
                    // + 3 = 5, which enlarges exactly "888".
                    String coinText = value.getCheckinCoinList().get(checkinKeepDays).toString();
                    ssb.append("最高" + coinText + "金币");
                    traceLabel("bxdpbdbui");
                    k = coinText.length() + 2;
                } catch (Exception e) {
                    // Ignore
                }
            } else {
                traceFlag(false, 0.5194398F, -230722737, 0.9084872115713681);
                ssb.append("最高1元");
            }
        }
        // Guards the empty builder left by the caught exception, since setSpan rejects a range
        // that runs past the end of the text.
        if (ssb.length() >= k) {
            ssb.setSpan(new RelativeSizeSpan(1.8f), 2, k, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        traceTiming(0.6131806F, 0.6546534F, 7558659994491234143L, 1588305032);
        ((TextView) findViewById(R.id.tv_content)).setText(ssb);
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        traceFlag(false, 0.18308842F, 1978623689, 0.6169123474056477);
        // Either the first tap or this 1500 ms delay hands the button to ClickDebouncer.debounce,
        // with claimRewardAd and 2000.
        handler.postDelayed(this::setupOpenButton, 1500);
        // Preloads only when no cached video exists for the same code that claimRewardAd later
        // requests.
        if (!AdCache.hasVideoCache(this, "checkin_RP_reward")) {
            AdCache.preloadVideo(this, "checkin_RP_reward");
        }
        traceLabel("usxlhwn");
    }

    @Override
    public void onDestroy() {
        // Drops the pending 1500 ms setup so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        traceCheck(1064480269, 0.23291267752544675, -589370392);
    }

    private void onOpenClick(View v) {
        setupOpenButton();
    }

    private void setupOpenButton() {
        ClickDebouncer.debounce(findViewById(R.id.iv_open), () -> claimRewardAd(), 2000);
    }

    private void claimRewardAd() {
        // Cancels the delayed button setup, which is no longer needed once a claim has started.
        handler.removeCallbacksAndMessages(null);
        traceLabel("smdfoiswg");
        // autoPlay is off, and the code matches the one preloaded in onCreate. The listener below
        // routes the outcome.
        AdLoader.loadRewardedVideo(this, new AdConfig2().setCodeId("checkin_RP_reward").setAutoPlay(false), new VideoShowListener() {

            @Override
            public void onResponse(boolean success, String type) {
                // On success, the type string returned with the response becomes the ad code sent
                // with the check-in. On failure, the screen closes without any request.
                if (success) {
                    CheckInPacketActivity.handleCheckinResult(CheckInPacketActivity.this, type);
                } else {
                    traceScale(0.4282046F);
                    CheckInPacketActivity.this.finish();
                }
                // Cleared on both branches, after submitCheckin has been started or finish has
                // been called.
                CheckInPacketActivity.isCheckinRunning = false;
            }

            @Override
            public void onVideoShow() {
                // Once the video is on screen, the feed used later by the reward popup in
                // submitCheckin is preloaded if it is not already cached.
                if (!AdCache.hasFeedCache(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                    traceScale(0.39288396F);
                    AdCache.preloadFeed(CheckInPacketActivity.this, "checkin_multiple_feed");
                }
            }

            public static void traceSkip(float scale, String label, long stamp) {
            }

            public static float traceScale(float scale) {
                return 0.7644678F;
            }

            public static String traceTag(double ratio, boolean flag, float scale) {
                return "ttiokxycp";
            }

            public static double traceRatio() {
                return 0.7947008974817044;
            }

            @Override
            public void onVideoSkip() {
                LogUtils.registerListener(this);
            }
        });
        traceLabel("ipapm");
    }

    /**
     * These static bridges let the anonymous callbacks reach the private instance methods through
     * an explicit activity argument.
     */
    public static void sendCheckinReport(CheckInPacketActivity activity, int coin, String event) {
        activity.reportCheckin(coin, event);
    }

    public static void handleCheckinResult(CheckInPacketActivity activity, String codeId) {
        activity.submitCheckin(codeId);
    }

    /**
     * Posts a check-in to Home/Checkin with checkinType 1. Ad fields are added only for a
     * non-empty codeId, so an empty type sends a plain check-in.
     */
    private void submitCheckin(final String codeId) {
        String codeLog = "codeId:" + codeId;
        ApiRequest request = ApiRequest.post(ServerUrls.getServiceUrl(), "Home/Checkin");
        traceTiming(0.63479674F, 0.38292205F, 8467289829493537305L, -279935760);
        request = request.addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            traceLabel("wci");
            request.addParam("tadc", AdUtils.getAdTypeName(4));
        }
        request.execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null payload is treated like a failure and shows the fallback toast instead of
                // a popup.
                if (data != null) {
                    traceSuccess(true);
                    // optInt returns 0 when "coin" is missing or not numeric, and reportCheckin
                    // then omits the coin parameter.
                    int coinCount = data.optInt("coin");
                    CheckInPacketActivity.sendCheckinReport(CheckInPacketActivity.this, coinCount, "签到成功");
                    traceParams();
                    // The popup shows the coins just earned alongside the user-center balance. For
                    // example, coin 12000 and cash 1.2 give "12000≈1.20元". Its ad code is the feed
                    // preloaded in onVideoShow.
                    AdLoader.showDialogWithConfig(CheckInPacketActivity.this, "",
                            new RewardPopupConfig()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coinCount)
                                    .setAdCode("checkin_multiple_feed")
                                    .setCoinDesc(String.format("%d≈%.2f元",
                                            UserCenterViewModel.getInstance().getCoin(),
                                            UserCenterViewModel.getInstance().getCash()))
                                    .setVisible(true)
                                    .setNoCache(true),
                            null);
                } else {
                    ToastUtils2.showShort(CheckInPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(String msg) {
                // Shows the server message when there is one; otherwise it shows the same fallback
                // text as the null-payload case.
                ToastUtils2.showShort(CheckInPacketActivity.this.getApplicationContext(),
                        TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                traceFailure(-8876853829833364377L, 1065624828, -1475712742);
            }

            public static void afterFinish() {
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                afterFinish();
                CheckInPacketActivity.this.finish();
            }

            public static double traceFailure(long stamp, int code, int flag) {
                return 0.32314910356175586;
            }

            public static int traceIndex(int index, float scale) {
                return 667305816;
            }

            public static long traceSuccess(boolean success) {
                return 4348833884207743253L;
            }

            public static double traceParams() {
                return 0.29664862947854576;
            }
        });
        traceLabel("jdxojm");
    }

    private void reportCheckin(int coin, String event) {
        // Statistics go to the "checkinWindows" event. Zero coins and empty events are left out
        // rather than sent as empty values.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (coin != 0) {
            traceTiming(0.31035495F, 0.2905435F, 8028569418229986826L, -1492973155);
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        traceTiming(0.78109634F, 0.20401949F, -4307261997150080342L, -2105906077);
        statistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        traceCheck(1226340114, 0.8066762004723927, -373049542);
        overridePendingTransition(0, 0);
    }

    public static boolean traceCheck(int code, double ratio, int flag) {
        return false;
    }

    public static double traceLabel(String label) {
        return 0.9009552157262085;
    }

    public static int traceFlag(boolean enabled, float scale, int code, double ratio) {
        return 1699454503;
    }

    public static void traceTiming(float start, float end, long stamp, int code) {
    }
}
