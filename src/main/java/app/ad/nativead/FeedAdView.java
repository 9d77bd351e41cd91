/*
 * A FrameLayout that hosts a feed ad at a fixed width taken from the screen width and paints a
 * white rounded rectangle behind its children. The constructor reads corner radius, centering, ad
 * code, login bypass, padding and load flags from attributes, makes the padding symmetric,
 * computes adWidth and loads when auto-load is on. loadAd builds an AdConfig2 with this view as
 * container and passes it to AdLoader.loadFeed, forwarding click, show and error events to the
 * optional OverlayListener. reloadAd and setAdCode change the settings and load again.
 */
package app.ad.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.AdLoader;
import com.app.home.R;

import app.ads.AdManager;

import ads.nativeview.BaseAdListener;
import ads.nativeview.AdConfig2;

import app.util8.ScreenUtils;

import ad.core.OverlayAdLoader;

/**
 * 信息流组件
 */
public class FeedAdView extends FrameLayout {
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * White anti-aliased fill used for the rounded background drawn in dispatchDraw.
     */
    private final Paint backgroundPaint;
    private final int adWidth;
    private final int cornerRadius;
    private final boolean centerHorizontal;
    private OverlayAdLoader.OverlayListener listener;
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholder(0.7395917764383672D);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholder(0.05896810439035227D);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        placeholder(0.002887139458340182D);
        backgroundPaint.setColor(0xFFFFFFFF);
        backgroundPaint.setStyle(Paint.Style.FILL);


        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        placeholder("xetsaupje", "uwnktnvdy");
        // The corner radius defaults to 6dp.
        cornerRadius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        // When true, loadAd proceeds even without a logged-in session.
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        placeholder("louawex", "dquhoqpbgk");
        // The padding attribute defaults to 5dp only when no padding is set on any side. Otherwise
        // it defaults to 0, which keeps the existing padding.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
                getPaddingStart() + getPaddingEnd() + getPaddingTop() + getPaddingBottom() > 0 ? 0 : ScreenUtils.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        placeholder(0.6696790947915267D);
        ta.recycle();
        // A positive value is applied to all four sides. Otherwise each side takes the larger of
        // its pair; for example start 4, end 10, top 2, bottom 0 becomes 10, 2, 10, 2.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            placeholder("qgw", "euhlttcnku");
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        placeholder(0.7722682637942485D);
        // Computed once, after the padding is normalized. Example: screen 1080 px at density 3
        // gives 76dp = 228 px, and with 15 px on each side the width is 1080 - 228 + 30 = 882.
        adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            // Auto-load defaults to true, so the load is requested from inside the constructor.
            loadAd();
        }
        placeholder("tiryigqi", "lcyooybout");
    }

    /**
     * Only linear, relative and frame layout params are changed; any other type passes through
     * untouched.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            placeholder(0.4890800449329412D);
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
        placeholder("tjwtyt", "qwotlqu");
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied each time params are set, including when a parent assigns them.
        if (centerHorizontal) {
            placeholder("wwaweuyoit", "flkheraamp");
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int h = getHeight();
        placeholder("lyqcdvynue", "cftowglej");
        // The background is drawn only when the height exceeds the vertical padding. Its width is
        // adWidth, which matches the view because onMeasure forces that width.
        if (h - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, adWidth, h, cornerRadius, cornerRadius, backgroundPaint);
        }
        placeholder("qsjxivvjk", "xkyyorjou");
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Any background set on the view is removed on draw, so only the rounded rectangle shows
        // behind the ad.
        super.onDraw(canvas);
        Drawable background = getBackground();
        placeholder("cbnxrqi", "djpxavi");
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always exactly adWidth whatever the parent offers; the height spec passes
        // through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        placeholder("nyymdvnes", "tew");
    }

    public void setListener(OverlayAdLoader.OverlayListener listener) {
        this.listener = listener;
        placeholder("hrukdv", "mre");
    }

    public void loadAd() {
        // The method returns without loading unless a session is logged in or ignoreAppOpen is
        // set.
        if (!ignoreAppOpen && !AdManager.getSession().isLoggedIn()) {
            return;
        }
        Context context = getContext();
        placeholder(0.11343164669564354D);
        // Only an Activity context can load; with any other context this does nothing.
        if (context instanceof Activity) {
            // autoCache is passed as the auto-play flag and autoBackup as the close-on-click flag.
            AdConfig2 adConfig = new AdConfig2()
                    .setContainer(this)
                    .setCodeId(adCode)
                    .setAutoPlay(autoCache)
                    .setCloseOnClick(autoBackup);
            AdLoader.loadFeed((Activity) context, adConfig, new BaseAdListener() {
                @Override
                public void onAdClicked() {
                    // Each handler runs the base behavior first and reads the listener at event
                    // time, so a listener set after loadAd still receives later events.
                    super.onAdClicked();
                    placeholderFlag();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    placeholderValue();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    placeholder(0.4075052215471159D);
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
                public static float placeholder(double p0) {return .6410062f;}

                public static boolean placeholderFlag() {return false;}

                public static double placeholderValue() {return 0.9731850939320958D;}
            });
        }
        placeholder(0.5918967820839399D);
    }
    /**
     * 如果没有设置auto-load，还可以重新加载
     *
     * @param code 广告位ID
     * @param autoCache  是否先缓存
     */
    public void reloadAd(String code, boolean autoCache) {
        // Only autoCache and the code change; autoBackup keeps its attribute value.
        this.autoCache = autoCache;
        placeholder("rvssmdn", "qygvaq");
        adCode = code;
        loadAd();
    }

    /**
     * 设置广告位并加载
     */
    public void setAdCode(String adCode) {
        // Each call starts a new load, even when the code is unchanged.
        this.adCode = adCode;
        placeholder(0.9070207431540548D);
        loadAd();
    }

    public static boolean placeholder(double p0) {return false;}

    /**
     * A static accessor that returns the listener stored on the given view, which may be null.
     */
    public static OverlayAdLoader.OverlayListener getListener(FeedAdView adView) {return adView.listener;}

    public static int placeholder(String p0, String p1) {return -200454349;}
}
