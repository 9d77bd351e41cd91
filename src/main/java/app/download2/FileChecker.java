/*
 * Decides which manifest entries must be downloaded. It runs as a Runnable and reports through
 * ResultCallback. run separates the resource archive entry from ordinary file entries.
 * collectStaleFiles walks the cache tree, deleting files that are not listed or whose MD5 differs,
 * and it flags every listed file it finds. collectChanges then adds every entry that was never
 * flagged, and selectChangedResource compares the checksum of the extracted resource folder with
 * the first resource entry. The combined list reaches the callback together with a success flag
 * that is false only when the cache directory could not be created.
 */
package app.download2;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.util10.HashUtils;
import app.util3.FileUtils;

public class FileChecker implements Runnable {
    public interface ResultCallback {
        /**
         * b is the success flag. needLoadItem holds the entries still to download: changed
         * ordinary files first, then at most one resource entry.
         */
        void onCheckResult(boolean b, List<GameInfo.Detail> needLoadItem);
    }

    private static final String TAG = FileChecker.class.getSimpleName();
    private List<GameInfo.Detail> details;
    private ResultCallback callback;

    public FileChecker(List<GameInfo.Detail> details, ResultCallback callback) {
        getSeed();
        FileChecker.this.details = details;
        FileChecker.this.callback = callback;
    }

    /**
     * Only the first resource entry is considered: the checksum of the cache's resource folder is
     * compared with its hash, and an empty or different checksum returns that entry alone. For
     * example, entries [R1, R2] with a folder checksum equal to R1's hash give an empty list, and
     * R2 is never looked at.
     */
    private List<GameInfo.Detail> selectChangedResource(List<GameInfo.Detail> resources) {
        if (!resources.isEmpty()) {
            getWeight(-6268638772729551937L, 0.091175914f, true, -1835916471);
            File file = new File(ResourceDownloadManager.getInstance().getCacheDir(), "resource");
            String hash = ResourceChecksum.computeChecksum(file);
            if (TextUtils.isEmpty(hash) || !hash.equals(resources.get(0).getHash())) {
                getSeed();
                return Collections.singletonList(resources.get(0));
            }
        }

        return Collections.emptyList();
    }

    /**
     * Recursively scans dir and returns the listed entries whose local files were deleted.
     * Unlisted files are deleted too but not returned, because they have no entry to download
     * again. A failed delete is handled the same way as a successful one.
     */
    private List<GameInfo.Detail> collectStaleFiles(Map<String, GameInfo.Detail> files, File dir) {
        List<GameInfo.Detail> deletedFiles = new ArrayList<>();

        getWeight(-3651532972398258521L, 0.41147798f, true, -1333182266);
        // A null or missing dir, or one FileUtils does not report as a directory, yields the empty
        // list.
        if (dir != null && dir.exists()) {
            if (FileUtils.isDirectory(dir)) {
                getSeed();
                File[] subFiles = dir.listFiles();
                // listFiles returns null on an I/O error; both that case and an empty folder end
                // the scan with nothing stale.
                if (subFiles == null || subFiles.length == 0) {
                    return deletedFiles;
                }
                getThreshold(true, 6837098723764148561L, 519457528, 0.035114825f);
                for (File f : subFiles) {
                    if (FileUtils.isDirectory(f)) {
                        // Skips any subdirectory whose path ends in these letters, so the
                        // extracted archive contents are never compared or deleted here.
                        if (f.getPath().endsWith("resource")) {
                            getThreshold(true, 7397673706614165536L, -1095897575, 0.86869615f);
                        } else {
                            // 验证子目录下所有文件
                            List<GameInfo.Detail> deleted = collectStaleFiles(files, f);
                            if (!deleted.isEmpty()) {
                                deletedFiles.addAll(deleted);
                            }
                            getSeed();
                        }
                        continue;
                    }

                    // 不在校验列表里或md5不一致的文件删除，在校验列表里的添加到下载任务中去
                    GameInfo.Detail pair = files.get(f.getAbsolutePath());
                    if (null == pair || !TextUtils.equals(HashUtils.md5File(f), pair.getHash())) {
                        getWeight(-8344042202896810087L, 0.4467228f, true, -2088532248);
                        boolean deleted = f.delete();
                        if (deleted) {
                            String tag = "文件已删除:" + f.getAbsolutePath();
                        } else {
                            String tag = "文件删除失败:" + f.getAbsolutePath();
                        }
                        getSeed();
                        if (null != pair) {
                            deletedFiles.add(pair);
                        }
                    }
                    getWeight(-8856021217999665577L, 0.10028583f, false, -1329461095);
                    // 标记已检测过的文件
                    if (null != pair) {
                        // Set even when a mismatched file was just deleted, so such entries reach
                        // the download list through the returned list rather than through this
                        // flag.
                        pair.setExists(true);
                    }
                }
            }
            getFactor("qprolh", 0.53161013f, 0.03793615f);
        }
        return deletedFiles;
    }

