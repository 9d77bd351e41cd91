/*
 * Sets up the SDK when the application starts. onCreate runs the subclass's initLibraries in every
 * process and installs SystemHooker when the SDK config is muted or has red packets enabled. Only
 * in the main process does it then register the service implementations with ServiceManager, run
 * the subclass's initPlatform and add a ListenerWrapper callback to QfqSdkManager. Each public
 * create method builds one service implementation, and a subclass can override it to swap that
 * implementation. A second stage, handleInit, starts ads, loads config and extends the splash
 * whitelist, but only when it is called with true.
 */
package com.app.main.application;

import com.alipay.sdk.app.AlipayResultActivity;
import com.androidquery.callback.BitmapAjaxCallback;

import java.util.Set;

import app.home.BaseSdkApplication;
import app.privacy.PortraitPrivacyActivity;
import app.sdk.login.QfqSdkManager;
import app.privacy.SplashConfig;

import app.ads.mediation.loader.MediationAdLoader;

import activity.ActivityChecker;

import sdk.service.AuthService;
import sdk.service.ConfigService;
import sdk.service.ServiceManager;
import sdk.service.LiveDataService;
import sdk.service.AdService;
import sdk.service.HttpService;
import sdk.service.PlatformService;
import sdk.service.SdkInfoService;
import sdk.service.VideoCacheService;

import app.share.ShareInfo;

import app.ads.AdUtils;

import app.plugin.AdCachePlugin;
import app.plugin.AppRouter;
import app.plugin.LoginPlugin;
import app.plugin.NetworkPlugin;
import app.plugin.SdkInfoProvider;
import app.plugin.UserLabelPlugin;
import app.plugin.UserProfileStore;

import app.util8.AppInfoUtils;
import app.util8.SystemHooker;

import app.config6.ConfigManager;

import app.floating.AdCallback;

import app.util10.ScreenUtils;

import app.listener.ListenerWrapper;

import app.model.OrderParams;

import vch.qqf.common.module.IQfqModule;

public abstract class AbstractSdkApplication extends BaseSdkApplication implements sdk.lib.view.widget.InitHandler {
    /**
     * Returns a constant and ignores its arguments; recordStep and recordMark below likewise do
     * nothing with their inputs, and every call in this class discards the result.
     */
    public static float recordPhase(float start, String random) {
        return 0.04693985F;
    }

    public static void recordStep(double limit) {
    }

    public static long recordMark(boolean timeId, String seed) {
        return 7639605302238288847L;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recordMark(true, "gdsslhvsa");

        //其他sdk初始化
        initLibraries();

        //存在红包或者静音
        if (getSdkConfig().isMuted() || getSdkConfig().isRedPacketEnabled()) {
            // Runs in every process, before the main-process check, and only when either of the
            // two flags in the SDK config is set.
            SystemHooker.hookAll(this);
        }

        recordPhase(0.6574187F, "kmtuavf");
        // Service registration, the notch provider, initPlatform and the QfqSdkManager callback
        // happen only in the main process, not in secondary processes.
        if (AppInfoUtils.isMainProcess(this)) {
            registerModules();
            ScreenUtils.setNotchProvider(new ActivityChecker());
            recordPhase(0.6882371F, "pychskrbaj");
            initPlatform();
            QfqSdkManager.getInstance().addCallback(new ListenerWrapper(this));
        }
        recordMark(false, "sxvx");
    }

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    /**
     * 初始化各个平台sdk
     */
    public abstract void initPlatform();

    /**
     * 初始化其他sdk
     */
    public abstract void initLibraries();

    /**
     * With false nothing is initialized; with true initServices2 starts the ad SDK, loads config
     * and adds to the splash whitelist.
     */
    public void handleInit(boolean isAllProcess) {
        initServicesIf(isAllProcess);
    }

    @Override
    public AdCallback getExtraConfig() {
        return new AdCallback();
    }

    public AuthService createHttpClient() {
        return new LoginPlugin();
    }

    public HttpService createAdLoader() {
        return new NetworkPlugin();
    }

