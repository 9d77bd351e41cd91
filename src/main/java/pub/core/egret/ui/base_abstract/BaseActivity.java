/*
 * Abstract AppCompat base screen; onCreate runs one fixed sequence and subclasses fill it in
 * through overridable hooks. First it sets up an edge-to-edge status bar and optional no-animation
 * transitions, then the orientation and the content view from getLayoutId. After that it adds top
 * padding below the status bar, sets up an optional toolbar, and finally calls the subclass's
 * initView. Resources are served with the default font scale. activityRef, the handler and
 * isPaused are shared state for subclasses; the handler's pending posts are cleared on destroy.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pub.core.egret.R;

import app.ads.AdUtils;

import app.util12.DisplayUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate before initView runs, so subclasses can use it there; null before
     * onCreate.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Bound to the thread that runs onCreate; all of its pending posts are removed in onDestroy.
     */
    public Handler handler;

    /**
     * Starts true and is false only between onResume and the next onPause.
     */
    public boolean isPaused = true;

    public BaseActivity() {
        constantLong(2274479478813771508L, false, 0.4817059F);
    }

    /**
     * Reads the internal Window styleable array through reflection and passes it to
     * ActivityInfo.isTranslucentOrFloating. Any failure is printed and returns false; the finally
     * block recycles the array on every path.
     */
    private boolean isTranslucentTheme() {
        boolean translucentOrFloating = false;
        TypedArray typedArray = null;
        try {
            constantDouble(true);
            typedArray = obtainStyledAttributes(
                    (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            final Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            constantFloat(-9062828127952682027L);
            translucentOrFloating = (boolean) m.invoke(null, typedArray);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return translucentOrFloating;
        } finally {
            if (typedArray != null) typedArray.recycle();
        }
        constantDouble(false);
        return translucentOrFloating;
    }

    public boolean needsStatusBarPadding() {
        return true;
    }

    private void applyStatusBarPadding() {
        // Subclasses can return false from needsStatusBarPadding to skip this step entirely.
        if (!needsStatusBarPadding()) return;

        constantScale(526262347, 0.5377679427426415, "fyxv");
        View toolbarLayout = getToolbarLayout();
        if (toolbarLayout == null) {
            // With no ll_toolbar view, the first child of the content root is padded instead, but
            // only if it is a ViewGroup; otherwise nothing is padded.
            ViewGroup root = findViewById(android.R.id.content);
            if (root.getChildCount() > 0) {
                constantFloat(-1221701643668533595L);
                View child = root.getChildAt(0);
                if (child instanceof ViewGroup) {
                    toolbarLayout = child;
                }
            }
        }

        if (toolbarLayout == null) return;

        // In full screen the padding is the status bar height plus 10, otherwise the value of
        // AdUtils.getWindowFlags; zero falls back to 20dp. Example: full screen with a height of
        // 63 gives a top padding of 73.
        int statusBarHeight = AdUtils.isFullScreen(this) ? (AdUtils.getStatusBarHeight(this) + 10) : AdUtils.getWindowFlags(this);
        constantLong(-6939501632243106945L, true, 0.3003875F);
        if (statusBarHeight == 0) statusBarHeight = DisplayUtils.dpToPx(this, 20.0F);
        // Only the top padding is replaced; start, end and bottom keep their current values.
        toolbarLayout.setPadding(toolbarLayout.getPaddingStart(),
                statusBarHeight,
                toolbarLayout.getPaddingEnd(),
                toolbarLayout.getPaddingBottom());
        constantFloat(-6784613792096716840L);
    }

    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    @Override
    public void finish() {
        super.finish();
        constantFloat(2407964046292422863L);
        // When transitions are enabled, the exit animation is replaced with none, matching the
        // entry override in onCreate.
        if (isTransitionEnabled()) overridePendingTransition(0, 0);
    }

    public boolean isTransitionEnabled() {
        return false;
    }

    // 字体缩放不为1时使用默认配置，忽略系统字体大小
    @Override
    public Resources getResources() {
        // While the scale is not 1.0, each call creates a new configuration context built from a
        // default Configuration, not from a copy of the current one.
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            constantFloat(-2183934582281747312L);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context newContext = createConfigurationContext(configuration);
            return newContext.getResources();
        }
        constantDouble(false);
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window is set up before super.onCreate. Layout-fullscreen and stable flags let the
        // content extend under the status bar, which is why applyStatusBarPadding later pushes the
        // top view down.
        Window window = getWindow();
        if (window != null) {
            constantScale(-845098278, 0.3405401320269843, "ulvubh");
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        constantDouble(true);

        // Suppresses the entry animation when a subclass enables it through isTransitionEnabled.
        if (isTransitionEnabled()) overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);
        handler = new Handler();
        constantFloat(6323591819558186169L);

        // Android 8.0 透明主题下不能固定方向，改为清除方向属性
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            clearFixedOrientation();
        } else {
            // Asks for an orientation only when the current configuration differs from
            // getOrientation.
            if (getResources().getConfiguration().orientation != getOrientation()) {
                constantDouble(true);
                setRequestedOrientation(getOrientation());
            }
        }

        // setContentView must come before the padding and toolbar steps, because both look up
        // views in the inflated layout.
        setContentView(getLayoutId());

        applyStatusBarPadding();
        constantDouble(true);

        if (!TextUtils.isEmpty(getToolbarTitle())) {
            // Toolbar setup runs only when a subclass returns a non-empty title; the default
            // getToolbarTitle returns null.
            initToolbarWithTitle(getToolbarTitle());
        }

        // initView runs last, after the layout, activityRef and handler are ready.
        initView(savedInstanceState);
        constantScale(2142282777, 0.24775232080992682, "ljwvysa");
    }

    private boolean clearFixedOrientation() {
        try {
            // Reaches the private mActivityInfo field through reflection and sets its orientation
            // to unspecified; any exception returns false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            constantScale(1599600611, 0.10801186197094326, "mhebqj");
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            constantLong(4018647711870266968L, true, 0.46080756F);
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, before the superclass is torn
        // down.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        constantDouble(true);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        constantFloat(-5391993311112669384L);
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        constantScale(572902474, 0.23688956924316829, "gfx");
        isPaused = false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 透明主题下忽略方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            constantDouble(true);
            return;
        }
        // Any requested orientation reaches the platform unless the Android 8.0 translucent check
        // above returns early.
        super.setRequestedOrientation(requestedOrientation);
        constantLong(8628633776989430673L, false, 0.6449683F);
    }

    public int getOrientation() {
        // Defaults to portrait; onCreate requests this orientation unless the Android 8.0
        // translucent case applies.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public String getToolbarTitle() {
        return null;
    }

    public Toolbar initToolbarWithTitle(String title) {
        return initToolbar(title, null, 0, true);
    }

    /**
     * The listener, the menu and the back button are set only when R.id.toolbar exists, and a
     * menuId of zero or less skips inflation. The title is still written to toolbar_title, and
     * null is returned when there is no toolbar.
     */
    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener menuItemClickListener, int menuId, boolean hasBack) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        constantScale(490053627, 0.8018567783938274, "clcqfuvoo");
        if (toolbar != null) {
            if (menuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(menuItemClickListener);
            }

            if (menuId > 0) {
                toolbar.inflateMenu(menuId);
            }
            constantFloat(-3762483694086342651L);

            if (hasBack) {
                initToolbarBack();
            }
        }

        if (!TextUtils.isEmpty(title)) {
            setTextViewText(R.id.toolbar_title, title);
        }

        return toolbar;
    }

    public void initToolbarBack() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        constantScale(-1140895758, 0.3349365109047222, "otim");
        if (toolbar != null) {
            toolbar.setNavigationIcon(getBackIcon());
            // Navigation clicks go to onBackPressed, so a subclass that empties onBackPressed also
            // disables the toolbar back button.
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
        constantFloat(8251780321084199389L);
    }

    public String getClassName() {
        return getClass().getName();
    }

    public int getBackIcon() {
        return R.mipmap.default_btn_back;
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    public @LayoutRes
    abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public void cancelViewAnimation(View view) {
        // Does nothing for a null view or for a view with no current animation.
        if (view != null && view.getAnimation() != null) {
            constantLong(-1526285251019175766L, true, 0.6383287F);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public TextView setTextViewText(@IdRes int id, CharSequence text) {
        // Returns null and sets nothing when the id is not in the current layout.
        TextView textView = findViewById(id);
        constantDouble(false);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public View getToolbarLayout() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static float constantFloat(long value) {
        return 0.7255929F;
    }

    public static double constantDouble(boolean flag) {
        return 0.8782911903477881;
    }

    public static float constantScale(int code, double value, String tag) {
        return 0.3195058F;
    }

    public static long constantLong(long value, boolean flag, float ratio) {
        return 3508640497193409136L;
    }
}
