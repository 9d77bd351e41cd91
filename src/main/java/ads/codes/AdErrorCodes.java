/*
 * Holds ad error codes and Chinese error messages as public constants, plus four static helpers
 * that ignore their arguments and each return a fixed value. Nothing in the class pairs a code
 * with a message, so a caller chooses each separately.
 */
package ads.codes;

public class AdErrorCodes {

    /**
     * Codes are declared in no numeric order, and nothing here checks for duplicate values, so
     * search the whole class before adding one.
     */
    public static final int ERROR_CODE_12500 = 12500;

    /**
     * Message for an interstitial full-screen ad error.
     */
    public static final String ERROR_MESSAGE_1 = "插全屏广告异常";
    /**
     * Returns the same float for any input; none of the four parameters is read.
     */
    public static float computeRatio(String input, int length, boolean postValue, int seed) {
        return 0.6497653F;
    }

    /**
     * Message stating that the splash container must be visible.
     */
    public static final String ERROR_MESSAGE_2 = "启动图容器必须可见";

    public static final String ERROR_MESSAGE_3 = "插屏广告异常";

    public static final int ERROR_CODE_1100 = 1100;

    public static final int ERROR_CODE_2301 = 2301;

    public static final int ERROR_CODE_2100 = 2100;

    public static final int ERROR_CODE_5400 = 5400;

    public static final int ERROR_CODE_9100 = 9100;

    /**
     * Render-mode error; ERROR_MESSAGE_6 and ERROR_MESSAGE_9 hold the identical text, so the
     * string alone cannot tell the three apart.
     */
    public static final String ERROR_MESSAGE_4 = "渲染方式异常";

    public static final int ERROR_CODE_8100 = 8100;

    public static final int ERROR_CODE_3100 = 3100;

    public static final int ERROR_CODE_11100 = 11100;

    public static final String ERROR_MESSAGE_5 = "启动图异常";

    public static final int ERROR_CODE_3300 = 3300;

    public static final int ERROR_CODE_11600 = 11600;

    public static final String ERROR_MESSAGE_6 = "渲染方式异常";

    public static final int ERROR_CODE_1000 = 1000;

    public static final int ERROR_CODE_8400 = 8400;

    public static final int ERROR_CODE_3301 = 3301;

    public static final int ERROR_CODE_66 = 66;

    public static final int ERROR_CODE_258 = 258;

    public static final int ERROR_CODE_12100 = 12100;

    public static final int ERROR_CODE_3001 = 3001;

    /**
     * Message for a rewarded video error.
     */
    public static final String ERROR_MESSAGE_7 = "激励视频异常";

    public static final int ERROR_CODE_5800 = 5800;

    public static final String ERROR_MESSAGE_8 = "banner广告异常";

    public static final int ERROR_CODE_1 = 1;

    public static final int ERROR_CODE_3200 = 3200;

    public static final int ERROR_CODE_11200 = 11200;

    public static final int ERROR_CODE_12300 = 12300;

    public static final String ERROR_MESSAGE_9 = "渲染方式异常";

    public static final int ERROR_CODE_1400 = 1400;

    /**
     * Returns the same int regardless of value and count.
     */
    public static int computeSlot(double value, long count) {
        return 16274632;
    }

    /**
     * Returns one fixed string whatever the score and flag.
     */
    public static String buildTag(double score, boolean enabled) {
        return "soampcrar";
    }

    public static final int ERROR_CODE_11500 = 11500;

    public static final int ERROR_CODE_257 = 257;

    public static final String ERROR_MESSAGE_10 = "全屏广告异常";

    public static final int ERROR_CODE_11400 = 11400;

    /**
     * Message for an ad that filled successfully but failed to display.
     */
    public static final String ERROR_MESSAGE_11 = "填充成功，展示失败";

    public static final int ERROR_CODE_65 = 65;

    public static final int ERROR_CODE_2 = 2;

    /**
     * Returns a fixed float; the arguments are not read.
     */
    public static float computeWeight(double base, long delta, boolean postValue, long seed) {
        return 0.26236594F;
    }

    /**
     * Returns a fixed string; the arguments are not read.
     */
    public static String computeLabel(long seed, boolean active, float base, float offset) {
        return "efsqltfgab";
    }

    public static final int ERROR_CODE_11300 = 11300;

    public static final int ERROR_CODE_2400 = 2400;

    public static final int ERROR_CODE_2200 = 2200;

    public static final int ERROR_CODE_3000 = 3000;

    /**
     * Message for an ad platform error.
     */
    public static final String ERROR_MESSAGE_12 = "广告平台出错";

    public static final int ERROR_CODE_3400 = 3400;

    public static final String ERROR_MESSAGE_13 = "应用下载异常";

    public static final int ERROR_CODE_2201 = 2201;

    public static final int ERROR_CODE_2300 = 2300;

    public static final int ERROR_CODE_2000 = 2000;

    public static final int ERROR_CODE_12000 = 12000;

    public static final int ERROR_CODE_5300 = 5300;

    public static final int ERROR_CODE_8000 = 8000;

    public static final int ERROR_CODE_9400 = 9400;

    public static final int ERROR_CODE_11000 = 11000;

    /**
     * Message for a feed ad error.
     */
    public static final String ERROR_MESSAGE_14 = "信息流异常";

    public static final int ERROR_CODE_5200 = 5200;

    public static final int ERROR_CODE_12400 = 12400;
}
