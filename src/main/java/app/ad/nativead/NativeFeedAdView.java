/*
 * A view that reads its ad settings from XML attributes, evens out its padding and, unless
 * auto-loading is off, starts a native feed ad load from its constructor. loadAd checks the global
 * AdManager switch and the hosting Activity, then waits until the tagged ImageView in the inflated
 * layout has been laid out. It passes that image's size, the layout id, this container and the ad
 * code to AdLoader.loadNativeFeed. Loader results come back through a FeedAdListener that hides
 * the view on error and forwards show, click and error events to the optional DislikeCallback.
 */
package app.ad.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.BaseSdkApplication;
import ad.loader.AdLoader;
import app.ad.home.R;

import app.ads.AdManager;

import ads.nativeview.FeedAdListener;
import app.ads5.AdCallbacks;

import app.util8.ScreenUtils;

public class NativeFeedAdView extends FrameLayout {
    /**
     * Read once in the constructor; when true, setLayoutParams rewrites every incoming params
     * object so this view is centred horizontally.
     */
    private final boolean centerHorizontal;
    private boolean removeIfClicked;
    private String adCode;
    /**
     * When true, loadAd skips the AdManager enabled check.
     */
    private boolean ignoreAppOpen;
    //是否自动缓存
    private boolean autoCache;
    /**
     * Optional; each callback null-checks it, so events are dropped until setListener is called.
     */
    private AdCallbacks.DislikeCallback listener;
    /**
     * 自定义的广告视图布局，使用 ImageView 可以预先获取高宽
     */
    private int layoutId;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);

        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Padding falls back to 5dp converted to pixels when neither it nor any side is set.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding,
                getPaddingStart() + getPaddingEnd() + getPaddingTop() + getPaddingBottom() > 0 ? 0 : ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // With 0 nothing is inflated here, yet loadAd still needs an ImageView carrying the
        // main-image tag inside this view or it never loads.
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

        typedArray.recycle();

        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }

        // Example: no single padding value but XML sides start 8, end 4, top 2, bottom 6 give
        // padding 0, so the else branch sets 8, 6, 8, 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            //去掉 padding 中左右上下的差异
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }

        // The load runs inside the constructor, so every field above must already be set; adCode
        // can only come from XML here, because setAdCode runs later.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background is drawn for this frame and then cleared, so any background, from XML or
        // set later, shows at most once.
        Drawable background = getBackground();
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params object is changed in place before being applied, so the caller's instance
        // also gains the centring.
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.DislikeCallback listener) {
        this.listener = listener;
    }

    public void setAdCode(String code) {
        this.adCode = code;
    }

    public void loadAd() {
        //判断是否显示广告
        if (!ignoreAppOpen && !AdManager.getInstance().isEnabled()) {
            return;
        }

        Activity activity = null;
        Context c = getContext();
        if (c instanceof Activity) {
            activity = (Activity) c;
        }
        // Only a live Activity context can load; a view built with any other context returns here
        // silently.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        //加载前先设置为 invisible
        if (getVisibility() == View.GONE) {
            // INVISIBLE still takes part in layout, unlike GONE, so the tagged image can get a
            // non-zero size before the load.
            setVisibility(View.INVISIBLE);
        }

        //使用 image 获取高宽
        String spId = BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage);
        ImageView img = findViewWithTag(spId);
        if (img == null) {
            return;
        }
        Activity finalActivity = activity;
        // post queues the load on the main thread behind the pending layout pass, so getWidth and
        // getHeight report laid-out sizes rather than 0.
        img.post(() -> {
            //获取完高宽在主线程中调用加载广告
            loadAdInto(finalActivity, img);
        });
    }

    private void loadAdInto(Activity activity, ImageView imageView) {
        AdLoader.loadNativeFeed(activity, layoutId, this,
                removeIfClicked, imageView.getWidth(), imageView.getHeight(), adCode, new FeedAdListener() {
                    @Override
                    public void onAdError(int code, String error) {
                        String.format("errorCode: %d, error:%s", code, error);

                        // On failure the container collapses to GONE and frees its space; a later
                        // loadAd turns it back to INVISIBLE first.
                        setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onError(code, error);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow(null);
                        }
                    }

                    @Override
                    public void onAdClick() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }
                });
    }

    private void centerLayout(ViewGroup.LayoutParams params) {
        // Only these three platform params types are handled; any other type passes through
        // without centring.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }
}
