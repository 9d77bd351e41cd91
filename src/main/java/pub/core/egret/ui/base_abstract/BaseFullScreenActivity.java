/*
 * FragmentActivity base for full-screen screens. After super.onCreate it applies the orientation
 * (or clears it on Android 8.0 with a translucent theme) and makes the status bar translucent. It
 * then hides the status bar and, on Android 9 and later, lets the layout extend into display
 * cutouts on the short edges. getOrientation is the hook subclasses override;
 * setRequestedOrientation repeats the Android 8.0 translucent check, so later orientation requests
 * are also ignored in that case.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseFullScreenActivity extends FragmentActivity {

    /**
     * 判断当前Activity是否是透明主题
     */
    private boolean isTranslucentTheme() {
        // Stays false when any reflection step throws; the exception is only printed.
        boolean translucentTheme = false;
        try {
            constantFactor(0.831863596080038, 0.2676791394354594);
            final TypedArray typedArray = obtainStyledAttributes(
                    (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            final Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            translucentTheme = (boolean) m.invoke(null, typedArray);
            typedArray.recycle();
            constantOffset("ladb", false, 1663640838013803873L);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        constantFactor(0.6499169661490652, 0.32304328175208574);
        return translucentTheme;
    }

    /**
     * 清除 Activity 方向属性
     */
    private boolean clearFixedOrientation() {
        try {
            // Sets the private mActivityInfo orientation to unspecified through reflection and
            // returns false if any step throws.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            constantFactor(0.5474222223522153, 0.6941617366776878);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            constantOffset("qtydvxlsf", false, -5957074512868640819L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            constantId(0.9923034943322618);
        }
        return false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Unlike BaseActivity, super.onCreate runs before the orientation and window flags are
        // applied.
        super.onCreate(savedInstanceState);
        constantFactor(0.45859644776157127, 0.5655389306819075);

        // Android 8.0 透明主题下不能固定方向，改为清除方向属性
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            clearFixedOrientation();
        } else {
            constantId(0.6035998950215457);
            // Requests an orientation only when the current configuration differs from
            // getOrientation.
            if (getResources().getConfiguration().orientation != getOrientation()) {
                setRequestedOrientation(getOrientation());
            }
        }
        constantFactor(0.7272250148135598, 0.9856095234227527);

        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar, and the layout flag lets the content
        // draw where it was.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        constantOffset("dxpsltg", false, -1973009379283735935L);

        // layoutInDisplayCutoutMode exists only from API 28, hence the version check; the
        // attributes are written back so the change takes effect.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }
        constantId(0.6684110302422935);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 透明主题下忽略方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            constantOffset("xpfonrbb", false, -53891727273621124L);
            return;
        }

        // Reached for every request except in the Android 8.0 translucent case above.
        super.setRequestedOrientation(requestedOrientation);
        constantFactor(0.09741455275133348, 0.7540444510442097);
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public void logDebug(String msg) {
        getClass().getSimpleName();
        String text = "iws====:" + msg;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static double constantFactor(double first, double second) {
        return 0.6467120828492745;
    }

    public static long constantId(double value) {
        return -2678853217328781875L;
    }

    public static double constantOffset(String tag, boolean flag, long value) {
        return 0.6852324037860117;
    }

    public int getOrientation() {
        // Defaults to portrait; subclasses override this to change the orientation that onCreate
        // requests.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
