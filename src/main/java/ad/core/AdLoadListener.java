/*
 * Callback contract for ad loading: onAdLoad and onAdStatus hand over an AdInteractionListener,
 * whose methods report show, close, click, skip, download, install, reward and error events.
 * Methods marked MainThread are to be called on the UI thread.
 */
package ad.core;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdLoadListener {

    void onAdLoad(@NonNull AdInteractionListener listener);

    void onAdStatus(@NonNull AdInteractionListener listener, boolean videoAd);

    /**
     * 广告交互回调
     */
    interface AdInteractionListener {

        @MainThread
        void onAdClose(String path);

        void onAdShow(String channel);

        @MainThread
        void onAdEvent(int event, String type, String channel, String codeId);

        void onSkippedVideo();

        void onDownloadFinished();

        void onInstalled();

        void onRewardVerify();

        void onError(int code, String message);

        void onAdVideoBarClick();
    }
}
