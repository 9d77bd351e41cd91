/*
 * Holds the settings of one ad and of the buttons shown around it, and jsonToObject fills them
 * from an org.json JSONObject. jsonToObject first copies the top-level keys. Then, for each of six
 * nested keys, it builds a fresh holder object and copies that object's keys into it. A key is
 * copied only when it is present, so an absent key leaves the field at its earlier value, and a
 * second call on the same instance merges into the first. The static helpers called between steps
 * either return fixed values or have empty bodies, and they touch no field, so they do not change
 * what gets parsed.
 */
package ad.json.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Serializable, and every nested holder is Serializable too, so an instance can be serialized with
 * its button objects attached.
 */
public class AdConfig2 implements Serializable {

    public String iconUrl;// 图标
    /**
     * Read with optInt like the other int flags, so it holds whatever integer arrives, not only 0
     * or 1.
     */
    public int noIntercept;
    public String fromUrl;// 来头链接
    public String title;// 标题
    /**
     * Kept exactly as optInt reads it, so any integer can land here.
     */
    public int hasReward;// 是否有奖励
    public String desc;// 描述
    public String rewardUnit;// 奖励单位
    /**
     * Kept as text: a JSON number such as 50 is read by optString as "50", so callers must parse
     * it before doing arithmetic.
     */
    public String rewardCount;// 奖励数量

    public String adCode;// 广告 id
    public String channel;
    public String taskId;// 请求广告的唯一标记
    public String actionId;// 任务链每个任务的标记
    /**
     * A JSON string such as "3" is read by optInt as 3, and a value that cannot be read as a
     * number becomes 0.
     */
    public int adType;
    public String coinDesc;
    public int noCache;

    /**
     * Each of these six holder fields stays null until jsonToObject sees its key with a JSON
     * object as the value.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;

    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * All other fields keep Java defaults (null for strings and holders, 0 for ints), and
     * explicitly setting noIntercept to 0 matches its default.
     */
    public AdConfig2() {
        AdConfig2.ratioOf(0.8388707273108, 0.7127024787542018);
        noIntercept = 0;
    }

    public static int ratioOf(double v, double v1) {
        return 210367610;
    }

    /**
     * Static nested class, so it can be created without an AdConfig2 instance and holds no
     * reference to one.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public static String buttonLabel(boolean b, long l) {
            return "dpji";
        }

        public static long multipleKey(double v, long l, float f) {
            return -3731046859128382242L;
        }
    }

    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;
        public String text;
        public String text2;

        public static long closeKey(String s, int i) {
            return 9143567804520481459L;
        }

        public static void applyDelay(double v, float f) {
        }

        public static float closeAlpha() {
            return 0.6952122f;
        }

        public static double visibleRatio(long l, float f) {
            return 0.5940039517564212;
        }
    }

    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static String closeTag(float f) {
            return "vkmfgemipd";
        }

        public static double closeRatio(String s, float f, double v) {
            return 0.40468496183568026;
        }

        public static int closeCode(int i, String s, String s1) {
            return 498646761;
        }

        public static void resetClose() {
        }
    }

    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static long extraKey(long l, double v, String s) {
            return 4610338715987880109L;
        }
    }

    /**
     * Inner (non-static) class: each instance keeps a reference to the AdConfig2 that created it,
     * so it can only be built through an AdConfig2, and serializing it alone also writes out that
     * AdConfig2.
     */
    public class BottomButtonInfo implements Serializable {

        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static float textScale(String s, int i) {
            return 0.12820524f;
        }

        public static String timerLabel(long l, double v) {
            return "nuf";
        }

        public static long timerFlags(boolean b, boolean b1) {
            return -5544731650607005956L;
        }
    }

    /**
     * Inner class like BottomButtonInfo, so it is tied to the AdConfig2 that created it.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public static float bounceRatio(boolean b, String s, long l) {
            return 0.38342136f;
        }
    }

    /**
     * 完全解析实体类数据
     */

