/*
 * Wraps a QfqVideoCallback as a VideoAdListener. Responses are routed to
 * AdLoaderImpl.finishTextDialogVideoCallback along with the flag and data, and a skip passes this
 * listener to LogUtils.registerListener.
 */
package app.video.callback;

import app.ad.loader.AdLoaderImpl;

import ads.nativeview.LogUtils;
import ads.nativeview.VideoAdListener;

import vch.qqf.common.loader.QfqAdLoader;

final public class VideoSkipCallback implements VideoAdListener {

    public final QfqAdLoader.QfqVideoCallback videoCallback;

    public VideoSkipCallback(QfqAdLoader.QfqVideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    @Override
    final public void onResponse(boolean isValid, String data) {
        AdLoaderImpl.finishTextDialogVideoCallback(videoCallback, isValid, data);
    }

    @Override
    public void onVideoSkip() {
        LogUtils.registerListener(this);
    }
}
