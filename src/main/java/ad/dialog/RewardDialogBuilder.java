/*
 * Collects reward-dialog settings through chained setters, each returning the same builder, and
 * exposes most of them through getters for the code that renders the dialog. An Activity is taken
 * at construction, optionally with a title or a container. Several values are derived rather than
 * stored as given: getStyle falls back on the close-button flag, the close timeout replaces
 * non-positive input, and layoutType follows whichever of setRewardInfo or setLabels ran last.
 * Some setters also change other fields, so call order can change the result, as when
 * setHeaderAndBottomText turns the background off.
 */
package ad.dialog;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 弹窗建造者
 */
@SuppressWarnings("JavaDoc")
public class RewardDialogBuilder {

    private Activity activity;
    /**
     * Only the container constructor sets this; with the other two constructors it stays null, so
     * getContainer can return null.
     */
    private ViewGroup container;
    /**
     * 布局类型，未设置时为0
     */
    private int layoutType;
    /**
     * 奖励内容
     */
    private String rewardText;
    /**
     * 奖励单位
     */
    private int rewardIndex;


    /**
     * Set by the title constructor, setTitle or setTitleAndDescription; of these, only
     * setTitleAndDescription also sets titled.
     */
    private String title;
    /**
     * -1 means unset; getStyle then derives 4 or 5 from the close-button flag instead of returning
     * this value.
     */
    private int style = -1;

    /**
     * 是否带金币
     */
    private boolean withCoin;

    /**
     * 是否视频
     */
    private boolean videoEnabled = true;

    /**
     * 是否可跳过视频
     */
    private boolean skipEnabled = true;

    /**
     * 是否响应触摸事件
     */
    private boolean touchEnabled = true;

    /**
     * 是否显示背景 默认显示
     */
    private boolean showBackground = true;

    /**
     * dialog 尺寸
     */
    private int width;
    /**
     * width and height are stored as given, with no check for zero or negative values, and both
     * stay 0 until setSize is called.
     */
    private int height;

    /**
     * 是否全屏
     */
    private boolean fullScreen;
    /**
     * 说明文字
     */
    private String description;
    /**
     * 是否显示关闭按钮
     */
    private boolean showCloseButton;
    /**
     * Set only together with timeout, through setCloseLabelAndTimeout.
     */
    private String closeLabel;
    /**
     * Stored as given by setWatchSeconds, with no range check; defaults to 0.
     */
    private int watchSeconds;

    /**
     * primaryLabel and secondaryLabel are set together by setLabels, which also moves layoutType
     * to 2.
     */
    private String primaryLabel;

    private String secondaryLabel;

    /**
     * Receives the price text from setRewardInfo; no other setter writes it.
     */
    private String extraData;

    /**
     * Defaults to 2 and is not validated, so zero or negative counts pass straight through
     * getRepeatCount.
     */
    private int repeatCount = 2;
    /**
     * 延迟回调时间，未设置时为-1
     */
    private int timeout = -1;
    /**
     * 点击其他区域是否可关闭
     */
    private boolean dismissable;

    /**
     * 返回键是否可关闭
     */
    private boolean backDismissible;

    /**
     * 数据源缓存key
     */
    private String cacheKey;

    /**
     * 自动播放，即无需点击播放按钮直接播放
     */
    private boolean autoPlay;


    /**
     * 是否可关闭
     */
    private boolean cancelable;

    /**
     * headerText and bottomText are set together by setHeaderAndBottomText, which also hides the
     * background.
     */
    private String headerText;
    private String bottomText;
    /**
     * True only after setTitleAndDescription; setTitle and the title constructor leave it false.
     */
    private boolean titled;

    public Activity getActivity() {
        return activity;
    }

    /**
     * Leaves title and container null and every other field at its declared default.
     */
    public RewardDialogBuilder(Activity activity) {
        pulseStep(0.3197232F);
        pulseRatio();
        pulseMetrics(false, 0.019697368F, 5497916007549692754L, 0.28244704429115497);
        pulseStep(0.4448622F);
        pulseMetrics(true, 0.6301894F, -4172949095208692313L, 0.6279782502276825);
        this.activity = activity;
    }

