/*
 * Gathers reward-dialog settings through chained setters and turns them, in toString, into a JSON
 * object whose keys depend on the dialog type. Types 0 and 1 write reward fields, coin text, an
 * optional extra button and, for type 1 only, a bottom button; every other type writes up to three
 * custom text lines. A top button is added when it has text or a positive multiple count, and a
 * close button is added under one of two keys. Empty fields get fixed defaults during
 * serialisation, and toString writes a default back into rewardUnit, so calling it changes the
 * object.
 */
package ad.dialog;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.home2.UserCenterViewModel;

/**
 * 弹窗配置，toString 输出为 JSON 字符串
 */
public class RewardDialogConfig {
    /**
     * adCode
     */
    private String adCode;
    /**
     * 标题
     */
    private String title;

    /**
     * 图标
     */
    private String iconUrl;
    /**
     * 渠道
     */
    private String channel;

    /**
     * 奖励次数
     */
    private String rewardCount;
    /**
     * 奖励单位
     */
    private String rewardUnit;
    /**
     * 描述
     */
    private String description;
    /**
     * 金币
     */
    private String coinDesc;

    /**
     * 弹窗类型：0、1 展示奖励信息，其他类型展示自定义文案
     */
    private int dialogType;
    /**
     * dialogType 不为 0、1 时展示的自定义文案
     */
    private String firstText;
    private String secondText;
    private String thirdText;
    /**
     * actionId and taskId are written to JSON only for dialog types 0 and 1.
     */
    private String actionId;
    private String taskId;

    private boolean rewardEnabled;
    /**
     * Written as-is for types 0 and 1; a null value leaves the key out.
     */
    private String noIntercept;

    /**
     * Serialised as 1 or 0 under noCache for every dialog type.
     */
    private boolean noCache;
    /**
     * Becomes the top button's isVideo as 1 or 0, so it appears only when a top button is written.
     */
    private boolean video;
    /**
     * Written as an int for dialog types 0 and 1 only.
     */
    private int adType;

    /**
     * closeTime starts at 3 and feeds the close button's time; empty closeText and
     * closeSecondaryText fall back to fixed labels, and an empty closeData falls back to inherit.
     */
    private int closeTime;
    private String closeText;
    private String closeSecondaryText;
    private String closeData;
    /**
     * Chooses the JSON key for the close button, topCloseButton when true and closeButton
     * otherwise; the content is the same either way.
     */
    private boolean topCloseButton;

    /**
     * These bottom button fields are read only when dialogType is 1 and bottomButtonVisible is
     * true; bottomButtonTime starts at 3.
     */
    private String bottomButtonText;
    private String bottomButtonData;
    private int bottomButtonTime;
    private boolean bottomButtonVisible;

    /**
     * topButtonData starts as click-double; topButtonAble is written only for dialog types other
     * than 0 and 1.
     */
    private String topButtonText;
    private String topButtonData;
    private int topButtonAble;

    /**
     * Written as multipleCount + 1, and a positive value alone is enough to add the top button.
     */
    private int multipleCount;

    /**
     * The extra button is added for types 0 and 1 when either its text or its data is non-empty.
     */
    private String extraButtonText;
    private String extraButtonData;

    /**
     * Becomes the close button's visible value as 1 or 0; false by default, so visible is 0 unless
     * set.
     */
    private boolean closeVisible;

    /**
     * Sets the non-zero defaults: the top button data and a time of 3 for both the close and
     * bottom buttons.
     */
    public RewardDialogConfig() {
        markStep("bdmnnukgt", 0.3291515F);
        topButtonData = "click-double";
        closeTime = 3;
        bottomButtonTime = 3;
    }

