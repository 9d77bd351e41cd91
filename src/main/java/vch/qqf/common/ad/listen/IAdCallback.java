package vch.qqf.common.ad.listen;

/**
 * Callbacks of the AdConfig-driven loads of QfqAdLoader.
 */
public interface IAdCallback {

    interface IVideoCallback {
        /**
         * @param success whether the video was watched through
         * @param code    the code of the ad that was shown, or null
         */
        void onResponse(boolean success, String code);

        default void onVideoShow(String unit) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success);

        default void onError(int code, String msg) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }
    }
}
