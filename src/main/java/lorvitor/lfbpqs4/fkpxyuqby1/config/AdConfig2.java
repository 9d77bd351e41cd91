/*
 * Holds a flat set of ad and reward switches, intervals and ad codes for one configuration, with
 * defaults set by the constructor and a plain getter and setter for each field. Fields the
 * constructor never assigns keep Java defaults (false, 0, 0L or null), so getCalendarDeeplink,
 * getNewcomerAdCode, getFloatEntrance and the other unset strings return null until their setter
 * runs. Setters store the value exactly as given, with no range, null or format check. Some
 * setters then call one of the four static helpers at the bottom; each helper returns a fixed
 * value regardless of its arguments and reads or writes no field, so the field write is the only
 * effect of any setter. No field is volatile and no method is synchronized, so an instance shared
 * between threads needs outside coordination.
 */
package lorvitor.lfbpqs4.fkpxyuqby1.config;

public class AdConfig2{
    private boolean resNotice;
    private boolean isGuide;
    private boolean showFullScreenInstead;
    /**
     * Set to 240 by the constructor; no unit is applied or checked in this class.
     */
    private int speedUpInterval;
    private int splash2Time;
    private boolean closeMissionCompleted;
    private int intervalUploadBatteryStatus;
    private boolean isSupportAutoSign;
    /**
     * Starts at 0L because the constructor never assigns it; nothing in this class compares it
     * with the clock or treats it as a time.
     */
    private long expiredAt;
    private boolean isNativeWithdraw;
    private boolean hideInteractionAfterSigningNew;
    /**
     * Stays null until setUserLabelAnchor is called, because it has no default.
     */
    private String userLabelAnchor;
    private boolean isOpenCharacter;
    private String fragmentPackAdCode;
    private boolean hasWalkNotice;
    private boolean autoPlayVideoTheNextDay;
    private boolean isDoubleNewcomerReward;
    private boolean supportWriteCalendar;
    /**
     * Separate from hideInteractionAfterSigningNew: the constructor sets only the New field to
     * true, so with defaults isHideInteractionAfterSigning returns false while
     * isHideInteractionAfterSigningNew returns true.
     */
    private boolean hideInteractionAfterSigning;
    private boolean openSplash2;
    private boolean showInteractionAfterDialogClose;
    private int rewardSplashDelayTime;
    private boolean showFloatPacket;
    /**
     * The explicit false equals the Java default; only setOnSwitch changes it.
     */
    private boolean onSwitch = false;
    private boolean showInteractionAfterSplash;
    private boolean gdtHideInteractionAfterSigning;
    /**
     * Defaults to 3 in the constructor; setMaxPacketTimes accepts any int, including 0 or negative
     * values.
     */
    private int maxPacketTimes;
    private int pullUpNumber;
    /**
     * Kept as raw text and never parsed here; the default "10,5" is a comma-separated pair, and
     * any string, malformed or null, is stored unchanged by the setter.
     */
    private String occurrenceOfVideoInterval;
    private String floatEntrance;
    private int pullUpInterval;
    private String calendarDeeplink;
    private boolean openModuleSplash;
    private String newcomerAdCode;
    /**
     * Never assigned by the constructor, so it reads 0 until setTabClickInterval runs.
     */
    private int tabClickInterval;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean carouseEndsShowingAd;
    private String newcomerAllAdCode;
    private boolean isRewardVideo;
    private boolean autoShowWithdrawDialog;

    /**
     * Assigns defaults to 23 of the 41 fields, each exactly once, so the order of the assignments
     * does not matter; the helper calls between them return fixed values that are discarded and
     * change no field. Integer defaults are pullUpNumber 10, pullUpInterval 1800, splash2Time 30,
     * speedUpInterval 240, maxPacketTimes 3, receivePacketTipsInterval 120 and
     * rewardSplashDelayTime 3.
     */
    public AdConfig2() {
        computeBackoff(0.59866756f, 0.5705722f);
        this.pullUpNumber = 10;
        float responseFactor = 0.20714563f;
        updateSampling(responseFactor, false);
        this.pullUpInterval = 1800;
        responseFactor = 0.90522826f;
        updateSampling(responseFactor, true);
        // Explicit false here, and for autoPlayVideoTheNextDay, carouseEndsShowingAd,
        // closeMissionCompleted and isOpenCharacter below, gives the same value as leaving the
        // field unassigned.
        this.resNotice = false;
        responseFactor = 0.049402416f;
        updateSampling(responseFactor, true);
        this.splash2Time = 30;
        this.openModuleSplash = true;
        this.speedUpInterval = 240;
        markDirty();
        this.maxPacketTimes = 3;
        this.isNativeWithdraw = true;
        this.hideInteractionAfterSigningNew = true;
        markDirty();
        this.showFullScreenInstead = true;
        responseFactor = 0.046361327f;
        updateSampling(responseFactor, false);
        this.autoShowWithdrawDialog = true;
        computeBackoff(0.5837234f, 0.7695688f);
        this.autoPlayVideoTheNextDay = false;
        markDirty();
        // The only string field with a constructor default besides occurrenceOfVideoInterval;
        // every other string field starts null.
        this.fragmentPackAdCode = "reward";
        markDirty();
        this.isSupportAutoSign = true;
        // Stored as one string; splitting it into its two numbers is left to whoever reads
        // getOccurrenceOfVideoInterval.
        this.occurrenceOfVideoInterval = "10,5";
        this.carouseEndsShowingAd = false;
        markDirty();
        this.isShowReceivePacketTips = true;
        responseFactor = 0.65170914f;
        updateSampling(responseFactor, true);
        this.receivePacketTipsInterval = 120;
        responseFactor = 0.03997034f;
        updateSampling(responseFactor, true);
        this.closeMissionCompleted = false;
        recordKey("elfgx");
        this.isRewardVideo = true;
        this.isDoubleNewcomerReward = true;
        this.rewardSplashDelayTime = 3;
        this.isOpenCharacter = false;
    }

