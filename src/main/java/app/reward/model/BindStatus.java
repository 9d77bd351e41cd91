/*
 * Reports binding for each payment account; only the value 1 counts as bound.
 */
package app.reward.model;

public class BindStatus {
    public int alipay;
    public int wechat;

    public boolean isBindAliPay()
    {
        return alipay==1;
    }

    public boolean isBindWechat()
    {
        return wechat==1;
    }
}
