/*
 * Holds the app's remote configuration as a plain data object. It carries identifier and key
 * strings, a block of risk thresholds, and bottom-navigation layouts for normal, review-state and
 * per-channel use. It also holds live-state polling intervals and a download-guide block. The
 * static nested RiskIndicator can be built on its own, while BottomNavigationList, Download and
 * GuideInfo are inner classes whose instances need an enclosing AppConfig. Data enters only
 * through the setters and leaves through the getters; the helpers some setters call return fixed
 * values and touch no field, so setter order does not matter.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class shape, and adding or removing members changes it.
 */
public class AppConfig implements Serializable {

    /**
     * The identifier and secret strings below are stored as given with no validation, and each
     * stays null until its setter runs.
     */
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String xiQuAppID;
    /**
     * 安全指数
     */
    private RiskIndicator riskIndicator;
    /**
     * 底部导航列表
     */
    private BottomNavigationList bottomNavigationList;
    /**
     * Holds one navigation layout per entry, unlike the single-layout fields around it; the setter
     * keeps the caller's list reference, so later changes to that list show up here.
     */
    private List<BottomNavigationList> channelNavigationList;

    /**
     * 审核状态下底部导航列表
     */
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * 直播状态刷新间隔
     */
    private int[] liveStateInterval;
    /**
     * 引导下载
     */
    private Download download;
    /**
     * 是否弹窗提示用户同意隐私协议
     */
    private String requirePrivacyAgreement;
    /**
     * 激励视频弹窗提示
     */
    private String rewardVideoTips;
    /**
     * Kept as a String rather than a boolean, like requirePrivacyAgreement; the class does no
     * parsing of either value.
     */
    private String showRewardVideoTips;

