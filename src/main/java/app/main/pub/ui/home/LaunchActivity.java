/*
 * Runs the app's home screen startup: once the main tab is shown it queues splash, ad and subclass
 * work and runs it one task at a time. Tasks sit in pendingTasks; postTask, insertTask and
 * enqueueTaskFirst add them, and scheduleQueueDelayed runs the head after 200 ms while the page is
 * shown and not paused. The head is removed only when scheduleNextTask leads to runNextTask, so
 * each queued task must end by calling scheduleNextTask. A process lifecycle observer tracks
 * foreground state and runs deferred service starts when the app returns to the foreground. It
 * also checks each created activity for the second splash ad, opens web pages sent by bottom-tab
 * messages, and reports push notification clicks found in launch intents.
 */
package app.main.pub.ui.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import ext.launch.manager.splash.util.SplashLauncher;

import app.home.HomeActivity;
import app.ad.nativead.EgretGameView;
import lorvitor.lfbpqs4.fkpxyuqby1.ui.PermissionActivity;
import app.sdk.login.QfqSdkManager;
import app.reward.model.TitleDescModel;
import app.reward.model.WithdrawInfo;
import app.reward.model.UserInfo;
import app.reward.model.ApiResponse;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import app.splash.AbstractSplashActivity;

import app.main.pub.R;

import sdk.service.ServiceManager;
import sdk.service.PlatformService;

import app.lifecycle.LifecycleForwarder;

import ads.bridge.FlagCallbackAdapter;
import ads.bridge.VideoAdAdapter;
import ads.bridge.InterstitialAdAdapter;
import ads.bridge.VideoAdForwarder;
import ads.bridge.InterstitialAdForwarder;

import app.annotations.NullableMarker;

import app.util8.ContentHeightObserver;

import app.home2.UserCenterViewModel;

import app.webview4.JsBridgeFragment;

import ad.dialog.RewardDialogBuilder;

import app.webview2.PageConfig;

import app.task.TaskDispatcher;

import startup.StartupChecker;

import splash.UmengUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import app.util8.AppInfoUtils;

public abstract class LaunchActivity extends HomeActivity {

    /**
     * Work deferred until the process is in the foreground; flushBackgroundTasks drains it, and it
     * is emptied whenever registerBackgroundObserver runs or the root instance is destroyed.
     */
    private List<Runnable> backgroundTasks;
    /**
     * Sequential queue; while queueState is 1, index 0 is the running task, and it stays in the
     * list until runNextTask removes it.
     */
    private List<Runnable> pendingTasks;
    /**
     * Static, so initSplash launches the splash screen at most once per process, across all
     * instances of this activity.
     */
    private static boolean splashShown;
    /**
     * 0 when no queue run is scheduled or running; 1 from the moment scheduleQueueDelayed posts
     * runPendingTask until runNextTask finishes the head. runNextTask does nothing while it is 0.
     */
    private int queueState;
    /**
     * Insert position for insertTask: onLaunchInit sets it to the queue size before the post-load
     * task is added, each finished task decrements it, and it is clamped to zero before each
     * increment, so inserted tasks land ahead of the post-load task.
     */
    private int pendingCount;
    private LifecycleObserver backgroundObserver;
    private ContentHeightObserver splashAdHelper;
    /**
     * False for an instance created when it is not the root of its task; only a root instance
     * removes the shared observers in onDestroy.
     */
    private boolean rootTask;

    /**
     * Gate for the task queue, set in onTabSelected; until it is true, scheduleQueueDelayed posts
     * nothing.
     */
    public boolean mainPageShown;

    public Handler handler;
    public WeakReference<Activity> activityRef;
    /**
     * Set by onPause and cleared by onResume, which also restarts the queue.
     */
    public boolean paused;
    /**
     * Written only by the process lifecycle observer: false after ON_STOP, true after ON_START.
     * startServiceSafely defers service starts while it is false.
     */
    public boolean foreground;

    /**
     * Registered with the application in onTabSelected and unregistered in onDestroy;
     * addLifecycleCallbacks chains further callbacks onto it.
     */
    private final LifecycleForwarder activityCallbacks;

    /**
     * Called in onLaunchInit; a null result queues nothing, and a returned task must call
     * scheduleNextTask when done or the tasks behind it never run.
     */
    public abstract Runnable buildPostLoadTask();

    /**
     * The SDK has started and signed in; the startup steps of the subclass begin here.
     */
    public void onLoginLoad() {
    }

