package ad.callback;

import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 视频广告回调的默认空实现。
 */
public final class VideoCallbackDefaults {

    /**
     * 回调视频展示。
     *
     * @param callback 回调对象
     */
    public static void onVideoShow(IAdCallback.IVideoCallback callback, String unit) {
    }

    /**
     * 回调跳过视频。
     *
     * @param callback 回调对象
     */
    public static void onVideoSkip(IAdCallback.IVideoCallback callback) {
    }

    /**
     * 回调视频栏点击。
     *
     * @param callback 回调对象
     */
    public static void onAdVideoBarClick(IAdCallback.IVideoCallback callback) {
    }
}
