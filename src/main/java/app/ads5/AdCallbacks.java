/*
 * Declares the listener contracts for splash, general, video, dislike, download and banner ads,
 * which the notifier classes in this package take as parameters. Methods marked @MainThread are
 * meant to be called on the Android main thread. onResponse, the video methods, onDislike and the
 * download methods carry no such mark. BannerCallback also inherits the methods of
 * ad.core.OverlayAdLoader.OverlayListener.
 */
package app.ads5;

import androidx.annotation.MainThread;

public interface AdCallbacks {

    interface SplashCallback {
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onSplashEnd();
        @MainThread
        void onError(int code, String msg);
    }

    interface AdCallback {
        void onResponse(boolean b);
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onError(int code, String msg);
    }

    interface VideoCallback {
        void onResponse(boolean b,String msg);
        void onVideoShow(String msg);
        void onAdVideoBarClick();
        void onVideoSkip();
    }

    interface DislikeCallback {
        /**
         * Deprecated two-argument form that sits beside the generic onAdShow(T), which takes the
         * shown object of any type.
         */
        @Deprecated
        @MainThread
        void onAdShow(int a, String b);
        @MainThread
        <T> void onAdShow(T obj);

        @MainThread
        void onAdClicked();

        void onDislike();

        @MainThread
        void onError(int error, String msg);
    }


    interface DownloadCallback {
        void onProgress(int progress);
        void onDownload(String downloadUrl, String appName, String md5);
    }

    interface BannerCallback extends ad.core.OverlayAdLoader.OverlayListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int error, String msg);
    }
}
