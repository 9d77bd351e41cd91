/*
 * Holds the settings for the splash flow: prompt texts, which activity to launch, caching, the
 * load timeout, whether the protocol must be agreed, an interceptor, and how long the app may stay
 * in the background before the splash starts again. It is a plain bean with no validation.
 * SplashManager keeps one instance, taken from a JSON copy saved in preferences or else from the
 * caller. It reads the timeout, caching, activity and background-timeout fields when it loads and
 * restarts the splash.
 */
package app.privacy;

import android.app.Activity;

import splash.SplashIntercept;

public class SplashConfig {
    private String loadSplashTips;
    private String reloadSplashTips;
    /**
     * 开屏加载失败提示文案
     */
    private String loadSplashErrorTips;
    private String storagePermissionTips;
    private String phonePermissionTips;
    private int autoRetryTimes;
    private Class<? extends Activity> splashActivity;
    /**
     * True by default, so splash resources are cached unless a caller turns this off;
     * SplashManager passes this flag straight to showVideo.
     */
    private boolean shouldCache = true;
    /**
     * Zero means unset. SplashManager uses this value only when it is greater than 0 and otherwise
     * arms a 15000 ms timer, so negative values also fall back to 15 seconds.
     */
    private long loadSplashTimeout;
    /**
     * Defaults to true, so a freshly built config requires agreement to the protocol.
     */
    private boolean mustAgreeProtocol = true;
    private SplashIntercept intercept;
    /**
     * In milliseconds: 30 * 1000 gives 30000 ms, so 30 seconds in the background are needed before
     * returning to the foreground restarts the splash.
     */
    private long maxTimeout = 30 * 1000;
    /**
     * When false, SplashManager.isMaxTimeoutExceeded returns false however long the app stayed in
     * the background, which turns off the automatic restart.
     */
    private boolean supportTimeoutStarted = true;

    /**
     * Sets only the three prompt texts; every other field keeps its declared default, for example
     * shouldCache true and maxTimeout 30000.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public SplashConfig() {
    }

    /**
     * 获取加载启动页提示
     *
     * @return 加载启动页提示
     */
    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    /**
     * 设置加载启动页提示
     *
     * @param loadSplashTips 提示文本
     */
    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    /**
     * 获取重新加载启动页提示
     *
     * @return 重新加载启动页提示
     */
    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /**
     * 设置重新加载启动页提示
     *
     * @param reloadSplashTips 提示文本
     */
    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    /**
     * 获取存储权限文案
     *
     * @return 存储权限文案
     */
    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    /**
     * 设置存储权限文案
     *
     * @param storagePermissionTips 存储权限文案
     */
    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    /**
     * 获取电话权限文案
     *
     * @return 电话权限文案
     */
    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    /**
     * 设置电话权限文案
     *
     * @param phonePermissionTips 电话权限文案
     */
    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    /**
     * 设置自动重试的次数，默认： 0
     *
     * @param count 自动重试次数
     */
    public void setAutoRetryTimes(int count) {
        autoRetryTimes = count;
    }

    /**
     * 获取自动重试次数
     *
     * @return 自动重试次数
     */
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * 设置自定义启动页的Activity
     *
     * @param cls 启动页
     */
    public void setSplashActivity(Class<? extends Activity> cls) {
        splashActivity = cls;
    }

    /**
     * 获取启动页Activity
     *
     * @return 启动页
     */
    public Class<? extends Activity> getSplashActivity() {
        // Falls back to PortraitPrivacyActivity when no custom activity was set, so
        // SplashManager.startSplash always gets a class to build its Intent with.
        return splashActivity == null ? PortraitPrivacyActivity.class : splashActivity;
    }

    /**
     * 是否缓存启动页资源
     *
     * @return 是否缓存启动页
     */
    public boolean isShouldCache() {
        return shouldCache;
    }

    /**
     * 设置是否支持缓存启动页资源
     *
     * @param cache true 缓存，反之
     */
    public void setShouldCache(boolean cache) {
        shouldCache = cache;
    }

    /**
     * 获取启动页加载超时时长
     *
     * @return 超时时长
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    /**
     * SPLASH加载超时时间，未设置时为15秒
     *
     * @param timeout 超时时间
     */
    public void setLoadSplashTimeout(long timeout) {
        loadSplashTimeout = timeout;
    }

    /**
     * 获取开屏加载失败提示文案
     *
     * @return 开屏加载失败提示文案
     */
    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    /**
     * 设置开屏加载失败提示文案
     *
     * @param loadSplashErrorTips 失败提示文案
     */
    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * 是否为必须同意协议
     *
     * @return 同意协议
     */
    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    /**
     * 设置启动页必须同意协议
     *
     * @param must 必须同意
     */
    public void setMustAgreeProtocol(boolean must) {
        this.mustAgreeProtocol = must;
    }

    /**
     * 切到后台超过该时长后，回到前台时重新启动开屏
     *
     * @param second 毫秒
     */
    public void setMaxTimeout(long second) {
        // The value is stored as is and compared against elapsed milliseconds, so passing 60 means
        // 60 ms, not 60 seconds.
        this.maxTimeout = second;
    }

    /**
     * 获取超时时长
     *
     * @return 毫秒数量
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * 拦截器
     *
     * @param intercept 拦截器
     */
    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    public void setSupportTimeoutStarted(boolean started) {
        supportTimeoutStarted = started;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }
}
