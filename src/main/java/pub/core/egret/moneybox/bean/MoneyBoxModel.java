/*
 * Money box state that Gson maps from JSON: the pot amount, whether it can be claimed, and the
 * seconds until the next claim.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 存钱罐信息
 */
public class MoneyBoxModel {

    @SerializedName("savingPot")
    public int savingPot; // 存钱罐金额

    @SerializedName("isCanAward")
    public boolean isCanAward; // 是否可领取

    @SerializedName("countDownTime")
    public long countDownTime;  // 距离下次领取的时间秒数
}
