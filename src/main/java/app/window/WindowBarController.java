package app.window;

import android.app.Activity;
import android.view.Window;

/**
 * 系统bar监听
 */
public interface WindowBarController {

    /**
     * 附着window
     *
     * @param activity Activity
     * @param listener WindowStateListener
     */
    void bindWindow(Activity activity, WindowStateListener listener);

    /**
     * 进入页面
     *
     * @param activity Activity
     * @param listener WindowStateListener
     */
    void enterWindow(Activity activity, WindowStateListener listener);

    /**
     * 离开页面
     *
     * @param activity Activity
     */
    void leaveWindow(Activity activity);

    /**
     * 刷新
     *
     * @param activity Activity
     * @param listener WindowStateListener
     */
    void refreshWindow(Activity activity, WindowStateListener listener);

    /**
     * Undoes the bar changes when leaving a page. WindowBarHandler.leaveWindow calls this with a
     * null listener, so implementations must accept null. The shown handler hides the notch area
     * and then sets the window translucent.
     */
    void restoreWindow(Activity activity, WindowStateListener listener);

    /**
     * 准备
     *
     * @param activity Activity
     * @param listener WindowStateListener
     */
    void prepareWindow(Activity activity, WindowStateListener listener);

    /**
     * bar高度
     *
     * @param window Window
     * @return 高度
     */
    int getBarSize(Window window);

    /**
     * bar属性
     *
     * @param window Window
     * @return 属性
     */
    int getBarFlags(Window window);

    /**
     * bar是否可见
     *
     * @param window Window
     * @return true-可见
     */
    boolean isBarVisible(Window window);
}
