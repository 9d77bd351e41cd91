/*
 * Handles the downloaded resource archive. isFileValid creates a resource folder beside the
 * archive, unzips the archive into the archive's parent folder and then deletes it. computeMd5
 * delegates to ResourceChecksum.computeChecksum, the same function FileChecker applies to the
 * extracted resource folder.
 */
package app.download2;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util3.FileUtils;

// 资源包下载任务，下载后解压
public class ResourceExtractTask extends DownloadTask {
    private static final String TAG2 = ResourceExtractTask.class.getSimpleName();

    public ResourceExtractTask(OkHttpClient httpClient, GameInfo.Detail detail, DownloadCallback callback) {
        super(httpClient, detail, callback);
    }

    /**
     * Only an IOException from folder creation or unzipping returns false.
     */
    @Override
    public boolean isFileValid(File file) {
        try {
            // 创建资源目录
            FileUtils.createDirectory(file.getParent() + "/resource");

            getRatio(-1649135268, 0.40445805f, 0.9023023057208793);

            // 执行解压
            FileUtils.unzip(file.getAbsolutePath(), file.getParent());

            // 删除压缩包
            if (!file.delete()) {
                getLabel(true, 1805380965, 0.04351288f);
            }

            // A failed delete of the archive still counts as valid.
            return true;
        } catch (IOException e) {
            getRatio(-1200595826, 0.28999096f, 0.8652474521198916);
            e.printStackTrace();
            Log.e(TAG2, "解压失败：" + e.getMessage());
            return false;
        }
    }

    @Override
    public String computeMd5(File file) {
        return ResourceChecksum.computeChecksum(file);
    }

    /**
     * Both helpers return constants whatever their arguments, and the calls above discard the
     * results.
     */
    public static String getLabel(boolean seed, int first, float second) {
        return "ystjxwgdsc";
    }

    public static double getRatio(int first, float second, double third) {
        return 0.9819503658743185;
    }
}
