/*
 * A RelativeLayout that shows a banner ad in itself and refreshes it on a timer. The constructors
 * read the refresh interval, the ad code and an auto-load flag from styled attributes. loadBanner
 * checks how long it has been since the last load, creates one BannerLoader through the AdSdk
 * factory when the context is a FragmentActivity, shows the banner into this view, and schedules
 * its own next run on a main-looper Handler. An observer on the activity lifecycle runs loadBanner
 * again on resume and drops pending runs on pause. onDetachedFromWindow cancels pending runs,
 * destroys the loader and removes the observer, and the optional AdStateListener receives true
 * only from onAdShow.
 */
package app.ad.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.model.AdRequestConfig;

import com.app.home.R;

import app.ads.AdUtils;

import app.util8.ScreenUtils;

import ad.core.BannerLoader;
import ad.core.AdSdk;

/**
 * 支持自动拉去广告的banner view
 * 也可以手动拉取
 */
public class BannerAdView extends RelativeLayout {
    private final String adCode;
    /**
     * Both values are milliseconds on the SystemClock.uptimeMillis clock; a lastLoadTime of 0
     * means nothing has loaded yet, so the first call skips the interval check.
     */
    private long refreshInterval = 0, lastLoadTime = 0;
    private AdStateListener callback;
    private BannerLoader bannerAd;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Every scheduling path clears all posted callbacks before posting, so at most one delayed
     * loadBanner is pending at a time, and it runs on the main thread.
     */
    private final Handler handler;

    public BannerAdView(Context context) {
        this(context, null);
        placeholder(false, "idqkqyx", 0.6329954640480498D, -181988853);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        placeholder(true, "crxs", 0.7244359203018941D, 752624949);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        placeholder(true, "wwyp", 0.7329022769250948D, 2084148976);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholder(true, "cyqukyjnh", 0.7720871849307192D, -257919684);
        handler = new Handler(Looper.getMainLooper());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        placeholder(true, "oxpy", 0.32357467166525633D, -1137666250);
        // When the attribute is absent the refresh interval is 30000 ms, i.e. 30 seconds.
        refreshInterval = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        // May be null when the attribute is not set; it is passed unchanged into the request
        // builder.
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        // All attribute values are copied out above, because the TypedArray must not be read after
        // recycle.
        ta.recycle();
        placeholder(false, "xsjccqn", 0.7383775652493988D, 204198149);
        if (autoLoad) {
            loadBanner();
        }
    }

    /**
     * AD status change monitor
     */
    public interface AdStateListener {
        /**
         * Change ad status
         *
         * @param show true, ad display; false, ad hides
         */
        void onAdStateChanged(boolean show);
    }

    /**
     * Only ON_RESUME and ON_PAUSE are handled. On resume, loadBanner either loads now or waits out
     * the rest of the interval. On pause, all pending reloads are dropped, so no refresh runs
     * while the activity is in the background.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            placeholder(false, "wduk", 0.5148178773237648D, -1122504617);
            loadBanner();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        placeholder(false, "xmqgah", 0.40934346818198075D, -1400023391);
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending runs are cancelled first; a queued loadBanner firing after detach would create a
        // new loader and register the observer again.
        handler.removeCallbacksAndMessages(null);
        placeholder(false, "ddj", 0.15584412485838794D, 1444295622);
        if (bannerAd != null) {
            bannerAd.destroyBanner();
            bannerAd = null;
        }
        Context context = getContext();
        // The observer is only ever added for a FragmentActivity context, so removal uses the same
        // check.
        if (lifecycleObserver != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(AdStateListener callback) {
        this.callback = callback;
        placeholder(false, "rgileti", 0.45769159120746405D, -892326839);
    }

    /**
     * 修改刷新间隔
     */
    public void setRefreshInterval(long refreshInterval) {
        // Calling loadBanner right away makes the new interval take effect at once. For example,
        // with lastLoadTime 10000, now 15000 and a new interval of 20000, the next load is
        // scheduled 15000 ms later.
        this.refreshInterval = refreshInterval;
        placeholder(true, "drfvnch", 0.5986776083168093D, -346903639);
        loadBanner();
    }

