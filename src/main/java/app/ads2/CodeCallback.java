package app.ads2;

/**
 * CodeCallback - 错误码回调
 */
public interface CodeCallback {
    /**
     * @param code 错误码
     */
    void onCode(int code);
}
