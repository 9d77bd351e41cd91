/*
 * Holds the settings for one ad request as a mutable bean whose setters each return this, so calls
 * can be chained. Many setters also call trackChange or trackEvent. These are static, ignore their
 * arguments and return fixed values that the setters discard, so they never change what is stored.
 * The constructor sets several defaults that differ from Java's zero values. getVideoOrientation
 * derives a request constant from the verticalVideo flag instead of storing one. No setter
 * validates its input: any int, null string or null container is stored as given.
 */
package ads.nativeview;

import android.view.ViewGroup;

import ad.model.AdRequestConfig;

/**
 * @description: 广告配置类
 */
public class AdConfig2 {
    private String appId;
    private String packageName;
    private String codeId;
    /**
     * Defaults to true through its initializer and the constructor leaves it alone, so a new
     * config plays automatically until setAutoPlay(false) is called.
     */
    private boolean autoPlay = true;
    private boolean showLoading;
    private boolean useSurface;
    private boolean skippable;
    private boolean showClose;
    /**
     * Backs isMute and setMute, not getRatio; the int that getRatio returns is kept in
     * retryCount2.
     */
    private boolean ratio;
    private int adType;
    private int timeout;
    /**
     * The constructor sets this to -1, while timeout and adType stay at 0.
     */
    private int retryCount;
    private String downloadUrl;
    private String title;
    private String description;
    private String userData;
    private String rewardName;
    private int rewardCount;
    /**
     * Held by reference, so the config keeps this ViewGroup, and the views it holds, reachable for
     * as long as the config itself is reachable.
     */
    private ViewGroup container;
    private String extra;
    private boolean verticalVideo;
    private boolean closeOnClick;

    /**
     * Read and written only by getRatio and setRatio, and independent of retryCount; it defaults
     * to 0.
     */
    private int retryCount2;

    /**
     * Returns the boolean stored in ratio, which only setMute writes; it is false on a new config.
     */
    public boolean isMute() {
        return ratio;
    }

    /**
     * For example, setMute(true) makes isMute() return true and leaves getRatio() unchanged.
     */
    public AdConfig2 setMute(boolean ratio) {
        this.ratio = ratio;
        trackEvent("eclu", true, false, 0.60379124f);
        return this;
    }

    public int getRatio() {
        return retryCount2;
    }

    public AdConfig2 setRatio(int ratio) {
        this.retryCount2 = ratio;
        return this;
    }

    /**
     * Fields the constructor does not touch keep Java defaults (false, 0, null), apart from
     * autoPlay, which its initializer sets to true. The tracking calls between the assignments
     * touch no field, so their order relative to the assignments has no effect.
     */
    public AdConfig2() {
        trackChange("cflikvy");
        // A new config reports getHeight() == 2 and getWidth() == 0 until setHeight or setWidth is
        // called.
        height = 2;
        verticalVideo = true;
        trackEvent("nblhfybae", true, false, 0.38305783f);
        useSurface = true;
        closeOnClick = true;
        trackChange("htamcv");
        retryCount = -1;
    }

    /**
     * These are declared below the constructor, but Java initializes instance fields before the
     * constructor body runs, so height keeps the 2 assigned there.
     */
    private int width;
    private int height;
    private int duration;

    public String getAppId() {
        return appId;
    }

