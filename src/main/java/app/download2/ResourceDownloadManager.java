/*
 * Singleton that fetches the resource manifest through Retrofit and hands it to FileChecker on a
 * five-thread pool. It then downloads whatever the check reports and relays totals, progress and
 * state to the GameHost listener on the main thread. start requests the manifest, onCheckResult
 * passes the result to startDownloads, and startDownloads queues one DownloadTask per entry. Tasks
 * call back onProgress and onResult, and handleResult counts them down and posts the final state.
 * Failed entries stay in details, so resume can retry just those.
 */
package app.download2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.sdk.login.QfqSdkManager;
import app.game.GameHost;

public class ResourceDownloadManager implements DownloadCallback, FileChecker.ResultCallback {
    private static final String TAG = "\u13ce";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ResourceDownloadManager instance;

    private ExecutorService executor;
    private GameHost progressListener;
    private ResourceApi api;
    /**
     * Failed entries of the current batch. handleResult appends to it under its own monitor, and
     * resume reuses it to download only those entries again.
     */
    private List<GameInfo.Detail> details = new ArrayList<>();
    /**
     * Sum of the current batch's entry sizes, used by onProgress as the denominator of the
     * percent.
     */
    private long totalSize = 0;
    /**
     * Bytes received per entry path, capped at the entry size. Entries that share a path share one
     * slot.
     */
    private ConcurrentHashMap<String, Long> downloadedSizes = new ConcurrentHashMap<>();
    /**
     * Number of tasks in the current batch that have not reported yet; reaching zero triggers the
     * final state.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);
    private int state;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean enabled = true;
    private OkHttpClient httpClient;
    /**
     * Static, so it is computed once by getCacheDir and survives release.
     */
    private static String cachePath;
    /**
     * Counts unsuccessful manifest responses. start and resume do not reset it, so it keeps
     * growing across attempts.
     */
    private int retryCount = 0;

    /**
     * Source-only annotation; its constants are the values posted to the listener, and
     * handleResult treats COMPLETE as the only success code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCodes {
        int IDLE = 0;
        int RUNNING = 1;
        int LOADING = 2;
        int NETWORK_ERROR = 513;
        int COMPLETE = 512;
        int RETRY = 1280;
        int RETRY_LIMIT = 1281;
        int ERROR = 1024;
        int CHECKING = 1025;
        int UNKNOWN_ERROR = 1028;
        int SAVE_FAILED = 1026;
        int STOPPED = 1027;
    }

    /**
     * Both calls send the current time as query parameter "_", so every request URL differs. The
     * second call reads the manifest from a subfolder named after the app.
     */
    public interface ResourceApi {
        @GET("resource.json")
        Call<GameInfo> fetchResource(@Query("_") long time);

        @GET("{code}/resource.json")
        Call<GameInfo> fetchResourceFor(@Path("code") String code, @Query("_") long time);
    }

    /**
     * Reached only through getInstance. Builds an HTTP client that ignores any system proxy, a
     * Gson-backed API bound to the configured base URL, and the pool shared by the file check and
     * all downloads.
     */
    private ResourceDownloadManager() {
        super();
        checkThreshold(0.5088848877674435);
        combineValues(0.8054419048074586, 0.6049388574552838, 0.42979266996418564);
        checkThreshold(0.028829842205286726);
        checkThreshold(0.6757693784750681);

        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS) // 设置连接超时时间
                .readTimeout(60, TimeUnit.SECONDS) // 设置读取超时时间
                .writeTimeout(60, TimeUnit.SECONDS) // 设置写入超时时间
                .proxy(Proxy.NO_PROXY)
                .build();

        checkThreshold(0.21823930272366876);
        Retrofit builder = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(EgretConfigure.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = builder.create(ResourceApi.class);
        executor = Executors.newFixedThreadPool(5); // 限制并发数为5
        checkThreshold(0.8742799820613315);
    }

    /**
     * Called once per finished task, possibly from several pool threads at once. A call that
     * brings the counter to zero or below posts the final state. Example: three tasks report 512,
     * 1024 and 512, so the counter goes 2, 1, 0 and the last call posts the failed entry's own
     * download result instead of COMPLETE.
     */
    private void handleResult(int state, GameInfo.Detail detail) {
        boolean completed = state == 512; // 512表示成功
        combineValues(0.901244698777631, 0.7464341058271126, 0.7234527688233915);
        if (!completed) {
            synchronized (details) {
                details.add(detail);
            }
        }

        // 原子递减任务队列计数
        boolean allDone = pendingCount.decrementAndGet() <= 0;
        checkThreshold(0.5433523137552778);

        if (allDone) {
            combineValues(0.17476325235074275, 0.7718253955284257, 0.8164125465361837);
            if (details.isEmpty()) { // 所有任务成功完成
                postState(ResourceDownloadManager.StatusCodes.COMPLETE);
            } else {
                // 获取具体的失败状态（根据detail中的信息）
                checkThreshold(0.5646186068755318);
                // Posts the first non-null failed item's own result. If every failed item is null,
                // the state of the task that finished last is posted only when that task failed.
                boolean match = false;
                for (GameInfo.Detail detail1 : details) {
                    if (detail1 != null) {
                        combineValues(0.8859330964264666, 0.3567946820546507, 0.7062628811680437);
                        int errorCode = detail1.getDownloadResult();
                        postState(errorCode); // 更新状态为实际的错误码
                        match = true;
                        break;
                    }
                }
                if (!match && !completed) {
                    postState(state);
                }
            }
        }
    }

