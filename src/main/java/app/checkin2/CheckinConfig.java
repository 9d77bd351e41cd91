/*
 * Holds check-in and popup settings that Gson fills from JSON, with each field bound to the key in
 * its SerializedName. Most flags are public and read directly. Several int codes are private and
 * can be read only through predicates that compare them with fixed values such as 1, 2 or -1, or
 * through getNpWithdraw. Keys missing from the JSON leave fields at Java defaults, so ints read 0,
 * booleans false and checkinCoinList null.
 */
package app.checkin2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinConfig {

    @SerializedName("activate")
    public boolean activate;
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;
    @SerializedName("npWithdraw")
    private int npWithdraw;
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;
    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;
    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;
    @SerializedName("npVideoType")
    private int npVideoType;
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("firstStatus")
    private int firstStatus;
    @SerializedName("firstReward")
    public int firstReward;
    @SerializedName("firstTitle")
    public String firstTitle;
    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;
    @SerializedName("isautocheckin")
    public boolean isautocheckin;
    @SerializedName("checkinCountdown")
    public long checkinCountdown;
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;

    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;
    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    /**
     * Only the value 1 counts in isCheckinCloseAbleOne, so a missing key gives 0 and reads as
     * false.
     */
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("checkinRemain")
    public int checkinRemain;
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    /**
     * checkVideoType is declared further down, and field order does not matter inside a method
     * body.
     */
    public boolean isCheckVideoTypeTwo() {
        return this.checkVideoType == 2;
    }

    @SerializedName("dwVideoType")
    public int dwVideoType;

    public boolean isCheckinCloseAbleOne() {
        return this.checkinCloseAble == 1;
    }

    @SerializedName("ischeckin")
    public boolean ischeckin;

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;

    /**
     * 倒计时未配置（小于等于0）时默认为3
     */
    public int npCountdownOrDefault() {
        // For example, 0 or -5 yields 3, while 7 is returned unchanged.
        return npCountdown <= 0 ? 3 : npCountdown;
    }

    public boolean isFirstStatusOne() {
        return firstStatus == 1;
    }

    @SerializedName("checkVideoType")
    public int checkVideoType;

    public boolean isCheckVideoTypeMinusOne() {
        return this.checkVideoType == -1;
    }

    public boolean isNpVideoTypeMinusOne() {
        return this.npVideoType == -1;
    }

    public boolean isNpVideoTypeTwo() {
        return this.npVideoType == 2;
    }

    public boolean shouldCheckinNow() {
        // Both conditions must hold: countdown 0 with 2 remaining gives true, countdown 30 gives
        // false whatever remains, and 0 remaining gives false.
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    public static boolean isDefaultFlag(double ratio, float factor, String key, long value) {
        return false;
    }

    public static double getDefaultRatio(long value) {
        return 0.08965646808519945;
    }

    public static long pickLongValue(float factor, boolean flag, int code) {
        return 5715287367763557299L;
    }

}
