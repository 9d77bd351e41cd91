/*
 * Receives per-detail download progress as cumulative byte counts, then a result code.
 */
package app.download2;

import pub.core.egret.storage.GameInfo;

/**
 * 下载回调
 */
public interface DownloadCallback {
    void onResult(GameInfo.Detail detail, int result);

    void onProgress(GameInfo.Detail detail, long progress);
}
