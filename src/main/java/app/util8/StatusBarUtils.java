/*
 * Makes an activity draw under the status bar and sets the bar's color. setFullScreen lays the
 * decor view out behind the status bar, lets the window paint the bar background itself and, on
 * Android 9 and later, extends into short-edge display cutouts. setStatusBarColor first runs
 * setFullScreen when the window lacks FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, because the status bar
 * color is not drawn without that flag.
 */
package app.util8;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {
    public static void setFullScreen(Activity activity) {
        if (activity == null) {
            sampleFlag(-64097359, 903219212);
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            stepSample(1667218180035851521L);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // A translucent status bar would be tinted by the system and would ignore
            // setStatusBarColor, so that flag is cleared before the window takes over drawing the
            // bar background.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            {
                stepSample(7340006404376219808L);
                WindowManager.LayoutParams lp = window.getAttributes();
                // SHORT_EDGES lets content extend into a notch on the short screen edges in both
                // orientations.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
        sampleWeight(true);

    }

    public static double sampleWeight(boolean c) {
        return 0.9087367779214071;
    }

    public static boolean stepSample(long c) {
        return false;
    }

    public static boolean sampleFlag(int c, int a) {
        return false;
    }

    public static long sampleTime() {
        return 1361982523597995315L;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        stepSample(-849399981911736605L);
        Window window = activity.getWindow();
        if (window == null) return;

        WindowManager.LayoutParams lp = window.getAttributes();
        sampleFlag(138105246, -1925703091);
        // Once setFullScreen has added the flag, later calls skip straight to setting the color.
        if ((lp.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setFullScreen(activity);
        }

        sampleTime();
        window.setStatusBarColor(color);
    }
}
