/*
 * Check-in and newcomer configuration made of private fields with setters and getters, a few
 * public fields, and helpers that turn integer codes into decisions. npVideoType is read through
 * two helpers, and checkVideoType through two more. getCountdown falls back from countdown to
 * npCountdown to a default of 8. No setter validates its value or updates another field, so each
 * field holds whatever was last set.
 */
package app.reward.model;

import java.util.List;

//签到配置
public class CheckinConfig {
    private boolean isautocheckin;

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    private boolean ischeckin;

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    /**
     * The setter stores the caller's list reference without copying it, and the getter returns
     * that same reference.
     */
    private List<Integer> checkinCoinList;

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    private int checkinTimes;

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    private int checkinKeepDays;

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    private int checkinRemain;

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    private int checkinFromGeneral;

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    private int checkinCountdown;

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    private int checkinCloseAble;

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    /**
     * Boolean field named isDisplayRPBtn, set through setDisplayRPBtn and read through
     * isDisplayRPBtn.
     */
    private boolean isDisplayRPBtn;
    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }
    private boolean checkinIsOpen;

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }
    /**
     * Notices held as name and value pairs, described by QfqNoticeModel below.
     */
    private List<QfqNoticeModel> noticeList;

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }
    private String firstTitle;

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }
    private int firstReward;

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    private int firstStatus;

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }
    private int firstCountdown;

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    /**
     * 是否自动领取金币奖励
     */
    private boolean isAutoGetVideo;

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;

    }

    private boolean isAutoEjectWindow;

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;

    }


    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }


    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    //新手
    private int npCountdown;
    /**
     * countdown and npCountdown have no setters in this class; getCountdown is their only reader
     * here.
     */
    private int countdown;
    /**
     * Simple name and value entry used in noticeList; both fields start null.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * True for codes -1 and 3; every other value, including the default 0, gives false.
     */
    public boolean isNoVideo4NewCommer(){
        return npVideoType == -1 || npVideoType ==3;
    }

    /**
     * True only for code 2, the same code that showFullScreen4Checkin checks on checkVideoType.
     */
    public boolean isShowFullScreenVideo(){
        return npVideoType == 2;
    }

    /**
     * True only for -1, so the default 0 gives false.
     */
    public boolean noVideo4Checkin(){
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin(){
        return checkVideoType == 2;
    }

    /**
     * Private with no accessor; read only by isNoVideo4NewCommer and isShowFullScreenVideo.
     */
    private int npVideoType;
    public int npWithdraw;
    public boolean unShowAfterNp;

    public int dwVideoType;
    /**
     * Code read by noVideo4Checkin, which checks for -1, and by showFullScreen4Checkin, which
     * checks for 2.
     */
    public int checkVideoType;
    public boolean isDoubleCheckin;


    public boolean isNpCloseBtn;
    public boolean activate;

    //获取倒计时，未设置时默认 8
    public int getCountdown() {
        // A positive countdown wins; otherwise a positive npCountdown is used; otherwise 8. For
        // example, countdown 0 and npCountdown 5 give 5, and both at 0 or below give 8.
        if (countdown > 0) {
            return countdown;
        } else if (npCountdown> 0){
            return npCountdown;
        }
        return 8;
    }
}
