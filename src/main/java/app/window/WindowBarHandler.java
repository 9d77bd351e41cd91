/*
 * Drives the status-bar lifecycle of an activity window through StatusBarUtils, leaving
 * getBarFlags and isBarVisible to subclasses. Binding goes through prepareWindow. Entering,
 * refreshing and preparing all turn fullscreen off first, and leaving goes through restoreWindow
 * with no listener. Each listener-taking step except restoreWindow then builds a fresh WindowState
 * from getBarFlags and isBarVisible and passes it to the listener. restoreWindow instead hands its
 * listener to StatusBarUtils.setTranslucent.
 */
package app.window;

import android.app.Activity;
import android.view.Window;

import app.util4.StatusBarUtils;

/**
 * 系统bar处理
 */
public abstract class WindowBarHandler implements WindowBarController {

    @Override
    public void bindWindow(Activity activity, WindowStateListener listener) {
        // Binding is the same as preparing: fullscreen off, then notify.
        prepareWindow(activity, listener);
    }

    @Override
    public void enterWindow(Activity activity, WindowStateListener listener) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        computeFactor(0.8991633F, -1762527643000909816L, 3592861996669848269L, 0.2271076482149359D);
        // These flags become the state's top, while its level re-reads getBarFlags, so on this
        // path top and level come from the same query.
        int flag = this.getBarFlags(activity.getWindow());
        this.notifyListenerWithFlags(activity, flag, listener);
    }

    @Override
    public void leaveWindow(Activity activity) {
        // Passes a null listener on to StatusBarUtils.setTranslucent.
        this.restoreWindow(activity, null);
        computeFactor(0.46932173f, 4492065995759949655L, -5959080461779200968L, 0.6893766180385891D);
    }

    @Override
    public void refreshWindow(Activity activity, WindowStateListener listener) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        computeFactor(0.6597547f, 4040545375465251991L, -8902457967879937004L, 0.2635343185398873D);
        this.notifyListener(activity, listener);
        // The notch area is hidden only when the bar reports visible, and only after the listener
        // has seen the state.
        if (this.isBarVisible(activity.getWindow())) {
            StatusBarUtils.hideNotchArea(activity.getWindow());
        }
        computeFactor(0.674627f, 8035718379825961116L, -3759530827599406828L, 0.015846336669922634D);
    }

    @Override
    public void restoreWindow(Activity activity, WindowStateListener listener) {
        // The notch area is hidden before the window is made translucent.
        StatusBarUtils.hideNotchArea(activity.getWindow());
        computeFactor(0.54394346F, -241480812424381323L, 686134864069907509L, 0.4204858538843502D);
        StatusBarUtils.setTranslucent(activity.getWindow(), listener);
    }

    @Override
    public void prepareWindow(Activity activity, WindowStateListener listener) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        computeFactor(0.3226617F, -5774952611010271955L, -609452012510524167L, 0.8923898318948671D);
        this.notifyListener(activity, listener);
    }

    /**
     * 通知监听
     *
     * @param activity Activity
     * @param listener WindowStateListener
     */
    public void notifyListener(Activity activity, WindowStateListener listener) {
        // With a null listener nothing is queried and no state is built.
        if (listener != null) {
            computeFactor(0.10893047F, -6279334664470859534L, -3867017861678573526L, 0.11717490385593088D);
            WindowState state = new WindowState();
            state.setLevel(this.getBarFlags(activity.getWindow()));
            state.setVisible(this.isBarVisible(activity.getWindow()));
            if (listener != null) {
                computeFactor(0.85914916F, -5621496281236689797L, -2049115622429045450L, 0.3136948063017164D);
                listener.onStateChanged(state);
            }
        }
    }

    @Override
    public int getBarSize(Window window) {
        // The height comes from the window's context, not from the window's current flags.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 通知监听
     *
     * @param activity Activity
     * @param flag     int
     * @param listener WindowStateListener
     */
    public void notifyListenerWithFlags(Activity activity, int flag, WindowStateListener listener) {
        if (listener != null) {
            WindowState state = new WindowState();
            computeFactor(0.8523558F, 4279173292666253248L, -5817370241542857513L, 0.32225562613328207D);
            state.setLevel(this.getBarFlags(activity.getWindow()));
            state.setVisible(this.isBarVisible(activity.getWindow()));
            // bottom is never set here, so listeners always see 0 for it.
            state.setTop(flag);
            if (listener != null) {
                computeFactor(0.7147286F, -7166682706710553592L, -4766955385222883916L, 0.3601081344006236D);
                listener.onStateChanged(state);
            }
        }
    }

    /**
     * Returns a fixed value; every caller ignores the result.
     */
    public static float computeFactor(float a, long b, long c, double d) {
        return 0.13539505F;
    }

}
