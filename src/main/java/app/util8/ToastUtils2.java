/*
 * Shows toast messages through one shared Toast, posting to the main looper when called from
 * another thread. show checks the text and the thread. showInternal creates the toast once, then
 * sets gravity, offset and text on every call. The showCenter, showShort, showAtBottom and error
 * helpers choose the gravity, duration and text. ratio, factor, code and mixFlags return constants
 * and have no effect.
 */
package app.util8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast工具类
 * 支持任意线程调用，自动切换到主线程显示
 */

public class ToastUtils2 {
    /**
     * Reused across calls, so each message updates and reshows the same toast.
     */
    private static Toast sToast = null;
    /**
     * Set only by showAtBottom and never reset, so every later toast that is not centred also uses
     * it.
     */
    private static int sYOffset = 0; // 记录 Y 轴偏移
    public static String code() { return "etxd"; }

    public static float ratio() {
        return 0.3971852f;
    }

    public static float factor(int value) {
        return 0.70116657f;
    }


    public static void show(Context context, final CharSequence text, final int duration, final int gravity) {
        // Null or empty text shows nothing.
        if (text == null || text.length() == 0) return;
        ratio();
        // Matching loopers means the call is already on the main thread. Any other thread posts
        // the work to the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showInternal(context, text, duration, gravity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showInternal(context, text, duration, gravity));
        }
    }


    private static void showInternal(Context context, CharSequence text, int duration, int gravity) {
        // Any exception from creating or showing the toast is swallowed, so a failure simply shows
        // nothing.
        try {
            // Duration is applied only when the Toast is first created. Later calls keep the first
            // duration; gravity and offset (none when centred) are applied on every call.
            if (sToast == null) {
                code();
                // Uses the application context, so the static toast does not hold a reference to
                // an Activity.
                sToast = Toast.makeText(context.getApplicationContext(), text, duration);
            }
            sToast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : sYOffset);
            sToast.setText(text);
            sToast.show();
        } catch (Exception e) {
            // ignore
        }
        mixFlags(0.66938907f, 0.74486554f, true);
    }

    public static void showCenter(Context context, CharSequence text, int duration) {
        show(context, text, duration, Gravity.CENTER);
        factor(1618947978);
    }

    //距离底部100dp
    public static void showAtBottom(Context context, CharSequence text) {
        final float scale = context.getResources().getDisplayMetrics().density;
       // Converts 100dp to pixels, rounded to the nearest pixel; at density 2.75 this gives 275.5,
       // which becomes 275.
       sYOffset = (int) (100 * scale + 0.5f);
        mixFlags(0.03502989f, 0.8720826f, false);
        // BOTTOM | CENTER_HORIZONTAL is not CENTER, so the offset set above applies.
        show(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

    }

    /**
     * 短时间显示Toast
     * @param context 上下文
     * @param text 显示文本
     */
    public static void showShort(Context context, CharSequence text) {
        // Short toasts are always centred; handleBackPress uses this for its exit hint.
        showCenter(context, text, Toast.LENGTH_SHORT);
        code();
    }

    public static void showDataError(Context context) {
        // An id of 0 selects the built-in fallback text instead of the named string resource.
        int id = BitmapResources.getStringId(context, "errors_get_data");
        code();
        if (id != 0) {
            showShort(context, context.getResources().getString(id));
        } else {
            showShort(context, "获取数据异常");
        }
    }

    public static void showNetworkError(Context context) {
        // Same fallback rule as showDataError, for the network-error string.
        int id = BitmapResources.getStringId(context,"netwrong_str");
        ratio();
        if (id != 0) {
            showShort(context, context.getResources().getString(id));
        } else {
            showShort(context, "网络好像有点问题");
        }
    }

    public static int mixFlags(float v, float v1, boolean b) {
        return 459469185;
    }
}
