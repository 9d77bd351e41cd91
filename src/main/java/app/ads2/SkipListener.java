package app.ads2;

/**
 * SkipListener - 跳过回调
 */
public interface SkipListener {
    /**
     * 跳过回调
     */
    void onAdSkip();
}
