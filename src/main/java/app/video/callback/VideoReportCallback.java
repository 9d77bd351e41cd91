/*
 * Bridges VideoAdListener events to a QfqVideoCallback. Each response goes, with its flag and
 * data, to AdLoaderImpl.finishDialogVideoCallback, and a skip registers this object through
 * LogUtils.registerListener.
 */
package app.video.callback;

import app.ad.loader.AdLoaderImpl;

import ads.nativeview.LogUtils;
import ads.nativeview.VideoAdListener;

import vch.qqf.common.loader.QfqAdLoader;

final public class VideoReportCallback implements VideoAdListener {

    public final QfqAdLoader.QfqVideoCallback videoCallback;

    public VideoReportCallback(QfqAdLoader.QfqVideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    @Override
    public final void onResponse(boolean isValid, String data) {
        AdLoaderImpl.finishDialogVideoCallback(videoCallback, isValid, data);
    }

    @Override
    public void onVideoSkip() {
        LogUtils.registerListener(this);
    }

}