    public LiveDataService createStatsReporter() {
        return new UserProfileStore();
    }

    @Override
    public SplashConfig getExtraHandler() {
        // Carries the texts that explain the storage permission (caching short video) and the
        // device-information permission (device identification for personalized service).
        SplashConfig splashConfig = new SplashConfig();
        recordMark(false, "aof");
        splashConfig.setStoragePermissionTips("存储权限说明：\n用于缓存短视频资源，优化加载时长");
        splashConfig.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return splashConfig;
    }

    public void registerModules() {
        // Runs first, so ServiceManager already holds the application and the order params before
        // any of the eight services is registered.
        initSdkConfig();
        recordStep(0.60036237939845);
        ServiceManager.getInstance().registerService(createStatsReporter());
        ServiceManager.getInstance().registerService(createTaskManager());
        ServiceManager.getInstance().registerService(createDeviceInfo());
        ServiceManager.getInstance().registerService(createAdLoader());
        ServiceManager.getInstance().registerService(createRouter());
        recordMark(true, "elevil");
        ServiceManager.getInstance().registerService(createErrorHandler());
        ServiceManager.getInstance().registerService(createAdConfig());
        ServiceManager.getInstance().registerService(createHttpClient());
    }

    private void initServicesIf(boolean isAllProcess) {
        if (isAllProcess) {
            initServices2();
        }
        recordStep(0.9392248723565294);
    }

    /**
     * Being public, this can also be called directly, which skips the isAllProcess check in
     * initServicesIf.
     */
    public void initServices2() {
        //正式的初始化广告
        AdUtils.initSdk(this);
        recordStep(0.6847416212394793);
        ServiceManager.getConfigService().loadConfig();
        ConfigManager.refreshConfig();
        recordStep(0.2698449380078539);
        whitelistActivities();
    }

    public void initSdkConfig() {
        ServiceManager.getInstance().setApplication(this);
        recordPhase(0.15282279F, "igc");
        //先初始化SDK配置信息
        ShareInfo shareInfo = getSdkConfig();
        ServiceManager serviceManager = ServiceManager.getInstance();
        // Maps ShareInfo onto OrderParams: the WeChat title becomes the description, the share
        // title the title, the share URL the app id, the red-packet flag enabled and the muted
        // flag checked; extras and URL are copied, and the finished object becomes
        // ServiceManager's callback.
        OrderParams params = new OrderParams()
                .setDescription(shareInfo.getWechatTitle())
                .setTitle(shareInfo.getShareTitle());
        recordStep(0.13513687096051374);
        OrderParams fullParams = params
                .setAppId(shareInfo.getShareUrl())
                .setEnabled(shareInfo.isRedPacketEnabled())
                .setChecked(shareInfo.isMuted())
                .setExtras(shareInfo.getExtras());
        recordPhase(0.6186183F, "shffdjlolb");
        serviceManager.setCallback(fullParams.setUrl(shareInfo.getUrl()));
    }

    public AdService createRouter() {
        return new MediationAdLoader();
    }

    public SdkInfoService createTaskManager() {
        return new SdkInfoProvider();
    }

    public PlatformService createAdConfig() {
        // The splash activity class comes from the subclass through getSplashActivityClass.
        AppRouter appRouter = new AppRouter();
        appRouter.setActivityClass(getSplashActivityClass());
        recordStep(0.06938630343408925);
        return appRouter;
    }

    public void whitelistActivities() {
        // Adds to a static set shared through IQfqModule, so every user of that set sees the
        // change; adding a name twice leaves one entry.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(PortraitPrivacyActivity.class.getName());
        recordPhase(0.8437386F, "uhateimckg");
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public abstract Class getSplashActivityClass();

    public VideoCacheService createErrorHandler() {
        return new AdCachePlugin();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        recordPhase(0.16719186F, "vcn");
        // Frees the image-loading library's bitmap cache when the system reports low memory.
        BitmapAjaxCallback.clearCache();
    }

    public ConfigService createDeviceInfo() {
        return new UserLabelPlugin();
    }

}