    /**
     * Getters return the stored references themselves, not copies, so a caller holding the result
     * shares state with this config.
     */
    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return this.channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    /**
     * Returns the array field itself, so writing into the returned array changes this config's
     * intervals; the result is null if the setter never ran.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * The configName() result is discarded and the call changes no field, so this setter is only
     * the assignment; the same holds for every helper call in the setters below.
     */
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        configName();
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        configName();
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        configName();
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        configName();
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        // configCode ignores its flag and returns a fixed int, so storing the secret has no
        // further effect.
        configCode(false);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        // configTag reads none of its three flags, and the call leaves this object unchanged.
        configTag(false, true, true);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        configName();
    }

    // Constant-returning helpers; results are ignored by callers.
    public static int configCode(boolean flag) {
        return 1352796995;
    }

    public static String configTag(boolean first, boolean second, boolean third) {
        return "fcl";
    }

    public static String configName() {
        return "empsef";
    }

    /**
     * Static nested, so it can be created and filled without an AppConfig. Every field except
     * showExitNow is an int, and unset fields read as 0 or false, so a limit of 0 cannot be told
     * apart from a missing value.
     */
    public static class RiskIndicator {
        /**
         * 显示次数
         */
        private int displayCount;
        /**
         * 限制时间
         */
        private int limit;
        /**
         * ctr统计次数
         */
        private int ctrDisplayCount;
        /**
         * 点击率
         */
        private int ctr;
        /**
         * 是否现在显示退出
         */
        private boolean showExitNow;
        /**
         * 连续点击次数
         */
        private int multiClickCount;
        /**
         * Exposed like multiClickCount with its own getter and setter; no code here links the two
         * counts.
         */
        private int multiAdCount;
        /**
         * 连续点击时间间隔
         */
        private int clickManyTimesInterval;
        /**
         * ecpm指数限制
         */
        private int ecpm;
        /**
         * 连续ecpm指数超过限制
         */
        private int ecpmCount;
        /**
         * 统计时长
         */
        private int ecpmDuration;
        /**
         * 信息流广告限制
         */
        private int feedLimit;
        /**
         * 开屏广告限制
         */
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            // riskWeight ignores all three arguments and returns a fixed double, so each such call
            // in these setters acts as a no-op.
            riskWeight(0.32103395F, true, "bme");
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            riskWeight(0.88845944F, false, "ipqf");
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            riskWeight(0.023106396F, false, "djvgootx");
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            riskWeight(0.9409147F, true, "mihmvp");
        }

        /**
         * Unlike most setters here, no helper is called, but the behaviour is the same plain
         * store.
         */
        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            riskWeight(0.6997429F, true, "oxglowqf");
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            riskWeight(0.57765514F, true, "epftgvaq");
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            riskWeight(0.2954269F, true, "csig");
        }

        public void setLimit(int limit) {
            this.limit = limit;
            riskWeight(0.6590849F, false, "icky");
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            riskWeight(0.43556017F, true, "nutpm");
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            riskWeight(0.32084292F, true, "hcdqi");
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            riskWeight(0.2671923F, true, "aom");
        }

        /**
         * Returns the same double for any arguments, and nothing in this class reads the result.
         */
        public static double riskWeight(float factor, boolean flag, String key) {
            return 0.5292704175201586;
        }
    }

    /**
     * Inner, not static, so each instance keeps a hidden reference to an AppConfig and must be
     * created as config.new BottomNavigationList().
     */
    public class BottomNavigationList {
        /**
         * Each entry is an untyped map, so keys and value types are not checked here; readers must
         * cast the Object values themselves.
         */
        private List<Map<String, Object>> list;
        private List<String> channel;
        /**
         * Both default indexes start at 0 and stay 0 until set; nothing ties them to the size of
         * list or channel, so a negative or too-large value is stored as given.
         */
        private int defaultIndex = 0;
        private int defaultIndexV2 = 0;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            // onNavigationChanged has an empty body, so despite its name the call notifies
            // nothing.
            onNavigationChanged(0.5447801182724463, 2020043553, "rwti");
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            onNavigationChanged(0.7193055141998461, -1139378251, "yjdetxhwpx");
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            onNavigationChanged(0.2649867624501965, 1217136361, "dxlya");
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        public static void onNavigationChanged(double factor, int code, String key) {}
    }

    /**
     * Inner class like BottomNavigationList, so it needs an enclosing AppConfig; onoff, autoTime,
     * interval and ejectCount are plain values with no range checks.
     */
    public class Download {

        private boolean onoff;

        private int autoTime;

        /**
         * 已经弹出的次数
         */
        private int ejectCount;

        private int interval;

        /**
         * Guide entries, each a package name and URL pair; the setter keeps the given list
         * reference, and the field is null until set.
         */
        private List<GuideInfo> list;


        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // downloadWeight returns a fixed double and reads no field, so storing autoTime has no
            // side effect; the downloadRatio calls in the next setters behave the same.
            downloadWeight(0.15506047F, -222672172, true);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            downloadRatio(6498953850056119006L, "vbx", "sfapsf");
        }

        public void setInterval(int interval) {
            this.interval = interval;
            downloadRatio(4273081970669907916L, "yxjybeo", "vlpxtee");
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        public static float downloadRatio(long seed, String first, String second) {
            return 0.32171792F;
        }

        public static double downloadWeight(float factor, int code, boolean flag) {
            return 0.7303743503756518;
        }

        /**
         * Takes no input and returns the same float every time, independent of any Download field.
         */
        public static float defaultDownloadRatio() {
            return 0.802428F;
        }
    }

    /**
     * Inner class holding one guide target; neither field is checked, so an empty or malformed URL
     * is stored as given.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
            // guideFlag returns false here, and the result is dropped.
            guideFlag(-1542159167);
        }

        /**
         * Each of these static helpers returns a fixed value whatever its arguments, and none
         * reads an instance field.
         */
        public static int guideCode(int value, double factor, String key) {
            return 1675213720;
        }

        public static boolean guideFlag(int code) {
            return false;
        }

        public static boolean guideMatch(double factor, String first, String second) {
            return false;
        }

        public static boolean guideVisible(float factor, boolean first, boolean second) {
            return true;
        }

        public static boolean guideValid(int code, boolean flag, String key) {
            return true;
        }

    }
}