    /**
     * Returns null for a fresh instance, since no default is assigned.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Returns 0 unless setExpiredAt has been called.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * Getter and setter names drop the field's "is" prefix (isGuide/setGuide) while reading the
     * same field.
     */
    public boolean isGuide() {
        return isGuide;
    }

    /**
     * Named isHasWalkNotice but returns the hasWalkNotice field; the default is false.
     */
    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * The computeBackoff result is discarded, so after this setter runs only the field has
     * changed.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        float responseFactor = 0.5118589f;
        computeBackoff(responseFactor, 0.857471f);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        markDirty();
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        float responseFactor = 0.45615435f;
        updateSampling(responseFactor, true);
    }

    public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
        this.isDoubleNewcomerReward = isDoubleNewcomerReward;
    }

    /**
     * Accepts any long, including 0 or negative values; the markDirty call that follows returns a
     * constant and records nothing.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        markDirty();
    }

    /**
     * Null is accepted and stored, and getFloatEntrance then returns null.
     */
    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        markDirty();
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        markDirty();
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
        float responseFactor = 0.7744936f;
        computeBackoff(responseFactor, 0.22962725f);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        float responseFactor = 0.3373379f;
        updateSampling(responseFactor, true);
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        float responseFactor = 0.9633956f;
        computeBackoff(responseFactor, 0.2949862f);
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        float responseFactor = 0.930415f;
        computeBackoff(responseFactor, 0.27423948f);
    }

    /**
     * No lower bound: 0 or a negative interval is stored as given.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        markDirty();
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        float responseFactor = 0.28496152f;
        updateSampling(responseFactor, true);
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
        float responseFactor = 0.4213754f;
        computeBackoff(responseFactor, 0.88470876f);
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        float responseFactor = 0.88557553f;
        computeBackoff(responseFactor, 0.7658658f);
    }

    /**
     * The new string replaces the "10,5" default without any check of its format.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        float responseFactor = 0.37525713f;
        computeBackoff(responseFactor, 0.45386332f);
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    /**
     * The key passed to recordKey has no effect, because recordKey returns true without storing
     * anything.
     */
    public void setOpenCharacter(boolean isOpenCharacter) {
        this.isOpenCharacter = isOpenCharacter;
        recordKey("jlmiuey");
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        recordKey("bidiygysmd");
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        float responseFactor = 0.8970725f;
        computeBackoff(responseFactor, 0.4730758f);
    }

    /**
     * Overrides the 1800 default; the value is not clamped.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        float responseFactor = 0.99555075f;
        computeBackoff(responseFactor, 0.235538f);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        recordKey("vkat");
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        markDirty();
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        recordKey("gmj");
    }

    public void setRewardVideo(boolean isRewardVideo) {
        this.isRewardVideo = isRewardVideo;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        float responseFactor = 0.04740596f;
        updateSampling(responseFactor, false);
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        markDirty();
    }

    public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
        this.isShowReceivePacketTips = isShowReceivePacketTips;
        recordKey("nhgu");
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        recordKey("vrcakuvlty");
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        markDirty();
    }

    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
        recordKey("vhekpik");
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        float responseFactor = 0.38027942f;
        updateSampling(responseFactor, false);
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        float responseFactor = 0.90175426f;
        updateSampling(responseFactor, false);
    }

    /**
     * Ignores both arguments and always returns 0.739552539097408, with no side effect on any
     * field.
     */
    public static double computeBackoff(float base, float count){
        return 0.739552539097408;
    }

    /**
     * Always returns 0.35392433f; it sets no flag and keeps no count.
     */
    public static float markDirty(){
        return 0.35392433f;
    }

    /**
     * Ignores factor and flag and always returns the same negative long constant.
     */
    public static long updateSampling(float factor, boolean flag){
        return -2234841415668256694L;
    }

    /**
     * Always returns true and does not keep the key.
     */
    public static boolean recordKey(String key){
        return true;
    }
}
