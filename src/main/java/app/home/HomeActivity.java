/*
 * Hosts the home screen as an abstract FragmentActivity: subclasses supply the layout and flip
 * boolean hooks, and this class runs the shared flow. Content stays hidden until the splash flow
 * started by checkAppUpdate calls back through onShow and onFinish, which mount the pager, show
 * the container and mark the home as shown. After that, resumes while the page is visible schedule
 * a reward timer on the main-thread Handler that opens a reward screen for result code 70. That
 * result shows a reward animation and, two seconds later, grants the newcomer reward either
 * directly or after a video ad. Optional polling reminds the user about server-listed apps that
 * are still not installed, and an EXIT_APP broadcast finishes the activity.
 */
package app.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.home.activity.CheckinActivity;
import app.sdk.home.activity.VideoRewardActivity;
import app.net.request.ApiRequest;
import app.ad.nativead.EgretGameView;
import lorvitor.lfbpqs4.fkpxyuqby1.config.AdConfig2;
import app.sdk.login.QfqSdkManager;
import app.rewardresult.RewardResultActivity;
import ad.loader.AdLoader;
import app.download.model.DownloadBatch;
import app.download.model.DownloadRecord;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.privacy.SplashManager;
import app.splash.AbstractSplashActivity;

import model.update.UpdateStrings;

import loader.ImageLoader2;

import app.ads.AdGeometryProvider;
import app.ads.AdUtils;
import app.ads.AdManager;

import ads.nativeview.VideoShowInfoListener;
import ads.nativeview.RewardPopupConfig;
import ads.nativeview.LogUtils;

import app.util8.ToastUtils2;
import app.util8.AppInfoUtils;
import app.util8.ApkInstaller;
import app.util8.AdCache;
import app.util8.WebPageLauncher;
import app.util8.ScreenStatusChecker;

import app.config6.ConfigManager;

import ads.launcher.AdLauncherHolder;

import app.home2.UserCenterViewModel;
import app.home2.ServerUrls;

import ad.core.AdSdk;

import app.webview3.WebViewConfig;

import app.util12.ReceiverCompat;