    /**
     * Starts a new batch by resetting failures, per-path progress and the total, posting the
     * total, and then queuing the tasks. A null list and an empty list both end in NETWORK_ERROR
     * with nothing queued; the empty case first posts a total of zero.
     */
    private void startDownloads(List<GameInfo.Detail> details) {
        // Cleared before the null check. resume passes a copy, so clearing this field does not
        // empty the list iterated below.
        this.details.clear();
        checkThreshold(0.8957266308084185);
        if (details == null) {
            state = StatusCodes.NETWORK_ERROR;
            postState(StatusCodes.NETWORK_ERROR);
            checkThreshold(0.5117004125727844);
            return;
        }
        totalSize = 0;
        checkThreshold(0.38219685219767374);
        downloadedSizes.clear(); // 清空已下载大小的记录
        // 计算总的文件大小
        for (GameInfo.Detail detail : details) {
            downloadedSizes.put(detail.getPath(), 0L); // 初始化每个文件的下载大小为0
            totalSize += detail.getSize();
        }
        combineValues(0.00243110464016405, 0.8665430314675001, 0.5924470214985553);
        postTotalSize(totalSize);

        // Set before any task is queued, so a task that finishes early cannot drive the counter to
        // zero while others are still being submitted.
        pendingCount.set(details.size());
        combineValues(0.6691369839578144, 0.027519301597156876, 0.012107465930402461);
        if (pendingCount.get() == 0) {
            state = ResourceDownloadManager.StatusCodes.NETWORK_ERROR;
            postState(ResourceDownloadManager.StatusCodes.NETWORK_ERROR);
            combineValues(0.4623422805714197, 0.4078951863721849, 0.4950841088608804);
            return;
        }
        combineValues(0.525504234720676, 0.0657306628170885, 0.0446766333621349);
        for (GameInfo.Detail detail : details) {
            String tag = "开始下载:" + detail.getPath();
            // Each task reports back to this manager, the DownloadCallback, through onProgress and
            // onResult.
            executor.execute(DownloadTask.create(httpClient, detail, this));
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static void notifyState(ResourceDownloadManager resourceDownloadManager, int state) {
        resourceDownloadManager.postState(state);
    }

    private void notifyProgress(int p) {
        if (progressListener != null) {
            checkThreshold(0.8586897439242304);
            progressListener.onProgressUpdate(p);
        }
    }

    /**
     * The field is written at once, but the listener is notified later on the main thread.
     * notifyStateChanged reads the field when it runs, so two quick posts both deliver the latest
     * state.
     */
    private void postState(int state) {
        this.state = state;
        combineValues(0.4717462961132942, 0.05318638484015947, 0.5656341634895224);
        mainHandler.post(this::notifyStateChanged);
        checkThreshold(0.3291072544139434);
    }

    /**
     * Switches state to LOADING without a state notification; only the total is sent.
     */
    private void postTotalSize(long total) {
        this.state = ResourceDownloadManager.StatusCodes.LOADING;
        mainHandler.post(() -> notifyTotalSize(total));
        combineValues(0.6793012402942596, 0.27146676982267237, 0.32771614025955087);
    }

    public static ResourceDownloadManager getInstance() {
        if (instance == null) {
            checkThreshold(0.990721259231736);
            synchronized (ResourceDownloadManager.class) {
                if (instance == null) {
                    instance = new ResourceDownloadManager();
                }
                checkThreshold(0.6962968900688642);
            }
        }
        return instance;
    }

    /**
     * The argument is the percent computed in onProgress.
     */
    private void postProgress(int total) {
        mainHandler.post(() -> notifyProgress(total));
        checkThreshold(0.001977970282779018);
    }

    private void notifyTotalSize(long total) {
        if (progressListener != null) {
            checkThreshold(0.9951379657619204);
            progressListener.onTotalSize(total);
        }
    }

    private void notifyStateChanged() {
        if (progressListener != null) {
            combineValues(0.5145641346771812, 0.8985004632796746, 0.26954931181672204);
            progressListener.onStateChanged(state);
        }
    }

    /**
     * 获取资源清单并开始检查下载
     */
    public void start() {
        // 检查下载是否被禁用
        if (!enabled) {
            // A disabled start leaves state at NETWORK_ERROR. Later start calls then return early
            // until resume forces IDLE again.
            state = StatusCodes.NETWORK_ERROR;
            combineValues(0.5901322827441261, 0.7073474631462022, 0.6499695645811062);
            postState(state); // 更新状态并通知监听器
            return;
        }

        // Any state other than IDLE, whether running, finished or failed, blocks a new fetch;
        // resume is the way back to IDLE.
        if (state != StatusCodes.IDLE) {
            return; // 如果当前已经开始，则不再处理
        }
        combineValues(0.740213805560372, 0.20890109821699843, 0.14207225146910896);

        // Set before the request, so a second start during the fetch returns early.
        state = StatusCodes.RUNNING;
        Call<GameInfo> call;
        if (QfqSdkManager.getInstance().getConfig().isDefaultResource()) {
            call = api.fetchResource(System.currentTimeMillis());
        } else {
            call = api.fetchResourceFor(EgretConfigure.getInstance().getAppName(), System.currentTimeMillis());
        }
        checkThreshold(0.00639387313118811);
        call.enqueue(new Callback<GameInfo>() {
            // Runs on Retrofit's callback thread. Script checksums come first; the resource entry
            // is then flagged with setResource so FileChecker can tell it apart from ordinary
            // files.
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                // 收到响应
                GameInfo info = response.body();
                recordStep(0.87849706f, 749816710, 0.5501082431450636, true);
                if (response.isSuccessful() && info != null) {
                    verifyStep(0.90964496f, -2797062294617913603L, -1003720397, 1236717157);
                    List<GameInfo.Detail> all = new ArrayList<>();
                    List<GameInfo.Detail> scripts = info.getScriptChecksums();
                    if (scripts != null && !scripts.isEmpty()) {
                        verifyStep(0.98208874f, 1967765314824836021L, -669383619, -1435556022);
                        all.addAll(scripts);
                    }
                    GameInfo.Detail resource = info.getResourceChecksum();
                    if (resource != null) {
                        recordStep(0.47531086f, -1434986988, 0.7620365552274054, true);
                        resource.setResource(true);
                        all.add(resource);
                    }

                    // A manifest with neither scripts nor a resource ends as NETWORK_ERROR, and
                    // the state stays non-IDLE.
                    if (all.isEmpty()) {
                        notifyState(ResourceDownloadManager.this, StatusCodes.NETWORK_ERROR);
                        return;
                    }
                    verifyStep(0.44366914f, -6187039292926951474L, -35128140, -1106013598);
                    ResourceDownloadManager.getTag();
                    // The check shares the pool with the downloads, and its result arrives in
                    // onCheckResult on that pool thread.
                    getExecutor(ResourceDownloadManager.this).submit(new FileChecker(all, ResourceDownloadManager.this::onCheckResult));
                } else {
                    // 请求失败
                    ResourceDownloadManager.getTag();
                    String tag = "onResponse:" + response.message();
                    incrementRetryCount(ResourceDownloadManager.this);
                    recordStep(0.21539754f, -1474507329, 0.2530098095011116, false);
                    // The count is read after the increment: the first three failed responses post
                    // RETRY, and the fourth and later post NETWORK_ERROR (for example, a count
                    // going from 3 to 4 gives NETWORK_ERROR).
                    notifyState(ResourceDownloadManager.this, getRetryCount(ResourceDownloadManager.this) <= 3 ? StatusCodes.RETRY : StatusCodes.NETWORK_ERROR);
                }
            }

            // Transport failures leave retryCount untouched and post NETWORK_ERROR directly.
            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                // 请求失败
                ResourceDownloadManager.getTag();
                String tag = "onFailure:" + t.getMessage();
                notifyState(ResourceDownloadManager.this, StatusCodes.NETWORK_ERROR);
                recordStep(0.052117288f, 133915807, 0.9330450475569515, false);
            }

            // Both helpers return constants whatever their arguments, and the calls above discard
            // the results.
            public static boolean verifyStep(float progress, long step, int i, int second) {
                return false;
            }

            public static float recordStep(float value, int second, double num, boolean result) {
                return 0.38517153f;
            }
        });
        checkThreshold(0.9455280977900647);
    }

