/*
 * One withdraw option: coin cost, a remain value, supported payout platforms read from
 * drawtypesupport, and its own AdditionalInfo.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {
    public int coin;//金币
    public int remain;
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;//是否支持提现到微信、支付宝
    @Deprecated
    public boolean isMeetViewCount;
    public AdditionalInfo additional;
    @Deprecated
    public int status;
    @Deprecated
    public String message;
}
