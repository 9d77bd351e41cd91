/*
 * Withdrawal data: binding state, withdraw options and extra progress information.
 */
package app.reward.model;

import java.util.List;

//提现信息 用户信息
public class WithdrawInfo {
    public BindStatus bind;
    public int wechat;//是否绑定微信 0否 1是
    public List<WithdrawItem> list;
    @Deprecated
    public int todayVideoTime;
    public AdditionalInfo additional;
}