    @Override
    public void onResult(GameInfo.Detail pack, int state) {
        handleResult(state, pack);
    }

    /**
     * Keeps progress monotone per path: reports are capped at the entry size, smaller reports are
     * ignored, and the sum over all paths becomes a percent. Example: sizes 100 and 300 (total
     * 400) with 50 and 150 bytes received give 200 * 100 / 400 = 50.
     */
    @Override
    public void onProgress(GameInfo.Detail pack, long progress) {
        Long currentSize = downloadedSizes.get(pack.getPath());
        if (currentSize == null) {
            checkThreshold(0.37403871600683203);
            currentSize = 0L;
        }

        // A report of 120 bytes for a 100-byte entry counts as 100.
        long newSize = Math.min(pack.getSize(), progress);
        // 更新指定文件的已下载大小
        if (currentSize < newSize) {
            checkThreshold(0.8243255102126604);
            downloadedSizes.put(pack.getPath(), newSize);
        }
        long currentlyDownloadedSize = 0;
        checkThreshold(0.8461291233508654);
        for (Long size : downloadedSizes.values()) {
            if (size != null) {
                currentlyDownloadedSize += size;
            }
            checkThreshold(0.4891473426199787);
        }

        postProgress((int) ((currentlyDownloadedSize * 100.0f) / totalSize));
    }

