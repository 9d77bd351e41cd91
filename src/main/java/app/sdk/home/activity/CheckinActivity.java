/*
 * Runs a daily check-in screen with a seven-day progress row, a red-packet check-in gated by a
 * rewarded video, a plain check-in with an optional video-doubled reward, a countdown to the next
 * check-in, and a randomly generated ticker line that changes every few seconds. Check-in settings
 * arrive as CheckinConfig values from the UserCenterViewModel data observed in onCreate, and each
 * accepted value is redrawn through renderCheckinPanel. The red-packet path runs checkInPacket,
 * showPrizeHint, loadRpReward and requestCheckin, and ends on a reward result screen. The plain
 * path runs onNormalClick and can then go through loadVideoReward and requestMultipleDo. One
 * Handler holds the ticker, auto check-in and delayed video tasks, and all of them are cleared
 * when the screen is destroyed or closed.
 */
package app.sdk.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.corner.layout.CornerFrameLayout;

import app.sdk.home.R;
import ad.loader.AdLoader;
import app.reward.model.CheckinConfig;
import app.net.request.ApiRequest;
import app.rewardresult.RewardResultActivity;

import app.ads.AdManager;
import app.ads.AdUtils;
import app.ads.AdGeometryProvider;

import ads.nativeview.AdConfig2;
import ads.nativeview.LogUtils;
import ads.nativeview.RewardPopupConfig;
import ads.nativeview.VideoShowListener;

import app.util8.AdCache;
import app.util8.DurationFormatter;
import app.util8.ScreenUtils;
import app.util8.StatusBarUtils;
import app.util8.ToastUtils2;

import app.home2.ServerUrls;
import app.home2.UserCenterViewModel;

