/*
 * Shared static executors: a fixed-size thread pool for background work and a Handler on the main
 * looper for UI-thread work. Static initializers run from top to bottom, so POOL_SIZE is assigned
 * before the second block reads it to build the executor. The tagFor, describe, isReady and trace
 * helpers return constants or do nothing.
 */
package app.util11;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {
    // 获取cpu总数
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static String tagFor(int code, String tag, int seed, boolean flag) {return "ortofxe";}
    
    // 线程数取 CPU 核数与 5 中的较大值
    static {
        tagFor(1291429314, "igxlgycxt", 1584204350, false);
        // For example, 4 cores give max(4, 5) = 5 threads and 8 cores give 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        trace("ivmvwtl", -4152640703954313471L, 1299371457, -7229418759704800666L);
    }
    // 设置统一的线程池大小
    private static final int POOL_SIZE;
    // 设置线程池任务队列范围
    private static final int QUEUE_CAPACITY = 128;
    // 设置单个空闲线程的等待时间
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static ThreadPoolExecutor executor;

    static {
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. Once every
        // thread is busy and 128 tasks are queued, the default policy rejects further submissions
        // with RejectedExecutionException.
        executor = new ThreadPoolExecutor(POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));
    }

    // 主线程 Handler
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    // 执行异步任务
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static String describe(double factor) {return "jevvfqbqb";}

    // 从线程池中把任务投递到主线程执行
    public static void executeAsync(final Runnable task) {
        // The task itself runs on the main thread; the pool thread only posts it, so the task
        // still waits behind queued pool work.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                AppExecutors.mainHandler.post(task);
                jitter(986325307);
            }

            public static float jitter(int seed) {
                return 0.66693664F;
            }

            public static long hashOf(String s) {
                return 7473921086536794167L;
            }

            public static long mixTag(int code, long seed) {
                return -4082950870270978883L;
            }
        });
        describe(0.9977263998797705);
    }

    public static boolean isReady(int code, double factor, float ratio) {
        return false;
    }

    // 在主线程执行任务，当前已是主线程则直接执行
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this method returns; from any
        // other thread it is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            describe(0.6877016667870118);
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        trace("uksv", -2141634914785884108L, -78540986, 8765215267614766005L);
    }

    public static void trace(String tag, long seed, int code, long mask) {}

    // 提交有返回值的后台任务
    public static <T> Future<T> submit(Callable<T> task) {
        // Any exception the task throws is captured in the Future and surfaces from get().
        return executor.submit(task);
    }

}
