/*
 * Runs work on one shared fixed-size pool or on the main thread. The pool has as many threads as
 * there are CPUs, with a minimum of 5, and a queue bounded at 128 tasks. mainHandler posts to the
 * main looper.
 */
package app.util12;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int QUEUE_CAPACITY = 128; // 队列容量
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. When all threads
     * are busy and 128 tasks are waiting, execute and submit throw RejectedExecutionException
     * under the default policy.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE, // 最大大小等于核心线程数
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnWorker(Runnable task) {
        executor.execute(task);
    }

    /**
     * The worker thread only posts task; task itself runs later on the main thread.
     */
    public static void runThenPostToMain(final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
            }
        });
    }

    public static void runOnMainThread(Runnable task) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // 如果当前线程是主线程，直接在主线程运行
            task.run();
        } else {
            // 否则，将任务提交到主线程的消息队列
            mainHandler.post(task);
        }
    }

    public static <T> Future<T> submitTask(Callable<T> task) {
        return executor.submit(task);
    }

}
