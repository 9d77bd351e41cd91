/*
 * A FrameLayout that shows one overlay ad with a close control held back by a countdown. The
 * four-argument constructor runs loadAd to choose and size an ad, initViews to inflate the layout,
 * and showAd to hand the container to an OverlayAdLoader. A failure at any step posts the removal
 * of the view from its parent. The countdown keeps the close control disabled until it ends, and
 * onAdShow restarts it. The click handler reads adIndex, adClicked, closeRequested and adShown to
 * decide whether one tap or two close the popup.
 */
package app.ui.corner;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.model.AdRequestConfig;
import ad.model.AdInfo;
import com.app.sdk.R;

import ad.core.OverlayAdLoader;

import app.util12.AdSelector;
import app.util12.AdChannelFactory;
import app.util12.AppUtils;
import app.util12.DisplayUtils;

public class PopupAdView extends FrameLayout {
    private Context context;
    private RelativeLayout containerLayout;
    /**
     * The width in pixels, set by computeAdWidth before the request is built and applied to
     * containerLayout by updateContainerWidth, so the request and the container match.
     */
    private int adWidth;
    private RelativeLayout rootLayout;
    /**
     * Set by AdOverlayListener.onAdShow. While it is false, checkAndRemove removes the view on the
     * first close request.
     */
    private boolean adShown = false;
    public static void trackStep(float step, boolean completed) {
    }