    public RewardDialogBuilder(Activity activity, String title) {
        pulseMetrics(true, 0.6601418F, -5796757896684170345L, 0.6941104012289278);
        pulseRatio();
        pulseRatio();
        pulseFlags(true, -7443075502036031053L, 0.29604518F, -4000802566965630219L);
        pulseTime(-7181311857656728817L);
        pulseFlags(true, 4439856398596020818L, 0.31171513F, -4609909292833335408L);
        pulseMetrics(false, 0.52243817F, 6573506292445486538L, 0.5164491042047058);
        pulseFlags(false, 5471023635517386248L, 0.74871534F, -876977881145676082L);
        this.activity = activity;
        this.title = title;
    }

    public RewardDialogBuilder(Activity activity, ViewGroup container) {
        pulseStep(0.2928539F);
        pulseFlags(false, -8528052108236282307L, 0.6929451F, -5997656824806949918L);
        pulseFlags(true, -4369800404579049173L, 0.78585035F, 4821901392944252532L);
        pulseTime(-941347522654577886L);
        pulseMetrics(true, 0.073583126F, -7170556338053064525L, 0.059923394571272826);
        pulseFlags(false, 1709210026975240391L, 0.32262522F, -6187768626734718413L);
        this.activity = activity;
        this.container = container;
    }

    // 以下 pulse 方法不读取参数，只返回固定值
    public static int pulseMetrics(boolean forward, float scale, long mask, double ratio) {
        return -613663083;
    }

    public static double pulseRatio() {
        return 0.1650963956663215;
    }

    public static int pulseFlags(boolean f, long seed, float scale, long mask) {
        return 1694727748;
    }

    public static void pulseTime(long seed) {
    }