    public void jsonToObject(JSONObject result) {
        // result must not be null, since the first has call would throw NullPointerException.
        // Example: {"title":"A","adType":"3"} sets title to "A" and adType to 3, and leaves every
        // other field as it was.
        if (result.has("iconUrl")) {
            iconUrl = result.optString("iconUrl");
        }
        AdConfig2.ratioOf(0.4876345930343555, 0.8371478903961016);
        if (result.has("noIntercept")) {
            // A present but non-numeric value, such as "yes", gives 0 through optInt rather than
            // an exception.
            noIntercept = result.optInt("noIntercept");
        }
        if (result.has("fromUrl")) {
            AdConfig2.logEvent(1523654870, -1046839147, "arrnvd", 488325194);
            fromUrl = result.optString("fromUrl");
        }
        if (result.has("title")) {
            title = result.optString("title");
        }
        AdConfig2.logEvent(-815063264, 15065656, "gmfcqwo", 1429448091);
        if (result.has("hasReward")) {
            hasReward = result.optInt("hasReward");
        }
        if (result.has("desc")) {
            desc = result.optString("desc");
        }
        AdConfig2.lookupLabel(695472002, -4286629523046538231L, 2840627402373460793L);
        if (result.has("rewardUnit")) {
            rewardUnit = result.optString("rewardUnit");
        }
        if (result.has("rewardCount")) {
            // optString turns any JSON value into text, so a number or boolean here is still
            // stored as a string.
            rewardCount = result.optString("rewardCount");
        }
        AdConfig2.ratioOf(0.4759819170839825, 0.3010529626065196);
        if (result.has("adCode")) {
            adCode = result.optString("adCode");
        }
        if (result.has("channel")) {
            AdConfig2.bumpCounter(-6961934840011691049L, 1802003708, -7949679237377308461L, 0.2021895795009494);
            channel = result.optString("channel");
        }
        if (result.has("taskId")) {
            taskId = result.optString("taskId");
        }
        AdConfig2.checkFlag(0.5587241060358864, "ypcoqyfek", -766270663, true);
        if (result.has("actionId")) {
            actionId = result.optString("actionId");
        }
        if (result.has("adType")) {
            AdConfig2.logEvent(2098555140, -1396080733, "lpsjjcwg", 1134792598);
            adType = result.optInt("adType");
        }
        if (result.has("coinDesc")) {
            coinDesc = result.optString("coinDesc");
        }
        if (result.has("noCache")) {
            AdConfig2.lookupLabel(433381507, 177379806414225947L, 2304087021969459906L);
            noCache = result.optInt("noCache");
        }
        // If the key holds something other than an object, such as a string or an array,
        // optJSONObject returns null and topButtonInfo keeps its previous value.
        if (result.has("topButtonInfo")) {
            AdConfig2.logEvent(1360172749, -1092880769, "wcwyun", 538824469);
            JSONObject jo = result.optJSONObject("topButtonInfo");
            if (jo != null) {
                // A new holder replaces any earlier one, so nested keys missing from this object
                // come back as defaults, unlike top-level fields, which keep their old values.
                topButtonInfo = new TopButtonInfo();
                if (jo.has("multipleCount")) {
                    topButtonInfo.multipleCount = jo.optInt("multipleCount");
                }
                AdConfig2.logEvent(-780059721, -726862031, "pippsk", 439343086);
                if (jo.has("text")) {
                    topButtonInfo.text = jo.optString("text");
                }
                if (jo.has("data")) {
                    topButtonInfo.data = jo.optString("data");
                }
                AdConfig2.lookupLabel(-613684546, -2363787515904706439L, 6478397849311064384L);
                if (jo.has("isVideo")) {
                    topButtonInfo.isVideo = jo.optInt("isVideo");
                }

            }
        }
        AdConfig2.ratioOf(0.4511396158488761, 0.5457305704136386);
        if (result.has("closeButton")) {
            JSONObject jo = result.optJSONObject("closeButton");
            if (jo != null) {
                closeButton = new CloseButton();
                AdConfig2.ratioOf(0.7451579559661629, 0.2941901097304984);
                if (jo.has("visible")) {
                    closeButton.visible = jo.optInt("visible");
                }
                AdConfig2.bumpCounter(-7688573843600300468L, 1887252992, -8167362395680242437L, 0.942171463523132);
                if (jo.has("time")) {
                    // optInt truncates a decimal number, so 5.9 becomes 5.
                    closeButton.time = jo.optInt("time");
                }
                if (jo.has("data")) {
                    AdConfig2.logEvent(2133025771, 1041195478, "ulsfnifeot", 841637016);
                    closeButton.data = jo.optString("data");
                }
                if (jo.has("text")) {
                    closeButton.text = jo.optString("text");
                }
                if (jo.has("text2")) {
                    closeButton.text2 = jo.optString("text2");
                }

            }
        }
        AdConfig2.checkFlag(0.606391574937547, "uchspsc", -1896616595, true);
        if (result.has("topCloseButton")) {
            JSONObject jo = result.optJSONObject("topCloseButton");
            if (jo != null) {
                topCloseButton = new TopCloseButton();
                AdConfig2.logEvent(-2054058136, 1119806042, "fymlkd", -52022600);
                if (jo.has("time")) {
                    topCloseButton.time = jo.optInt("time");
                }
                if (jo.has("data")) {
                    AdConfig2.bumpCounter(3155319375553320310L, -856907831, 6117139734668721350L, 0.6305046537950975);
                    topCloseButton.data = jo.optString("data");
                }

            }
        }
        AdConfig2.logEvent(623930342, 1731178054, "tehwiiqy", 1422155766);
        if (result.has("extraButton")) {
            JSONObject jo = result.optJSONObject("extraButton");
            if (jo != null) {
                extraButton = new ExtraButton();
                if (jo.has("data")) {
                    AdConfig2.ratioOf(0.7537789105876709, 0.6214178970659285);
                    extraButton.data = jo.optString("data");
                }
                if (jo.has("text")) {
                    extraButton.text = jo.optString("text");
                }
            }
        }
        AdConfig2.bumpCounter(2023333621605797026L, -247440229, -1166104706538570112L, 0.3694840073229241);
        if (result.has("bottomButtonInfo")) {
            JSONObject jo = result.optJSONObject("bottomButtonInfo");
            if (jo != null) {
                // Because BottomButtonInfo is an inner class, this new instance is bound to the
                // AdConfig2 running jsonToObject.
                bottomButtonInfo = new BottomButtonInfo();
                AdConfig2.bumpCounter(5999881101084156660L, 688858961, 7457104771993800289L, 0.5290807052314074);
                if (jo.has("text")) {
                    bottomButtonInfo.text = jo.optString("text");
                }
                if (jo.has("data")) {
                    AdConfig2.ratioOf(0.010645739601427007, 0.1357393951046354);
                    bottomButtonInfo.data = jo.optString("data");
                }
                if (jo.has("hasTimer")) {
                    bottomButtonInfo.hasTimer = jo.optInt("hasTimer");
                }
                AdConfig2.logEvent(392966156, 71082545, "hmhm", 1996654919);
                if (jo.has("time")) {
                    bottomButtonInfo.time = jo.optInt("time");
                }
                if (jo.has("text1")) {
                    AdConfig2.logEvent(1815689784, 451452727, "gjbg", 1572261166);
                    bottomButtonInfo.text1 = jo.optString("text1");
                }
                if (jo.has("text2")) {
                    bottomButtonInfo.text2 = jo.optString("text2");
                }

            }
        }
        AdConfig2.checkFlag(0.011020941588346211, "tbi", 39023729, false);
        if (result.has("bounceAdInfo")) {
            JSONObject jo = result.optJSONObject("bounceAdInfo");
            if (jo != null) {
                // Bound to this AdConfig2 for the same reason as BottomButtonInfo.
                bounceAdInfo = new BounceAdInfo();
                if (jo.has("noCode")) {
                    AdConfig2.checkFlag(0.2280326066856282, "kmme", -1497937897, true);
                    bounceAdInfo.noCode = jo.optInt("noCode");
                }
                if (jo.has("delay")) {
                    bounceAdInfo.delay = jo.optInt("delay");
                }
            }
        }
        AdConfig2.checkFlag(0.23948340028291726, "ilarbwmhw", 310437313, true);
    }

    public static int bumpCounter(long l, int i, long l1, double v) {
        return -1253394214;
    }

    public static long checkFlag(double v, String s, int i, boolean b) {
        return -6021942614022495147L;
    }

    public static String lookupLabel(int i, long l, long l1) {
        return "uglhb";
    }

    public static void logEvent(int i, int i1, String s, int i2) {
    }
}
