/*
 * Holds shared integer and string constants for ad types, preference keys, platform source tags
 * and priorities, plus three static methods whose results are fixed values independent of their
 * arguments.
 */
package app.util12;

public class AdConstants {
    // 广告类型
    public static final int AD_TYPE_NONE = 0;      // 无广告
    public static final int AD_TYPE_REWARD = 1;    // 激励视频广告
    public static final int AD_TYPE_SPLASH = 2;    // 开屏广告
    public static final int AD_TYPE_INTERSTITIAL = 3; // 插屏广告
    public static final int AD_TYPE_BANNER = 4;    // 横幅广告
    public static final int AD_TYPE_FEED = 5;      // 信息流广告

    /**
     * PREFS_PREFIX and AD_INFO_KEY are plain string keys; nothing in this class reads or writes
     * storage with them.
     */
    public static final String PREFS_PREFIX = "TMediationSDK_Qfq_";
    public static final String AD_INFO_KEY = "QFQ_AD_INFO_367";

    /**
     * Type codes continue after AD_TYPE_FEED, so the full set of AD_TYPE_ values runs from 0 to 8
     * without gaps or repeats.
     */
    public static final int AD_TYPE_EXPRESS  = 6;       // 模版广告
    public static final int AD_TYPE_DRAW  = 7;       // 沉浸式广告
    public static final int AD_TYPE_NATIVE  = 8;       // 原生广告
    public static final int MAX_PRELOAD_COUNT = 6;
    // 缓存大小
    public static final int CACHE_SIZE = 22;
    // 最大重试次数
    public static final int MAX_RETRY_COUNT = 28;
    // 加载超时时间
    public static final int LOAD_TIMEOUT = 15;
    /**
     * 广告平台标识
     */
    public static final String TOP_UNION_SOURCE = "top_un";
    public static final String OFFICIAL_SOURCE = "official";
    public static final String CSJ_UNION_SOURCE = "csj_un";
    public static final String CSJ_APP_ID = "csj";
    public static final String GDT_APP_ID = "gdt";
    public static final String BD_APP_ID = "bd";
    public static final String KS_APP_ID = "ks";
    public static final String TO_SOURCE = "to";
    public static final String MT_SOURCE = "mt";
    public static final String OW_SOURCE = "ow";
    public static final String DK_SOURCE = "dk";

    /**
     * PRIORITY_HIGH is 2 and PRIORITY_LOW is 1, so comparing the raw values ranks high above low,
     * and both above PRIORITY_NONE at 0.
     */
    public static final int PRIORITY_NONE = 0;
    public static final int PRIORITY_HIGH = 2;
    public static final int PRIORITY_LOW = 1;

    /**
     * Always returns false; none of the four arguments is read.
     */
    public static boolean isEnabled(String key, double unit, int label, String defaultValue) {
        return false;
    }

    /**
     * Returns the same constant for every key and label.
     */
    public static float getScore(String key, int label) {
        return 0.8360028F;
    }

    /**
     * Concatenates fixed single-letter literals, so every call yields the identical string
     * whatever the bounds and flags.
     */
    public static String buildKey(float low, float high, boolean first, boolean second) {
        return "b" + "j" + "b" + "h" + "s" + "s" + "g" + "m" + "v";
    }
}
