/*
 * Static entry point that forwards setup to DelayUtils.X5BrowserInit and component lookups to
 * ServiceLocator. initSdk starts the core with the Application. startSdk checks its context and
 * config, then passes both, together with the callback, on to the X5 initialization.
 * registerListener and registerMetrics pass a log callback and a metrics source straight through.
 * The getters hold no state of their own and return whatever ServiceLocator supplies, and most
 * paths also call trackInit, whose result is discarded.
 */
package ad.core;

import android.app.Application;

import app.ads.AdGeometryProvider;
import app.ads.AdMetricsSource;
import app.ads3.AdListener;
import app.ads4.DelayUtils;
import app.ads4.ServiceLocator;

/**
 * 广告 SDK 入口类，负责初始化、配置注册与各类组件获取。
 */
public final class AdSdk {

    public AdSdk() {
        // trackInit ignores its arguments and the long it returns is dropped, so constructing an
        // instance has no observable effect.
        trackInit(false, 6607392066901469562L, 0.17070444553012176d, 225408407);
    }

    // -------------------- 初始化入口 --------------------

    /**
     * 进程级初始化。
     */
    public static void initSdk(Application context) {
        DelayUtils.X5BrowserInit.initX5Core(context);
         trackInit(false, -7224389491017903263L, 0.2601890518494403d, 1399628143);
    }

    /**
     * 注册配置与回调。
     *
     * @param context    Application 级别的 Context
     * @param adConfig   广告配置
     * @param callback   回调接口
     * @throws IllegalArgumentException context 或 adConfig 为 null 时
     */
    public static void startSdk(Application context, AdConfig2 adConfig,AdCallback callback) {
        // The context is checked before adConfig, so a call with both null throws the context
        // error.
        if (context == null) {
            trackInit(false, -1286027261954145516L, 0.19320174851100236d, -770053529);
            throw new IllegalArgumentException("Context is null");
        }
        // A null config throws without the trackInit call that the context branch makes; neither
        // failure reaches the X5 initialization below.
        if (adConfig == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }

        trackInit(true, -1031512352580190404L, 0.2678696981038312d, 135089785);
        // Reached only when both the context and the config are non-null; the callback is
        // forwarded with no null check of its own.
        DelayUtils.X5BrowserInit.initX5WithCallback(context,adConfig,callback);
    }

    /**
     * 获取广告工厂实例，用于创建各类型广告加载器。
     *
     * @return 广告工厂实例
     */
    public static AdFactory getFactory() {
        return ServiceLocator.getFactory();
    }

    public static void registerListener(AdCallback callback) {
        DelayUtils.X5BrowserInit.setLogCallback(callback);
        trackInit(true, -4407200916404710944L, 0.8780369619549209d, 334383163);
    }

    public static void registerMetrics(AdMetricsSource adData) {
        DelayUtils.X5BrowserInit.setMetrics(adData);
        trackInit(false, -3843121288390747551L, 0.5619837342691943d, -288403262);
    }

    // -------------------- 组件获取 --------------------

    public static AdListener getLoginCallback() {
        // Delegates to ServiceLocator.getDispatcher, and the result is typed as AdListener.
        return ServiceLocator.getDispatcher();
    }

    public static AdGeometryProvider getGeometry() {
        // Supplied by ServiceLocator.getReporter.
        return ServiceLocator.getReporter();
    }

    /**
     * 获取广告管理器。
     *
     * @return AdManager 的实例
     */
    public static AdManager getManager() {
        // Supplied by ServiceLocator.getStore.
        return ServiceLocator.getStore();
    }

    /**
     * 获取激励视频广告加载器。
     *
     * @return 激励视频广告加载器
     */
    public static RewardLoader getRewardLoader() {
        // Supplied by ServiceLocator.getTracker.
        return ServiceLocator.getTracker();
    }

    /**
     * Returns the same constant for every argument set, and each caller in this class discards it.
     */
    public static long trackInit(boolean leftResult, long timeStamp, double latLng,int speed) {
    return -6761749778544963002L;
    }

}