import splash.UmengUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import app.util12.PrefsStore;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 首页容器Activity：承载分页，负责广告加载、弹窗管理、定时奖励、返回键等公共逻辑。
 * 子类只需实现 {@link #getLayoutResId()} 返回布局ID即可。
 */
public abstract class HomeActivity extends FragmentActivity implements UmengUtils {

    /**
     * Request code that startRewardCycle passes when it opens the reward screen; onActivityResult
     * ignores every other code.
     */
    public static final int REQUEST_CODE_REWARD = 70;
    private static final String TAG = HomeActivity.class.getSimpleName();

    // ====================== 字段 ======================
    public EgretGameView pager;
    /**
     * Main-looper handler shared by the reward timer, the install-reminder poll, the delayed grant
     * and the delayed re-fetch, so all of them run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily and then reused, so removeCallbacks in cancelRewardTask always targets the
     * same Runnable instance that was posted.
     */
    private Runnable rewardTask;
    /**
     * Built once by the first non-empty fetchNotInstalledList response and reused after that;
     * onDestroy removes it.
     */
    private Runnable pollTask;
    /**
     * The first ViewGroup child of android.R.id.content, or content itself when there is none; it
     * stays INVISIBLE until showHomePage.
     */
    private ViewGroup contentContainer;
    private FinishBroadcast exitReceiver;
    /**
     * Time of the last back press that showed the toast; a second press within 1000 ms sends the
     * task to the background.
     */
    private long lastBackPressTime;
    /**
     * Zero until the first reward cycle and again after doFirstReward finishes; while it is zero,
     * onResume leaves it alone and scheduleReward uses no delay.
     */
    public long startTime;
    // Whether the newcomer reward just granted came from the dialog's first display.
    private boolean newcomerFirstShow;
    /**
     * Foreground milliseconds added up across pauses since the last reward cycle, subtracted from
     * HANDLER_TIME to get the remaining delay.
     */
    private long elapsedTime;

    /**
     * Set only in onFinish; markHomeShown does nothing before it is set.
     */
    private boolean pageReady;
    /**
     * Toggled through setPageVisible; onResume schedules the reward timer only while it is true.
     */
    private boolean pageVisible = true;
    /**
     * Records that onShow has already shown the home page, so onFinish does not show it a second
     * time.
     */
    private boolean splashDone;
    /**
     * Filled by the ScreenStatusChecker callback; when it is false, onWindowAttributesChanged adds
     * FLAG_SECURE.
     */
    private boolean allowScreenshot = true;
    /**
     * Becomes true once in markHomeShown; until then onResume skips the reward timer and the
     * user-data refreshes.
     */
    public boolean homeShown;

    /**
     * Apps from the latest server list that were not yet installed; pollTask walks this list and
     * removes entries as it goes.
     */
    private List<DownloadRecord> pendingApps;
    /**
     * Prevents onResume from restarting the update or splash check on the very first resume, which
     * follows onCreate.
     */
    public boolean firstResume = true;
    /**
     * Counts tab switches that loaded a config; it resets to 0 each time the configured interval
     * is reached.
     */
    private int tabClickCount = 0;

    // ====================== 抽象方法与可重写方法 ======================

    public abstract int getLayoutResId();

    /**
     * When true, onFinish starts the not-installed-apps polling.
     */
    public boolean needsInstallReminder() {
        return false;
    }

    /**
     * When true, onFinish calls the AdSdk login callback with the placeholder app key.
     */
    public boolean needsAnalyticsInit() {
        return false;
    }

    /**
     * Controls whether showHomePage starts the login flow.
     */
    public boolean shouldShowNotice() {
        return true;
    }

    /**
     * Controls whether each resume, after the home page is shown, refreshes the user info.
     */
    public boolean shouldAutoPlayResume() {
        return true;
    }

    /**
     * Controls whether each resume, after the home page is shown, refreshes the withdraw list.
     */
    public boolean shouldRefreshOnResume() {
        return false;
    }

    /**
     * Must return true for reportMemberFlag to send anything.
     */
    public boolean canReportMemberFlag() {
        return false;
    }

    /**
     * Turns on both the screen status query in onFinish and the FLAG_SECURE injection.
     */
    public boolean isSecureWindowEnabled() {
        return true;
    }

    /**
     * Hook called by onTabConfigLoaded every time the tab-switch count reaches the configured
     * interval.
     */
    public void onTabIntervalReached() {
    }

    /**
     * Entry point for a dialog result; it only has an effect when hasMore is true.
     */
    public void onDialogResult(boolean hasMore) {
        handleDialogResult(hasMore);
    }

    // ====================== 生命周期 ======================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super must run first; the task-root check below may finish the activity right after.
        super.onCreate(savedInstanceState);
        // 非任务根页面时直接结束
        if (!isTaskRoot()) {
            // A second copy launched into an existing task closes at once, without a layout or a
            // receiver; its onDestroy sees a null exitReceiver and skips unregistering.
            finish();
            return;
        }
        // Only the root instance reaches this point, so setContentView and the receiver
        // registration happen once per task.
        initContent(savedInstanceState);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        // Flags are changed before super applies them to the window; because the check runs only
        // inside this callback, a new allowScreenshot value takes effect on the next attributes
        // change.
        if (isSecureWindowEnabled() && !allowScreenshot) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
        super.onWindowAttributesChanged(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A later resume that still finds the content hidden, with the splash activity not in
        // front, means the splash flow never completed, so it is started again.
        if (!firstResume && contentContainer != null
                && contentContainer.getVisibility() != View.VISIBLE
                && !AbstractSplashActivity.foreground) {
            checkAppUpdate();
        }
        firstResume = false;
        // Restarts the foreground stopwatch only while a reward cycle is running; onPause adds the
        // time since this point to elapsedTime.
        if (startTime != 0) {
            startTime = System.currentTimeMillis();
        }

        // Reward timing and user refreshes wait until the home page has been marked as shown.
        if (homeShown) {
            if (pageVisible) {
                scheduleReward();
            }
            if (shouldAutoPlayResume()) {
                UserCenterViewModel.getInstance().fetchUserInfo();
            }
            if (shouldRefreshOnResume()) {
                UserCenterViewModel.getInstance().fetchWithdrawList();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pending reward so it cannot fire in the background; the time already counted
        // carries over through elapsedTime.
        cancelRewardTask();
        elapsedTime += System.currentTimeMillis() - startTime;
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initContent; the poll is removed so the handler does not
        // run it after destroy.
        unregisterExitReceiver();
        if (pollTask != null && mainHandler != null) {
            mainHandler.removeCallbacks(pollTask);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reward-screen result that carries extras goes on to grant anything.
        if (requestCode != REQUEST_CODE_REWARD || resultCode != RESULT_OK || data == null) {
            return;
        }
        boolean rejected = data.getBooleanExtra("reject", false);
        // A rejected reward sets loggedIn to true and grants nothing.
        if (rejected) {
            UserCenterViewModel.getInstance().loggedIn.setValue(true);
            return;
        }
        float count = data.getFloatExtra("count", 0f);
        String unit = data.getStringExtra("unit");
        // Kept on a field because doFirstReward's success statistics read it after the delayed
        // grant.
        newcomerFirstShow = data.getBooleanExtra("first_show", false);
        // The grant waits 2000 ms while VideoRewardActivity shows the amount; for count 1.5 and
        // unit "g" the text is "+1.5g", and Locale.ENGLISH keeps the dot as the decimal sign.
        mainHandler.postDelayed(() -> grantReward(count, unit), 2000);
        Intent intent = new Intent(this, VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
        startActivity(intent);
        CheckinActivity.openCheckinFeed(this);
    }

    @Override
    public void onBackPressed() {
        // First press, or a press more than 1000 ms after the last toast, only warns; a second
        // press within the window calls moveTaskToBack, which keeps the activity alive instead of
        // finishing it.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtils2.showShort(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    // ====================== 回调 ======================

    @Override
    public void onShow(String result, String imgUrl, String showUrl) {
        // Splash callback path: it sets the flag first so that onFinish will not call showHomePage
        // again.
        splashDone = true;
        // Member flag reporting here happens only when the configured label anchor is "splash";
        // the video path reports under "npVideo".
        if ("splash".equals(ConfigManager.getLabelAnchor())) {
            reportMemberFlag(imgUrl, showUrl);
        }
        showHomePage();
    }

    @Override
    public void onFinish(int code) {
        // 未经 splash 回调展示首页时，在此展示
        if (!splashDone) {
            // showHomePage runs exactly once per ready cycle: from onShow when the splash
            // callback came first, otherwise from here.
            showHomePage();
        }
        // splashDone is consumed here. A later onFinish with no splash callback before it will
        // show the home page again.
        splashDone = false;
        // From this point markHomeShown can take effect, either right below or later through
        // handleDialogResult.
        pageReady = true;
        if (pager != null) {
            // With no pages loaded yet, the home page is not marked as shown here;
            // handleDialogResult can mark it later.
            if (pager.getPageSize() > 0) {
                markHomeShown();
            }
            pager.setOnTabSelectedListener(this::onTabSelected);
        }
        if (needsInstallReminder()) {
            fetchNotInstalledList();
        }
        // Binding the share code is delayed by 200 ms, so it runs after the current callback
        // returns.
        mainHandler.postDelayed(this::prepareModules, 200);
        if (needsAnalyticsInit()) {
            AdSdk.getLoginCallback().showAd(getApplicationContext(), "YOUR_APP_KEY");
        }
        if (isSecureWindowEnabled()) {
            // Asks for the screen status with the current window attributes; the answer arrives
            // through setAllowScreenshot.
            ScreenStatusChecker.queryScreenStatus(getWindow().getAttributes(), this::setAllowScreenshot);
        }
    }

    // ====================== 内容流程 ======================

    /**
     * 初始化内容：依次执行布局设置 → 容器查找 → 更新检查 → 隐藏容器 → 注册广播。
     */
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Looks up the content container: the layout's root ViewGroup if there is one, otherwise
        // android.R.id.content itself.
        setContentView(getLayoutResId());
        ViewGroup rootContent = findViewById(android.R.id.content);
        if (rootContent.getChildCount() > 0 && rootContent.getChildAt(0) instanceof ViewGroup) {
            contentContainer = (ViewGroup) rootContent.getChildAt(0);
        }
        if (contentContainer == null) {
            contentContainer = rootContent;
        }

        // 更新检查
        checkAppUpdate();

        // 内容初始隐藏，等 splash/ready 后再显示
        contentContainer.setVisibility(View.INVISIBLE);
        // Registered for every root instance and undone in onDestroy.
        registerExitReceiver();
    }

    /**
     * 展示实际首页：挂载 Pager → 让容器可见 → 触发登录/广告启动。
     */
    public void showHomePage() {
        // 1. 挂载 Pager View
        setupPager();

        // 2. 显示容器（取消 INVISIBLE）
        contentContainer.setVisibility(View.VISIBLE);

        // 3. 窗口背景透明
        contentContainer.post(this::setWindowTransparent);

        // 4. 登录流程
        if (shouldShowNotice()) {
            UserCenterViewModel.getInstance().startLogin(this);
        }

        // 5. 触发广告启动
        AdLauncherHolder.getHandler().showAd(this, false);
    }

    /**
     * 挂载 EgretGameView 分页：创建 → 清除旧实例 → 添加到容器 → 注册回调。
     */
    private void setupPager() {
        // A new pager is created on every call; earlier EgretGameView children are removed so
        // repeated calls do not stack pagers in the container.
        pager = new EgretGameView(this);
        int count = contentContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (contentContainer.getChildAt(i) instanceof EgretGameView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        pager.setLayoutParams(lp);
        contentContainer.addView(pager);
        QfqSdkManager.getInstance().addCallback(new ImageLoader2(this));
    }

    /**
     * 将窗口背景设为透明。
     */
    private void setWindowTransparent() {
        // Runs through contentContainer.post, so the background becomes transparent only after the
        // container is laid out visible.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * 注册 EXIT_APP 广播接收器。
     */
    private void registerExitReceiver() {
        // The receiver holds the activity weakly; the false flag passed to ReceiverCompat is the
        // exported setting for this registration.
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        exitReceiver = new FinishBroadcast(this);
        ReceiverCompat.registerReceiver(this, exitReceiver, filter, false);
    }

    // ====================== 业务方法 ======================

    public void switchTab(int id) {
        // The tab id is not used; each switch hides the keyboard and, when AdManager is ready,
        // loads the config whose callback counts the switch.
        KeyboardUtils.hideSoftInput(this);
        if (AdManager.getInstance().isReady()) {
            ConfigManager.loadConfig(this::onTabConfigLoaded);
        }
    }

    /**
     * Returns true only when a page with this name exists and the pager was moved to it; the url
     * argument is not used.
     */
    public boolean navigateToPage(String name, String url) {
        if (pager == null || pager.getPageSize() == 0) {
            return false;
        }
        int page = pager.getPageIndex(name);
        if (page != -1) {
            pager.setCurPage(page);
            return true;
        }
        return false;
    }

    public void markHomeShown() {
        // This runs at most once, and only after onFinish has set pageReady.
        if (pageReady && !homeShown) {
            homeShown = true;
            // Stores that the first app display has happened, then sends the init statistic once
            // for this instance.
            PrefsStore.saveBoolean(getApplicationContext(), "app_first_show", false);
            //统计内容初始化状态(w)
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "进入主页展示")
                    .send();
        }
    }

    public void makeVisible() {
        setPageVisible(true);
    }

    /**
     * Registers this activity for the splash callbacks onShow and onFinish before starting the
     * splash, so no callback can be missed.
     */
    public void checkAppUpdate() {
        SplashManager.getInstance().addListener(this);
        SplashManager.startSplash(this, SplashManager.SPLASH_CODE);
    }

    // ====================== 内部工具方法 ======================

    public IQfqModule getCurrentModule() {
        // Returns null until setupPager has created a pager.
        if (pager != null) {
            return pager.getPage(pager.getCurPageIndex());
        }
        return null;
    }

    public void reportMemberFlag(String result, String baseUrl) {
        // An empty result or a subclass that disallows reporting makes this a no-op.
        if (TextUtils.isEmpty(result) || !canReportMemberFlag()) {
            return;
        }
        // Sends type 1 with value "result|baseUrl", so result "ok" with an empty baseUrl becomes
        // "ok|"; the empty callback ignores the response.
        ApiRequest.post(ServerUrls.getServiceUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(result) ? "" : result,
                        TextUtils.isEmpty(baseUrl) ? "" : baseUrl))
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
        });
    }

    public boolean openWebPage(String name) {
        if (pager != null) {
            int pos = pager.getPageIndex(name);
            // A matching page that is already current falls through to the web-page lookup below
            // instead of returning true.
            if (pos >= 0 && pos < pager.getPageSize() && pos != pager.getCurPageIndex()) {
                pager.setCurPage(pos);
                return true;
            }
        }
        // Known game names map to web pages; the title field carries the page URL, so an unknown
        // name leaves it empty and the method returns false.
        WebViewConfig settings = new WebViewConfig();
        if ("qfq_web_idiom".equals(name)) {
            settings.setToolbarTitle("猜成语")
                    .setTitle(ServerUrls.getNbWeb3Url() + "game/idiom")
                    .setStatusBarColor("#4e01d3")
                    .setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(name)) {
            settings.setToolbarTitle("刮刮卡")
                    .setTitle(ServerUrls.getNbWeb3Url() + "game/scratchcard")
                    .setStatusBarColor("#f76a1a")
                    .setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(name)) {
            settings.setTitle(ServerUrls.getNbWeb3Url() + "game/turntable")
                    .setStatusBarColor("#ffffff")
                    .setHasRefresh(false);
        }
        if (!TextUtils.isEmpty(settings.getTitle())) {
            WebPageLauncher.openPage(this, settings);
            return true;
        }
        return false;
    }

    // ====================== 内部辅助方法 ======================

    public void onTabSelected(int pos) {
        switchTab(pos);
    }

    /**
     * 统计 Tab 切换次数，达到配置阈值时回调 {@link #onTabIntervalReached()}。
     */
    private void onTabConfigLoaded(AdConfig2 data) {
        // A missing config or a non-positive interval turns off counting altogether.
        if (data == null) return;
        int interval = data.getTabClickInterval();
        if (interval <= 0) return;
        // With interval 3, the third switch calls the hook and resets the counter, so the sixth
        // switch calls it again.
        if (++tabClickCount >= interval) {
            tabClickCount = 0;
            onTabIntervalReached();
        }
    }

    public void setPageVisible(boolean visible) {
        // Showing the page starts the reward countdown, and hiding it cancels the countdown.
        pageVisible = visible;
        if (visible) {
            scheduleReward();
        } else {
            cancelRewardTask();
        }
    }

    private void scheduleReward() {
        // Cancelling first keeps at most one reward Runnable pending.
        cancelRewardTask();
        if (rewardTask == null) {
            rewardTask = this::startRewardCycle;
        }
        long delay = 0;
        if (startTime != 0) {
            // Remaining wait is HANDLER_TIME minus the foreground time already used, never
            // negative; with 45000 ms elapsed the delay is 15000 ms.
            delay = Math.max(0, HANDLER_TIME - elapsedTime);
        }
        mainHandler.postDelayed(rewardTask, delay);
    }

    private void cancelRewardTask() {
        if (rewardTask != null) {
            mainHandler.removeCallbacks(rewardTask);
        }
    }

    /**
     * 启动一个奖励周期：启动奖励页面 → 重置计时器 → 重新调度下一次奖励。
     */
    private void startRewardCycle() {
        // Opens the reward screen with request code 70; its result returns through
        // onActivityResult.
        UserCenterViewModel.getInstance().startActivityForResult(this,
                REQUEST_CODE_REWARD);
        // Resetting the counters before rescheduling makes the next cycle wait the full 60000 ms.
        elapsedTime = 0;
        startTime = System.currentTimeMillis();
        scheduleReward();
    }

    private void prepareModules() {
        // Run 200 ms after onFinish through the main handler.
        QfqSdkManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * 处理新手/用户奖励发放。
     */
    private void grantReward(float count, String unit) {
        // A navigator config that marks newcomers as video-free skips the ad; otherwise a video ad
        // must succeed first.
        CheckinConfig config = UserCenterViewModel.getInstance().getNavigatorData().getValue();
        if (config != null && config.isNoVideo4NewCommer()) {
            doFirstReward(count, unit);
        } else {
            // When the config is null, the ad becomes the reward video "np_reward" rather than the
            // full-screen one.
            boolean fullScreen = config != null && config.isShowFullScreenVideo();
            // isAdType 决定全屏/激励类型；autoPlay 为 false
            ads.nativeview.AdConfig2 adConfig = new ads.nativeview.AdConfig2()
                    .setCodeId(fullScreen ? "np_fullscreen" : "np_reward")
                    .setAdType(fullScreen)
                    .setAutoPlay(false);
            AdLoader.loadAdByType(this, adConfig, new VideoShowInfoListener() {
                // Name captured when the video shows, so onResponse can send it with the member
                // flag report.
                private String videoName;

                @Override
                public void onVideoShow(String name) {
                    videoName = name;
                    // Preloads the feed ad under the same code "np_award_feed" that the reward
                    // popup in doFirstReward uses.
                    AdCache.preloadFeed(HomeActivity.this, "np_award_feed");
                }

                @Override
                public void onVideoSkip() {
                    // A skipped video registers this listener with LogUtils and grants nothing
                    // here.
                    LogUtils.registerListener(this);
                }

                @Override
                public void onResponse(boolean success, String label) {
                    // Only a successful ad leads to the server reward; a failure sets loggedIn to
                    // true and grants nothing.
                    if (success) {
                        doFirstReward(count, unit);
                    } else {
                        UserCenterViewModel.getInstance().loggedIn.setValue(true);
                    }
                    if ("npVideo".equals(ConfigManager.getLabelAnchor())) {
                        reportMemberFlag(label, videoName);
                    }
                }
            });
        }
    }

    /**
     * 请求新人奖励，成功后上报统计并展示奖励结果。
     */
    public void doFirstReward(float count, String unit) {
        // onFinish resets startTime to 0 whatever the outcome, so a later scheduleReward posts the
        // next cycle with no delay.
        ApiRequest.post(ServerUrls.getServiceUrl(), "Home/DoFirst")
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                HomeActivity.this.startTime = 0L;
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // A failed request sets loggedIn to true and shows no popup.
                UserCenterViewModel.getInstance().loggedIn.setValue(true);
            }

            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                int coin;
                try {
                    // A missing or invalid "coin" field is reported as 0 coins instead of aborting
                    // the popup.
                    coin = data.getInt("coin");
                } catch (JSONException e) {
                    e.printStackTrace();
                    coin = 0;
                }
                QfqStatistics statistics = QfqStatistics.create("npWindows")
                        .params("gold_number", coin)
                        .params("first_time", newcomerFirstShow)
                        .params("np_event", "新人礼完成");
                statistics.send();
                // The popup shows the locally known count formatted to one decimal, so 2 becomes
                // "2.0", rather than the server's coin value.
                RewardPopupConfig popupConfig = new RewardPopupConfig()
                        .setTitle("新人奖励")
                        .setAdCode("np_award_feed")
                        .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                        .setRewardUnit(unit)
                        .setTopClose(true);
                // Closing the popup sets loggedIn to true.
                RewardResultActivity.launchFrom(HomeActivity.this, popupConfig, "newcomer_rewarad_success",
                        s -> UserCenterViewModel.getInstance().loggedIn.setValue(true));
                // Clears the MMKV flag "need_cache_newcommer_feed" once the newcomer reward has
                // succeeded.
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }
        });
    }

    private void handleDialogResult(boolean hasMore) {
        // Only a result with more content builds the menu, binds the pager and marks the home page
        // as shown.
        if (hasMore) {
            UserCenterViewModel.getInstance().buildMenu(this);
            pager.bindActivity(this);
            markHomeShown();
        }
    }

    private void setAllowScreenshot(boolean enable) {
        this.allowScreenshot = enable;
    }

    private void unregisterExitReceiver() {
        // Null for an instance that finished in onCreate before it registered.
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    public void fetchNotInstalledList() {
        // Every scheduled re-fetch passes through this check, so polling ends once the activity is
        // finishing or destroyed.
        if (isDestroyed() || isFinishing()) return;
        AdManager.getInstance().sendSignedRequest(null, "GetThreeDayNoInstallList", null, new AdGeometryProvider.NetCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                try {
                    final String json = obj != null ? obj.toString() : null;
                    Type type = new TypeToken<ApiResponse<DownloadBatch>>() {
                    }.getType();
                    ApiResponse<DownloadBatch> model = QfqStringUtil.fromJson(json, type);
                    if (model != null && model.status == 0 && model.model != null) {
                        List<DownloadRecord> list = model.model.list;
                        // A zero awakenSeconds defaults to 180, so duration becomes 180000 ms
                        // between polls and re-fetches.
                        if (model.model.awakenSeconds == 0) {
                            model.model.awakenSeconds = 60 * 3;
                        }
                        int duration = model.model.awakenSeconds * 1000;
                        // 查询列表中app是否安装
                        if (list != null && !list.isEmpty()) {
                            // Walks backwards so removing by index does not shift entries that
                            // have not been visited yet.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                boolean isInstalled = ApkInstaller.isAppInstalled(getApplicationContext(), list.get(i).Package);
                                if (isInstalled) {
                                    list.remove(i);
                                }
                            }
                            if (list.size() > 0) {
                                if (pendingApps == null) {
                                    pendingApps = new ArrayList<>();
                                }
                                // Each response replaces the pending list instead of adding to it.
                                pendingApps.clear();
                                pendingApps.addAll(list);
                                if (pollTask == null) {
                                    // Created only once, so it keeps the duration from the
                                    // response that first built it.
                                    pollTask = () -> {
                                        if (!isDestroyed() && !isFinishing()) {
                                            // 判断是否在前台运行
                                            if (AppInfoUtils.isAppForeground(getApplicationContext())) {
                                                try {
                                                    boolean needAdd = false;
                                                    Iterator<DownloadRecord> iterator = pendingApps.iterator();
                                                    // Visits records until it finds one still not
                                                    // installed; every visited record leaves the list,
                                                    // so each app is offered at most once per fetch.
                                                    while (iterator.hasNext() && !needAdd) {
                                                        DownloadRecord record = iterator.next();
                                                        boolean isInstalled = ApkInstaller.isAppInstalled(getApplicationContext(), record.Package);
                                                        if (!isInstalled) {
                                                            UpdateStrings newV = new UpdateStrings();
                                                            newV.title = record.Name;
                                                            newV.content = record.File_Address;
                                                            newV.extra = record.Package;
                                                            // Asks the user about the first still-missing app;
                                                            // an OK result reposts the poll at once to move on
                                                            // to the next app.
                                                            AdUtils.reportInstalled(HomeActivity.this, newV, result -> {
                                                                if (result == Activity.RESULT_OK) {
                                                                    mainHandler.removeCallbacks(pollTask);
                                                                    mainHandler.post(pollTask);
                                                                }
                                                            });
                                                            needAdd = true;
                                                        }
                                                        iterator.remove();
                                                    }
                                                    // With nothing offered and nothing left, it waits
                                                    // one interval and then asks the server again;
                                                    // otherwise it polls again after the interval.
                                                    if (!needAdd && pendingApps.isEmpty()) {
                                                        mainHandler.postDelayed(() -> {
                                                            // 再次请求接口
                                                            fetchNotInstalledList();
                                                        }, duration);
                                                    } else {
                                                        mainHandler.postDelayed(pollTask, duration);
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                            } else {
                                                // In the background it only retries later and
                                                // touches nothing in the list.
                                                mainHandler.postDelayed(pollTask, duration);
                                            }
                                        }
                                    };
                                }
                                mainHandler.postDelayed(pollTask, duration);
                            }
                        }
                        // Also covers a list that became empty after removing installed apps, so
                        // the server is asked again after duration.
                        if (pendingApps == null || pendingApps.isEmpty()) {
                            // 再次请求接口
                            mainHandler.postDelayed(() -> fetchNotInstalledList(), duration);
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            // Errors are ignored and nothing is rescheduled, so one failed request ends the
            // reminder cycle.
            @Override
            public void onErrorResponse(String code) {
            }
        });
    }

    /** 奖励触发定时器任务间隔（ms） */
    private static final long HANDLER_TIME = 60000L;

    // ====================== 内部静态类 ======================

    public static class FinishBroadcast extends BroadcastReceiver {
        /**
         * Action name that a broadcast must carry to close the registered activity.
         */
        public static final String EXIT_ACTION = "EXIT_APP";

        /**
         * Held weakly so that the registered receiver alone does not keep the activity alive.
         */
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores intents with a different action and does nothing if the activity has already
            // been collected.
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0); // 禁用动画
                }
            }
        }
    }
}