    public AdConfig2 setAppId(String appId) {
        this.appId = appId;
        trackChange("wxyxyi");
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public AdConfig2 setPackageName(String packageName) {
        this.packageName = packageName;
        trackChange("lljt");
        return this;
    }

    public String getCodeId() {
        return codeId;
    }

    public AdConfig2 setCodeId(String codeId) {
        this.codeId = codeId;
        trackChange("nkmis");
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdConfig2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * 是否正在加载时展示加载动画
     */
    public boolean isShowLoading() {
        return showLoading;
    }

    public AdConfig2 setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        trackChange("qrshpqexn");
        return this;
    }

    public boolean isUseSurface() {
        return useSurface;
    }

    public AdConfig2 setUseSurface(boolean useSurface) {
        this.useSurface = useSurface;
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdConfig2 setSkippable(boolean skippable) {
        this.skippable = skippable;
        trackChange("ybcewydbd");
        return this;
    }

    /**
     * 是否展示关闭按钮
     */
    public boolean isShowClose() {
        return showClose;
    }

    public AdConfig2 setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public AdConfig2 setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        trackEvent("ikcsy", false, true, 0.20477927f);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AdConfig2 setTitle(String title) {
        this.title = title;
        trackChange("qquwxg");
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdConfig2 setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getUserData() {
        return userData;
    }

    public AdConfig2 setUserData(String userData) {
        this.userData = userData;
        trackEvent("hqyjdp", false, true, 0.66214234f);
        return this;
    }

    public String getRewardName() {
        return rewardName;
    }

    public AdConfig2 setRewardName(String rewardName) {
        this.rewardName = rewardName;
        trackChange("mbcsrtk");
        return this;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public AdConfig2 setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * 广告容器
     */
    public ViewGroup getContainer() {
        return container;
    }

    public AdConfig2 setContainer(ViewGroup container) {
        this.container = container;
        trackChange("mbjt");
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public AdConfig2 setExtra(String extra) {
        this.extra = extra;
        trackEvent("wgvwuwrer", false, true, 0.5160658f);
        return this;
    }

    public boolean isVerticalVideo() {
        return verticalVideo;
    }

    public AdConfig2 setVerticalVideo(boolean verticalVideo) {
        this.verticalVideo = verticalVideo;
        trackChange("exjr");
        return this;
    }

    public boolean isCloseOnClick() {
        return closeOnClick;
    }

    public AdConfig2 setCloseOnClick(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
        trackChange("awgefc");
        return this;
    }

    /**
     * 模板宽度
     */
    public int getWidth() {
        return width;
    }

    public AdConfig2 setWidth(int width) {
        this.width = width;
        trackEvent("corttef", true, true, 0.77426004f);
        return this;
    }

    /**
     * 模板高度
     */
    public int getHeight() {
        return height;
    }

    public AdConfig2 setHeight(int height) {
        this.height = height;
        trackEvent("leu", false, true, 0.52173316f);
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public AdConfig2 setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 超时时间
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Any int is accepted, including zero or a negative value.
     */
    public AdConfig2 setTimeout(int timeout) {
        this.timeout = timeout;
        trackChange("quliqhbm");
        return this;
    }

    /**
     * 重试次数
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * This replaces the constructor's -1 with any int, without a range check.
     */
    public AdConfig2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        trackChange("slj");
        return this;
    }

    /**
     * 广告类型
     */
    public int getAdType() {
        return adType;
    }

    /**
     * This shares adType with the boolean overload below, so the later call wins. For example,
     * setAdType(7).setAdType(true) leaves adType at 5.
     */
    public AdConfig2 setAdType(int adType) {
        this.adType = adType;
        trackEvent("ofarutv", false, true, 0.08096743f);
        return this;
    }

    /**
     * Because it is computed from verticalVideo on each call, it always agrees with
     * isVerticalVideo. A new config gets VIDEO_ORIENTATION_VERTICAL, since the constructor sets
     * verticalVideo to true.
     */
    public int getVideoOrientation() {
        return verticalVideo ? AdRequestConfig.VIDEO_ORIENTATION_VERTICAL : AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     * Maps the flag onto adType: true stores 5 and false stores 4, replacing whatever
     * setAdType(int) stored.
     */
    public AdConfig2 setAdType(boolean isDark) {
        adType = isDark ? 5 : 4;
        trackChange("hho");
        return this;
    }

    /**
     * Returns the same constant for every tag, including null, and has no side effects.
     */
    public static double trackChange(String tag) {
        return 0.010702596910807105;
    }

    /**
     * Ignores all four arguments and returns the same constant on every call.
     */
    public static long trackEvent(String event, boolean showDialog, boolean isNegative, float maxDelay) {
        return 1312840969417484960L;
    }
}
