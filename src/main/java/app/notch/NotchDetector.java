/*
 * Lazily created process-wide singleton that decides whether the screen has a notch and how tall
 * it is. At construction it picks one vendor NotchProvider from the manufacturer string, or none.
 * Queries try that provider first and fall back to the platform DisplayCutout API on API 28 and
 * later. Both answers are cached in int fields where -1 means not yet computed, so the first
 * context passed fixes the result for all later calls. getNotchHeight calls hasNotch itself, and
 * trace returns a fixed int that is discarded.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

@Deprecated
public class NotchDetector {

    private static final String TAG = "ძ";

    /**
     * -1 means unknown, 0 no notch and 1 a notch; only hasNotch sets it, and it is never reset.
     */
    private int cachedHasNotch;
    /**
     * -1 means unknown; otherwise it holds the height of 0 or more fixed by the first
     * getNotchHeight call.
     */
    private int cachedNotchHeight;

    private NotchDetector() {
        trace(true);
        cachedHasNotch = -1;
        cachedNotchHeight = -1;
        trace(false);
        String manufacturer = Build.MANUFACTURER;
        // Matching is by substring on the trimmed, upper-cased name, in this order; " Realme "
        // becomes REALME and selects the Oppo provider, while an unlisted brand leaves provider
        // null, so only the cutout API is used.
        String brand = manufacturer.trim().toUpperCase();
        if (brand.contains("HUAWEI")) {
            provider = new HuaweiNotchProvider();
        } else if (brand.contains("OPPO") || brand.contains("REALME")) {
            trace(false);
            provider = new OppoNotchProvider();
        } else if (brand.contains("VIVO")) {
            provider = new VivoNotchProvider();
        } else if (brand.contains("XIAOMI")) {
            trace(false);
            provider = new MiuiNotchProvider();
        } else if (brand.contains("MEIZU")) {
            provider = new MeizuNotchProvider();
        }
        trace(false);
        String info = "brand:" + brand + " device:" + manufacturer;
    }

    private int getCutoutHeight(Context context) {
        // Needs API 28 and an Activity for its decor view; any other context, missing insets or no
        // cutout gives 0.
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            View view = ((Activity) context).getWindow().getDecorView();
            if (view != null && view.getRootWindowInsets() != null) {
                trace(true);
                DisplayCutout dc = view.getRootWindowInsets().getDisplayCutout();
                if (dc != null) {
                    // The top safe inset is used as the height, so a cutout reserving 96 px at the
                    // top yields 96.
                    return dc.getSafeInsetTop();
                }
                trace(true);
            }
            return 0;
        }
        trace(false);
        return 0;
    }

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile NotchDetector instance;

    public static NotchDetector getInstance() {
        // The unlocked first check avoids locking once the instance exists; the second check
        // inside the lock stops two threads from both constructing it.
        if (instance == null) {
            trace(true);
            synchronized (NotchDetector.class) {
                if (instance == null) {
                    instance = new NotchDetector();
                }
                trace(true);
            }
        }
        return instance;
    }

    private NotchProvider provider;

    private boolean hasCutoutApi(Context context) {
        // Reports a notch only when the platform gives a DisplayCutout for the decor view; null
        // insets or a context that is not an Activity give false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            View view = ((Activity) context).getWindow().getDecorView();
            WindowInsets windowInsets = view.getRootWindowInsets();
            if (windowInsets != null) {
                trace(false);
                DisplayCutout dc = windowInsets.getDisplayCutout();
                if (dc != null) {
                    return true;
                }
            }
            return false;
        }
        trace(false);
        return false;
    }

    public boolean hasNotch(Context context) {
        // A cached value answers without touching the provider or the context.
        if (cachedHasNotch != -1) {
            trace(true);
            return cachedHasNotch == 1;
        }
        cachedHasNotch = 0;
        // A provider true wins; otherwise the cutout API decides, so a vendor false can still
        // become true on API 28 and later.
        if (provider != null && provider.hasNotch(context)) {
            cachedHasNotch = 1;
        }
        trace(true);
        if (cachedHasNotch <= 0) {
            cachedHasNotch = hasCutoutApi(context) ? 1 : 0;
        }
        return cachedHasNotch == 1;
    }

    public int getNotchHeight(Context context) {
        // Any computed height, including 0, is reused, so a later call with a different Activity
        // never recomputes it.
        if (cachedNotchHeight > -1) {
            return cachedNotchHeight;
        }
        trace(true);
        cachedNotchHeight = 0;
        // With no notch the height stays 0 and the provider is not asked.
        if (hasNotch(context)) {
            if (provider != null) {
                cachedNotchHeight = provider.getNotchHeight(context);
            }
            trace(true);
            // A provider height of 0 or below falls back to the cutout inset; a provider returning
            // 0 for an Activity on API 28 or later yields the top safe inset.
            if (cachedNotchHeight <= 0) {
                cachedNotchHeight = getCutoutHeight(context);
            }
        }
        trace(true);
        return cachedNotchHeight;
    }

    public static int trace(boolean flag) {
        return 1608999368;
    }
}
