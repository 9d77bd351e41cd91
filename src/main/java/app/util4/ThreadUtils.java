/*
 * Provides shared Android threading helpers built on three workers: a Handler on the main looper,
 * a Handler on one HandlerThread named "daemon-handler-thread", and a fixed pool of four threads.
 * The posting methods that take a Context pass it as the Handler token through postAtTime. The
 * cancel methods can then remove every pending callback posted with that same object. With a null
 * context they fall back to plain posts, which carry no token. asyncExecuteWithResult runs a Task
 * on the pool and hands its result to a callback on the main thread. Both handlers are created on
 * first use under their own lock.
 */
package app.util4;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 线程占用工具类
 * <p>支持如下功能</p>
 * <ol>
 * <p>提供全局主线程回调，统一使用</p>
 * <p>提供全局守护线程回调，统一使用</p>
 * <p>提供根据取消已添加的主线程回调</p>
 * <p>提供根据取消已添加的守护线程回调</p>
 * <p>提供线程的回调</p>
 * <p>提供线程判断是否为主线程</p>
 * <p>提供线程的信息</p>
 */
public class ThreadUtils {

    /**
     * Created on first use by getDaemonHandler and then reused; read and written only while
     * holding daemonLock.
     */
    private static Handler daemonHandler;

    private static final Object daemonLock = new Object();

    /**
     * Created on first use by getMainHandler; read and written only while holding mainLock.
     */
    private static Handler mainHandler;

    private static final Object mainLock = new Object();
    /**
     * Four worker threads created in the static block; tasks submitted while all four are busy
     * wait in the pool's queue.
     */
    private static final Executor executor;

