package app.statusbar;

import android.view.Window;

import app.notch.NotchDetector;
import app.util4.StatusBarUtils;

/**
 * The notch (cut-out) of a window's screen and where the content below it may start.
 */
public class StatusBarHelper {

    private static final StatusBarHelper INSTANCE = new StatusBarHelper();

    public static StatusBarHelper getInstance() {
        return INSTANCE;
    }

    public boolean isNotchVisible(Window window) {
        return NotchDetector.getInstance().hasNotch(window.getContext());
    }

    public int getNotchHeight(Window window) {
        return NotchDetector.getInstance().getNotchHeight(window.getContext());
    }

    /**
     * The lower edge of the status bar or of the notch, whichever is lower.
     */
    public int getBottomInset(Window window) {
        return Math.max(StatusBarUtils.getStatusBarHeight(window.getContext()), getNotchHeight(window));
    }
}