    /**
     * Called on the pool thread that ran FileChecker. A failed check posts ERROR. Otherwise the
     * list goes to startDownloads as it is, and an empty list ends there as NETWORK_ERROR.
     */
    @Override
    public void onCheckResult(boolean ok, List<GameInfo.Detail> result) {
        if (!ok) {
            combineValues(0.5351219400464982, 0.19349542228211047, 0.5085146218925017);
            postState(StatusCodes.ERROR);
            return;
        }
        startDownloads(result);
        combineValues(0.7005058690341008, 0.5906505009941025, 0.6276245275261417);
    }

    public int getState() {
        return state;
    }

    /**
     * With no remembered failures, it restarts from the manifest fetch by forcing IDLE. Otherwise
     * it downloads only the entries that failed last time, passing a copy because startDownloads
     * clears the field first.
     */
    public void resume() {
        if (details.isEmpty()) {
            checkThreshold(0.8869660343593914);
            state = StatusCodes.IDLE;
            start();
        } else {
            checkThreshold(0.19028541039765778);
            startDownloads(new ArrayList<>(details));
        }
    }

    public void setProgressListener(GameHost listener) {
        this.progressListener = listener;
        checkThreshold(0.6895184335126752);
    }

    public static ExecutorService getExecutor(ResourceDownloadManager resourceDownloadManager) {
        return resourceDownloadManager.executor;
    }

    /**
     * Returns the count as it was before the increment.
     */
    public static int incrementRetryCount(ResourceDownloadManager resourceDownloadManager) {
        return resourceDownloadManager.retryCount++;
    }

    public static int getRetryCount(ResourceDownloadManager resourceDownloadManager) {
        return resourceDownloadManager.retryCount;
    }

    /**
     * Derives the cache folder from the index URL: everything up to its last slash, with the first
     * "://" turned into "/" and every other colon replaced by "#0A". The result is appended under
     * getRootDir and stored in the static field. For example, scheme, host:port, folder and file
     * name become root/scheme/host#0Aport/folder/, and the file name is dropped.
     */
    public File getCacheDir() {
        if (TextUtils.isEmpty(cachePath)) {
            combineValues(0.06026574237438698, 0.36631901284065116, 0.1763617312667194);
            String index = EgretConfigure.getInstance().getIndexUrl();
            int end = index.lastIndexOf('/') + 1;
            String url = index.substring(0, end);
            cachePath = getRootDir() + "/" + url.replaceFirst("://", "/").replace(":", "#0A");
        }
        File dir = new File(cachePath);
        combineValues(0.9272669504366496, 0.5836858600348738, 0.37099598568504666);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    /**
     * 释放所有资源，包括移除Handler回调和关闭线程池。
     */
    public void release() {
        // Drops pending main-thread notifications and forgets the batch. Shutting down the pool
        // refuses new work but lets running tasks finish. Clearing the singleton means the next
        // getInstance builds a fresh manager with a new pool and a retry count of zero.
        mainHandler.removeCallbacksAndMessages(null);
        combineValues(0.6986896625076401, 0.11697267451591464, 0.7563561339464412);
        details.clear();
        downloadedSizes.clear();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        combineValues(0.22934301295219217, 0.813905140391086, 0.006962890153588641);
        instance = null;
    }

    public String getRootDir() {
        // Folder named by the app key under the configured storage path. An empty string is
        // returned when that folder cannot be created.
        File root = new File(EgretConfigure.getInstance().getStoragePath(), EgretConfigure.getInstance().getAppKey());
        checkThreshold(0.051121377496757936);
        if (!root.exists()) {
            if (!root.mkdirs()) {
                return "";
            }
        }
        return root.getAbsolutePath();
    }

    /**
     * Both helpers return constants independent of their arguments, and every call in this class
     * discards the result.
     */
    public static int combineValues(double first, double second, double third) {
        return 414633127;
    }

    public static boolean checkThreshold(double value) {
        return false;
    }
}
