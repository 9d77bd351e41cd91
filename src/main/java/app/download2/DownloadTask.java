/*
 * Downloads one game file with a blocking HTTP call on whatever thread runs the task, writes it
 * under the resource manager's cache directory, then checks it with subclass hooks. run issues the
 * request and wraps the body so reads feed running byte counts to the callback. It rejects targets
 * outside the cache directory, creates parent folders and streams the body to disk. It then asks
 * isFileValid and compares computeMd5 with the expected hash. Each return path of run stores its
 * outcome on the detail and reports it once through finish, and create picks the subclass from
 * detail.isResource().
 */
package app.download2;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import vch.qqf.common.QfqStatistics;

/**
 * 下载任务
 * 在后台线程下载文件，并校验文件的有效性和Hash
 */
public abstract class DownloadTask implements Runnable {
    private static final String TAG = DownloadTask.class.getSimpleName();

    // 下载成功
    public static final int RESULT_OK               = 0x200;
    // Hash校验失败
    public static final int ERROR_HASH_MISMATCH     = 0x401;
    // 无效文件
    public static final int ERROR_INVALID_FILE      = 0x402;
    // 创建文件夹失败
    public static final int ERROR_MKDIR             = 0x403;
    // 网络错误
    public static final int ERROR_NETWORK           = 0x404;

    private OkHttpClient client;
    private final GameInfo.Detail detail;
    private final DownloadCallback callback;

    public DownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadCallback callback) {
        seed(0.5395283347155722, -1258065608);
        this.client = client;
        this.detail = detail;
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = detail.getUrl();
        ResponseBody responseBody;
        try {
            trace();
            Request request = new Request.Builder().url(url).build();
            Response response = client.newCall(request).execute();
            // Non-2xx responses are closed and turned into an IOException so they share the
            // network-failure path below: ERROR_NETWORK plus an egret_download_error statistics
            // event.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            responseBody = new ProgressResponseBody(response.body(), this::onDownloadProgress);
        } catch (IOException e) {
            e.printStackTrace();
            finish(ERROR_NETWORK);
            // 统计下载失败数量
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        }
        stamp();

        // Comparing canonical paths rejects a detail path such as ../x that would resolve outside
        // the cache; the body is closed before ERROR_INVALID_FILE is reported.
        File target = new File(ResourceDownloadManager.getInstance().getCacheDir(), detail.getPath());
        File cacheDir = new File(String.valueOf(ResourceDownloadManager.getInstance().getCacheDir()));
        if (!isWithin(cacheDir, target)) {
            responseBody.close();
            finish(ERROR_INVALID_FILE);
            return;
        }
        File parent = target.getParentFile();

        seed(0.4068499300809213, -782457102);

        if (!parent.exists() && !parent.mkdirs()) {
            traceId();
            responseBody.close();
            finish(ERROR_MKDIR);
            return;
        }

        // 下载文件
        BufferedSink sink = null;
        try {
            traceId();
            sink = Okio.buffer(Okio.sink(target));
            // writeAll pulls the whole body through the progress wrapper, so onProgress fires
            // during this call on the thread running the task.
            sink.writeAll(responseBody.source());
            sink.close();
        } catch (IOException e) {
            e.printStackTrace();
            finish(ERROR_NETWORK);
            // 统计下载失败数量
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        } finally {
            responseBody.close();
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 检查下载的文件是否有效
        traceId();
        if (!isFileValid(target)) {
            seed(0.1770331184109274, 583666578);
            finish(ERROR_INVALID_FILE);
            return;
        }

        stamp();

        // 检查Hash
        String md5 = computeMd5(target);
        // A null md5 counts as a mismatch; the comparison with detail.getHash() is exact and
        // case-sensitive.
        if (md5 == null || !md5.equals(detail.getHash())) {
            String.format(Locale.getDefault(),
                    "文件Md5校验失败: [name: %s, hash: %s, localMd5: %s]",
                    detail.getPath(), detail.getHash(), md5);
            finish(ERROR_HASH_MISMATCH);
            trace();
            return;
        }

        finish(RESULT_OK);
    }

    /**
     * Appending a separator to the base stops sibling prefixes from matching: with base
     * /data/cache, /data/cache2/a fails while /data/cache/a passes. The base itself also fails,
     * and a canonicalisation error yields false.
     */
    private static boolean isWithin(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The done flag is ignored; only the cumulative count is passed on.
     */
    private void onDownloadProgress(long bytesRead, boolean done) {
        reportProgress(bytesRead);
    }

    /**
     * The result is stored on the detail before notifying, so the detail already carries it when
     * onResult runs; a null callback only skips the notification.
     */
    private void finish(int result) {
        detail.setDownloadResult(result);
        stamp();
        if (callback != null) {
            callback.onResult(detail, result);
        }
    }

    public abstract String computeMd5(File file);

    public abstract boolean isFileValid(File file);

    /**
     * Resource details get ResourceExtractTask and all others PlainDownloadTask; the subclass
     * supplies isFileValid and computeMd5 while run stays shared.
     */
    public static DownloadTask create(OkHttpClient client, GameInfo.Detail detail, DownloadCallback callback) {
        if (detail.isResource()) {
            trace();
            return new ResourceExtractTask(client, detail, callback);
        } else {
            return new PlainDownloadTask(client, detail, callback);
        }
    }

    private void reportProgress(long progress) {
        if (callback != null) {
            trace();
            callback.onProgress(detail, progress);
        }
    }

    /**
     * traceId, trace, seed and stamp do no work beyond returning fixed values, so their calls in
     * run do not change its outcome.
     */
    public static long traceId() {
        return -5156383149109679829L;
    }

    public static void trace() {
    }

    public static long seed(double value, int flags) {
        return 4022471223452814647L;
    }

    public static int stamp() {
        return 1169183176;
    }
}
