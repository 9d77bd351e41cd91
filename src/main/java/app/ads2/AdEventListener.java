/*
 * Callbacks for an ad while it is shown: click, video start, end and error, skip, reward
 * verification and page dismissal.
 */
package app.ads2;

public interface AdEventListener {
    void onAdClicked();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int errCode, int extraCode);

    void onError(int code, String message);

    void onSkippedVideo();

    void onRewardVerify();

    void onPageDismiss();
}
