/*
 * Maps a user profile JSON object onto public fields by their Gson serialized names, with the
 * wechat and alipay bindings kept as integer flags.
 */
package app.home2;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("id")
    public String id;

    @SerializedName("icon")
    public String icon;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("name")
    public String name;

    @SerializedName("isNewMember")
    public boolean newMember;

    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("alipay")
    public int alipayBound;

    /**
     * Only the value 1 counts as bound; 0 or any other number reads as unbound, and isWechatBound
     * uses the same rule.
     */
    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("time")
    public String time;

    /**
     * Returns a constant regardless of its arguments; compareTime below has an empty body.
     */
    public static long hashKey(boolean flag, String text, double value) {
        return 3133682001095737402L;
    }

    public static void compareTime(long first, long second) {
    }
}
