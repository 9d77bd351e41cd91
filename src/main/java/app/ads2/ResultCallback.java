package app.ads2;

/**
 * ResultCallback - API 结果回调
 */
public interface ResultCallback {
    /**
     * 成功回调
     */
    void onSuccess();
    
    /**
     * 失败回调
     * @param errCode 错误码
     * @param errMsg 错误信息
     */
    void onError(int errCode, String errMsg);
}