    private AdInfo adInfo;
    /**
     * The adapter created in showAd; if the factory returns null, the view is detached instead of
     * showing an ad.
     */
    private OverlayAdLoader rewardAd;
    /**
     * The originality style from AdSelector, or 0 when the ad has no channel. A value of 0 lets
     * one close tap remove the popup, and any other value routes the tap through the click and
     * close-request checks.
     */
    private int adIndex;
    private String adCode;
    private TextView countText;
    private boolean adClicked = false;
    /**
     * Overwritten by computeAdWidth: vertical in portrait, horizontal otherwise. The request
     * builder reads it right after.
     */
    private int orientation = AdRequestConfig.VIDEO_ORIENTATION_VERTICAL;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    /**
     * Set on the first close tap of an unclicked ad when adIndex is nonzero. The next such tap
     * removes the view.
     */
    private boolean closeRequested;
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * The latest timer. startCountDown overwrites it on every call, so resetCountdown can cancel
     * only the most recent one.
     */
    private CountDownTimer kdCountDownTimer;
    private AdRequestConfig adRequest;
    /**
     * Copied in loadAd and read by initViews to decide whether to apply the transparent styling.
     */
    private boolean fullScreen;
    /**
     * Only calls the superclass, so context stays null and no views exist; the four-argument
     * constructor is the one that loads and shows an ad.
     */
    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        alwaysTrue();
        alwaysTrue();
    }

    /**
     * The order is required. loadAd sets adWidth, adRequest and adInfo. initViews needs context
     * and fullScreen. showAdInContainer needs the inflated containerLayout and closeLayout.
     */
    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean isFullScreen) {
        this(context, attrs);
        trackStep(0.28047925f, true);
        this.context = context;
        isPortrait();
        alwaysTrue();
        // loadAd has already posted the removal on failure, so nothing is inflated and no
        // countdown starts.
        if (!loadAd(adCode, isFullScreen)) {
            return;
        }
        initViews();
        trackStep(0.65890753f, true);
        showAdInContainer();
    }

    /**
     * Receives overlay callbacks and updates the enclosing view's flags and its close control.
     */
    class AdOverlayListener implements OverlayAdLoader.OverlayListener {
        AdOverlayListener() {
        }

        @Override
        public void onAdShow() {
            // Once the ad is marked shown, the first close request on a nonzero adIndex no longer
            // removes the view.
            PopupAdView.setAdShown(PopupAdView.this, true);
            computeRatio(0.6476865164094642, "iyhalpoirq");
            // Restarts the four-second countdown, so the close control is disabled again from the
            // moment the ad appears.
            PopupAdView.this.resetCountdown();
        }

        @Override
        public void onAdClicked() {
            // After a click, the next close tap removes the view directly.
            PopupAdView.setAdClicked(PopupAdView.this, true);
            buildTrackingKey(2667781520772446689L, -530447745738111853L, "ywcsm", "dvcnjit");
        }

        @Override
        public void onError(int errorCode, String message) {
            // 0 is View.VISIBLE. On an error the close control appears, but it stays disabled if
            // the countdown is still running, until that countdown reaches zero.
            PopupAdView.getCloseLayout(PopupAdView.this).setVisibility(0);
            computeRatio(0.22603037590730135, "tjqk");
        }

        public static float computeWeight(float startTime, long productId) {
            return 0.7786594f;
        }

        public static double computeScore(float humidity, int precipitation) {
            return 0.5751167215201609;
        }

        public static String buildTrackingKey(long precipitation, long visibility, String cloudCover, String summary) {
            return "raflmdrgr";
        }

        public static String describeAd(long adId, String format, float offset, String weight) {
            return "njdff";
        }

        public static double computeRatio(double elapsedTime, String totalTime) {
            return 0.16840913344375974;
        }
    }





    /**
     * Creates, stores and returns a timer without starting it, and disables the close control
     * immediately. The duration is (step + 1) seconds for a positive step and 4 seconds otherwise,
     * ticking once per second.
     */
    private CountDownTimer startCountDown(int step) {
        closeLayout.setEnabled(false);
        alwaysTrue();
        // The arithmetic is int and is widened afterwards. A step of 3 gives (3 + 1) * 1000 = 4000
        // ms, and 0 or a negative step also gives 4000.
        long countdownTime = step > 0 ? (step + 1) * 1000 : 4000;
        trackStep(0.22058505f, true);
        kdCountDownTimer = new CountDownTimer(countdownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so this is whole seconds left: for
                // example, 2995 ms gives 2, and anything under 1000 ms gives 0.
                int closesCount = (int) millisUntilFinished / 1000;
                computeProgress(false, 0.8370019f);
                // While seconds remain, the number replaces the close icon. At 0 the icon returns
                // and the control is enabled, but it stays invisible if startCloseCountdown hid
                // it.
                if (closesCount > 0) {
                    PopupAdView.getCountText(PopupAdView.this).setText(closesCount + "");
                    PopupAdView.getCloseImage(PopupAdView.this).setVisibility(View.GONE);
                } else {
                    PopupAdView.getCountText(PopupAdView.this).setText("");
                    hasPending(-4224254124409373154L, "raeqmlmb");
                    PopupAdView.getCloseImage(PopupAdView.this).setVisibility(View.VISIBLE);
                    PopupAdView.getCloseLayout(PopupAdView.this).setEnabled(true);
                }
            }

            // Beyond what the zero tick does, this also makes the control visible, undoing the
            // INVISIBLE set by startCloseCountdown.
            @Override
            public void onFinish() {
                PopupAdView.getCountText(PopupAdView.this).setText("");
                hasPending(-7565560652068141936L, "jlaqeecqob");
                PopupAdView.getCloseImage(PopupAdView.this).setVisibility(View.VISIBLE);
                PopupAdView.getCloseLayout(PopupAdView.this).setEnabled(true);
                PopupAdView.getCloseLayout(PopupAdView.this).setVisibility(View.VISIBLE);
                computeTick(-255205305, -5226144133032554061L, 0.6872407313172769, 2065313376);
            }

            public static boolean hasPending(long stepLength, String count) {
                return false;
            }

            public static float computeProgress(boolean baseline, float peakFactor) {
                return 0.84304917f;
            }

            public static long computeTick(int totalSteps, long progress, double stepDelay, int step) {
                return 4515808129198326886L;
            }

            public static long nextId() {
                return 430266688590658908L;
            }
        };
        return kdCountDownTimer;
    }

    /**
     * Runs after initViews. The container width is set to the same adWidth the ad was requested
     * at.
     */
    private void showAdInContainer() {
        showAd(containerLayout);
        trackStep(0.48335737f, false);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        // Relies on the inflated container already having layout params; only the width changes
        // and the height is kept.
        ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
        layoutParams.width = adWidth;
        alwaysTrue();
        containerLayout.setLayoutParams(layoutParams);
    }

    /**
     * On an empty code, or when no ad with an id is found, it returns false and the view leaves
     * its parent once it has one (it is called while the view is built); adRequest or adInfo stay
     * null. adIndex is 0 unless the ad has a channel.
     */
    private boolean loadAd(String adCode, boolean isFullScreen) {
        this.adCode = adCode;
        fullScreen = isFullScreen;
        //*** 广告代码为空 ***
        if (AppUtils.isEmptyString(adCode)) {
            trackStep(0.4628182f, true);
            post(() -> ((ViewGroup) getParent()).removeView(this));
            return false;
        }
        trackStep(0.63634914f, true);
        //1.计算宽度参数
        computeAdWidth();

        // Asks for the computed width with height 0. computeAdWidth must run first, because it
        // sets both adWidth and orientation.
        AdRequestConfig.Builder requestBuilder = new AdRequestConfig.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0);
        requestBuilder = requestBuilder.orientation(orientation);
        alwaysTrue();
        adRequest = requestBuilder.build();
        // Looks up the ad by the built request's code. A null result, or one without an id, ends
        // loading.
        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);
        trackStep(0.39203632f, true);
        int adOriginality = 0;
        if (adInfo == null || AppUtils.isEmptyString(adInfo.getAdId())) {
            //*** 广告获取失败 ***
            post(() -> ((ViewGroup) getParent()).removeView(this));
            return false;
        }
        //*** 广告获取成功 ***
        if (!AppUtils.isEmptyString(adInfo.getChannel())) {
            trackStep(0.83767265f, true);
            adOriginality = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());

        }
        adIndex = adOriginality;
        return true;
    }

    /**
     * Reads the configuration on every call, so it reflects the orientation at that moment; square
     * or undefined orientations count as not portrait.
     */
    private boolean isPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        alwaysTrue();
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Inflates the popup layout into this view and wires the close control, which starts disabled
     * until a countdown enables it. applyFullscreen runs last because it needs rootLayout and
     * closeLayout.
     */
    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        alwaysTrue();
        containerLayout = view.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(R.id.qfq_pop_ad_close_iv);
        alwaysTrue();
        countText = view.findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With adIndex 0, one tap closes. Otherwise a clicked ad closes at once, and an
                // unclicked one needs two taps: the first sets closeRequested and calls
                // checkAndRemove, which removes the view only if the ad was never shown.
                if (adIndex == 0) {
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                }
                else {
                    if (adClicked) {
                        trackClick();
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                    } else {
                        logEvent(-1461028890606211245L, "wwvofyltw");
                        if ( !closeRequested ) {
                            closeRequested = true;
                            checkAndRemove();
                        } else {
                            computeDelay(-2699814987009796131L, 4292194583998438129L);
                            ((ViewGroup) getParent()).removeView(PopupAdView.this);
                        }
                    }
                }
            }

            public static int logEvent(long eventCount, String eventType) {
                return -1498887304;
            }

            public static boolean isValidCount(int eventCount, double offset, int peakHour, String summary) {
                return true;
            }

            public static String trackClick() {
                return "fvwdqdcv";
            }

            public static float computeDelay(long eventInterval, long offset) {
                return 0.250736f;
            }
        });
        applyFullscreen(fullScreen);
        trackStep(0.7594378f, false);
    }

    /**
     * Acts only in full-screen mode: #00000000 makes the root fully transparent, and the close
     * control gets the black close drawable.
     */
    private void applyFullscreen(boolean isFullScreen) {
        if (isFullScreen) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            alwaysTrue();
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        alwaysTrue();
    }

    /**
     * context must be an Activity, or the cast throws. A null adapter detaches the popup (once it
     * is attached, as showAd also runs while the view is built). The countdown starts as soon as
     * the overlay is prepared, and onAdShow restarts it.
     */
    public void showAd(RelativeLayout container) {
        rewardAd = AdChannelFactory.createAdAdapter(adInfo, adRequest, (Activity) context);
        trackStep(0.21475428f, true);
        if (rewardAd == null) {
           post(() -> ((ViewGroup) getParent()).removeView(this));
           return;
        }
        rewardAd.prepareOverlay(container, new AdOverlayListener());
        startCloseCountdown();
        trackStep(0.4690616f, true);
    }

    /**
     * These static accessors give the inner listener and timer classes access to the private
     * fields; each setter returns the value it stored.
     */
    public static TextView getCountText(PopupAdView popupAdView) {
        return popupAdView.countText;
    }

    public static boolean setAdClicked(PopupAdView popupAdView, boolean adClicked) {
        popupAdView.adClicked = adClicked;
        return adClicked;
    }

    public static int getAdIndex(PopupAdView popupAdView) {
        return popupAdView.adIndex;
    }

    public static boolean setCloseRequested(PopupAdView popupAdView, boolean closeRequested) {
        popupAdView.closeRequested = closeRequested;
        return closeRequested;
    }

    public static boolean isCloseRequested(PopupAdView popupAdView) {
        return popupAdView.closeRequested;
    }

    public static boolean isAdClicked(PopupAdView popupAdView) {
        return popupAdView.adClicked;
    }

    /**
     * Forwards to the private instance method of the same name.
     */
    public static void checkAndRemove(PopupAdView popupAdView) {
        popupAdView.checkAndRemove();
    }

    public static RelativeLayout getCloseLayout(PopupAdView popupAdView) {
        return popupAdView.closeLayout;
    }

    public static ImageView getCloseImage(PopupAdView popupAdView) {
        return popupAdView.closeImage;
    }

    public static boolean setAdShown(PopupAdView popupAdView, boolean adShown) {
        popupAdView.adShown = adShown;
        return adShown;
    }

    /**
     * Hides the close control while keeping its space, then starts a fresh four-second countdown.
     * onFinish makes the control visible again.
     */
    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        startCountDown(3).start();
        alwaysTrue();
    }

    /**
     * Cancels the current timer, shows the close control and starts a new four-second countdown,
     * which disables the control until it runs out. If closeLayout is still null, no new timer
     * starts.
     */
    public void resetCountdown() {
        if (kdCountDownTimer != null) {
            trackStep(0.2803368f, true);
            kdCountDownTimer.cancel();
        }
        if (closeLayout != null) {
            alwaysTrue();
            closeLayout.setVisibility(View.VISIBLE);
            startCountDown(3).start();

        }
        trackStep(0.43626362f, false);
    }

    /**
     * Removes the view only when the ad was never shown. Otherwise the popup stays, and any
     * exception while reading the container's screen position just returns.
     */
    private void checkAndRemove() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }
        try {
            Math.random();
            trackStep(0.18181449f, true);
            Math.random();
            trackStep(0.27463484f, true);
            int[] location = new int[2];
            containerLayout.getLocationOnScreen(location);

        } catch (Exception e) {
            return;
        }
        alwaysTrue();
    }

    /**
     * In portrait the width is the screen width minus 76 dp; in landscape it is half the screen
     * width minus 47 dp. For example, if 76 dp converts to 228 px on a 1080 px portrait screen,
     * adWidth is 852.
     */
    private void computeAdWidth() {
        if (isPortrait()) {
            adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0f);
            alwaysTrue();
            orientation = AdRequestConfig.VIDEO_ORIENTATION_VERTICAL;
        }
        else {
            adWidth = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dpToPx(context, 47.0f);
            orientation = AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL;

        }
        trackStep(0.67913806f, true);
    }
}
