package event.callback;

/**
 * 整型回调
 */
public interface IntCallback {
    /**
     * @param index 变化index
     */
    void onIndexChanged(int index);
}
