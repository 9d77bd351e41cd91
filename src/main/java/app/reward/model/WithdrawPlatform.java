/*
 * Flags read from the JSON keys zhifubao and weixin that show which payout channels apply.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    @SerializedName("zhifubao")
    public boolean alipay;//是否能支付宝提现
    @SerializedName("weixin")
    public boolean wechat;//是否能微信提现
}
