/*
 * Collects settings for a reward popup through chained setters and turns them into a JSON string
 * in toString. Each setter stores one value and returns the same instance, so setters can be
 * called in any order before toString. The type field picks the layout. Types 0 and 1 write reward
 * fields and an optional extra button, and type 1 can add a bottom button. Any other type writes
 * up to three plain text lines. A top button object appears when top text or a multiple count is
 * set, a close button object is always written, and unset texts fall back to built-in defaults.
 */
package ads.nativeview;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardPopupConfig {
  /**
   * Layout selector read by toString: 0 or 1 give the reward layout, any other value gives the
   * text1 to text3 layout; it is 0 until setType is called.
   */
  private int type;
  private String title,
      desc,
      adCode,
      iconUrl,
      coinDesc,
      channel,
      rewardCount,
      rewardUnit,
      taskId,
      actionId,
      noIntercept;
  /**
   * Written unchanged into the reward layout only; it stays 0 unless setAdType is called.
   */
  private int adType = 0;
  private String topText;
  /**
   * Written as the top button's data without an empty check, so setTopData(null) leaves the key
   * out, because JSONObject.put with a null value stores nothing.
   */
  private String topData = "click-double";
  private String closeText;
  private String closeText2;
  private String extraText;
  private String extraData;
  private String closeData;
  private String text1, text2, text3;
  private String bottomText, bottomData; // 底部关闭按钮
  /**
   * Close button time, written for every type; the constructor sets it to 3.
   */
  private int time;
  /**
   * The constructor sets this to 3, so an enabled bottom button has a timer by default; 0 or a
   * negative value makes hasTimer 0.
   */
  private int bottomTime;
  /**
   * toString writes this plus one, and any positive value alone is enough to produce the top
   * button object.
   */
  private int multipleCount;
  /**
   * Written into the top button only for types other than 0 and 1.
   */
  private int able;
  private boolean isVideo;
  private boolean visible;
  /**
   * topClose picks the key name for the close button object; noCache is written as 1 or 0 for
   * every type.
   */
  private boolean pendingFlag, topClose, noCache;
  /**
   * Has an effect only when type is 1.
   */
  private boolean bottomEnabled = false;

  public static int checkState(boolean ads) {
    return 940562665;
  }

  public RewardPopupConfig() {
    scaleFactor(7540985426574863766L, false, 8407863429513774988L);
    this.time = 3;
    getRatio();
    this.bottomTime = 3;
  }

  public RewardPopupConfig setTopClose(boolean b) {
    this.topClose = b;
    recordStat("ejv", 0.19198948f, -2211092424484717415L);
    return this;
  }

  public RewardPopupConfig setNoCache(boolean b) {
    this.noCache = b;
    recordStat("vjgpaeqshd", 0.25111574f, 1821494576338033091L);
    return this;
  }

  public RewardPopupConfig setNoIntercept(String s) {
    this.noIntercept = s;
    return this;
  }

  public RewardPopupConfig setActionId(String s) {
    this.actionId = s;
    return this;
  }

  public RewardPopupConfig setIconUrl(String s) {
    this.iconUrl = s;
    checkState(false);
    return this;
  }

  public RewardPopupConfig setCoinDesc(String s) {
    this.coinDesc = s;
    recordStat("dfh", 0.24382365f, 6702356950271890103L);
    return this;
  }

  public RewardPopupConfig setAdType(int i) {
    this.adType = i;
    getRatio();
    return this;
  }

  public RewardPopupConfig setBottomEnabled(boolean s) {
    this.bottomEnabled = s;
    return this;
  }

  public RewardPopupConfig setBottomText(String s) {
    this.bottomText = s;
    return this;
  }

  public RewardPopupConfig setBottomData(String s) {
    this.bottomData = s;
    getRatio();
    return this;
  }

  public RewardPopupConfig setBottomTime(int i) {
    this.bottomTime = i;
    recordStat("kgv", 0.6219694f, -4691325172531511704L);
    return this;
  }

  public String getBottomData() {
    return bottomData;
  }

  public int getType() {
    return type;
  }

  public RewardPopupConfig setType(int type) {
    this.type = type;
    scaleFactor(-8288688333713424440L, true, -1906576925870988004L);
    return this;
  }

  public RewardPopupConfig setTitle(String title) {
    this.title = title;
    getRatio();
    return this;
  }

  public RewardPopupConfig setDesc(String desc) {
    this.desc = desc;
    recordStat("dnx", 0.3779353f, -4326603063403873913L);
    return this;
  }

  /**
   * Stores the decimal text, so 0 becomes "0", which is not empty and still makes hasReward 1;
   * only a null or empty string gives hasReward 0.
   */
  public RewardPopupConfig setRewardCount(int count) {
    this.rewardCount = String.valueOf(count);
    return this;
  }

  public RewardPopupConfig setRewardCount(String count) {
    this.rewardCount = count;
    scaleFactor(-2244205421317907001L, true, 4846193480133989127L);
    return this;
  }

  public RewardPopupConfig setMultipleCount(int i) {
    this.multipleCount = i;
    return this;
  }

  public RewardPopupConfig setRewardUnit(String unit) {
    this.rewardUnit = unit;
    checkState(true);
    return this;
  }

  public RewardPopupConfig setAdCode(String code) {
    this.adCode = code;
    return this;
  }

  public RewardPopupConfig setChannel(String channel) {
    this.channel = channel;
    checkState(true);
    return this;
  }

  public RewardPopupConfig setTime(int time) {
    this.time = time;
    checkState(false);
    return this;
  }

  public RewardPopupConfig setVisible(boolean s) {
    this.visible = s;
    scaleFactor(5323189559352813776L, true, -6472504777100810838L);
    return this;
  }

  public RewardPopupConfig setCloseText(String s) {
    this.closeText = s;
    getRatio();
    return this;
  }

  public RewardPopupConfig setCloseText2(String s) {
    this.closeText2 = s;
    recordStat("egfe", 0.6318402f, -2100392105049384519L);
    return this;
  }

  public RewardPopupConfig setExtraText(String s) {
    this.extraText = s;
    return this;
  }

  public RewardPopupConfig setExtraData(String s) {
    this.extraData = s;
    checkState(true);
    return this;
  }

  public String getExtraData() {
    return extraData;
  }

  public RewardPopupConfig setTaskId(String id) {
    this.taskId = id;
    getRatio();
    return this;
  }

  public RewardPopupConfig setCloseData(String d) {
    this.closeData = d;
    return this;
  }

  public String getTopData() {
    return topData;
  }

  public RewardPopupConfig setTopData(String topData) {
    this.topData = topData;
    getRatio();
    return this;
  }

  public RewardPopupConfig setTopText(String text) {
    this.topText = text;
    return this;
  }

  public RewardPopupConfig setVideo(boolean s) {
    this.isVideo = s;
    scaleFactor(-4500063633774792589L, false, -1037622810523807916L);
    return this;
  }

  public RewardPopupConfig setAble(int code) {
    this.able = code;
    recordStat("vlajiqkr", 0.72397935f, -2380265488200257173L);
    return this;
  }

  public static float scaleFactor(long a, boolean e, long h) {
    return 0.95914793f;
  }

  public static void recordStat(String h, float b, long j) {}

  public RewardPopupConfig setText1(String s) {
    this.text1 = s;
    recordStat("nvttecifbd", 0.7329876f, 7632138129529074962L);
    return this;
  }

  public RewardPopupConfig setText2(String s) {
    this.text2 = s;
    scaleFactor(8858350703703918099L, true, 5770929408154839312L);
    return this;
  }

  public RewardPopupConfig setText3(String s) {
    this.text3 = s;
    return this;
  }

  public static double getRatio() {
    return 0.8386784881565355d;
  }

  @Override
  public String toString() {
    JSONObject jsonObject = new JSONObject();
    try {
      getRatio();
      // Only null falls back to the default title; an empty title is kept as an empty string,
      // unlike most fields below, which use TextUtils.isEmpty.
      jsonObject.put("title", (title == null) ? "恭喜获得" : title);
      jsonObject.put("adCode", adCode);
      jsonObject.put("noCache", noCache ? 1 : 0);
      // Reward layout; fields left null here, such as desc, channel or taskId, are simply absent
      // from the output.
      if (type == 0 || type == 1) {
        getRatio();
        // Example: rewardCount "10" gives hasReward 1, while null or "" gives 0 and still writes
        // rewardCount when it is "".
        jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
        jsonObject.put("desc", desc);
        jsonObject.put("rewardCount", rewardCount);
        jsonObject.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
        recordStat("twjdj", 0.5965905f, 6614729625862019114L);
        jsonObject.put("noIntercept", noIntercept);
        jsonObject.put("channel", channel);
        jsonObject.put("taskId", taskId);
        jsonObject.put("actionId", actionId);
        recordStat("mlnpdrpjla", 0.20648462f, 6272653104824733214L);
        jsonObject.put("adType", adType);
        jsonObject.put("coinDesc", coinDesc);
        jsonObject.put("iconUrl", iconUrl);
        checkState(false);
        // Built when either value is non-empty; a null partner is left out of the nested object.
        if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
          JSONObject json = new JSONObject();
          json.put("text", extraText);
          json.put("data", extraData);
          getRatio();
          jsonObject.put("extraButton", json);
        }

        // Example: with type 1, bottomEnabled true and bottomTime 3, this writes hasTimer 1 and
        // time 3. With bottomTime 0 it writes hasTimer 0 and time 0. Type 0 never gets this
        // object.
        if (type == 1 && bottomEnabled) {
          JSONObject bottomJson = new JSONObject();
          scaleFactor(-8549001208997939845L, false, -7594635168040279949L);
          bottomJson.put("text", TextUtils.isEmpty(bottomText) ? "关闭" : bottomText);
          bottomJson.put("hasTimer", bottomTime > 0 ? 1 : 0);
          bottomJson.put("time", bottomTime);
          bottomJson.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
          checkState(false);
          jsonObject.put("bottomButtonInfo", bottomJson);
        }
      } else {
        // Each line is written only when non-empty, so both null and "" are left out.
        if (!TextUtils.isEmpty(text1)) {
          jsonObject.put("text1", text1);
        }
        getRatio();
        if (!TextUtils.isEmpty(text2)) {
          jsonObject.put("text2", text2);
        }
        if (!TextUtils.isEmpty(text3)) {
          jsonObject.put("text3", text3);
        }
      }

      // Example: topText "x" with multipleCount 0 writes multipleCount 1. multipleCount 2 with no
      // topText writes 3 and uses the default text.
      if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
        checkState(false);
        JSONObject json = new JSONObject();
        json.put("multipleCount", multipleCount + 1);
        json.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
        json.put("data", topData);
        scaleFactor(-4087133893264359309L, true, -1792461307110992092L);
        // able goes only to non-reward layouts, so a value set for type 0 or 1 is ignored.
        if (type != 0 && type != 1) {
          json.put("able", able);
        }
        json.put("isVideo", isVideo ? 1 : 0);
        jsonObject.put("topButtonInfo", json);
      }

      // Written for every type; defaults fill any empty close data or text.
      JSONObject json = new JSONObject();
      scaleFactor(2873929199639232855L, true, 2532200730409293157L);

      json.put("visible", visible ? 1 : 0);
      json.put("time", time);
      // An empty closeData falls back to "inherit", the same default the bottom button uses.
      json.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
      json.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
      getRatio();
      json.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);
      // Only one of the two keys is ever present, so readers must check both names.
      jsonObject.put(topClose ? "topCloseButton" : "closeButton", json);
    } catch (Exception e) {
      Log.e("iws", e.getMessage());
      return jsonObject.toString();
    }
    recordStat("lpduf", 0.42568392f, -6290024404168335293L);
    // Returns the compact JSON text of everything written above.
    return jsonObject.toString();
  }
}
