/*
 * Abstract base activity that prepares an edge-to-edge window, fixes the orientation and font
 * scale, inflates the subclass layout, applies background and status-bar padding, wires the
 * toolbar back button and then hands off to onPageCreated. It also runs queued UI tasks one at a
 * time: enqueueTask appends, drainTaskQueue posts the head after 300 ms while the activity is
 * resumed, and the task itself must call scheduleNextTask so the head is removed and the next one
 * is posted. onPause holds the queue and onResume restarts it, sharing the paused flag, taskState
 * and uiHandler.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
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
import java.util.ArrayList;
import java.util.List;

import app.R;
import app.ui.toolbar.ToolbarLayout;

import app.util10.GradientUtils;
import app.util10.ScreenUtils;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Created in onCreate, so enqueueTask and scheduleNextTask must not be called before onCreate
     * runs.
     */
    public Handler uiHandler;

    /**
     * Weak reference to this activity; applyStatusBarPadding reads it, so it is set before
     * setContentView.
     */
    public WeakReference<BaseActivity2> activityRef;

    /**
     * Starts true, so tasks enqueued before the first onResume stay queued until then.
     */
    public boolean paused;

    private List<Runnable> taskQueue;
    /**
     * 0 means idle, 1 means a run of the queue head is posted or in progress; while it is 1,
     * drainTaskQueue posts nothing more.
     */
    private int taskState;

    public BaseActivity2() {
        paused = true;
        taskQueue = new ArrayList<>();
    }

    public abstract void onPageCreated(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutRes();

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public boolean shouldOverrideTransition() {
        return false;
    }

    /**
     * 忽略系统字体缩放，使用默认配置的资源
     **/
    @Override
    public Resources getResources() {
        // A new context is built on every call while the system scale differs from 1, e.g. at 1.3
        // each call returns resources from a fresh default-configuration context.
        boolean reSetSize = shouldFixFontScale();
        if (reSetSize && super.getResources().getConfiguration().fontScale != 1f) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }

        // Window flags and the theme status-bar color are set before super.onCreate;
        // applyWindowBackground may later replace the status-bar color.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }

        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);

        uiHandler = new Handler();

        // Android 8.0 上半透明或浮动窗口不固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            // Only exact API 26 with a translucent or floating window takes this branch; the fixed
            // orientation is cleared instead of requested.
            clearFixedOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            // A request is made only when the configuration orientation value differs from
            // getDefaultOrientation().
            setRequestedOrientation(getDefaultOrientation());
        }

        // The layout must exist before background, padding and toolbar setup, which all look up
        // views by id.
        setContentView(getLayoutRes());
        applyWindowBackground();

        // 设置 Padding
        applyStatusBarPadding();

        setupToolbar();

        // Runs last, after the toolbar is configured.
        onPageCreated(savedInstanceState);
    }

    /**
     * 窗体背景色，为空时不设置
     **/
    public int[] getBackgroundColors() {
       return null;
    }

    /**
     * 设置窗体颜色
     **/
    public void applyWindowBackground() {
        // One color gives a solid background and matching status bar; two or more, e.g. {a, b},
        // give a GradientUtils gradient and a transparent status bar; null or empty leaves both
        // unchanged.
        int[] colors = getBackgroundColors();
        if (colors != null && colors.length > 0) {
            View content = findViewById(android.R.id.content);
            if (colors.length == 1) {
                content.setBackgroundColor(colors[0]);
            } else {
                content.setBackground(GradientUtils.createGradient(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
    }

    /**
    * 设置竖屏
    **/
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 是否忽略系统字体缩放
     **/
    public boolean shouldFixFontScale() {
        return true;
    }

    /**
     * 设置toolbar
     **/
    public ToolbarLayout setupToolbar() {
        // Touches only the custom ToolbarLayout; setupBackButton also falls back to an androidx
        // Toolbar with id toolbar.
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        if (toolbarLayout != null && shouldShowBackButton()) {
            toolbarLayout.setNavigationIcon(getBackIconRes(), this::onCustomToolbarBackClick);
        }
        return toolbarLayout;
    }

    public boolean shouldShowBackButton() {
        return true;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public void setupBackButton() {
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        if (toolbarLayout != null) {
            toolbarLayout.setNavigationIcon(getBackIconRes(), this::onToolbarBackClick);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(this::onFallbackBackClick);
            }
        }
    }

    /**
     * Every back handler goes through onBackPressed, so canFinishOnBack can still block it.
     */
    private void onCustomToolbarBackClick(View view) {
        onBackPressed();
    }

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    private void onFallbackBackClick(View view) {
        onBackPressed();
    }

    public void clearToolbarNavigation() {
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        if (toolbarLayout != null) {
            toolbarLayout.hideNavigationIcon();
        }
        else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    /**
     * Does nothing when the layout has no ToolbarLayout with id view_toolbar.
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        if (toolbarLayout != null) {
            toolbarLayout.setMenuItemClickListener(listener, menuResId);
        }
    }

    public View getToolbarContainer() {
        // Lookup order ll_toolbar then view_toolbar; applyStatusBarPadding adds a third fallback.
        View container = findViewById(R.id.ll_toolbar);
        if (container == null) {
            container = findViewById(R.id.view_toolbar);
        }
        return container;
    }

    @Deprecated
    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    public boolean isStatusBarPaddingSupported() {
        return true;
    }

    private void applyStatusBarPadding() {
        // Padding is applied only when both checks return true.
        if (!isStatusBarPaddingEnabled() || !isStatusBarPaddingSupported()) {
            return;
        }

        View container = getToolbarContainer();
        if (container == null) {
            // Falls back to the first child of the content frame, used only if it is a ViewGroup.
            ViewGroup rootContent = findViewById(android.R.id.content);
            if (rootContent.getChildCount() > 0) {
                View rootChild = rootContent.getChildAt(0);
                if (rootChild instanceof ViewGroup) {
                    container = rootChild;
                }
            }
        }

        if (container == null) {
            return;
        }

        // The existing top padding is replaced, not added to; start, end and bottom padding are
        // kept.
        int paddingTop = ScreenUtils.getTopInset(activityRef.get());
        container.setPadding(
                container.getPaddingStart(),
                paddingTop,
                container.getPaddingEnd(),
                container.getPaddingBottom());
    }

    public void setLightStatusBarMode(boolean lightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (lightMode) {
                // The whole visibility value is replaced, so only these flags remain set; the
                // layout flags match those set in onCreate.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    private boolean isWindowTranslucent() {
        boolean isTranslucent = false;
        try {
            // Reads the platform Window styleable through reflection and asks
            // ActivityInfo.isTranslucentOrFloating; any exception leaves the result false, so
            // onCreate takes the normal orientation path.
            TypedArray typedArray = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            try {
                isTranslucent = (boolean) method.invoke(null, typedArray);
            } finally {
                // Recycled in finally so the typed array is released even if the invoke throws.
                typedArray.recycle();
            }
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    private boolean clearFixedOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfoField.get(this);
            // Changes the activity's own ActivityInfo via reflection; onCreate ignores the
            // returned success flag.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent window every orientation request is dropped, including
        // calls from subclasses and from onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            // Android 8.0 上半透明窗口不设置方向
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public String getPageName() {
        return getClass().getName();
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    public boolean canFinishOnBack() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super never sees it when back is blocked.
        if ((KeyEvent.KEYCODE_BACK == keyCode) && !canFinishOnBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        boolean canFinish = canFinishOnBack();
        if (!canFinish) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        drainTaskQueue();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            // Removes all pending posts, including queued task runs and finishCurrentTask calls.
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the zero-length transition applies to the closing
        // animation.
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    public void enqueueTask(Runnable task) {
        this.taskQueue.add(task);
        drainTaskQueue();
    }

    /**
     * Example: queue [A] with state 0 sets state 1 and posts A's run 300 ms later; later calls
     * while state is 1 only leave new tasks waiting.
     */
    public void drainTaskQueue() {
        if (this.taskQueue.isEmpty()) {
            this.taskState = 0;
            return;
        }
        if (this.taskState == 0) {
            this.taskState = 1;
            uiHandler.postDelayed(this::runPendingTask, 300);
        }
    }

    private void runPendingTask() {
        if (!hasPendingTask()) {
            return;
        }
        try {
            // The head is not removed here; it stays at index 0 until finishCurrentTask, so a task
            // that throws resets state to 0 and is posted again on the next drain.
            Runnable r = this.taskQueue.get(0);
            r.run();
        } catch (Exception e) {
            this.taskState = 0;
        }
    }

    private boolean hasPendingTask() {
        // Resetting to 0 lets onResume's drain post the same head again.
        if (paused) {
            this.taskState = 0;
            return false;
        }
        if (this.taskQueue.size() <= 0) {
            this.taskState = 0;
            return false;
        }
        return true;
    }

    public void scheduleNextTask() {
        // The calling task signals completion; removal happens 100 ms later and the next task runs
        // 300 ms after that.
        uiHandler.postDelayed(this::finishCurrentTask, 100);
    }

    private void finishCurrentTask() {
        // Skips when no run is in progress, so a call with state 0 removes nothing.
        if (this.taskState != 1) {
            return;
        }
        if (this.taskQueue.size() > 0) {
            try {
                this.taskQueue.remove(0);
            } catch (Exception ignored) {
            }
        }
        this.taskState = 0;
        drainTaskQueue();
    }

    /**
     * Returns null when no view has the id; the text is set only on a found view.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }
}
