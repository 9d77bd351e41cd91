/*
 * Handles a broadcast that carries an ApkDownloadInfo under "EXT_MODEL". It builds the path
 * "<external storage>/Download/<pkName>.apk" and passes that path to AppUtils.installApk with a
 * null third argument.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import ad.json.model.ApkDownloadInfo;

import app.util12.AppUtils;

/**
 * APK 安装广播接收器
 */
public class ApkInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ApkDownloadInfo apkDownloadInfo = intent.getParcelableExtra("EXT_MODEL");
        // 获取保存路径
        File saveDir = new File(Environment.getExternalStorageDirectory(), "Download");
        String saveFilePath = saveDir + "/" + apkDownloadInfo.pkName + ".apk";
        // 安装 APK
        AppUtils.installApk(context, saveFilePath, null);
    }
}
