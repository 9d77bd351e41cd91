/*
 * Abstract activity base that runs a fixed startup order: onCreate colors the status bar with
 * getThemeColor, optionally turns off the transition animation, settles orientation, inflates
 * getLayoutId, then calls initData. Subclasses supply the layout and data setup and may override
 * the theme color, transition flag and default orientation. A main-looper Handler created in
 * onCreate is shared with subclasses and cleared of all pending work in onDestroy. On API 26 with
 * a translucent or floating window theme, orientation requests are dropped and the activity's
 * fixed orientation is reset through reflection.
 */
package app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.annotations.NullableMarker;
import app.util8.StatusBarUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.reward.sdk.R;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Main-looper handler for delayed UI work, created in onCreate before initData so subclasses
     * can post from there, and emptied in onDestroy.
     */
    public Handler mainHandler;
    public WeakReference<BaseActivity2> activityRef;

    /**
     * 设置 Activity 的布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 状态栏颜色
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * When true, both finish and onCreate pass 0,0 to overridePendingTransition, so the activity
     * opens and closes without animation.
     */
    public boolean isTransitionEnabled() {
        return false;
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void finish() {
        super.finish();
        if (isTransitionEnabled()) overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, getThemeColor());
        if (isTransitionEnabled()) overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());
        // In the API 26 translucent case the fixed orientation is reset instead of requested;
        // otherwise getDefaultOrientation (portrait unless overridden) is requested only when the
        // current configuration differs from it.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) {
            //解决8.0 专门处理
            clearFixedOrientation();
        } else {
            if (getResources().getConfiguration().orientation != getDefaultOrientation())
                setRequestedOrientation(getDefaultOrientation());
        }
        // The layout is set before initData so that subclass lookups by id find their views.
        setContentView(getLayoutId());
        initData(savedInstanceState);
    }

    /**
     * 判断主题样式
     */
    private boolean isTranslucentTheme() {
        // Stays false if any reflective step throws, which also turns off the API 26 special
        // handling.
        boolean translucent = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowStyle = styleableClass.getField("Window");
            int[] R_styleable_Window = (int[]) windowStyle.get(null);
            TypedArray typedArray = obtainStyledAttributes(R_styleable_Window);
            try {
                Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloatingMethod.setAccessible(true);
                translucent = (Boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
                isTranslucentOrFloatingMethod.setAccessible(false);
            } finally {
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    /**
     * 8.0 专门处理
     */
    private boolean clearFixedOrientation() {
        try {
            // Writes SCREEN_ORIENTATION_UNSPECIFIED into the screenOrientation of Activity's
            // private mActivityInfo; returns false if the field cannot be read.
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            declaredField.setAccessible(true);
            ((ActivityInfo) declaredField.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent theme every request is ignored, including calls made by
        // subclasses.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message, which stops delayed work
            // posted by subclasses.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Returns the view so callers can chain calls on it; the id must exist in the current layout,
     * since the lookup result is used without a null check.
     */
    public TextView setTextById(@IdRes int id, CharSequence string) {
        TextView view = findViewById(id);
        view.setText(string);
        return view;
    }
}
