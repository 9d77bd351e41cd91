/*
 * Keeps a single FloatWindowView and moves it into the content FrameLayout of each activity that
 * starts or resumes, then takes it out again on pause or stop. registerLifecycle wires those
 * activity callbacks and adds an AdListener to QfqSdkManager. When that listener toggles on,
 * setupAdView installs a ChannelBase whose start() creates the view and gives it a debounced click
 * that opens the feedback page for the current activity. The feedback web page is remembered by
 * the URL in its intent, and the view is never attached to it. layoutRef records the target
 * layout, so a view created later can still be placed.
 */
package app.floating;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.ads.AdUtils;
import app.ads2.ChannelBase;
import app.util8.ScreenUtils;
import app.util8.WebPageLauncher;
import app.home.BaseSdkApplication;
import app.ad.nativead.floatview.FloatWindowView;
import app.sdk.login.QfqSdkManager;

/**
 * 悬浮窗
 */
public class FloatingWindowManager implements FloatingWindow {

    private final String TAG = FloatingWindowManager.class.getSimpleName();

    /**
     * volatile is needed for the double-checked locking in getInstance: without it, another thread
     * could see a partly constructed manager.
     */
    private static volatile FloatingWindowManager instance;
    /**
     * Null until add2 creates it, and never replaced afterwards. While it is null, attach2,
     * detach2 and setClickListener do nothing with it.
     */
    private FloatWindowView floatingView;

    /**
     * Weak, so a closed feedback page is not kept alive by this singleton.
     */
    private WeakReference<Activity> feedbackActivity;
    /**
     * Either the layout now holding the view, or the layout seen while the view did not exist yet.
     */
    private WeakReference<FrameLayout> layoutRef;
    /**
     * Updated on every resume and read by the click handler when it opens the feedback page.
     */
    private WeakReference<Activity> currentActivityRef;

    private FloatingWindowManager() {}

    public static FloatingWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatingWindowManager.class) {
                if (instance == null) {
                    instance = new FloatingWindowManager();
                }
            }
        }
        return instance;
    }

    private Activity getCurrentActivity() {
        return currentActivityRef == null ? null : currentActivityRef.get();
    }

    /**
     * 生命周期注册
     */
    public void registerLifecycle(Application application, AdCallback adCallback) {

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                cacheFeedbackActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The current activity is set before attaching, so a click right after resume
                // targets this activity.
                currentActivityRef = new WeakReference<>(activity);
                // Start and resume both attach. The second call returns early because the view's
                // parent is already that layout.
                attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Pause and stop both detach. The second call finds the view no longer attached
                // and skips the removal.
                detach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearFeedbackActivity(activity);
            }
        });

        QfqSdkManager.getInstance().addCallback(new AdListener(this, adCallback));
    }

    /**
     * 初始化气泡
     */
    @Override
    public void add2(Context context) {

        // Only the first call creates the view. Later calls keep the existing view and its
        // listener.
        if (floatingView != null) return;

        floatingView = new FloatWindowView(context);


        FrameLayout.LayoutParams lp = createLayoutParams();


        floatingView.setLayoutParams(lp);
        // A 2dp elevation draws the view above its siblings in the content layout.
        floatingView.setTranslationZ(ScreenUtils.dpToPx(context, 2.0F));


        // If no layout has been recorded yet, the view exists but appears only at the next
        // attach2.
        addToLayout(floatingView);
    }

    // layoutParams
    private FrameLayout.LayoutParams createLayoutParams() {

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Pins the view to the right (end) edge, centred vertically.
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        return lp;
    }

    private void addToLayout(View view) {
        if (getLayout() == null) return;
        getLayout().addView(view);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatingView != null) {
            floatingView.setClickListener(listener);
        }
    }

    private void setupAdView(AdCallback adCallback, boolean isOpen) {

        // A false value installs nothing and does not undo an earlier install.
        if (isOpen) {

            AdUtils.setAdListener(new ChannelBase() {
                @Override
                public void start() {
                    // Uses the application context because the same view is moved between
                    // activities.
                    add2(BaseSdkApplication.instance.getApplicationContext());

                        // Clicks within 800 ms of the previous one are ignored.
                        setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                            @Override
                            public void onDebouncingClick(View view) {
                                WebPageLauncher.openFeedback(
                                        FloatingWindowManager.activityOf(FloatingWindowManager.this)
                                );
                            }
                        });
                }

                @Override
                public boolean isKsMode(String url) {
                    // Mode checks go to the supplied AdCallback when there is one; otherwise
                    // ChannelBase's own answer is used.
                    if (null != adCallback) return adCallback.isKsMode(url);
                    return super.isKsMode(url);
                }
                @Override
                public boolean isOceanMode(String url) {
                    if (null != adCallback) return adCallback.isOceanMode(url);
                    return super.isOceanMode(url);
                }
            });
        }
    }

    public static Activity activityOf(FloatingWindowManager manager){
        return manager.getCurrentActivity();
    }
    public void setAdEnabled(AdCallback adCallback, boolean isOpen) {
        setupAdView(adCallback, isOpen);
    }

    public void cacheFeedbackActivity(Activity activity) {
        if (isFeedbackPage(activity)) {
            feedbackActivity = new WeakReference<>(activity);
        }
    }

    public void clearFeedbackActivity(Activity activity) {
        if (isFeedbackPage(activity)) {
            feedbackActivity = null;
        }
    }

    private boolean isFeedbackPage(Activity activity) {
        if (null == activity) return false;
        Intent in = activity.getIntent();
        if (null != in) {
            String url = in.getStringExtra("ext_webView_from_url");
            return (!TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist"));
        } else {
            return false;
        }
    }

    @Override
    public void attach2(Activity activity) {

        // The feedback page itself never gets the floating view.
        if (feedbackActivity != null && feedbackActivity.get() == activity) return;

        FrameLayout layout = findContentLayout(activity);
        // Before the view exists, the layout is still recorded so add2 can add into it. A null
        // layout records a reference to null.
        if (layout == null || floatingView == null) {
            layoutRef = new WeakReference<>(layout);
            return;
        }
        if (floatingView.getParent() == layout) return;

        // A View can have only one parent, so it is removed from the old activity's layout before
        // addView.
        if (floatingView.getParent() != null) {
            ((ViewGroup) floatingView.getParent()).removeView(floatingView);
        }
        layoutRef = new WeakReference<>(layout);

        addToLayout(floatingView);

    }

    @Override
    public void detach2(Activity activity) {
        if (floatingView == null) return;
        FrameLayout layout = findContentLayout(activity);
        if (floatingView != null && layout != null && ViewCompat.isAttachedToWindow(floatingView)) {

            layout.removeView(floatingView);
        }
        // The layout reference is cleared only when it belongs to this activity. Android stops
        // activity A after activity B has resumed and attached, so on A's stop getLayout() returns
        // B's layout and B's reference is kept.
        if (getLayout() == layout) {
            layoutRef = null;
        }
        String log = " detach()>> 解绑悬浮窗 " + activity;

    }

    private FrameLayout getLayout() {
        return layoutRef == null ? null : layoutRef.get();
    }

    private FrameLayout findContentLayout(Activity activity) {
        if (null == activity) return null;
        try {
            // Any exception, including a failed cast to FrameLayout, is logged and turned into
            // null, which callers treat as no layout.
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void mark(long first, long second) {}

    public static String codeTag(long code) {
        return "nnck";
    }

    public static String textTag(String text) {
        return "llwdu";
    }

    @Override
    public void remove() {
    }
}
