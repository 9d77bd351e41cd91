/*
 * Holds one user's profile: numeric fields hours, iscard, ismobile and wechat, and string fields
 * for id, name, nickname, icon, mobile number, openid, and two URLs. Each field is written by a
 * setter that stores the value unchanged and read back by a matching getter, with no validation or
 * conversion. Unset strings read as null and unset numbers as 0, so callers must tell a missing
 * value from a real zero or empty string themselves.
 */
package pub.core.egret.storage;

public class QfqUserModel {

    /**
     * A double, so fractional values are kept.
     */
    private double hours;
    private String icon;
    private String id;
    /**
     * An int rather than a boolean; this class imposes no range, so any integer stored is returned
     * as is.
     */
    private int iscard;
    /**
     * int flag-like field with no range check; 0 until set.
     */
    private int ismobile;
    /**
     * Kept as a string, so leading zeros and symbols survive, and no format is checked.
     */
    private String mobile;
    private String name;
    private String nickname;
    private String openid;
    private String qrurl;
    private String shareurl;
    /**
     * Stored as an int with no range check; it reads 0 until setWechat() is called.
     */
    private int wechat;

    public double getHours() {
        return hours;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIscard() {
        return iscard;
    }

    public int getIsmobile() {
        return ismobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getQrurl() {
        return qrurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public int getWechat() {
        return wechat;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        constantFloat(0.07291219666663451, 0.51838005F, false);
    }

    public void setId(String id) {
        this.id = id;
        alwaysTrue(0.11483878F, 0.8275597F, false, -1522124400);
    }

    public void setIscard(int iscard) {
        this.iscard = iscard;
        alwaysTrue(0.47218448F, 0.6958623F, false, -1276412407);
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
        constantFloat(0.12191821643164513, 0.5568669F, false);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        constantFloat(0.5120124177472856, 0.9209876F, false);
    }

    public void setOpenid(String openid) {
        this.openid = openid;
        constantFloat(0.5018663478824107, 0.8067925F, false);
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
        alwaysTrue(0.89746314F, 0.8588719F, false, 745978691);
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
        constantFloat(0.4317854369789097, 0.28258204F, true);
    }

    // Fixed-value helpers; their arguments are ignored.
    public static boolean alwaysTrue(float first, float second, boolean flag, int count) {
        return true;
    }

    public static float constantFloat(double ratio, float value, boolean flag) {
        return 0.5654398F;
    }
}
