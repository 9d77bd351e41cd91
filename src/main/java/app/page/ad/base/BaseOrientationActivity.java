/*
 * Keeps activities in portrait, except for a translucent or floating window theme on Android 8.0
 * (API 26), which that release does not allow to request a fixed orientation. For that case
 * onCreate resets the stored orientation through reflection before super.onCreate, and
 * setRequestedOrientation drops every request. Translucency is checked through hidden platform
 * members; any reflection failure counts as opaque.
 */
package app.page.ad.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.sdk.app.R;

/**
 * 屏幕方向处理基类,
 * 8.0(O) 上透明或悬浮主题的 Activity 不设置屏幕方向
 */
public class BaseOrientationActivity extends AppCompatActivity {

    /**
     * 清除被指定的屏幕方向(这里专门指定给透明色的Activity使用)
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 equals ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, clearing the orientation from
            // the manifest in the activity's own info; any exception leaves it unchanged and
            // returns false.
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否是透明的 Activity (Window的Style指定为透明或悬浮是为透明的)
     */
    private boolean isTranslucentActivity() {
        boolean result = false;
        try {
            // Reads the internal Window attribute array so the theme's window attributes can be
            // passed to the hidden static ActivityInfo.isTranslucentOrFloating.
            Class<?> styleableRClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableRClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //如果是 8.0(O) 但是是透明的
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            // Must run before super.onCreate, where the platform acts on the stored orientation.
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        //默认是竖屏方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 如果是 8.0(O) 但是是透明的  禁止设置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            // Evaluated on every call, so the portrait request in onCreate is also dropped for
            // these activities.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 设置退出动画
     */
    public void exitWithAnimation() {
        // overridePendingTransition affects the pending transition, so this belongs right after
        // finish() or startActivity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

}
