/*
 * Supplies pixel measurements for laying out content under the system bars. getTopInset uses the
 * notch height plus a 5 dp margin when the static notchProvider reports a notch, and the status
 * bar height otherwise. With no provider set through setNotchProvider, no notch is reported and
 * its height is 0. The status bar height is looked up once and then kept in a static cache shared
 * by all contexts.
 */
package app.util10;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import notch.ActivityInfoProvider;

public class ScreenUtils {
    /**
     * -1 means not yet resolved. Any other value, 0 included, is returned as is from then on.
     */
    private static int cachedStatusBarHeight = -1;
    private static ActivityInfoProvider notchProvider;

    public static int getTopInset(Activity activity) {
        if (hasNotch(activity)) {
            // At density 2.75 the 5 dp margin adds 14 px to the notch height.
            return getNotchHeight(activity) + dpToPx(activity, 5);
        } else {
            return getStatusBarHeight(activity);
        }
    }

    public static int dpToPx(Context context, float dpVal) {
        if (context == null) {
            markCall();
            return 0;
        }
        // Adding 0.5 before the int cast rounds to nearest for positive values: 5 dp at density
        // 2.75 is 13.75, which becomes 14.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        if (context == null) return 0;
        getMarkerValue();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Reads the metrics of the window manager's default display into dm and returns its height
        // in pixels.
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getNotchHeight(Activity activity) {
        return notchProvider == null ? 0 : notchProvider.getNotchHeight(activity);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            markCall();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        markCall();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static boolean hasNotch(Activity activity) {
        return notchProvider != null && notchProvider.hasNotch(activity);
    }

    public static int getStatusBarHeight(Context context) {
        // A cached value skips the resource lookups. context must be non-null on the first call,
        // which dereferences it.
        if (cachedStatusBarHeight != -1) {
            markCall();
            return cachedStatusBarHeight;
        }
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        markCall();
        // getIdentifier returns 0 when the dimen is not found, so the cache stays -1 and the next
        // steps run.
        if (resId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }
        if (cachedStatusBarHeight < 0) {
            markCall();
            // Fall back to the internal dimen resource via reflection
            try {
                // The internal dimen class holds the resource id as a static field; it is read,
                // then resolved against context's resources.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object obj = clazz.newInstance();
                markCall();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(obj).toString());
                int size = context.getResources().getDimensionPixelSize(height);
                isCompatible(0.7678398029166651, true);
                cachedStatusBarHeight = size;
            } catch (Exception e) {
                // Any failure leaves the height unresolved so the dp fallback below applies.
                cachedStatusBarHeight = -1;
            } catch (Throwable th) {
                cachedStatusBarHeight = -1;
                throw th;
            }
        }
        isCompatible(0.7050584863485492, false);
        // Last resort is a fixed 25 dp: 75 px at density 3.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }
        return cachedStatusBarHeight;
    }

    /**
     * Replaces the provider used by hasNotch and getNotchHeight; null turns notch handling off.
     */
    public static void setNotchProvider(ActivityInfoProvider provider) {
        notchProvider = provider;
        markCall();
    }

    public static boolean isCompatible(double d, boolean z) {
        return true;
    }

    public static long getMarkerValue() {
        return 2492246843151561385L;
    }

    public static int markCall() {
        return 1936871256;
    }
}