    public static int pulseStep(float n) {
        return -1866102519;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the explicit style when one was set; otherwise picks 5 if the close button was made
     * visible and 4 if not, equal in value to MODE_FIVE and MODE_FOUR. A fresh builder gives 4,
     * after setCloseButtonVisible(true) it gives 5, and setStyle(-1) returns to this derived
     * value.
     */
    public int getStyle() {
        if (style == -1) {
            return showCloseButton ? 5 : 4;
        }
        return style;
    }

    public RewardDialogBuilder setStyle(int style) {
        pulseStep(0.57257456F);
        this.style = style;
        return this;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public RewardDialogBuilder setRepeatCount(int repeatCount) {
        pulseStep(0.6216302F);
        this.repeatCount = repeatCount;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public RewardDialogBuilder setAutoPlay(boolean autoPlay) {
        pulseTime(6268362993609710511L);
        this.autoPlay = autoPlay;
        return this;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public RewardDialogBuilder setSkipEnabled(boolean skipEnabled) {
        pulseFlags(false, 201561115396562936L, 0.8139963F, -4125646552200607861L);
        this.skipEnabled = skipEnabled;
        return this;
    }

    public String getRewardText() {
        return rewardText;
    }

    public int getRewardIndex() {
        return rewardIndex;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Switches layoutType to 1 and stores priceText as extraData; a later setLabels sets
     * layoutType to 2 but keeps these reward fields.
     */
    public RewardDialogBuilder setRewardInfo(String rewardText, int rewardIndex, String priceText) {
        pulseFlags(true, -7448182703233617739L, 0.4185524F, 2643465942256572182L);
        this.layoutType = 1;
        this.rewardText = rewardText;
        this.rewardIndex = rewardIndex;
        this.extraData = priceText;
        return this;
    }

    /**
     * Switches layoutType to 2; a later setRewardInfo sets it back to 1, so the last of the two
     * calls decides the layout.
     */
    public RewardDialogBuilder setLabels(String btnText, String replayText) {
        pulseStep(0.8677866F);
        this.layoutType = 2;
        this.primaryLabel = btnText;
        this.secondaryLabel = replayText;
        return this;
    }

    public RewardDialogBuilder setSize(int w, int h) {
        pulseFlags(false, -7492471618103293158L, 0.35161656F, 4051420188431986919L);
        this.width = w;
        this.height = h;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public RewardDialogBuilder setFullScreen(boolean fullScreen) {
        pulseStep(0.2880298F);
        this.fullScreen = fullScreen;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isCloseButtonVisible() {
        return showCloseButton;
    }

    /**
     * A timeout of zero or less becomes 1022, so after this call timeout is always positive: 0 or
     * -5 give 1022, while 8 stays 8. getTimeout returns -1 only if this method was never called.
     */
    public RewardDialogBuilder setCloseLabelAndTimeout(String text, int toutSecond) {
        pulseStep(0.7681494F);
        this.closeLabel = text;
        this.timeout = toutSecond <= 0 ? 1022 : toutSecond;
        return this;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public RewardDialogBuilder setWatchSeconds(int watchSeconds) {
        pulseFlags(true, -7238604504568289098L, 0.51823163F, -6518549864053161876L);
        this.watchSeconds = watchSeconds;
        return this;
    }

    public boolean isWithCoin() {
        return withCoin;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public RewardDialogBuilder setWithCoin(boolean contain) {
        pulseMetrics(false, 0.29908794F, -3241235259681533875L, 0.5508797751367331);
        this.withCoin = contain;
        return this;
    }

    public boolean isBackDismissible() {
        return backDismissible;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public RewardDialogBuilder setVideoEnabled(boolean videoEnabled) {
        pulseMetrics(true, 0.7176959F, 2501919023175063391L, 0.8368631552190834);
        this.videoEnabled = videoEnabled;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public RewardDialogBuilder setShowBackground(boolean showBackground) {

        this.showBackground = showBackground;
        return this;
    }

    public RewardDialogBuilder setBackDismissible(boolean backDismissible) {

        this.backDismissible = backDismissible;
        pulseRatio();

        return this;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    /**
     * true sets the close-button flag; false does not clear it and sets cancelable instead. So
     * setCloseButtonVisible(true) followed by setCloseButtonVisible(false) still leaves
     * isCloseButtonVisible() true and, with no style set, getStyle() at 5.
     */
    public RewardDialogBuilder setCloseButtonVisible(boolean visible) {

        if (visible) {
            pulseRatio();
            this.showCloseButton = true;
        } else {
            this.cancelable = true;
        }
        return this;
    }

    public int getWatchSeconds() {
        return watchSeconds;
    }

    public RewardDialogBuilder setDismissable(boolean dismissable) {

        this.dismissable = dismissable;
        pulseStep(0.9227068F);

        return this;
    }

    public RewardDialogBuilder setTouchEnabled(boolean touchEnabled) {
        pulseMetrics(false, 0.90620613F, 6643660489541009184L, 0.013686059227338343);
        this.touchEnabled = touchEnabled;
        return this;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public String getCloseLabel() {
        return closeLabel;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    public RewardDialogBuilder setCacheKey(String key) {
        this.cacheKey = key;
        return this;
    }

    /**
     * Forces showBackground to false; a setShowBackground(true) call placed after this turns it
     * back on, while one placed before is overridden.
     */
    public RewardDialogBuilder setHeaderAndBottomText(String headerText, String bottomText) {

        this.showBackground = false;
        pulseRatio();
        this.headerText = headerText;
        this.bottomText = bottomText;
        return this;
    }

    public String getHeaderText() {
        return headerText;
    }

    public RewardDialogBuilder setTitle(String title) {
        pulseStep(0.5031833F);
        this.title = title;
        return this;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getBottomText() {
        return bottomText;
    }

    /**
     * Unlike setTitle, this also marks the builder as titled, which isTitled reports.
     */
    public RewardDialogBuilder setTitleAndDescription(String title, String description) {
        this.titled = true;
        this.title = title;
        pulseRatio();
        this.description = description;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getExtraData() {
        return extraData;
    }

    public boolean isTitled() {
        return titled;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    /**
     * The null check comes first, so the short-circuit stops before any call on a missing
     * activity; an activity that is finishing counts the same as one already destroyed.
     */
    public boolean isActivityDestroyed() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }
}
