/*
 * Adapts a QfqVideoCallback to the VideoAdListener interface. onResponse passes the stored
 * callback, the validity flag and the data to AdLoaderImpl.finishVideoCallback, and onVideoSkip
 * hands this listener to LogUtils.registerListener.
 */
package app.video.callback;

import app.ad.loader.AdLoaderImpl;

import ads.nativeview.LogUtils;
import ads.nativeview.VideoAdListener;

import vch.qqf.common.loader.QfqAdLoader;

final public class VideoCallbackWrapper implements VideoAdListener {

    public final QfqAdLoader.QfqVideoCallback videoCallback;

    public VideoCallbackWrapper(QfqAdLoader.QfqVideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    @Override
    public final void onResponse(boolean isValid, String data) {
        AdLoaderImpl.finishVideoCallback(videoCallback, isValid, data);
    }

    @Override
    public void onVideoSkip() {
        LogUtils.registerListener(this);
    }
}