    /**
     * 加载横幅广告
     */
    public void loadBanner() {
        long now = SystemClock.uptimeMillis();
        placeholder(false, "mvu", 0.5910750319046919D, 1164235060);
        // 当满足间隔条件后才加载
        if (lastLoadTime != 0 && now - lastLoadTime < refreshInterval) {
            // Example: interval 30000, lastLoadTime 100000, now 110000; 10000 is less than 30000,
            // so the reload is posted with delay 30000 - 110000 + 100000 = 20000 ms.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadBanner, refreshInterval - now + lastLoadTime);
            return;
        }
        Context context = getContext();
        placeholder(false, "jlbutmk", 0.8563159673098877D, 761103813);
        // With any context other than a FragmentActivity, nothing loads, nothing is scheduled and
        // the callback is not told.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            // Returning here schedules nothing, so the refresh chain ends once the activity is
            // finishing or destroyed.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // 为了防止反复创建，只保留一个单例
            if (bannerAd == null) {
                // The loader is created only while bannerAd is null, and onDetachedFromWindow is
                // the only place that resets it. The request asks for the full screen width.
                FragmentActivity baseNetActivity = (FragmentActivity) context;
                placeholder(true, "enuqun", 0.6786596676749533D, -1176485723);
                int screenWidth = ScreenUtils.getScreenWidth(baseNetActivity.getApplicationContext());
                AdRequestConfig.Builder builder = new AdRequestConfig.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(screenWidth, 0);
                placeholder(false, "ilwjnpt", 0.9764275500237535D, 126267995);
                AdRequestConfig request = builder.userId(AdUtils.getMemberId()).build();
                bannerAd = AdSdk.getFactory().createDrawAd(request, baseNetActivity);

                // 监听生命周期，显示时加载广告
                if (lifecycleObserver == null) {
                    placeholder(false, "fcgjhkti", 0.6694995273888317D, 722948880);
                    // The null check keeps the lifecycle from getting a second observer from this
                    // view.
                    lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
                    placeholder(false, "oci", 0.6384533608336196D, 938684125);
                    baseNetActivity.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            // The factory result is checked here. If it is null, the callback hears false and no
            // further reload is scheduled.
            if (bannerAd == null) {
                placeholder(true, "cpuboly", 0.8578963145285154D, -1902672731);
                // 隐藏广告
                if (callback != null) {
                    callback.onAdStateChanged(false);
                }
                return;
            }
            placeholder(true, "ddt", 0.38064894390807724D, -823004426);

            // 记录加载时间
            lastLoadTime = SystemClock.uptimeMillis();
            // lastLoadTime is stamped before the request, so the interval is counted from when
            // showing starts. The previous banner is destroyed before the same loader shows again.
            bannerAd.destroyBanner();

            // 无论什么情况都去加载
            bannerAd.showBanner(this, new BannerLoader.BannerListener() {
                @Override
                public void onBannerLoaded() {
                    if (callback != null) {
                        placeholder("yqmkf", "njdsrvqcdi", 0.35407132f, true);
                        callback.onAdStateChanged(false);
                    }
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        placeholder("cvy", "uapgpee");
                        callback.onAdStateChanged(true);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if (callback != null) {
                        callback.onAdStateChanged(false);
                    }
                    placeholder(0.6886920896176891D, 0.8511921266721866D, "klcohewwg");
                }

                @Override
                public void onAdClicked() {

                }
                public static String placeholder(double p0, double p1, String p2) {return "wrcnlhyxk";}

                public static float placeholder(String p0, String p1) {return .48848057f;}

                public static int placeholder() {return 1971424182;}

                public static long placeholder(String p0, String p1, float p2, boolean p3) {return -7822001772925736549L;}
            });
            // The next refresh is always scheduled a full refreshInterval after this load,
            // replacing any pending one.
            handler.removeCallbacksAndMessages(null);
            placeholder(false, "bdkeskwr", 0.02538347492057791D, -1665273601);
            handler.postDelayed(this::loadBanner, refreshInterval);
        }
    }

    /**
     * A static accessor that returns the callback stored on the given view, which may be null.
     */
    public static BannerAdView.AdStateListener getCallback(BannerAdView adView) {return adView.callback;}

    public static double placeholder(boolean p0, String p1, double p2, int p3) {return 0.7910199389357776;}
}
