/*
 * Base Application that sets up shared SDK state when the app process starts and branches on which
 * process is running. In the main process it registers services, configures QfqSdkManager,
 * SplashManager, the image loader and the tab-bar module provider. Other processes register
 * services only if their name ends in ":channel", and always run AppInitializer2. Subclasses must
 * supply the config through createSdkConfig, which is built once and cached. They adjust the rest
 * by overriding hook methods that default to null, false or true.
 */
package app.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.floating.AdCallback;
import app.floating.FloatingWindowManager;

import imagetag.ViewTags;

import app.network2.QfqNetworkService;

import app.ad.loader.ImageLoaderImpl;
import app.sdk.login.QfqSdkManager;
import app.privacy.PrivacyActivity;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;

import app.share.OnCompleteListener;
import app.share.ShareInfo;

import app.tabbar.TabBarManager;
import app.tabbar.TabItemConfig;

import utils.AppEnvironment;
import app.util8.AppInfoUtils;
import app.util8.AppInitializer2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;

public abstract class BaseSdkApplication extends Application {

    /**
     * Assigned at the start of onCreate's setup, so it is null before the Application has been
     * created.
     */
    public static BaseSdkApplication instance;
    public final String logTag = "amhihbc7";
    /**
     * Cache for createSdkConfig's result; filled on the first getSdkConfig call.
     */
    private ShareInfo sdkConfig;

    public BaseSdkApplication() {
    }

    /**
     * 禁用系统的隐藏 API 警告提示框
     */
    private void disableHiddenApiWarning() {
        // Each reflection block catches its own exceptions and only prints them, so a failure in
        // the first block does not stop the second.
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor =
                    clazz.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Invokes the static currentActivityThread() with a null receiver, then sets that object's
        // mHiddenApiWarningShown flag to true so the runtime treats the warning as already shown.
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread =
                    clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown =
                    clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否启用 SDK 服务
     */
    public boolean isSdkEnabled() {
        // Defaults to false, so initServices and initSdkInfo return immediately unless a subclass
        // overrides this.
        return false;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 非主进程的 WebView 使用独立的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            // Only secondary processes get a suffix: a process named "<package>:channel" uses that
            // whole name as its suffix, while the main process keeps the default directory.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 图片加载使用的 View tag id
        ViewTags.setTagId(R.id.glideTag);
        // Set before the calls below so that code reached from them can read the static instance.
        instance = this;
        ShareInfo config = getSdkConfig();
        // This is usually where createSdkConfig first runs, because getSdkConfig fills the cache
        // on demand.
        AppEnvironment.setup(getApplicationContext(), config.isRedPacketEnabled());
        boolean splashConfirmState;
        // The saved privacy state gates both the privacy-confirm notification and AppInitializer2
        // in the main process.
        splashConfirmState = PrivacyActivity.hasShownPrivacy(this);
        if (AppInfoUtils.isMainProcess(this)) {
            initServices();
            if (splashConfirmState) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            QfqSdkManager.getInstance().init(this, config);
            QfqSdkManager.getInstance().setLoginListener(getCompleteListener());
            // shouldInitSdk defaults to true, so initSdk runs unless a subclass opts out.
            if (shouldInitSdk()) {
                QfqSdkManager.getInstance().initSdk(this);
            }
            if (splashConfirmState) {
                AppInitializer2.init(this);
            }
            SplashManager.getInstance().init(this, getExtraHandler());
            // 设置jar内部的图片加载者实现
            QfqImageUtil.init(new ImageLoaderImpl());
            TabBarManager.ModuleProvider initCallback = getInitCallback();
            // A null provider is replaced by one that returns null for every module name, so
            // TabBarManager always receives a non-null provider.
            if (initCallback == null) {
                initCallback = moduleName -> null;
            }
            TabBarManager.getInstance().setModuleProvider(initCallback);
        } else {
            String processName = AppInfoUtils.getCurrentProcessName(getApplicationContext());
            // For a ":channel" process, privacy confirmation is sent without checking the saved
            // privacy state.
            if (processName.endsWith(":channel")) {
                initServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            AppInitializer2.init(this);
        }
        // Runs in every process, after the process-specific branch.
        disableHiddenApiWarning();

        // getServices defaults to null, and that value is passed on unchanged.
        TabBarManager.getInstance().initTabDots(getApplicationContext(), getServices());

        AdCallback config1 = getExtraConfig();
        // The floating window is registered only when a subclass supplies an AdCallback.
        if (config1 != null) {
            //浮窗悬浮球初始化
            FloatingWindowManager.getInstance().registerLifecycle(this, config1);
        }
    }

    /**
     * 设置 SDK 信息
     */
    public void initSdkInfo() {
        if (!isSdkEnabled()) return;
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        ShareInfo config = getSdkConfig();
        // The config's values are mapped as follows: app ID from getWechatTitle, app name from
        // getShareUrl, debug from isRedPacketEnabled, and log switch from isMuted.
        sdkInfo.setAppId(config.getWechatTitle());
        sdkInfo.setAppName(config.getShareUrl());
        sdkInfo.setDebug(config.isRedPacketEnabled());
        sdkInfo.setLogEnabled(config.isMuted());
        sdkInfo.setCustomConfig(config.getExtras());

        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    /**
     * 获取sdk配置
     */
    public ShareInfo getSdkConfig() {
        // If createSdkConfig returns null, it is called again on every later call.
        if (sdkConfig == null) {
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    /**
     * 创建sdk配置
     */
    public abstract ShareInfo createSdkConfig();

    /**
     * 注册 SDK 服务
     */
    public void initServices() {
        if (!isSdkEnabled()) {
            return;
        }

        // The SDK info is published before the network service is added.
        initSdkInfo();
        //add new service
        QfqService.getInstance().addService(new QfqNetworkService());

    }

    /**
     * These overridable hooks return neutral defaults; onCreate handles null from getInitCallback
     * and getExtraConfig, and passes getServices through unchanged.
     */
    public List<TabItemConfig> getServices() {
        return null;
    }

    public TabBarManager.ModuleProvider getInitCallback() {
        return null;
    }

    public boolean isPrivacyOverride() {
        return false;
    }

    public boolean shouldInitSdk() {
        return true;
    }

    public SplashConfig getExtraHandler() {
        return null;
    }

    public int getConfigVersion() {
        return 0;
    }

    public OnCompleteListener getCompleteListener() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public AdCallback getExtraConfig() {
        return null;
    }
}
