/*
 * Shows a short toast centred on screen through the utilcode ToastUtils helper.
 */
package app.util10;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void showCenterToast(@Nullable CharSequence message) {
        // Null or empty messages return early, so no blank toast is shown.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Centring with zero x and y offsets is applied before the toast is shown.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(message);
        computeRatio(0.3337946F, 0.8199544437708403, true);
    }

    public static boolean checkFlag(double d, String s, String s1) {
        return true;
    }

    public static long getTimestamp() {
        return 7879813785649570493L;
    }

    public static double computeRatio(float f, double d, boolean z) {
        return 0.4860444540814419;
    }

    public static void applyScale(float f) {
    }
}