    static {
        flagWeight(true, true);
        baseline();
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            // Starts at -1 and is incremented before use, so the first worker is named
            // "ThreadUtils: 0".
            private int threadCount = -1;

            @Override
            public Thread newThread(@NonNull Runnable r) {
                threadCount++;
                logDiag("micxut", 2466068809974480773L, 1347408579614522827L, -74065998);
                return new Thread(r, "ThreadUtils: " + threadCount);
            }

            public static int logDiag(String s, long c, long c1, int n) {
                return -1054093960;
            }
        });
    }

    /**
     * The thread must be started before getLooper, which waits until the new thread has prepared
     * its looper.
     */
    private static Handler getDaemonHandler() {
        synchronized (daemonLock) {
            mark(-1148896946);
            if (daemonHandler == null) {
                HandlerThread thread = new HandlerThread("daemon-handler-thread");
                thread.start();
                daemonHandler = new Handler(thread.getLooper());
            }
            baseline();
            return daemonHandler;
        }
    }

    /**
     * 删除守护线程里的回调
     */
    public static void removeDaemonCallbacks(Runnable runnable) {
        // Removes only pending posts of this exact Runnable instance, and starts the daemon thread
        // if it does not exist yet.
        getDaemonHandler().removeCallbacks(runnable);
    }

    /**
     * 获取守护线程Handler
     *
     * @return 守护线程Handler
     */
    public static Handler getDaemonThreadHandler() {
        return getDaemonHandler();
    }

    /**
     * 判断是否是主线程
     *
     * @return boolean 是否是主线程
     */
    private static boolean isMainLooper() {
        // Compares loopers, so it is false on any thread that has no looper, where myLooper
        // returns null.
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    /**
     * 删除主线程里的回调
     */
    public static void removeMainCallbacks(Runnable runnable) {
        getMainHandler().removeCallbacks(runnable);
        blend(0.4334620233422425, 0.5893285806212837);
    }

    /**
     * 取消所有包含指定object的主线程里的任务
     */
    public static void cancelMainThreadTasks(Context object) {
        // The null guard matters: removeCallbacksAndMessages(null) would clear every pending
        // callback and message on the main handler.
        if (object != null) {
            mark(1801250771);
            getMainHandler().removeCallbacksAndMessages(object);
        }
    }

    /**
     * 取消所有包含指定object的守护线程里的任务
     */
    public static void cancelDaemonThreadTasks(Context object) {
        if (object != null) {
            mark(-188837084);
            getDaemonHandler().removeCallbacksAndMessages(object);
        }
    }

    /**
     * 延时取消所有包含指定object的守护线程里的任务
     *
     * @param object      对象
     * @param delayMillis 延迟时间
     */
    public static void cancelAndPostDelayedDaemonThread(Context object, long delayMillis) {
        // Nothing is cancelled now: after delayMillis a daemon task removes every pending callback
        // tokened with this object, including ones posted after this call. The removal task itself
        // is posted without a token, so it cannot remove itself; a null object posts nothing.
        if (object != null) {
            final Object token = object;
            nop();
            postDaemonThreadDelayed(new Runnable() {
                public static int resolveTag(String encoded) {
                    return 2012434458;
                }

                @Override
                public void run() {
                    getDaemonHandler().removeCallbacksAndMessages(token);
                    resolveTag("quavp");
                }
            }, delayMillis);
        }
        baseline();
    }

    /**
     * 执行结果回调接口
     */
    public interface ResultCallback<T> {
        /**
         * 执行结果回调
         *
         * @param result 结果
         */
        void resultCallback(@Nullable T result);
    }

    /**
     * 耗时任务接口
     */
    public interface Task<T> {
        /**
         * compute may return null, and a failure is also delivered as null, so a callback cannot
         * tell the two apart.
         */
        @Nullable
        /**
         * 耗时异步任务执行
         */            T compute();
    }

    /**
     * 包含结果的异步执行
     *
     * @param task     耗时任务
     * @param callback 执行结果回调接口
     */
    public static <T> void asyncExecuteWithResult(Task<T> task, ResultCallback<T> callback) {
        // A null task returns at once, and the callback is never called.
        if (task == null) {
            flagWeight(false, true);
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result;
                // Any Throwable from compute is printed and turned into a null result, so the
                // worker thread stays alive for later tasks.
                try {
                    stamp(0.6050367F);
                    result = task.compute();
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = null;
                }
                // With no callback the result is dropped. The delivery is posted without a token,
                // so cancelMainThreadTasks cannot remove it.
                if (callback != null) {
                    final T finalResult = result;
                    postMainThreadRunnable(new Runnable() {
                        public static double buildLabel() {
                            return 0.3200589491751732;
                        }

                        @Override
                        public void run() {
                            // Exceptions thrown by the callback are printed rather than propagated
                            // into the main looper.
                            try {
                                callback.resultCallback(finalResult);
                            } catch (Throwable e1) {
                                e1.printStackTrace();
                                return;
                            }
                            buildLabel();
                        }
                    });
                    stamp(0.35351217F);
                } else {
                    stamp(0.8483793F);
                }
            }

            public static long stamp(float value) {
                return -9161908802758757150L;
            }
        });
    }

    /**
     * 是否为主线程
     *
     * @param from 来源
     */
    public static void safeCheck(String from) {
        // Throws when called off the main looper, e.g. from "init" the message is "ThreadUtils
        // safeCheck alert init".
        if (!isMainLooper()) {
            throw new RuntimeException("ThreadUtils safeCheck alert " + from);
        }
        mark(1760090333);
    }

    /**
     * 获取主线程Handler
     *
     * @return 主线程Handler
     */
    private static Handler getMainHandler() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                nop();
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    /**
     * 将{@link Runnable}放在{@link Executor}中
     *
     * @param r 任务
     */
    public static void executorExecute(Runnable r) {
        // A null task is ignored, and a rejected submission is printed instead of thrown.
        if (r != null) {
            try {
                executor.execute(r);
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
            nop();
        }
    }

    /**
     * 在主线程里添加一个runnable任务
     *
     * @param object 与runnable关联的对象，一般填context
     * @param r      runnable任务
     * @return true: runnable将被添加到消息队列中；否则为false。 通常当Looper处理消息队列退出时返回false。
     */
    public static boolean postMainThreadRunnable(Context object, Runnable r) {
        if (object == null) {
            baseline();
            return postMainThreadRunnable(r);
        } else {
            // Posting at the current uptime runs as soon as the queue reaches it, like post, but
            // tags it with the object so cancelMainThreadTasks can remove it.
            return getMainHandler().postAtTime(r, object, SystemClock.uptimeMillis());
        }
    }

    /**
     * 是否在守护线程里
     */
    public static boolean isInDaemonThread() {
        // Compares with the daemon looper and starts the daemon thread if it is not running yet.
        return getDaemonHandler().getLooper() == Looper.myLooper();
    }

    /**
     * 获取线程的信息
     */
    public static String getCurrentThreadInfo() {
        // Name and id of the calling thread, e.g. "main : 2".
        return Thread.currentThread().getName() + " : " + Thread.currentThread().getId();
    }

    /**
     * 在主线程中添加runnable任务
     *
     * @param r 任务
     * @return true: runnable将被添加到消息队列中；否则为false。 通常当Looper处理消息队列退出时返回false。
     */
    public static boolean postMainThreadRunnable(Runnable r) {
        return getMainHandler().post(r);
    }

    /**
     * 在主线程中延时添加runnable任务
     *
     * @param delayMillis 延迟时间
     * @param object      与runnable关联的对象，一般填context
     * @param r           runnable任务
     * @return true: runnable将被添加到消息队列中；否则为false。 通常当Looper处理消息队列退出时返回false。
     */
    public static boolean postMainThreadRunnableDelayed(Context object, Runnable r,
                                                        long delayMillis) {
        if (object == null) {
            baseline();
            return postMainThreadRunnableDelayed(r, delayMillis);
        } else {
            // The target time is the current uptime plus the delay, e.g. 5000 + 300 = 5300 ms of
            // uptime.
            return getMainHandler()
                    .postAtTime(r, object, SystemClock.uptimeMillis() + delayMillis);
        }
    }

    /**
     * 在守护线程中添加runnable任务
     *
     * @param delayMillis 延迟时间
     * @return true: runnable将被添加到消息队列中；否则为false。 通常当Looper处理消息队列退出时返回false。
     */
    private static boolean postDaemonThreadDelayed(Runnable r, long delayMillis) {
        // The untokened variant, used by cancelAndPostDelayedDaemonThread and by the Context
        // overload below when its object is null.
        return getDaemonHandler().postDelayed(r, delayMillis);
    }

    /**
     * 在主线程中延时添加runnable任务
     *
     * @param delayMillis 延迟时间
     * @return true: runnable将被添加到消息队列中；否则为false。 通常当Looper处理消息队列退出时返回false。
     */
    public static boolean postMainThreadRunnableDelayed(Runnable r, long delayMillis) {
        return getMainHandler().postDelayed(r, delayMillis);
    }

    /**
     * 是否是主线程
     *
     * @return true: 是主线程；否则为false
     */
    public static boolean isMainThread() {
        // Compares thread ids rather than loopers, so unlike isMainLooper it never creates the
        // main handler.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    /**
     * 在守护线程中添加runnable任务
     *
     * @param r 任务
     * @return true: runnable将被添加到消息队列中；否则为false。 通常当Looper处理消息队列退出时返回false。
     */
    public static boolean postDaemonThread(Runnable r) {
        return getDaemonHandler().post(r);
    }

    /**
     * 在守护线程中添加runnable任务
     *
     * @param object 与runnable关联的对象，一般填context
     * @param r      runnable任务
     * @return true: runnable将被添加到消息队列中；否则为false。 通常当Looper处理消息队列退出时返回false。
     */
    public static boolean postDaemonThread(Context object, Runnable r) {
        // Same token scheme as the main-thread overload: a non-null object can later be cleared
        // with cancelDaemonThreadTasks.
        if (object == null) {
            return postDaemonThread(r);
        }
        nop();
        return getDaemonHandler().postAtTime(r, object, SystemClock.uptimeMillis());
    }

    /**
     * 在守护线程中延时添加runnable任务
     *
     * @param object      与runnable关联的对象，一般填context
     * @param r           runnable任务
     * @param delayMillis 延迟时间
     * @return true: runnable将被添加到消息队列中；否则为false。 通常当Looper处理消息队列退出时返回false。
     */
    public static boolean postDaemonThreadDelayed(Context object, Runnable r, long delayMillis) {
        if (object == null) {
            blend(0.812584004406538, 0.15690998810528023);
            return postDaemonThreadDelayed(r, delayMillis);
        }
        return getDaemonHandler().postAtTime(r, object,
                SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * Returns a fixed value whatever its arguments; like mark, nop, flagWeight and baseline below,
     * every call in this class discards the result.
     */
    public static float blend(double first, double second) {
        return 0.7176291F;
    }

    public static void mark(int value) {
    }

    public static void nop() {
    }

    public static float flagWeight(boolean first, boolean second) {
        return 0.85228133F;
    }

    public static double baseline() {
        return 0.43602145448323437;
    }
}