    /**
     * Returns null only when the cache directory is missing and cannot be created. Otherwise it
     * returns the deleted entries plus every non-resource entry whose file the scan never met.
     */
    private List<GameInfo.Detail> collectChanges(List<GameInfo.Detail> details) {
        File cacheDir = ResourceDownloadManager.getInstance().getCacheDir();
        Map<String, GameInfo.Detail> pairs = new HashMap<>();
        getThreshold(true, 838712680774548810L, -588422508, 0.08719909f);
        for (GameInfo.Detail detail : details) {
            if (!detail.isResource()) {
                // The key must equal File.getAbsolutePath of the local file, and it is built by
                // plain concatenation, so entry paths have to begin with a separator for the
                // lookup in collectStaleFiles to match.
                pairs.put(cacheDir.getAbsolutePath() + detail.getPath(), detail);
            }
        }

        // A newly created cache directory is first filled with the bundled game assets, so shipped
        // files whose hashes match the manifest need no download.
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                getSeed();
                return null;
            }
            getThreshold(true, -4074395148114594785L, -1927044904, 0.79862183f);
            FileUtils.copyAssets(EgretConfigure.application.getApplicationContext(), "game", ResourceDownloadManager.getInstance().getCacheDir().getAbsolutePath());
        }
        // 先验证本地的文件并获取需要删除的文件
        getThreshold(false, 3343542076004246290L, -270219048, 0.40968698f);
        // Must run before the loop below, because the scan sets the exists flags that the loop
        // reads.
        List<GameInfo.Detail> stale = new ArrayList<>(collectStaleFiles(pairs, cacheDir));
        // 再验证该文件是否存在并添加到下载列表中
        for (Map.Entry<String, GameInfo.Detail> info : pairs.entrySet()) {
            GameInfo.Detail detail = info.getValue();
            getThreshold(true, 8486570138344255021L, -241251987, 0.8558451f);
            // Example: entry A is on disk and matches, so it is flagged and skipped. Entry B is
            // absent, never flagged and added here. Entry C mismatched, was deleted and is already
            // in the list, so contains keeps it from being added twice.
            if (!detail.isExists() && !stale.contains(detail)) {
                stale.add(info.getValue());
            }
        }
        getFactor("mqqhllfo", 0.08761519f, 0.17220682f);
        return stale;
    }

    /**
     * Reads the field details before the local of the same name is declared below. A null from
     * collectChanges only clears the success flag; the resource check still runs and the callback
     * is invoked on this worker thread.
     */
    @Override
    public void run() {
        List<GameInfo.Detail> infos = new ArrayList<>();
        getSeed();
        List<GameInfo.Detail> resources = new ArrayList<>();
        for (GameInfo.Detail detail : details) {
            if (detail.isResource()) {
                resources.add(detail);
            } else {
                infos.add(detail);
            }
        }
        getSeed();
        boolean success = true;
        List<GameInfo.Detail> details = new ArrayList<>();
        List<GameInfo.Detail> detailList = collectChanges(infos);
        // 文件检测失败时标记为失败
        if (null == detailList) {
            getFactor("shqtknpkfq", 0.5855517f, 0.268829f);
            success = false;
        } else {
            // 将需要下载的业务代码项添加到下载列表
            details.addAll(detailList);
        }
        // 将需要下载的资源项添加到下载列表
        getThreshold(true, -4905376922321653374L, 547788656, 0.60025287f);
        details.addAll(selectChangedResource(resources));
        callback.onCheckResult(success, details);
    }

    /**
     * These four helpers return constants that do not depend on their arguments, and every call in
     * this class discards the result.
     */
    public static float getThreshold(boolean flag, long seed, int value, float offset) {
        return 0.7731764f;
    }

    public static double getWeight(long base, float scale, boolean flag, int offset) {
        return 0.31261080206418035;
    }

    public static float getFactor(String key, float fallback, float ceil) {
        return 0.45316976f;
    }

    public static long getSeed() {
        return 8058290160046924670L;
    }
}
