package app.stats2;

/**
 * The value arrives as a JSON string and must be parsed by the receiver.
 */
public interface ValueListener {
    /**
     * 回调接口
     *
     * @param json 字符串数据
     */
    void onValue(String json);
}
