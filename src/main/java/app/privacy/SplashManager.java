/*
 * Runs the app's splash ad through one process-wide instance. init resolves a config. startSplash
 * opens the splash activity, or fires the launch intent when no task runs, unless a whitelist or
 * the interceptor blocks it. loadSplash arms a main-thread timeout and asks the ad SDK for a video
 * ad, retrying once on a fallback channel. Outcomes reach listeners through notifyShow and
 * finishSplash, and finishSplash drops each listener after notifying it. A process lifecycle
 * observer restarts the splash after a long enough stay in the background.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import ad.model.AdRequestConfig;

import app.sdk.login.QfqSdkManager;

import app.ads.AdUtils;
import app.ads.AdManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.util8.ActivityUtils;
import app.util8.AppInfoUtils;

import ad.core.AdSdk;
import ad.core.VideoAdLoader;

import splash.SplashIntercept;
import splash.SplashSdkCallback;
import splash.UmengUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import app.util12.DisplayUtils;
import app.util12.PrefsStore;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    private static final SplashManager INSTANCE = new SplashManager();
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    private static final String TAG = "imy0";

    /**
     * Bound to the main looper, so the timeout and its finishSplash(4) run on the main thread;
     * MSG_TIMEOUT is the only message this class posts.
     */
    private final Handler handler;

    private static final int MSG_TIMEOUT = 46;

    private SplashConfig config;

    private SplashIntercept intercept;

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * Remembers which background code last produced an ad, so chooseBackgroundSplashCode can
     * alternate between the two.
     */
    private String lastBackgroundSplashCode;

    /**
     * finishSplash empties this list after calling onFinish, so a listener hears about one splash
     * only and must be added again for the next.
     */
    private final List<UmengUtils> listeners = new ArrayList<>();

    /**
     * Set when showVideo is called and cleared by finishSplash; onForeground starts no new splash
     * while it is true.
     */
    private boolean showing = false;

    /**
     * System.nanoTime() taken at ON_STOP and reset to 0 at ON_START; a value of 0 makes
     * isMaxTimeoutExceeded return false.
     */
    private long loadStartTime;

    private SplashManager() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_TIMEOUT) {
                    // Reason 4 marks this manager's own load timeout, as distinct from reason 1,
                    // which comes from the loader's onTimeout.
                    finishSplash(4);
                }
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    private static final String CONFIG_KEY = "qfq_splash_config";

    /**
     * The order is: a config parsed from the JSON saved under CONFIG_KEY wins, then cfg, then a
     * default SplashConfig, so config is non-null once this returns.
     */
    private void loadConfig(Context ctx, SplashConfig cfg) {
        String conf = PrefsStore.loadString(ctx, CONFIG_KEY, "");

        // 本地保存的配置优先于传入的配置
        SplashConfig saved = QfqStringUtil.fromJson(conf, SplashConfig.class);
        if (saved != null) {
            cfg = saved;
        }
        if (cfg == null) {
            cfg = new SplashConfig();
        }

        config = cfg;
    }

    /**
     * 调用此方法，初始化开屏SDK。
     *
     * @param app app
     */
    public void init(Application app, SplashConfig cfg) {
        // Other processes return here, leaving config null.
        if (!AppInfoUtils.isMainProcess(app)) {
            return;
        }

        loadConfig(app, cfg);
        QfqSdkManager.getInstance().addCallback(new SplashSdkCallback(this, app));
    }

    /**
     * 添加开屏监听，重复添加无效。
     *
     * @param listener 监听
     */
    public void addListener(UmengUtils listener) {
        if (listener == null) {
            return;
        }

        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    /**
     * 调用此方法，初始化开屏SDK。
     *
     * @param app app
     */
    public void init(Application app) {
        init(app, null);
    }

    /**
     * 开屏拦截器
     *
     * @param intercept 拦截器
     */
    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * 开启开屏页
     *
     * @param ctx  上下文
     * @param code 广告code
     */
    public static void startSplash(Context ctx, String code) {
        // The whitelist applies only to the two background codes. If the recent task's component
        // class is listed, nothing starts and no listener is notified.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            ComponentName component = ActivityUtils.getRecentTaskComponent(ctx);
            if (component != null) {
                String componentName = component.getClassName();

                // 白名单内的页面不启动开屏
                for (String s : getSplashWhiteList()) {
                    if (s.equals(componentName)) {
                        return;
                    }
                }
            }
        }

        SplashIntercept intercept = SplashManager.getInstance().getIntercept();
        // A blocked code still ends the flow with finishSplash(3), so listeners get onFinish(3)
        // and are cleared even though no activity started.
        if (intercept != null && !intercept.isAllowed(code)) {
            //拦截器阻止了
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        //正常开启逻辑
        if (AppInfoUtils.hasRunningTask(ctx)) {
            Bundle ea = new Bundle();
            ea.putString("code", code);

            Intent intent = new Intent(ctx, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(ea);
            // 启动 [SplashActivity]
            ActivityUtils.startActivity(ctx, intent);
        } else {
            sendSplashIntent(ctx, code);
        }

        if (ctx instanceof Activity) {
            //这个自定义就不会有动画效果了
            Activity act = (Activity) ctx;
            act.overridePendingTransition(0, 0);
        }
    }

    /**
     * 使用系统方式启动
     *
     * @param ctx  上下文
     * @param code 广告code
     */
    private static void sendSplashIntent(Context ctx, String code) {
        String pkgName = ctx.getPackageName();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(pkgName);
        if (intent == null) {
            return;
        }

        intent.putExtra("code", code);

        // The random request code keeps this PendingIntent from matching an earlier one for the
        // same intent. Android 12 (S) and later require a mutability flag, hence FLAG_IMMUTABLE
        // there and FLAG_ONE_SHOT below it.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, new Random(System.nanoTime()).nextInt(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);

        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载启动页，调用此方法后，SDK会自动回调 onShow/onFinish 接口。
     *
     * @param activity activity
     * @param parent   父容器
     * @param code     广告code
     */
    public void loadSplash(Activity activity, ViewGroup parent, String code, boolean useTtData) {
        doLoadSplash(activity, parent, code, null, useTtData);
    }

    public void loadSplashDefault(Activity activity, ViewGroup container, String code) {
        loadSplash(activity, container, code, true);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void doLoadSplash(Activity activity, ViewGroup container, String code, String backupChannel, boolean useTtData) {
        // Example: a 2340 px screen, a getWindowFlags value of 0 and 200 px of bottom padding give
        // a 2140 px height, paired with the full screen width.
        int attrHeight = DisplayUtils.getScreenHeight(activity.getApplicationContext()) + AdUtils.getWindowFlags(activity)
                - container.getPaddingBottom();

        AdRequestConfig build = new AdRequestConfig.Builder().adCode(code)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity.getApplicationContext()), attrHeight)
                .isOtherSplash(useTtData).build();

        VideoAdLoader view;
        if (TextUtils.isEmpty(backupChannel)) {
            // A pending timeout means a primary load is already under way, so this call returns
            // without loading. Backup-channel loads skip this branch and run under the primary's
            // timer.
            if (handler.hasMessages(MSG_TIMEOUT)) {
                return;
            }

            long timeout;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            } else {
                timeout = 15 * 1000;
            }

            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            view = AdSdk.getFactory().createVideoAd(build, null, activity);
        } else {
            view = AdSdk.getFactory().createVideoAd(build, backupChannel, activity);
        }

        if (view == null) {
            finishSplash(2);
            return;
        }

        // 上报开屏访问统计
        QfqStatistics.create("appSenseVisitor").send();

        boolean shouldCache = true;
        if (config != null) {
            shouldCache = config.isShouldCache();
        }
        // Set before showVideo so that a foreground event during the load does not start a second
        // splash.
        showing = true;
        view.showVideo(container, new VideoAdLoader.VideoAdListener() {
            @Override
            public void onVideoError(int errCode, String msg, String fallbackChannel) {
                Log.e(TAG, "onError:[code=" + errCode + ", message=" + msg + ", message2=" + fallbackChannel + "]");

                // Only the primary load may switch to the fallback channel. The retry passes that
                // channel as backupChannel, so a second error finishes with reason 2, and at most
                // two loads run.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(fallbackChannel)) {
                    // 开屏广告失败之后，立即以返回的渠道作为备份方重新加载
                    doLoadSplash(activity, container, code, fallbackChannel, useTtData);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onVideoResult(String channel, String adCode) {
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    //记录后台开屏使用的code
                    lastBackgroundSplashCode = code;
                }

                // notifyShow cancels the load timeout first, so after a result only the loader's
                // callbacks end the splash.
                notifyShow(code, channel, adCode);
            }

            @Override
            public void onVideoReady() {
                finishSplash(0);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onTimeout() {
                finishSplash(1);
            }
        }, shouldCache);
    }

    private void notifyShow(String code, String channel, String adCode) {
        cancelTimeout();
        for (UmengUtils listener : listeners) {
            listener.onShow(code, channel, adCode);
        }
    }

    /**
     * 设置状态监听，回到前台时若在后台超过 maxTimeout 则重新启动开屏
     *
     * @param ctx    application
     * @param android true  自动监听
     */
    public void setupLifecycle(Application ctx, boolean android) {
        registerLifecycleObserver(ctx, android);
    }

    public void finishSplash(int reason) {
        showing = false;

        // Reason 4 comes from the delivered timeout message itself, so there is nothing left to
        // cancel.
        if (reason != 4) {
            cancelTimeout();
        }

        // The iterator's remove lets each listener be dropped right after its onFinish without a
        // ConcurrentModificationException, leaving the list empty.
        Iterator<UmengUtils> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFinish(reason);
            iterator.remove();
        }
    }

    private String chooseBackgroundSplashCode() {
        // Alternates: with no previous code, or after splash2_backup, it returns splash2; after
        // splash2 it returns splash2_backup.
        if (lastBackgroundSplashCode == null) return SPLASH2_CODE;
        return lastBackgroundSplashCode.equals(SPLASH2_CODE) ? SPLASH2_BACKUP_CODE : SPLASH2_CODE;
    }

    private void cancelTimeout() {
        if (!handler.hasMessages(MSG_TIMEOUT)) {
            return;
        }

        // Passing null clears every pending callback and message on this handler, not only
        // MSG_TIMEOUT; the guard above keeps it from running when no timeout is pending.
        handler.removeCallbacksAndMessages(null);
    }

    private void registerLifecycleObserver(@NonNull Application application, boolean defaultAutoStartUp) {
        // ProcessLifecycleOwner reports ON_STOP and ON_START for the whole app rather than per
        // activity, so switching between the app's own activities does not count as going to the
        // background.
        if (defaultAutoStartUp && AdManager.getInstance().isEnabled()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    loadStartTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    if (QfqSdkManager.getInstance().isInitialized()) {
                        if (isMaxTimeoutExceeded() && !showing) {
                            startSplash(application, chooseBackgroundSplashCode());
                        }
                    }

                    // Reset on every foreground event, so a later check with no new background
                    // period returns false.
                    loadStartTime = 0;
                }
            });
        }
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    /**
     * 是否在后台停留超过最大时长
     *
     * @return true/false
     */
    public boolean isMaxTimeoutExceeded() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (loadStartTime == 0) {
                return false;
            }

            // Example: after 45 s in the background, 45,000,000,000 ns / 1,000,000 gives 45000 ms,
            // which exceeds the default 30000. Exactly 30000 would return false because the
            // comparison is strict.
            long diff = (System.nanoTime() - loadStartTime) / 1000000L;
            if (diff > config.getMaxTimeout()) {
                return true;
            }
        }

        return false;
    }
}