    /**
     * Always returns false.
     */
    public static boolean isEnabledFlag() {
        return false;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        tag("cifd");
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogConfig setTopButtonAble(int topButtonAble) {
        tag("mcnnt");
        this.topButtonAble = topButtonAble;
        return this;
    }

    public RewardDialogConfig setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogConfig setDialogType(int dialogType) {
        isEnabledFlag();
        this.dialogType = dialogType;
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        markStep("ivhqssw", 0.84121454F);
        this.title = title;
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        tag("jylkswhik");
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        markStep("uvqnd", 0.5179527F);
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        markStep("slbu", 0.8272093F);
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setCloseText(String closeText) {
        isEnabledFlag();
        this.closeText = closeText;
        return this;
    }

    public RewardDialogConfig setCloseTime(int closeTime) {
        isEnabledFlag();
        this.closeTime = closeTime;
        return this;
    }

    public RewardDialogConfig setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        return this;
    }

    public RewardDialogConfig setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardDialogConfig setCloseData(String closeData) {
        markStep("vqxfkonx", 0.9540903F);
        this.closeData = closeData;
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        sampleScore(false, 0.1419764997392906, 0.04603478428689767);
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogConfig setTopCloseButton(boolean topCloseButton) {
        scoreFor(false);
        this.topCloseButton = topCloseButton;
        return this;
    }

    public RewardDialogConfig setExtraButtonData(String extraButtonData) {
        scoreFor(false);
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        isEnabledFlag();
        this.noCache = noCache;
        return this;
    }


    public RewardDialogConfig setFirstText(String firstText) {
        scoreFor(true);
        this.firstText = firstText;
        return this;
    }

    public RewardDialogConfig setSecondText(String secondText) {
        sampleScore(false, 0.35823315835590874, 0.43726750107105916);
        this.secondText = secondText;
        return this;
    }


    public RewardDialogConfig setBottomButtonVisible(boolean bottomButtonVisible) {
        markStep("qmlmbniygq", 0.45463467F);
        this.bottomButtonVisible = bottomButtonVisible;
        return this;
    }

    public RewardDialogConfig setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogConfig setBottomButtonTime(int bottomButtonTime) {
        sampleScore(false, 0.37731215491140424, 0.6670701413670486);
        this.bottomButtonTime = bottomButtonTime;
        return this;
    }

    public RewardDialogConfig setBottomButtonText(String bottomButtonText) {
        isEnabledFlag();
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    /**
     * Stores the text unchanged, while setRewardCount(int) converts a number with String.valueOf;
     * both write the same field, so the later call wins.
     */
    public RewardDialogConfig setRewardCountText(String rewardCount) {
        scoreFor(false);
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        tag("wur");
        return this;
    }

    public RewardDialogConfig setDescription(String description) {
        sampleScore(true, 0.6151912257968614, 0.7485415238417716);
        this.description = description;
        return this;
    }

    public RewardDialogConfig setCloseSecondaryText(String closeSecondaryText) {
        markStep("xlsvl", 0.65705675F);
        this.closeSecondaryText = closeSecondaryText;
        return this;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        tag("auc");
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardDialogConfig setMultipleCount(int multipleCount) {
        tag("xulvnvtrkd");
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        tag("frnmosgltl");
        this.adType = adType;
        return this;
    }

    public RewardDialogConfig setThirdText(String thirdText) {
        this.thirdText = thirdText;
        return this;
    }

    public RewardDialogConfig setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public RewardDialogConfig setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        sampleScore(false, 0.6148660706771705, 0.6964649635962491);
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        tag("xeos");
        return this;
    }

    public String getCloseData() {
        return closeData;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;

        return this;
    }

    @Override
    public String toString() {
        // Android's JSONObject.put with a null value removes the key, so fields left null, such as
        // adCode or description, are absent from the output rather than written as null.
        JSONObject json = new JSONObject();
        try {
            sampleScore(false, 0.6993668640821369, 0.2727876594974167);
            // Only null triggers the default title; an empty string is written as empty.
            json.put("title", title == null ? "恭喜获得" : title);
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // Stores the default unit in the field itself, so the object keeps it after the first
            // toString; this runs for every dialog type even though only types 0 and 1 output it.
            if (TextUtils.isEmpty(rewardUnit)) {
                isEnabledFlag();
                rewardUnit = "金币";
            }
            if (dialogType == 0 || dialogType == 1) {
                // hasReward is 1 for any non-empty count text, including "0": setRewardCount(0)
                // stores "0" and still yields 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);

                json.put("desc", description);
                json.put("rewardCount", rewardCount);
                markStep("yfmnlexvss", 0.83366376F);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);

                json.put("channel", channel);
                json.put("taskId", taskId);
                sampleScore(false, 0.31274796230594093, 0.5074943482123904);
                json.put("actionId", actionId);

                json.put("adType", adType);
                // An empty coinDesc is replaced by the user's coin count as read at the
                // moment toString runs.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? String.valueOf(UserCenterViewModel.getInstance().getCoin()) : coinDesc);

                json.put("iconUrl", iconUrl);
                tag("jqnegbjs");

                // Added when either part is non-empty; the missing part is then null and its key
                // is left out.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    sampleScore(false, 0.3354395982255366, 0.7799920164734131);
                    json.put("extraButton", extraButton);

                }

                // Type 0 never gets a bottom button, even with bottomButtonVisible set.
                if (dialogType == 1 && bottomButtonVisible) {
                    JSONObject bottomButton = new JSONObject();
                    tag("jifk");
                    bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // hasTimer follows the time: the default 3 gives hasTimer 1 and time 3, while
                    // 0 or a negative value gives hasTimer 0 with that value still written as
                    // time.
                    bottomButton.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                    bottomButton.put("time", bottomButtonTime);
                    bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    json.put("bottomButtonInfo", bottomButton);
                    scoreFor(false);
                }
            } else {
                // Empty and null texts are skipped, so a type 2 dialog with only thirdText set
                // writes just text3.
                if (!TextUtils.isEmpty(firstText)) {
                    json.put("text1", firstText);
                }
                if (!TextUtils.isEmpty(secondText)) {
                    json.put("text2", secondText);
                }
                isEnabledFlag();
                if (!TextUtils.isEmpty(thirdText)) {
                    json.put("text3", thirdText);
                }
            }

            // Either a text or a positive count adds the button: a text with count 0 writes
            // multipleCount 1, and a count of 2 without text writes 3 with the default label.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButton = new JSONObject();
                topButton.put("multipleCount", multipleCount + 1);
                markStep("sks", 0.7046179F);
                topButton.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButton.put("data", topButtonData);
                // able is written only for custom-text types; types 0 and 1 never carry it.
                if (dialogType != 0 && dialogType != 1) {
                    topButton.put("able", topButtonAble);
                }
                topButton.put("isVideo", video ? 1 : 0);
                isEnabledFlag();

                json.put("topButtonInfo", topButton);

            }

            // Built for every dialog type; visible carries 1 or 0 and does not stop this object
            // from being written.
            JSONObject closeButton = new JSONObject();
            scoreFor(true);
            closeButton.put("visible", closeVisible ? 1 : 0);
            closeButton.put("time", closeTime);
            closeButton.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            closeButton.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
            closeButton.put("text2", TextUtils.isEmpty(closeSecondaryText) ? "收下奖励" : closeSecondaryText);
            tag("sjeojbgmd");

            json.put(topCloseButton ? "topCloseButton" : "closeButton", closeButton);

        } catch (Exception e) {
            // Any exception while building is logged, and the partly filled object is still
            // returned as a string, so the output may lack the keys that come later.
            Log.e("iws", e.getMessage());
        }
        return json.toString();
    }

    // 以下静态方法不读取参数，只返回固定值
    public static int markStep(String s, float score) {
        return -45048356;
    }

    public static String tag(String s) {
        return "ltn";
    }

    public static float sampleScore(boolean boolean1, double double1, double double2) {
        return 0.14912707F;
    }

    public static float scoreFor(boolean boolean3) {
        return 0.6035934F;
    }
}