import vch.qqf.common.QfqStatistics;
import app.util2.ClickDebouncer;
import app.util12.PrefsStore;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {
    /**
     * 广播循环间隔（秒）
     */
    private int broadcastDelay = 0;
    private ImageButton closeBtn;
    /**
     * Each of these arrays holds seven views, filled by bindViews in day order, so index i belongs
     * to day i + 1.
     */
    private ImageView[] dayBgViews;
    private TextView[] dayStateViews;
    private LottieAnimationView[] dayLottieViews;
    /**
     * The no-argument constructor binds this Handler to the looper of the thread that builds the
     * activity, which is the main thread. The ticker, the auto check-in and the delayed video load
     * are all posted here so they can be cancelled together.
     */
    private Handler handler = new Handler();
    private TextView broadcastTv;
    private TextView checkinInfoTv;
    private CornerFrameLayout adContainer;
    private ImageButton redPacketBtn;
    private Button normalBtn;
    private LinearLayout parentLayout;

    private CheckinConfig checkinInfo;
    private Runnable broadcastRunnable;
    /**
     * 是否已有传递过来的最新数据
     */
    private boolean isLatestData = false;
    /**
     * This flag is static, so it is shared by every instance. onCreate sets it, onDestroy clears
     * it, and start() reads it to refuse a second launch while one is open.
     */
    private static boolean isAlive;
    /**
     * 自动签到任务
     */
    private Runnable autoCheckinRunnable;
    private CountDownTimer countdownTimer;
    /**
     * Callbacks and ad loaders get the activity through this reference rather than through a
     * strong this.
     */
    private WeakReference<Activity> activityRef;
    private boolean showRedPacketBtn;
    /**
     * These are ad scene keys: one for the feed ad preloaded for reward popups, and one for the
     * rewarded video used to double a plain check-in.
     */
    private final String feedScene = "checkin_multiple_feed";
    private final String rewardScene = "checkin_multiple_reward";
    public static String logTrace(float count, boolean type) {
        return "hodpghfdb";
    }

    /**
     * Returns without doing anything while an instance is alive. The extra tells onCreate that the
     * view model already holds fresh data, so onCreate does not fetch again.
     */
    public static void start(Activity activity, int requestCode) {
        if (isAlive) return;//防止重复打开
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * StatusBarUtils runs before super.onCreate. bindViews must run before startBroadcastLoop,
     * because the loop writes to broadcastTv straight away.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //状态栏颜色
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();

        startBroadcastLoop();
        isAlive = true;
        Intent intent = getIntent();
        if (intent != null) {
            // When the intent lacks the extra, the field keeps its default of false.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        //如果没有传递过来的最新数据，这里就主动拉取数据
        if (!isLatestData) {
            // With no fresh data handed over, this asks the view model to load the data.
            // onCheckinInfoChanged then skips the first value it receives and renders later ones.
            UserCenterViewModel.getInstance().startActivityForResult(null, 0);
        }
        //监听数据变化
        UserCenterViewModel.getInstance().getNavigatorData().observe(this, this::onCheckinInfoChanged);
    }

    /**
     * 处理签到数据
     */
    private void onCheckinInfoChanged(CheckinConfig checkinInfo) {
        // The first value delivered while isLatestData is false only flips the flag. Every value
        // after that, and every value when the launcher passed fresh data, is rendered. A null
        // value is ignored.
        if (!isLatestData) isLatestData = true;
        else if (checkinInfo != null) {
            this.checkinInfo = checkinInfo;
            // If the server has switched check-in off, the screen closes instead of drawing.
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();//如果关闭了签到功能，就自动关闭了
                return;
            }
            // This flag picks between the two button layouts in updateRedPacketBtn and
            // updateNormalBtn, and onNormalClick reads it too.
            this.showRedPacketBtn = this.checkinInfo.isDisplayRPBtn();
            renderCheckinPanel();
        }

    }

    /**
     * Builds one ticker line from a random six-letter string, a three-digit number and an amount,
     * colours the amount, and then reposts itself after a random 2 to 5 seconds. Because of that,
     * the loop keeps running until the handler is cleared.
     */
    private void startBroadcastLoop() {
        final Random random = new Random();
        //随机英文串（6个长度）
        String randomEngStr = "";
        for (int i = 0; i < 6; i++) {
            // 97 plus a value in [0, 26) truncates to the code of a character from 'a' to 'z'.
            char c = (char) (97 + Math.random() * 26);
            randomEngStr = randomEngStr + c;
        }

        //随机用户id（100~998）
        int uid = random.nextInt(899) + 100;
        //随机红包金额
        String cashStr = "";
        // nextInt(100) gives 0 to 99 and is compared against rising thresholds. For example, 20
        // fails i <= 15 and passes i <= 23.75, so it picks "5.25". Values 0 to 15 (16 of the 100)
        // pick "6", and 81 to 99 fall through to "1".
        int i = random.nextInt(100);
        if (i <= 15) cashStr = "6";
        else if (i <= 23.75) cashStr = "5.25";
        else if (i <= 32.5) cashStr = "4.12";
        else if (i <= 41.25) cashStr = "3.88";
        else if (i <= 61.25) cashStr = "2.16";
        else if (i <= 70.0) cashStr = "2.24";
        else if (i <= 80.0) cashStr = "1.88";
        else cashStr = "1";
        //消息
        String msg = "趣友" + randomEngStr + uid + " 获得" + cashStr + "元红包";
        SpannableStringBuilder style = new SpannableStringBuilder(msg);
        // The amount always starts at index 14: two leading characters, six letters, three digits,
        // then a space and two characters (2 + 6 + 3 + 3). The span covers exactly
        // cashStr.length() characters, so "5.25" colours indexes 14 to 17.
        int start = 14;
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), start, start + cashStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(style);

        broadcastDelay = random.nextInt(4) + 2;
        if (broadcastRunnable != null) handler.removeCallbacks(broadcastRunnable);
        // Any pending tick is removed before the next is posted, so only one chain exists even if
        // the method is called again.
        handler.postDelayed(broadcastRunnable = () -> startBroadcastLoop(), broadcastDelay * 1000);
    }

    /**
     * 渲染签到信息
     */
    private void renderCheckinPanel() {
        // Draws the whole panel from checkinInfo and returns at once when it is null. It runs
        // again on every new config and whenever the countdown finishes, so each call reloads the
        // feed ad, rebinds listeners, reschedules auto check-in and reports another display event.
        if (checkinInfo == null) return;

        AdLoader.loadFeedInContainer(activityRef.get(), adContainer, "checkin_feed", null);

        // The close button is shown only when the server value is exactly 1.
        closeBtn.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);

        //更新签到天数
        updateDays(checkinInfo.getCheckinKeepDays());
        //更新红包按钮
        updateRedPacketBtn();

        //更新倒计时信息
        updateCountdown();

        //更新普通签到
        updateNormalBtn();

        //自动签到
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null)
                handler.removeCallbacks(autoCheckinRunnable);
            // Any earlier auto check-in is removed first, so after re-renders only the latest
            // 5-second task remains. Clicking either button cancels it.
            handler.postDelayed(autoCheckinRunnable = () -> autoCheckin(), 5000);
        }

        reportStatistics(0, "签到弹窗展示");

        // Preloads the feed ad shown later in the reward popup for this scene.
        AdCache.preloadFeed(activityRef.get(), feedScene);
    }
    /**
     * 自动签到
     */
    private void autoCheckin() {
        // Only a zero countdown starts the red-packet flow. Otherwise this task only reports a
        // statistic and leaves the screen as it is.
        if (checkinInfo.getCheckinCountdown() == 0) {
            reportStatistics(0, "红包签到点击");
            checkInPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
        }
    }
    /**
     * 更新普通签到
     */
    private void updateNormalBtn() {
        // When plain check-in is off the button is hidden. When it is on, it is styled for one of
        // two layouts, and the click listener is bound in both.
        if (!checkinInfo.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
        } else {
            // In the red-packet layout the plain button is a plain text link under the red button,
            // showing the coin amount when that amount is positive, and it is hidden while
            // check-in is unavailable.
            if (this.showRedPacketBtn) {
                if (!isCheckinAvailable()) {
                    normalBtn.setVisibility(View.GONE);
                } else {
                    normalBtn.setBackground(null);
                    if (checkinInfo.getCheckinFromGeneral() > 0) {
                        normalBtn.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalBtn.setText("普通签到");
                    }
                    normalBtn.setVisibility(View.VISIBLE);
                    //对其修正
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                    layoutParams.topMargin = ScreenUtils.dpToPx(this, 2);
                    normalBtn.setLayoutParams(layoutParams);
                }
            } else {
                // Without the red-packet button, the plain button takes the main position. While
                // check-in is unavailable it shows the sign_more_btn drawable, and onNormalClick
                // then just closes the screen.
                if (!isCheckinAvailable()) {
                    normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalBtn);
                    normalBtn.setBackgroundResource(R.drawable.normal_btn);
                }
                //对其修正
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(this, 18);
                normalBtn.setLayoutParams(layoutParams);
                normalBtn.setVisibility(View.VISIBLE);
                normalBtn.setText(null);
            }
            // Clicks go through ClickDebouncer.setDebouncedClickListener, so rapid taps are
            // filtered before they reach onNormalClick.
            ClickDebouncer.setDebouncedClickListener(normalBtn, this::onNormalClick);//绑定事件
        }
    }
    /**
     * 更新红包按钮
     */
    private void updateRedPacketBtn() {

        // While check-in is unavailable the button uses the same sign_more_btn drawable, and
        // onRedPacketClick then closes the screen. When check-in is available it pulses via
        // animScaleIn.
        if (showRedPacketBtn) {
            if (!isCheckinAvailable()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }

        // The listener is bound even when the button is hidden.
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }

    public static void renderCheckinPanelStatic(CheckinActivity activity){
        activity.renderCheckinPanel();
    }

    /**
     * 更新倒计时
     */
    private void updateCountdown() {
        // Shows either "come back tomorrow" when no check-ins remain, or a live countdown when
        // check-ins remain but the countdown is still running.
        if (!isCheckinAvailable()) {
            checkinInfoTv.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) checkinInfoTv.setText("明日再来吧");
            else {
                //Text倒计
                String countdownFormat = DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown());
                checkinInfoTv.setText("距离下次签到：" + countdownFormat);
                //秒级倒计时
                if (countdownTimer != null) countdownTimer.cancel();
                // The countdown is given in seconds and converted to milliseconds with a
                // one-second tick. For example, a countdown of 90 gives a 90000 ms timer with
                // about 90 ticks. Any previous timer is cancelled first, so re-renders do not
                // stack timers.
                countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // The cast applies to l before the division, so 61500 ms shows as 61
                        // seconds.
                        checkinInfoTv.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext())
                                .formatDuration((int) l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Setting the countdown to zero makes isCheckinAvailable true when
                        // check-ins remain. The re-render then switches the buttons to their
                        // active state and can schedule auto check-in.
                        checkinInfo.setCheckinCountdown(0);
                        //同步渲染信息
                        renderCheckinPanel();
                    }
                }.start();
            }
        } else {
            checkinInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * move_in 动画
     */
    public static void animScaleIn(View view) {
        // 缩放动画
        ScaleAnimation scaleAnim = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The view scales from 1.0 to 1.1 around its centre over 500 ms, reverses, and repeats
        // without end. The alpha animation pulses from 1.0 to 0.9 in step with it.
        scaleAnim.setDuration(500);
        // 保持动画结束状态
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(-1); //设置重复次数。-1表示一直重复
        //渐变动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(-1); //设置重复次数。-1表示一直重复
        alphaAnimation.setFillAfter(true);//保持动画结束状态
        // 创建动画集
        AnimationSet animationSet = new AnimationSet(true);
        // 添加动画到集合中
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnimation);
        //执行动画
        if (view != null)
            view.startAnimation(animationSet);
    }

    /**
     * 红包按钮点击事件处理
     */
    private void onRedPacketClick(View view) {
        //如果签到不可用就直接返回
        if (!isCheckinAvailable()) {
            // A tap while check-in is unavailable closes the screen, matching the "more" drawable
            // set in updateRedPacketBtn.
            finish();
            return;
        }
        //关闭自动签到
        if (autoCheckinRunnable != null) handler.removeCallbacks(autoCheckinRunnable);
        //再判断一次是否可签到
        if (isCheckinAvailable()) {
            reportStatistics(0, "红包签到点击");
            checkInPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }
    private void checkInPacket(){
        // The key "doCheckInPacket" with 2000 ms guards against starting showPrizeHint repeatedly,
        // for example when auto check-in and a tap overlap. The panel is hidden right away while
        // the video flow continues.
        ClickDebouncer.debounce("doCheckInPacket", ()->{
            //先播放广告，再发送服务器请求
            showPrizeHint();
        }, 2000);
        if (parentLayout != null)parentLayout.setVisibility(View.INVISIBLE);
    }

    public static void requestCheckinStatic(CheckinActivity activity, String codeId){
        activity.requestCheckin(codeId);
    }

    /**
     * 红包签到请求
     */
    private void requestCheckin(String codeId) {
        // Sends a red-packet check-in (checkinType 1). The ad fields are added only when an ad
        // code came back from the rewarded video. On both success and failure the activity
        // finishes.
        String codeIdTag = "codeId:"+codeId;
        ApiRequest request = ApiRequest.post(ServerUrls.getServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdUtils.getAdTypeName(4));
        }
        request.execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                // A null model is treated as failure. Otherwise the coin count from "coin" is
                // reported and shown on the reward screen, with the current coin and cash totals
                // formatted like "1200≈0.12元".
                if (model != null) {
                    int coins = model.optInt("coin");
                    tagOf("cnvc", "uentmfvheb", -773308947);
                    reportCheckinEvent(CheckinActivity.this, coins, "签到成功");

                    RewardResultActivity.launch(activityRef.get(),
                            new RewardPopupConfig()
                                    .setRewardCount(coins)
                                    .setAdCode(feedScene)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                                    .setNoCache(true)
                    );
                }else{
                    ToastUtils2.showShort(getApplicationContext(), "签到失败，请稍后再试");
                }
                // finish runs on both branches, so the check-in screen never stays under the
                // reward screen.
                finish();
                junkCount();
            }

            @Override
            public void onFailure(String message) {
                // The server message is shown when it is present. An empty or null message falls
                // back to the generic failure text.
                String str = TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message;
                ToastUtils2.showShort(getApplicationContext(), str);

                junkFactor(8687792186846191646L, 0.735943616343547, 0.09879106958054384);

                finish();
            }

            public static int junkCount() { return 567295238; }
            public static float junkFactor(long seed, double d, double d1) { return 0.27191126F; }
            public static String tagOf(String a, String b, int c){ return "wqp"; }
        });
    }

    /**
     * 广告完成后发送服务器请求
     */
    public static void requestMultipleDoStatic(CheckinActivity activity, String code, String codeId){
        activity.requestMultipleDo(code, codeId);
    }
    /**
     * Claims the doubled reward with the key from the plain check-in response. The screen finishes
     * on an error, on a null response, on a non-zero status, on a missing model and on zero coins.
     */
    private void requestMultipleDo(String code, String codeId) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdManager.getInstance().sendQuery(ServerUrls.getServiceUrl(), "Charge/MultipleDo", params, new AdGeometryProvider.NetCallback() {
            @Override
            public void onErrorResponse(String s) {
                finish();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                // A null response closes the screen without a popup.
                if (jsonObject == null) {
                    finish();
                    logFlag(-6195387812341430407L, true, 0.5045315f, -781773967);
                    return;
                }
                int status = jsonObject.optInt("status");
                JSONObject model = jsonObject.optJSONObject("model");
                logFlag(1152924796693992578L, true, 0.9438533f, 1057369705);
                int coin = model != null ? model.optInt("coin") : 0;
                // A popup is shown only when status is 0, the model exists and coin is positive.
                if (status == 0 && model != null && coin > 0) {
                    try {
                        junkSeed(0.19829583f);
                        JSONObject ext = jsonObject.optJSONObject("ext");
                        // The totals come from "ext". If ext is missing, or has no int "coin", the
                        // exception is caught, and the finally block still closes the screen
                        // before the return.
                        RewardResultActivity.launch(activityRef.get(),
                                new RewardPopupConfig()
                                        .setTitle("获得奖励")
                                        .setRewardCount(coin)
                                        .setAdCode(codeId)
                                        .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                        .setNoCache(true));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        finish();
                    }
                    logFlag(1373310806975818373L, true, 0.684644f, -1310893708);
                } else {
                    finish();
                }

            }
            public static long junkSeed(float n) { return 1151727014041761485L; }
            public static boolean logFlag(long c, boolean b, float f, int i) { return false; }
        });

    }

    public static void reportCheckinEvent(CheckinActivity activity, int coins, String event){
        activity.reportStatistics(coins, event);
    }
    /**
     * 埋点上报
     */
    private void reportStatistics(int coins, String checkinEvent) {
        // Reads checkinInfo without a null check, so it must be called only after a config has
        // been accepted. windows_type depends only on the countdown being zero, not on how many
        // check-ins remain.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserCenterViewModel.getInstance().getCoin())
                .params("windows_type", checkinInfo.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        // The coin count and the event name are attached only when they are non-zero and
        // non-empty.
        if (coins != 0) {
            statistics.params("checkin_goldearned_number", coins);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics.params("checkin_event", checkinEvent);
        }
        statistics.send();
    }
    public static void loadVideoRewardStatic(CheckinActivity activity, String code, String codeId, String feed){
        activity.loadVideoReward(code, codeId, feed);
    }

    /**
     * 加载视频奖励
     */
    private void loadVideoReward(String code, String codeId, String feed) {
        // Shows the doubling video for ad slot codeId. When it succeeds, it claims the doubled
        // reward with code, and the feed scene is passed as the popup's ad code. A failed or
        // unfinished video closes the screen.
        AdLoader.loadRewardedVideo(activityRef.get(), new AdConfig2()
                        .setCodeId(codeId)
                        .setAutoPlay(false), new VideoShowListener() {
                    @Override
                    public void onVideoShow() {
                        AdCache.preloadFeed(activityRef.get(), feed);
                        junkTag(2409318201554614868L, false, 0.789700071284076);
                    }
                    public static String junkTag(long seed, boolean b, double d) { return "nnhpkwf"; }

                    @Override
                    public void onVideoSkip() {
                        LogUtils.registerListener(this);
                    }

                    @Override
                    public void onResponse(boolean success, String reason) {
                        if (success) {
                            requestMultipleDo(code, feed);
                        } else {
                            junkRatio();
                            finish();
                        }
                    }
                    public static double junkRatio() { return 0.6953079692646391; }
                });
    }

    /**
     * 加载红包签到激励视频
     */
    private void loadRpReward() {
        // Plays the red-packet video from the "checkin_RP_reward" slot, which showPrizeHint
        // preloaded 2 seconds before this runs.
        AdLoader.loadRewardedVideo(activityRef.get(), new AdConfig2()
                        .setCodeId("checkin_RP_reward")
                        .setAutoPlay(false), new VideoShowListener() {
                    @Override
                    public void onVideoShow() {
                        AdCache.preloadFeed(activityRef.get(), feedScene);
                        markShown(449486387943576403L);
                    }
                    public static boolean markShown(long token){ return true; }

                    @Override
                    public void onVideoSkip() {
                        LogUtils.registerListener(this);
                    }

                    @Override
                    public void onResponse(boolean success, String reason) {
                        if (success) {
                            markShown(8982565760088924566L);
                            // The reason string from a successful video is passed on as the ad
                            // code for the check-in request, where an empty value leaves out the
                            // ad parameters.
                            requestCheckin(reason);
                        } else {
                            finish();
                        }
                    }
                    public static void logVoid(double d, String k) {}
                });
    }
    /**
     * Returns the raw WeakReference, so callers must call get() and handle a null result.
     */
    public static WeakReference getActivityRef(CheckinActivity activity){ return activity.activityRef; }
    /**
     * Uses the view model's current config rather than the field, and does nothing when it is
     * null. That early return also skips the delayed video load.
     */
    private void showPrizeHint() {
        //获取最新签到数据
        CheckinConfig checkinInfo = (CheckinConfig) UserCenterViewModel.getInstance().getNavigatorData().getValue();
        if (checkinInfo == null) return;

        //预加载视频奖励
        AdCache.preloadVideo(activityRef.get(), "checkin_RP_reward");
        //延迟加载激励视频
        handler.postDelayed(()->loadRpReward(), 2000);

        int keepDays = checkinInfo.getCheckinKeepDays();
        String cashStr = "";
        // Day counts of 4 and 7 get fixed cash labels. Any other count reads the coin list at
        // index keepDays. For example, keepDays 2 with a list of 10, 20, 30 and so on reads 30 and
        // shows "最高30金币". An out-of-range index or a zero prize falls back to "最高1元".
        if (keepDays == 4) {
            cashStr = "最高5元";
        } else if (keepDays == 7) {
            cashStr = "最高15元";
        } else {
            /*
             * 获取当前天数位置的奖励值
             */
            int prize = 0;
            // The checks keep get(keepDays) inside the list.
            if (checkinInfo.getCheckinCoinList() != null && keepDays >= 0 && checkinInfo.getCheckinCoinList().size() > keepDays) {
                prize = checkinInfo.getCheckinCoinList().get(keepDays);
            }
            if (prize > 0) cashStr = String.format("最高%d金币", prize);
            else cashStr = "最高1元";
        }
        // VideoRewardActivity opens over this screen with the label in the "data" extra, while the
        // delayed loadRpReward is still pending on the handler.
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", cashStr);
        startActivity(intent);
        recordEvent(false, 0.7407667639089036, 0.4802317F, 0.3243174F);
    }
    public static String getClassNameOf(CheckinActivity activity){ return activity.getClassName(); }

    private String getClassName() {
        return getClass().getSimpleName();//类名
    }
    public static void openCheckinFeed(Activity activity) {
        AdCache.preloadFeed(activity, "checkin_feed");
    }
    public static CheckinConfig getCheckinInfo(CheckinActivity activity){ return activity.checkinInfo; }

    /**
     * 计算可用
     */
    public boolean isCheckinAvailable() {
        // Check-in is possible only when a config exists, its countdown is exactly zero and at
        // least one check-in remains today.
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * count is the number of consecutive check-in days. Nothing is drawn until a config exists.
     */
    private void updateDays(int count) {
        if (checkinInfo == null) return;

        //更新签到金币信息
        updateCoinViews();

        //更新各天信息
        updateDayStates(count);
    }

    public static TextView getCheckinInfoTv(CheckinActivity activity){ return activity.checkinInfoTv; }

    public static LinearLayout getParentLayout(CheckinActivity activity){ return activity.parentLayout; }

    /**
     * 更新金币标签
     */
    private void updateCoinViews() {
        // Labels are written only when the list has exactly seven entries. Indexes 0, 1, 3, 4 and
        // 5 fill days 1, 2, 4, 5 and 6, and days 3 and 7 keep their layout text.
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setTextById(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Assumes the id exists in the current layout, because the view is used without a null check.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        logTrace(0.6271825F, true);
        tv.setText(text);
        return tv;
    }

    /**
     * 更新天的状态
     *
     * @param count 连续签到的天数
     */
    private void updateDayStates(int count) {
        //可签到次数是否为零
        boolean lastRemain = checkinInfo.getCheckinRemain() == 0;

        // The loop is capped at the seven day views, so a streak of 9 redraws days 1 to 7. In that
        // case no day equals count, so all seven show as claimed.
        int dayCount = count > dayStateViews.length ? dayStateViews.length : count;

        for (int i = 0; i < dayCount; i++) {
            int dayNumber = i + 1;
            boolean isSeventh = dayNumber == 7;
            TextView stateTextView = dayStateViews[i];
            // Only the day equal to the streak count shows as claimable, and only while check-ins
            // remain. For example, count 3 with 2 remaining shows days 1 and 2 as claimed and day
            // 3 as "可领2次" with its looping animation. Days after count are left as the layout
            // draws them.
            if (dayNumber == count && !lastRemain) {//如果等于连续签到天数且可领取次数大于零，就显示为可领取
                stateTextView.setBackgroundResource(isSeventh ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                stateTextView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottieView = dayLottieViews[i];
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(-1);
            } else {
                //第三天使用不一样的灰色图片
                if (dayNumber == 3) {
                    // Only claimed days change their background image. Day 3 uses its own grey
                    // image, and day 7 uses the larger "ten" images.
                    dayBgViews[i].setBackgroundResource(R.drawable.five_gray);
                } else {
                    dayBgViews[i].setBackgroundResource(isSeventh ? R.drawable.ten_gray : R.drawable.tian_dark);
                }
                stateTextView.setBackgroundResource(isSeventh ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateTextView.setText("已领取");
            }
        }
    }

    private void bindViews() {
        this.broadcastTv = findViewById(R.id.broastTv);
        this.closeBtn = findViewById(R.id.iv_close);
        // The arrays are listed in day order; updateDayStates and the other methods depend on
        // index = day - 1.
        this.dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};
        this.dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)};
        this.dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state)};
        this.checkinInfoTv = findViewById(R.id.tv_check_in_info);
        // Hidden until updateCountdown decides whether a countdown or the "tomorrow" text applies.
        this.checkinInfoTv.setVisibility(View.GONE);
        this.redPacketBtn = findViewById(R.id.btn_red_packet);
        this.normalBtn = findViewById(R.id.btn_normal);
        this.adContainer = findViewById(R.id.ad_container);
        logTrace(0.34706092F, false);
        this.parentLayout = findViewById(R.id.ll_parent);
    }

    public static void recordEvent(boolean e, double n, float w, float f){}

    public static void recordTiming(double duration){}

    @Override
    public void onDestroy() {
        super.onDestroy();
        logTrace(0.19350779F, false);
        // Removes every posted task (the ticker, auto check-in and the delayed video load) and
        // stops the countdown, so none of them runs against a destroyed screen. Clearing isAlive
        // lets start() open the screen again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        logTrace(0.67455643F, true);
        isAlive = false;
    }

    /**
     * Drops all pending handler tasks before finishing, so the auto check-in and ticker stop at
     * once.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportStatistics(0, "关闭按钮点击");
        finish();
    }

    private void onNormalClick() {
        // In the layout without the red-packet button, a tap while check-in is unavailable just
        // closes the screen, which matches the "more" drawable. In the red-packet layout the
        // button is hidden in that state.
        if (!showRedPacketBtn && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        //记录普通签到已点击
        PrefsStore.saveBoolean(this, "normal_red_package", true);
        logTrace(0.14837283F, true);
        reportStatistics(0, "普通签到点击");
        //预加载激励视频
        AdCache.preloadVideo(activityRef.get(), rewardScene);
        recordTiming(0.5716378056348362);
        // Sends a plain check-in (checkinType 0). A successful response opens a reward popup whose
        // top "奖励翻倍" action can start the doubling flow.
        ApiRequest.post(ServerUrls.getServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    public static boolean logStep(int a, String b, boolean c){
                        return true;
                    }

                    /**
                     * 奖励弹窗按钮回调，"double"时加载翻倍视频
                     */
                    private void onTopAction(String key, int coins, String action) {
                        // Only the "double" action plays the doubling video, using the key from
                        // the check-in response as the claim code. Any other action closes the
                        // screen.
                        if ("double".equals(action)) {
                            logStep(-1558608484, "idqg", true);
                            loadVideoRewardStatic(CheckinActivity.this, key, rewardScene, feedScene);
                            reportCheckinEvent(CheckinActivity.this, coins, "普通签到-翻倍奖励点击");
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject model) {
                        if (model != null) {
                            logStep(-1519669976, "tkltgix", false);
                            int coins = model.optInt("coin");
                            // The multiplier and key come from the "mutiple" object. When it is
                            // missing, the multiplier is 0 and the key is empty.
                            JSONObject object = model.optJSONObject("mutiple");
                            int multiCount = object != null ? object.optInt("mutiple") : 0;
                            String key = object != null ? object.optString("key") : "";
                            logStep(-1023400969, "rmkbcp", true);

                            reportCheckinEvent(CheckinActivity.this, coins, "签到成功");

                            // The popup is opened with this class name and a callback, so the
                            // screen stays alive, only hidden, until the popup's action arrives.
                            RewardResultActivity.launchFrom(activityRef.get(),
                                    new RewardPopupConfig()
                                            .setTitle("获得奖励")
                                            .setRewardCount(coins)
                                            .setAdCode(feedScene)
                                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                                            .setTopText("奖励翻倍")
                                            .setMultipleCount(multiCount)
                                            .setTopData("double").setTopClose(true)
                                            .setNoCache(true),
                                    getClassNameOf(CheckinActivity.this),
                                    (action) -> onTopAction(key, coins, action)
                            );
                            logStep(2115179469, "kdcfesydtu", true);

                            // Stores false under "need_cache_checkin_feed" in the default MMKV
                            // store after a successful plain check-in.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            if (getParentLayout(CheckinActivity.this) != null)
                                getParentLayout(CheckinActivity.this).setVisibility(View.INVISIBLE);
                            logStep(-672439138, "krugqdcso", false);
                        } else {
                            ToastUtils2.showShort(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                        logStep(-932340294, "ceveocjkmi", false);
                    }

                    @Override
                    public void onFailure(String message) {
                        String str = TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message;
                        ToastUtils2.showShort(getApplicationContext(), str);
                        logStep(-1895233458, "arghf", true);

                        finish();
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, matching the NO_ANIMATION
        // launch in start().
        overridePendingTransition(0, 0);
        logTrace(0.39051956F, true);
    }
}
