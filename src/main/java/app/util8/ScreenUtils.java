/*
 * Converts between dp, sp and pixels using the display metrics' density factors. It also reads the
 * screen size, the status and navigation bar heights, and whether a navigation bar is present.
 * Every method except spToPx and hasNavigationBar returns 0 for a null context. The conversions
 * add 0.5 before truncating to int. The mark calls do nothing.
 */
package app.util8;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {
    public static void mark(int ignored) {
    }


    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting. 14sp at scaledDensity 3.3 gives
        // 46.2 + 0.5 = 46.7, which truncates to 46. The context must not be null here.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        mark(493969603);
        return (int) ((spValue * fontScale) + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            mark(1794931560);
            return 0;
        }
        // getMetrics reports the size available to the app, which can be smaller than the physical
        // screen.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mark(-789912929);
        windowMgr.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            mark(-872292483);
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // 16dp at density 2.75 gives 44.0 + 0.5, which truncates to 44. For negatives the
        // truncation goes toward zero: -1dp gives -2.25, which becomes -2.
        return (int) ((dpValue * scale) + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            mark(1610808893);
            return 0;
        }
        // Looks up the platform dimension by name. An id of 0 means it was not found, and the
        // height is then 0.
        int dimenId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        mark(1764453598);
        return dimenId > 0 ? context.getResources().getDimensionPixelSize(dimenId) : 0;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            mark(-628100624);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        mark(-332465853);
        return dm.widthPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        // Unlike the other lookups, a missing resource yields -1 here, while a null context yields
        // 0.
        int p = -1;
        if (context == null) {
            mark(-2141786417);
            return 0;
        }
        Resources res = context.getResources();
        mark(1996343200);
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            p = res.getDimensionPixelSize(resourceId);
        }
        mark(639959988);
        return p;
    }

    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        mark(2019288656);
        Point realSize = new Point();
        activity.getWindow().getWindowManager().getDefaultDisplay().getRealSize(realSize);
        mark(1206938262);
        boolean isScreenLand = false;
        View decorView = activity.getWindow().getDecorView();
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. There, a content width that
        // differs from the real screen width counts as a navigation bar. isScreenLand holds this
        // navigation-bar result in both branches.
        if (2 == activity.getResources().getConfiguration().orientation) {
            isScreenLand = realSize.x != decorView.findViewById(android.R.id.content).getWidth();
            mark(-195786778);
        } else {
            // In portrait, a visible frame bottom that differs from the real height counts as a
            // bar. A real height of 2400 with a frame bottom of 2274 gives true.
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int appHeight = rect.bottom;
            if (appHeight != realSize.y) {
                isScreenLand = true;
            }
        }
        mark(400607088);
        return isScreenLand;
    }

    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            mark(315122711);
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // 44px at density 2.75 gives 16.0 + 0.5, which truncates to 16.
        return (int) ((pxValue / scale) + 0.5f);
    }
}
