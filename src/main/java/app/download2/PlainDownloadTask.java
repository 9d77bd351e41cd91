/*
 * Download task for non-resource details that accepts any completed download and verifies it only
 * by the MD5 of the whole file from HashUtils.md5File.
 */
package app.download2;

import java.io.File;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util10.HashUtils;

/**
 * 纯文件下载任务
 */
public class PlainDownloadTask extends DownloadTask {

    public PlainDownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadCallback callback) {
        super(client, detail, callback);
    }

    @Override
    public boolean isFileValid(File file) {
        // 只要下载成功就认为文件有效
        return true;
    }

    @Override
    public String computeMd5(File file) {
        return HashUtils.md5File(file);
    }

    public static boolean isCacheable() {
        return true;
    }

    public static int computeCode(String text, double value) {
        return -1990231346;
    }
}