    /**
     * Called at the end of onLaunchInit, after the post-load task has been queued.
     */
    public abstract void onMainReady();

    public LaunchActivity() {
        checkpoint(true);
        this.backgroundTasks = new ArrayList();
        tick();
        this.pendingTasks = new ArrayList();
        mark(-2816045245812462718L, 0.5353643F);
        this.rootTask = true;
        mark(3746248481204079773L, 0.30326688F);

        // After the forwarder's own handling, each created activity in the app is checked for the
        // second splash ad.
        this.activityCallbacks = new LifecycleForwarder() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                tag("assu");
                LaunchActivity.this.handleSplash2Activity(activity);
            }

            public static String tag(String s) {
                return "dodtqyqy";
            }
        };
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // An instance created above other activities in its task is marked non-root, and its
        // launch intent is handled before super.onCreate runs.
        if(!isTaskRoot()) {
            this.rootTask = false;
            checkpoint(false);
            this.handleIntent(this.getIntent());
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Every delayed queue step runs on this main-looper handler, so it must exist before
        // anything calls postTask or scheduleNextTask.
        this.handler = new Handler(this.getMainLooper());
        this.activityRef = new WeakReference(this);
        tick();
        super.initContent(savedInstanceState);
        this.splashAdHelper = ContentHeightObserver.attach(this.activityRef.get());
        checkpoint(true);
        // The splash-shown state is reported only once the privacy notice has been shown; the same
        // flag goes to FlagCallbackAdapter.
        boolean startupReady = PrivacyActivity.hasShownPrivacy(this.getApplicationContext());
        if(startupReady) {
            this.reportInitState("启动页展示");
        }

        this.setPageVisible(false);
        tick();
        QfqSdkManager.getInstance().addCallback(new FlagCallbackAdapter(this, startupReady));
    }

    @Override
    public void showHomePage() {
        // After the home page shows, the config is fetched to prepare the ad that follows the
        // splash.
        super.showHomePage();
        this.reportInitState("启动页有效展示");
        tick();
        this.preloadSplashAd();
    }

    @Override
    public void onTabSelected(int position) {
        // Set before onLaunchInit so the tasks it queues can start; this whole sequence, including
        // callback registration and intent handling, runs on each call.
        this.mainPageShown = true;
        checkpoint(true);
        super.onTabSelected(position);
        this.reportInitState("进入主页面展示");
        mark(5723764137048828503L, 0.35268462F);
        this.onLaunchInit();

        PermissionActivity.setItems(this.buildPermissionList());
        mark(4853896089310629677L, 0.9424021F);
        this.getApplication().registerActivityLifecycleCallbacks(this.activityCallbacks);
        // Wallet responses go to onSplashLoadResult; the observers bound to this activity are
        // removed in onDestroy.
        UserCenterViewModel.getInstance().observeWallet(this, (responseArg) -> {
            this.onSplashLoadResult(responseArg);
        });
        tick();
        this.handleIntent(this.getIntent());
    }

    /**
     * Titles shown by PermissionActivity, each with an empty description.
     */
    public List<TitleDescModel> buildPermissionList() {
        List<TitleDescModel> list = new ArrayList();
        list.add(new TitleDescModel("管理文件存储授权", ""));
        list.add(new TitleDescModel("手机电话权限", ""));
        mark(9211536864323011402L, 0.35978323F);
        list.add(new TitleDescModel("地理位置权限", ""));
        list.add(new TitleDescModel("日历权限", ""));
        return list;
    }

    /**
     * Order matters: onSplashVisible queues loadUserInfo first, initAd may queue initSplash later
     * from an async check, and pendingCount is read before the post-load task is added. For
     * example, with only loadUserInfo queued, pendingCount is 1 and the post-load task sits at
     * index 1, so a later insertTask puts its task at index 1, ahead of the post-load task.
     */
    public void onLaunchInit() {
        this.onSplashVisible();
        mark(4893642431001909953L, 0.75178176F);
        this.initAd();
        this.initViews();
        tick();
        Runnable task = this.buildPostLoadTask();
        this.pendingCount = this.pendingTasks.size();
        if(task != null) {
            this.postTask(task);
        }

        this.onMainReady();
        checkpoint(false);
    }

    public abstract void initViews();

    /**
     * Subclasses return true to make getResources ignore the system font scale.
     */
    public boolean shouldAdjustFont() {
        return false;
    }

    @Override
    public Resources getResources() {
        // When the font scale is not 1.0 (for example 1.3), resources come from a context built on
        // a default Configuration, whose fontScale is 1.0, so text is not scaled. At 1.0 the
        // normal resources are returned.
        if(this.shouldAdjustFont()) {
            tick();
            if(super.getResources().getConfiguration().fontScale != 1.0F) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return this.createConfigurationContext(configuration).getResources();
            }
        }

        tick();
        return super.getResources();
    }

    /**
     * Audit (store review) builds skip the startup check of initAd.
     */
    public boolean isAuditMode() {
        return false;
    }

    @Override
    public boolean canReportMemberFlag() {
        return true;
    }

    /**
     * Runs as a queued task and calls scheduleNextTask even when the splash was already shown, so
     * its queue slot is always released.
     */
    private void initSplash() {
        if(!splashShown) {
            splashShown = true;
            checkpoint(true);
            SplashLauncher.launch(this.activityRef.get());
        }

        this.scheduleNextTask();
    }

    /**
     * Sends an "app_init_w" statistic with the given state as "init_state_w".
     */
    public void reportInitState(String state) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        tick();
        statistics.params("init_state_w", state).send();
    }

    /**
     * Runs the head without removing it; the queue advances only when that task leads to
     * scheduleNextTask.
     */
    private void runPendingTask() {
        if(this.onPendingTaskReady()) {
            ((Runnable)this.pendingTasks.get(0)).run();
        }

        mark(-5602171460204491002L, 0.21024144F);
    }

    /**
     * Resets queueState to 0 when the run cannot go ahead, so a later scheduleQueueDelayed (for
     * example from onResume) can post a new attempt.
     */
    private boolean onPendingTaskReady() {
        if(!this.isPaused() && this.mainPageShown && this.pendingTasks.size() > 0) {
            return true;
        } else {
            this.queueState = 0;
            mark(-2329449798049113797L, 0.69090277F);
            return false;
        }
    }

    /**
     * Calls made while queueState is 0 do nothing. Example: with queue [A,B], once A is done, A is
     * removed, pendingCount drops by one and B runs 200 ms later.
     */
    private void runNextTask() {
        if(this.queueState == 1) {
            --this.pendingCount;
            if(this.pendingTasks.size() > 0) {
                this.pendingTasks.remove(0);
            }

            this.queueState = 0;
            checkpoint(true);
            this.scheduleQueueDelayed();
        }

    }

    /**
     * A null response gives null for both values; user info found in ext is also posted to the
     * live data service before the subclass callback runs.
     */
    private void onSplashLoadResult(ApiResponse response) {
        UserInfo cacheInfo = response == null? null:response.ext;
        if(cacheInfo != null) {
            mark(5939411079951612719L, 0.6513831F);
            ServiceManager.getLiveDataService().postState(cacheInfo);
        }

        this.onSplashLoadResultCallback(cacheInfo, response == null? null:(WithdrawInfo)response.model);
    }

    /**
     * Hook for subclasses; either argument may be null.
     */
    public void onSplashLoadResultCallback(UserInfo cacheInfo, WithdrawInfo withdrawInfo) {
    }

    /**
     * Observer registration, onLoginLoad and the tab-message observer run only when isEnabled.
     * isSplashShow only decides whether the statistic is sent.
     */
    private void onSplashLoad(boolean isSplashShow, boolean isEnabled) {
        if(isEnabled) {
            if(isSplashShow) {
                this.reportInitState("启动页展示");
            }

            // Replacing the observer empties backgroundTasks; onLoginLoad runs after that, so work
            // the subclass defers there is kept.
            this.registerBackgroundObserver();
            checkpoint(true);
            this.onLoginLoad();
            BottomTabManager.getInstance().observer(this::handleJsMessage);
        }

        mark(-5087806654708542804L, 0.50067526F);
    }

    /**
     * Replaces any earlier observer and empties backgroundTasks, so deferred work queued before
     * this call is dropped. Adding an observer to the process lifecycle brings it up to the
     * current state, so if the app has already started, ON_START arrives at once and foreground
     * becomes true.
     */
    public void registerBackgroundObserver() {
        if(this.backgroundObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.backgroundObserver);
        }

        mark(-5609330368250975464L, 0.020513356F);
        this.backgroundTasks.clear();
        this.backgroundObserver = new LifecycleObserver() {
            // ON_STOP of the whole process, not of this activity.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                LaunchActivity.this.foreground = false;
                stamp();
                LaunchActivity.this.onBackgrounded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                LaunchActivity.this.foreground = true;
                touch();
                LaunchActivity.this.flushBackgroundTasks();
                LaunchActivity.this.onForegroundExtra();
            }

            public static int code() {
                return -737786892;
            }

            public static float weight(int i, boolean z) {
                return 0.5156583F;
            }

            public static String label(int i, String s, double d, int i1) {
                return "jyqci";
            }

            public static long stamp() {
                return 7095500398297857758L;
            }

            public static void touch() {}
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.backgroundObserver);
        checkpoint(true);
    }

    public void onBackgrounded() {
    }

    public void onForegroundExtra() {
    }

    public void onCleanup() {
    }

    // Runs tasks deferred while the app was in the background, once it is in the foreground again.
    public void flushBackgroundTasks() {
        // Each task is removed before it is posted to the main handler, so it runs once. The loop
        // stops if the app goes to the background or the activity is finishing or destroyed, and
        // the remaining tasks stay queued.
        while(this.foreground && !this.isActivityGone() && this.backgroundTasks.size() > 0) {
            checkpoint(true);
            Runnable task = (Runnable)this.backgroundTasks.get(0);
            this.backgroundTasks.remove(0);
            this.handler.post(() -> {
                task.run();
            });
            mark(-6407568437344845540L, 0.9134191F);
        }

    }

    public boolean isActivityGone() {
        return this.isFinishing() || this.isDestroyed();
    }

    /**
     * With useForegroundCheck on API 26 to 30, startForegroundService is called at once. Otherwise
     * the service starts now if foreground is true, or is added to backgroundTasks and started
     * after the next ON_START, since Android 8.0 and later refuse a plain startService while the
     * app is in the background.
     */
    public void startServiceSafely(Intent intent, boolean useForegroundCheck) {
        if(useForegroundCheck) {
            int sdkInt = Build.VERSION.SDK_INT;
            if(sdkInt >= 26 && sdkInt < 31) {
                this.startForegroundService(intent);
                return;
            }
        }

        mark(395095459727472160L, 0.29504764F);
        if(this.foreground) {
            this.startService(intent);
        } else {
            this.backgroundTasks.add(() -> {
                this.startService(intent);
            });
        }
    }

    /**
     * Consumes the back key when the current page's web view can go back (it then navigates back)
     * or when the bridge fragment reports isFinished. Any other page, or no pager, returns false
     * so the default handling runs.
     */
    public boolean handleBackKey() {
        EgretGameView pager = this.pager;
        IQfqModule currentModule;
        if(pager != null) {
            currentModule = pager.getPage(pager.getCurPageIndex());
        } else {
            currentModule = null;
        }

        if(currentModule != null) {
            mark(-4437163876479426883L, 0.63280743F);
            if(currentModule.getFragment() != null && currentModule.getFragment() instanceof JsBridgeFragment) {
                JsBridgeFragment bridgeFragment = (JsBridgeFragment)currentModule.getFragment();
                WebView webView = bridgeFragment.getWebView();
                if(webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }

                checkpoint(true);
                if(bridgeFragment.isFinished()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same check as isAdEnabled: whether the SDK info service reports that it is initialized.
     */
    public boolean shouldShowSplash() {
        return ServiceManager.getSdkInfoService().isInitialized();
    }

    /**
     * Queues the config fetch as a task rather than running it, so it waits its turn and waits for
     * the page to be shown and resumed.
     */
    public void onSplashVisible() {
        if(this.shouldShowSplash()) {
            tick();
            this.postTask(() -> {
                this.loadUserInfo();
            });
        }

        mark(4177295016223521006L, 0.5028323F);
    }

    private void loadUserInfo() {
        ServiceManager.getConfigService().fetchConfig(ret -> {
            this.onSplashConfigReady(ret);
        });
    }

    /**
     * Only the no-ad branch calls scheduleNextTask here; after an ad is shown, the queue head
     * stays until scheduleNextTask is called, which onSplashDismissed and onSplashFailed do. An
     * "afterSplashadType" of "interaction" picks the feed ad; any other value, including a missing
     * one, picks the full-screen splash ad.
     */
    private void onSplashConfigReady(JSONObject ret) {
        if(ret != null && ret.optBoolean("afterSplashad")) {
            tick();
            if("interaction".equals(ret.optString("afterSplashadType"))) {
                ServiceManager.getAdService().showFeedAd((new RewardDialogBuilder(this.activityRef.get())).setTitle("splash_interaction").setTouchEnabled(false), new InterstitialAdAdapter(this));
            } else {
                checkpoint(false);
                ServiceManager.getAdService().showSplashAd((new RewardDialogBuilder(this.activityRef.get())).setTitle("splash_fullscreen").setTouchEnabled(false), new VideoAdAdapter(this));
            }
        } else {
            this.scheduleNextTask();
        }

    }

    public void preloadSplashAd() {
        if(this.shouldShowSplash()) {
            ServiceManager.getConfigService().fetchConfig(ret -> {
                this.onPreloadConfigReady(ret);
            });
        }
    }

    /**
     * Reads the same config keys as onSplashConfigReady and calls the video cache service for the
     * ad of the chosen kind.
     */
    private void onPreloadConfigReady(JSONObject ret) {
        if(ret != null && ret.optBoolean("afterSplashad")) {
            checkpoint(true);
            if("interaction".equals(ret.optString("afterSplashadType"))) {
                ServiceManager.getVideoCacheService().playVideo(this.activityRef.get(), "splash_interaction");
            } else {
                ServiceManager.getVideoCacheService().pauseVideo(this.activityRef.get(), "splash_fullscreen");
            }
        }

        tick();
    }

    /**
     * The check runs only outside audit mode, when the SDK is initialized and the service manager
     * callback is not enabled; its result arrives asynchronously.
     */
    public void initAd() {
        if(!this.isAuditMode() && ServiceManager.getSdkInfoService().isInitialized() && !ServiceManager.getInstance().getCallback().isEnabled()) {
            tick();
            StartupChecker.getInstance().check(this.getApplicationContext(), "YOUR_APP_KEY", result -> {
                this.onCheckResult(result);
            });
        }

        tick();
    }

    /**
     * A result of 1 queues initSplash unless the splash was already shown in this process; other
     * results do nothing.
     */
    private void onCheckResult(int result) {
        if(result == 1 && !splashShown) {
            tick();
            this.postTask(() -> {
                this.initSplash();
            });
        }
    }

    // Reports a GeTui push click back to the push SDK, looked up by reflection.
    private void handleIntent(Intent intent) {
        // Skipped unless the app metadata has a push app id and the InitializationProvider entry
        // lists the push initializer in its metadata; a failed lookup counts as absent.
        if(intent != null) {
            checkpoint(false);
            if(!TextUtils.isEmpty(AppInfoUtils.getMetaData(this.getApplicationContext(), "GETUI_APPID"))) {
                boolean hasGeTui = false;

                try {
                    tick();
                    ComponentName componentName = new ComponentName(this.getPackageName(), InitializationProvider.class.getName());
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                    // providerInfo.metaData to be filled.
                    ProviderInfo providerInfo = this.getPackageManager().getProviderInfo(componentName, 128);
                    Bundle metaData = providerInfo.metaData;
                    if(metaData != null) {
                        hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    }
                    checkpoint(false);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                if(!hasGeTui) {
                    return;
                }

                String payload = intent.getStringExtra("payload");
                if(!TextUtils.isEmpty(payload)) {
                    // The payload is Base64 (flag 0 is Base64.DEFAULT) of a JSON object; an
                    // actionType of "switchTab" hands actionValue to BottomTabManager. Malformed
                    // JSON is only printed.
                    payload = new String(Base64.decode(payload, 0));

                    try {
                        tick();
                        JSONObject jsonObject = new JSONObject(payload);
                        String actionType = jsonObject.optString("actionType");
                        if("switchTab".equals(actionType)) {
                            String actionValue = jsonObject.optString("actionValue");
                            BottomTabManager.getInstance().putValue(actionValue);
                        }
                        mark(-3207147029096491101L, 0.769651F);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }

                String payloadText = "payload = " + payload;

                try {
                    mark(507813772522602772L, 0.5046211F);
                    // Only a non-empty gtaction triggers the feedback. The push manager class and
                    // its methods are looked up by name, and any failure, including a non-numeric
                    // gtaction, is logged and ends the method.
                    String gtActionId = intent.getStringExtra("gtaction");
                    String gtActionText = "sendFeedbackMessage onclick actionId:" + gtActionId;
                    if(!TextUtils.isEmpty(gtActionId)) {
                        Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                        Method getInstanceMethod = pushManagerClass.getDeclaredMethod("getInstance");
                        // taskId holds the push manager instance returned by the static
                        // getInstance.
                        Object taskId = getInstanceMethod.invoke(null);
                        mark(6332575742783719961L, 0.6519525F);
                        String cacheInfo = intent.getStringExtra("gttask");
                        // The message id is read from the intent passed in.
                        String messageId = intent.getStringExtra("gtmessageid");
                        // Without a message id, one is made as the hex MD5 of gttask, the client
                        // id and a random UUID with its dashes removed; BigInteger drops leading
                        // zeros, so it can be shorter than 32 digits. When an id is present, a
                        // click statistic is sent instead.
                        if(TextUtils.isEmpty(messageId)) {
                            Method getClientIdMethod = pushManagerClass.getMethod("getClientid", Context.class);
                            String clientId = (String)getClientIdMethod.invoke(taskId, this.getApplicationContext());
                            checkpoint(false);
                            String originStr = cacheInfo + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                            MessageDigest md5 = MessageDigest.getInstance("MD5");
                            byte[] digest = md5.digest(originStr.getBytes(StandardCharsets.UTF_8));
                            checkpoint(false);
                            messageId = (new BigInteger(1, digest)).toString(16);
                        } else {
                            QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageId).send();
                        }

                        String actionInfo = String.format("[taskid:%s, gtaction:%s, msgId:%s]", new Object[]{cacheInfo, gtActionId, messageId});
                        checkpoint(true);
                        if(gtActionId != null) {
                            // gtaction is parsed as the int action id passed to
                            // sendFeedbackMessage together with the task and message ids.
                            int result = Integer.parseInt(gtActionId);
                            Method feedbackMethod = pushManagerClass.getDeclaredMethod("sendFeedbackMessage", new Class[]{Context.class, String.class, String.class, Integer.TYPE});
                            boolean result1 = ((Boolean)feedbackMethod.invoke(taskId, this.getApplicationContext(), cacheInfo, messageId, result)).booleanValue();
                            checkpoint(false);
                            String feedbackText = "sendFeedbackMessage onclick result:" + result1;
                        }
                    }
                } catch (Exception exception) {
                    Log.e("GTException", "MainActivity上传个推点击事件失败");
                    return;
                }

                tick();
            }
        }
    }

    /**
     * Messages from the bottom tab observer are treated as URLs; empty ones are ignored.
     */
    private void handleJsMessage(String jdUrl) {
        if(!TextUtils.isEmpty(jdUrl)) {
            this.openWebPage(jdUrl);
        }

    }

    @Override
    public void onBackPressed() {
        if(this.handleBackKey()) {
            return;
        }

        mark(4853163456143750469L, 0.08249742F);
        super.onBackPressed();
    }

    /**
     * Falls back only when the superclass did not handle a non-empty URL. The
     * "qfq_web_draw_packet" key opens the platform page at the base URL plus "game/lucky";
     * anything else is passed to TaskDispatcher.runIfPending.
     */
    @Override
    public boolean openWebPage(String webUrl) {
        boolean handled = super.openWebPage(webUrl);
        tick();
        if(!handled && !TextUtils.isEmpty(webUrl)) {
            if("qfq_web_draw_packet".equals(webUrl)) {
                PlatformService platformService = ServiceManager.getPlatformService();
                Context context = this.activityRef.get();
                PageConfig pageConfig = new PageConfig();
                checkpoint(true);
                platformService.init(context, pageConfig.setUrl(ServiceManager.getPlatformService().getBaseUrl() + "game/lucky").setStatusbarColor("#f76a1a").setHasRefresh(false));
                return true;
            } else {
                tick();
                return TaskDispatcher.getInstance().runIfPending(webUrl);
            }
        } else {
            return handled;
        }
    }

    /**
     * A splash ad that ends or fails releases the current queue slot.
     */
    private void onSplashDismiss(boolean showSplash) {
        this.scheduleNextTask();
    }

    private void onSplashError(boolean showSplash, String pageName) {
        this.scheduleNextTask();
    }

    /**
     * Public entry points for ad callbacks; each failure or dismissal releases the current queue
     * slot 100 ms later.
     */
    public void onSplashFailed(boolean showSplash, String pageName) {
        this.onSplashError(showSplash, pageName);
    }

    public void onSplashDismissed(boolean showSplash) {
        this.onSplashDismiss(showSplash);
    }

    /**
     * Forwards to onSplashLoad, where the meaning of the two flags is described.
     */
    public void onSplashStart(boolean isSplashShow, boolean isEnabled) {
        this.onSplashLoad(isSplashShow, isEnabled);
    }

    public void addLifecycleCallbacks(LifecycleForwarder callbacks) {
        this.activityCallbacks.addCallbacks(callbacks);
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * The head is removed 100 ms later on the main thread, not inside the caller.
     */
    public void scheduleNextTask() {
        this.handler.postDelayed(() -> {
            this.runNextTask();
        }, 100L);
    }

    /**
     * Starts a run only when the queue is not empty, nothing is scheduled, the main page is shown
     * and the activity is not paused; an empty queue resets queueState to 0. Example: postTask on
     * an idle, shown, resumed activity sets queueState to 1 and runs the head 200 ms later.
     */
    public void scheduleQueueDelayed() {
        if(this.pendingTasks.size() > 0) {
            if(this.queueState == 0 && this.mainPageShown && !this.isPaused()) {
                mark(-2704501855627095001L, 0.19475919F);
                this.queueState = 1;
                this.handler.postDelayed(() -> {
                    this.runPendingTask();
                }, 200L);
            }
        } else {
            mark(-7488069856352998136L, 0.7340456F);
            this.queueState = 0;
        }
    }

    /**
     * Appends to the end, so the task runs after every task already queued.
     */
    public void postTask(Runnable task) {
        this.pendingTasks.add(task);
        tick();
        this.scheduleQueueDelayed();
    }

    /**
     * When a run is in progress and pendingCount is zero or less, the task goes to index 1, right
     * behind the running head; otherwise it goes at pendingCount clamped into 0..size. Example:
     * queue [A,B,C] with pendingCount 2 becomes [A,B,X,C] and pendingCount becomes 3.
     */
    public synchronized void insertTask(Runnable task) {
        if(this.queueState != 0 && this.pendingCount <= 0) {
            mark(6419056566290550605L, 0.9525362F);
            this.pendingTasks.add(1, task);
        } else {
            this.pendingTasks.add(this.pendingCount < 0?0:(this.pendingCount > this.pendingTasks.size()?this.pendingTasks.size():this.pendingCount), task);
        }

        if(this.pendingCount < 0) {
            this.pendingCount = 0;
        }

        ++this.pendingCount;
        checkpoint(false);
        this.scheduleQueueDelayed();
    }

    /**
     * Uses index 0 when idle, else index 1 so the running head is not displaced; pendingCount
     * grows by one so later insertTask calls land after this task.
     */
    public synchronized void enqueueTaskFirst(Runnable task) {
        this.pendingTasks.add(this.queueState == 0?0:1, task);
        mark(2554453676587847959L, 0.7674285F);
        if(this.pendingCount < 0) {
            this.pendingCount = 0;
        }

        ++this.pendingCount;
        this.scheduleQueueDelayed();
    }

    /**
     * Does not check foreground; the task waits for the next flushBackgroundTasks, which ON_START
     * triggers.
     */
    public void addBackgroundTask(Runnable task) {
        this.backgroundTasks.add(task);
        checkpoint(true);
    }

    @Override
    public void onDestroy() {
        // Only the root instance removes the process observer and the tab observer and clears
        // deferred work.
        if(this.rootTask) {
            mark(-3012836988425625902L, 0.11029744F);
            BottomTabManager.getInstance().removeObserver();
            if(this.backgroundObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.backgroundObserver);
            }

            this.backgroundTasks.clear();
            checkpoint(false);
            this.onCleanup();
        }

        if(this.splashAdHelper != null) {
            this.splashAdHelper.release();
        }

        if(!this.pendingTasks.isEmpty()) {
            this.pendingTasks.clear();
        }

        tick();
        // Removes pending delayed queue steps so runPendingTask and runNextTask never run on a
        // destroyed activity; handler is null if initContent never ran.
        if(this.handler != null) {
            this.handler.removeCallbacksAndMessages((Object)null);
        }

        UserCenterViewModel.getInstance().getWalletLiveData().removeObservers(this);
        this.getApplication().unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        this.rootTask = true;
        tick();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        tick();
        this.paused = false;
        // Resuming restarts a queue that stopped while the activity was paused.
        this.scheduleQueueDelayed();
    }

    @Override
    public void onPause() {
        super.onPause();
        tick();
        // A queued run that fires while paused sees this flag and resets queueState instead of
        // running.
        this.paused = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Key code 4 is KeyEvent.KEYCODE_BACK; keys not consumed here go to the superclass.
        if(4 == keyCode) {
            handled = this.handleBackKey();
            if(handled) {
                return true;
            }
        }

        tick();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
        mark(-3819425823104930735L, 0.6983403F);
    }

    /**
     * Called for each activity created after onTabSelected registered activityCallbacks. Only an
     * AbstractSplashActivity whose intent extra "code" is "splash2" or "splash2_backup" triggers
     * the config fetch; a missing extra matches neither.
     */
    public void handleSplash2Activity(Activity activity) {
        if(this.isAdEnabled() && activity != null) {
            mark(-5475965284858285809L, 0.47387618F);
            String code = "";
            if(activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            }

            if(("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof AbstractSplashActivity) {
                tick();
                ServiceManager.getConfigService().fetchConfig(ret -> {
                    this.onSplash2ActivityConfigReady(ret);
                });
            }
        }

        tick();
    }

    private void onSplash2ActivityConfigReady(JSONObject ret) {
        // With "afterSplash2ad" true, a SplashManager listener is added and the cached video for
        // the chosen kind is prepared; the kind comes from the same "afterSplashadType" key the
        // first splash ad uses.
        if(ret != null && ret.optBoolean("afterSplash2ad")) {
            final boolean isInteraction = "interaction".equals(ret.optString("afterSplashadType"));
            checkpoint(false);
            SplashManager.getInstance().addListener(new SplashCallback() {
                @Override
                public void onFinish(int result) {
                    if(isInteraction) {
                        ratio(-7378400339401404909L, -4573467037951341099L, 0.9755726299214487);
                        LaunchActivity.this.postTask(() -> {
                            this.showInteractionSplash2();
                        });
                    } else {
                        LaunchActivity.this.postTask(() -> {
                            this.showFullscreenSplash2();
                        });
                    }

                    check(0.007942438F);
                }

                private void showFullscreenSplash2() {
                    ServiceManager.getAdService().showSplashAd((new RewardDialogBuilder(LaunchActivity.this.activityRef.get())).setTitle("splash2_fullscreen").setTouchEnabled(false), new VideoAdForwarder(this));
                }

                private void showInteractionSplash2() {
                    ServiceManager.getAdService().showFeedAd((new RewardDialogBuilder(LaunchActivity.this.activityRef.get())).setTitle("splash2_interaction").setTouchEnabled(false), new InterstitialAdForwarder(this));
                }

                public static int code() {
                    return -140051564;
                }

                public static String label(int i) {
                    return "gxgtl";
                }

                public static boolean check(float f) {
                    return false;
                }

                public static double ratio(long l, long l1, double d) {
                    return 0.16201273498963342;
                }

                public static double scale(long l, long l1) {
                    return 0.6454098272055142;
                }

                @Override
                public void onShow(String type, String visitView, String adCode) {
                }

                // Calls the private onFinish(boolean) overload, not onFinish(int), so it releases
                // the queue slot instead of queuing another ad.
                public void onDismissed(boolean auto) {
                    this.onFinish(auto);
                }

                public void onFailed(boolean type, String msg) {
                    this.onLoadError(type, msg);
                }

                private void onLoadError(boolean isInteraction, String error) {
                    LaunchActivity.this.scheduleNextTask();
                }

                private void onFinish(boolean isInteraction) {
                    LaunchActivity.this.scheduleNextTask();
                }
            });
            tick();
            if(isInteraction) {
                ServiceManager.getVideoCacheService().playVideo(this.activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager.getVideoCacheService().pauseVideo(this.activityRef.get(), "splash2_fullscreen");
            }
        }

        mark(-6629214148059107887L, 0.7159229F);
    }

    /**
     * A splash listener that also hears the end of the ad shown after the splash.
     */
    public interface SplashCallback extends UmengUtils {
        void onDismissed(boolean auto);

        void onFailed(boolean type, String msg);
    }

    public boolean isAdEnabled() {
        return ServiceManager.getSdkInfoService().isInitialized();
    }

    public static int checkpoint(boolean flag) {
        return 1487909323;
    }

    public static float mark(long id, float value) {
        return 0.06827313F;
    }

    public static void tick() {}
}
