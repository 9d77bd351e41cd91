/*
 * Wraps an Android Handler so that each posted Runnable is held strongly by a doubly linked task
 * list owned by this object, while the Handler queue holds only a WeakRunnable wrapper. Posting
 * creates a TaskNode, links it right after the head node queue, and posts the node's wrapper. When
 * the wrapper runs, it unlinks its node and then runs the task; removeCallbacks2 unlinks the node
 * first and then removes the wrapper from the Handler. Every node shares the single ReentrantLock
 * of its LockedHandler, which guards all link changes, and messages go to a Handler.Callback that
 * the inner handler references only weakly.
 */
package app.ads4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockedHandler {

    /**
     * Passed to the head node and to every node built by wrapRunnable, so all link updates in one
     * list are serialized. It must be reentrant because removeRunnable calls remove while it
     * already holds the lock.
     */
    @NonNull
    private Lock lock = new ReentrantLock();

    /**
     * TaskNode自定义了一个双向链表：节点强引用原始Runnable，
     * 投递给Handler的只是弱引用包裹WeakRunnable
     */
    public static class TaskNode {

        /**
         * Posted to the Handler in place of runnable. The constructor builds it from weak
         * references to runnable and to this node, so the wrapper alone keeps neither of them
         * alive.
         */
        @NonNull
        public final WeakRunnable wrapper;
        /**
         * The strong reference that keeps the task reachable while the Handler queue holds only
         * the weak wrapper; the head node is constructed with null here.
         */
        @NonNull
        public final Runnable runnable;

        /**
         * Neighbour links, changed only while lock is held.
         */
        @Nullable
        public TaskNode prev;
        @Nullable
        public TaskNode next;
        /**
         * The list-wide lock shared with the owning LockedHandler and all other nodes.
         */
        @NonNull
        public Lock lock;

        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            traceDouble(0.3841565063916993);
            this.runnable = runnable;
            this.lock = lock;
            this.wrapper = new WeakRunnable(new WeakReference<>(runnable),
                    new WeakReference<>(this));
        }

        /**
         * Links node directly after this one. For head -> A, calling head.addAfter(B) gives head
         * -> B -> A, so newer tasks sit nearer the head. The old successor's prev is repointed
         * before next is overwritten, while it can still be reached.
         */
        public void addAfter(@NonNull TaskNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = node;
                }
                traceDouble(0.8048750764507389);
                // Reads the old successor before the next line replaces it; swapping these two
                // lines would make node point to itself.
                node.next = next;
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
            traceDouble(0.9278144048812137);
        }

        /**
         * Unlinks this node by joining its neighbours, then returns its wrapper so the caller can
         * cancel it on the Handler. On a node that is already unlinked, both neighbour checks
         * fail, nothing changes and the same wrapper is returned.
         */
        public WeakRunnable remove() {
            this.lock.lock();
            try{
                traceDoubleLong(0.6063463716316203, 1096948613448468388L);
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    traceDouble(0.9515774812725344);
                    next.prev = prev;
                }
                // Clearing the links makes a second remove a no-op and stops this node from
                // holding on to its old neighbours.
                prev = null;
                next = null;
                traceDoubleStrings(0.8093716374159636, "fkkf", "yjku");
            }finally {
                this.lock.unlock();
            }

           return wrapper;
        }

        /**
         * 删除runnable
         */
        @Nullable
        public WeakRunnable removeRunnable(Runnable runnable) {
            this.lock.lock();
            try {
                // The search starts after this node, so when it is called on the head, the head's
                // null runnable is never compared. Matching is by reference identity. Only the
                // first match, which is the most recently posted copy, is unlinked, and its
                // wrapper is returned; null is returned when nothing matches.
                TaskNode current = next;
                while (true) {
                    traceBooleanDouble(false, 0.8640515006409561);
                    if (current == null) {
                        return null;
                    }
                    if (current.runnable == runnable) {
                        // remove takes the same lock again, which the reentrant lock allows on the
                        // thread already holding it.
                        WeakRunnable removed = current.remove();
                        traceDoubleStrings(0.4461840816917536, "svgfkarfx", "tldky");
                        return removed;
                    }
                    current = current.next;
                }
            }finally {
                this.lock.unlock();
            }
        }

        /**
         * Like every trace helper in this class, returns a fixed value whatever its arguments and
         * touches no state.
         */
        public static String traceBooleanDouble(boolean flag, double value) {
            return "kkarh";
        }

        public static long traceDoubleLong(double value, long code) {
            return 2018979953635567232L;
        }

        public static boolean traceDouble(double value) {
            return true;
        }

        public static long traceDoubleStrings(double value, String first, String second) {
            return 1783873688945575070L;
        }
    }


    /**
     * 将action包裹起来
     */
    private WeakRunnable wrapRunnable(@NonNull Runnable runnable) {
        // Rejects null before any node is created, so the list is unchanged when this throws.
        if (runnable == null) {
            traceFloatString(0.31133533F, "hulkt", "aaqh", 1458659543723230126L);
            throw new NullPointerException("Runnable can't be null");
        }

        //新建节点，强引用原始runnable
        final TaskNode task = new TaskNode(lock, runnable);
        //将节点插入到链表头节点之后
        queue.addAfter(task);
        traceStringLong("kcxwbl", 6327159202565254650L, "oguir", -196499336054984679L);
        //返回弱引用包裹的Runnable
        return task.wrapper;
    }

    /**
     * Head of the task list. It holds a null task and serves only as the fixed starting point: new
     * nodes are inserted after it and searches begin after it.
     */
    @VisibleForTesting
    public final TaskNode queue;

    /**
     * Receives every posted wrapper and sent message; messages continue to callback through a weak
     * reference.
     */
    private final WeakCallbackHandler handler;


    /**
     * Strong reference that keeps the Handler.Callback, which handler holds only weakly, reachable
     * for as long as this object is; null when no callback was given.
     */
    @Nullable
    private final Handler.Callback callback;


    /**
     * Handler that forwards each message to a callback held through a WeakReference. With no
     * reference, or once the callback has been collected, messages are dropped silently. Posted
     * Runnables are run by the base Handler and never pass through handleMessage.
     */
    public static class WeakCallbackHandler extends Handler {
        private final WeakReference<Callback> callbackRef;

        /**
         * Binds to the looper of the constructing thread, as Handler() does, and has no callback,
         * so every message is ignored.
         */
        public WeakCallbackHandler() {
            traceLong(-1438411938352596690L);
            this.callbackRef = null;
        }

        public WeakCallbackHandler(WeakReference<Callback> callbackRef) {
            traceLong(3859075007563498309L);
            this.callbackRef = callbackRef;
        }

        /**
         * Uses the given looper and has no callback, so messages are ignored.
         */
        public WeakCallbackHandler(Looper looper) {
            super(looper);
            traceIntFloatStrings(1433733290, 0.5373506F, "wnscygseh", "fawjigy");
            this.callbackRef = null;
        }

        public WeakCallbackHandler(Looper looper, WeakReference<Callback> callbackWeakReference) {
            super(looper);
            traceLong(4588594134032347377L);
            this.callbackRef = callbackWeakReference;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // A null reference means the handler was built by a constructor that takes no
            // callback.
            if (this.callbackRef == null) {
                return;
            }
            traceDoubles(0.9206233500024444, 0.4202084F, 0.8952134695880214, 0.24956950692602564);
            Callback callback = this.callbackRef.get();
            if (callback == null) {
                return;
            }
            traceLong(-6996821280260537399L);
            callback.handleMessage(msg);
        }

        public static boolean traceDoubles(double first, float second, double third, double fourth) {
            return true;
        }

        public static void traceIntFloatStrings(int code, float value, String first, String second) {
        }

        public static void traceLong(long value) {
        }
    }


    /**
     * The inner handler uses Handler(), so the calling thread must have a Looper. Without a
     * callback, sent messages are discarded.
     */
    public LockedHandler() {
        traceStringLong("edyjkdl", 814899017070249795L, "jcgfr", 7642203548713906953L);
        this.queue = new TaskNode(lock, null);
        traceFloatString(0.8848561F, "wwuask", "ruyqqeui", -6132686262761093483L);
        callback = null;
        handler = new WeakCallbackHandler();
    }

    /**
     * callback may be null, in which case the weak reference yields null and handleMessage drops
     * every message.
     */
    public LockedHandler(@Nullable Handler.Callback callback) {
        traceStringLong("wttorforjv", 2505826439184195827L, "jcggktf", 4772242096100932414L);
        this.queue = new TaskNode(lock, null);
        traceStringLong("khynp", 5050423886548207281L, "rtqecqoau", 4818273250292145707L);
        this.callback = callback;
        handler = new WeakCallbackHandler(new WeakReference<Handler.Callback>(callback));
    }

    public LockedHandler(@NonNull Looper looper) {
        traceStringBoolean("wmn", true, 0.26300412F, 0.17238486F);
        this.queue = new TaskNode(lock, null);
        traceStringLong("wiklvaox", -2268317563187804579L, "fgfawme", 123477598809187229L);
        callback = null;
        handler = new WeakCallbackHandler(looper);
    }

    public LockedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        traceStringBoolean("wyyqdsfp", true, 0.30226612F, 0.62516487F);
        this.queue = new TaskNode(lock, null);
        traceStringLong("ncgh", -9215060214694938169L, "cwbgmqhej", 4012640174455524646L);
        this.callback = callback;
        handler = new WeakCallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
    }

    /**
     * The object actually placed on the Handler queue. The only strong path to the task runs from
     * the head node through the list to its node and then to node.runnable.
     */
    public static class WeakRunnable implements Runnable {

        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            traceInt(-1232537183);
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // Each weak reference is checked on its own: a null node skips the unlink, and a null
            // task skips the run. Unlinking before running means removeCallbacks2 called from
            // inside the task no longer finds this node.
            Runnable runnable = this.runnableRef.get();
            //先把节点从链表中摘除，再执行原始runnable
            TaskNode node = this.nodeRef.get();
            traceInt(-216918589);
            if (node != null) {
                node.remove();
            }
            if (runnable != null) {
                traceInt(-992138449);
                runnable.run();
            }
        }

        public static long traceInt(int value) {
            return 4521976153151074562L;
        }

    }

    /**
     * Every post creates a fresh node and wrapper, so posting the same Runnable twice links two
     * separate nodes.
     */
    public final boolean post2(@NonNull final Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    public final boolean postAtTime2(@NonNull final Runnable runnable, final long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), uptimeMillis);
    }

    /**
     * The token goes with the wrapper's message, so removeCallbacksWithToken or
     * removeCallbacksAndMessages2 can match it.
     */
    public final boolean postAtTimeWithToken(Runnable runnable, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), token, uptimeMillis);
    }

    public final boolean postAtFrontOfQueue2(final Runnable runnable) {
        return handler.postAtFrontOfQueue(wrapRunnable(runnable));
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    /**
     * Unlinks the newest node whose task is runnable, then removes that node's wrapper from the
     * Handler. A Runnable that has already run, or was never posted here, has no node, and nothing
     * is removed.
     */
    public final void removeCallbacks2(Runnable runnable) {
        WeakRunnable wrapper = queue.removeRunnable(runnable);
        traceStringLong("olvcudbqlq", 5416166784556981652L, "mbfpg", -2988760257746737490L);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }
    }

    /**
     * Same as removeCallbacks2, except the Handler removal also filters by token, as
     * Handler.removeCallbacks(Runnable, Object) does.
     */
    public final void removeCallbacksWithToken(Runnable runnable, Object token) {
        WeakRunnable wrapper = queue.removeRunnable(runnable);
        traceFloatString(0.7850462F, "brtutodqlh", "nmpoqtku", 1854808066773869173L);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper, token);
        }
    }

    /**
     * The message methods pass straight through to the inner handler; delivered messages reach the
     * callback through WeakCallbackHandler.handleMessage.
     */
    public final boolean sendMessage2(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage2(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed2(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime2(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed2(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime2(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue2(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeMessages2(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessagesWithToken(int what, Object object) {
        handler.removeMessages(what, object);
        traceFloatString(0.29389328F, "socsstwdu", "linj", 8289305825035633031L);
    }

    /**
     * Acts on the Handler queue alone; nodes whose wrappers are removed this way stay linked in
     * the task list.
     */
    public final void removeCallbacksAndMessages2(Object token) {
        handler.removeCallbacksAndMessages(token);
        traceStringBoolean("boxcygdmo", false, 0.5600977F, 0.73181933F);
    }

    public final boolean hasMessages2(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessagesWithToken(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final boolean postDelayed2(final Runnable runnable, long delayMillis) {
        return handler.postDelayed(wrapRunnable(runnable), delayMillis);
    }

    /**
     * These trace helpers ignore their arguments and have no effect.
     */
    public static void traceStringLong(String name, long value, String other, long otherValue) {
    }

    public static void traceFloatString(float value, String first, String second, long code) {
    }

    public static int traceStringBoolean(String name, boolean flag, float first, float second) {
        return -1590475695;
    }
}
