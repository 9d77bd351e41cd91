package app.window;

/**
 * 事件
 */
public interface WindowStateListener {

    /**
     * 通知
     *
     * @param state WindowState
     */
    void onStateChanged(WindowState state);
}
