/*
 * Runs a task on a Handler repeatedly, every delayMillis, until cancelled, keyed by the task
 * object itself. Each task gets one wrapper, stored in pending, which runs the task and re-posts
 * itself. The running and cancelledWhileRunning fields let cancel, when called from inside the
 * task, stop that re-post.
 */
package app.util12;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedTaskPoster {

    private Handler handler;
    private Map<Runnable, Runnable> pending = new HashMap<Runnable, Runnable>();
    private Runnable running;
    private boolean cancelledWhileRunning;

    public DelayedTaskPoster(Handler handler) {
        this.handler = handler;
    }

    private void repost(Runnable task, long delayMillis) {
        Runnable runnable = pending.get(task);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delayMillis);
    }

    public void postDelayed(final Runnable task, final long delayMillis, boolean nowFirst) {
        if (nowFirst) {
            task.run();
        }
        // The wrapper keeps the delay of the first call, e.g. posting with 1000 then again with
        // 5000 fires after 5000 and then every 1000.
        if (pending.get(task) == null) {
            Runnable repostTask = new Runnable() {
                @Override
                public void run() {
                    running = task;
                    cancelledWhileRunning = false;
                    task.run();
                    running = null;
                    if (!cancelledWhileRunning) {
                        repost(task, delayMillis);
                    }
                }
            };
            pending.put(task, repostTask);
        }
        repost(task, delayMillis);
    }

    public void post(final Runnable task, final long delayMillis) {
        postDelayed(task, delayMillis, false);
    }

    public void cancel(Runnable task) {
        if (task == running) {
            cancelledWhileRunning = true;
        }
        // The wrapper stays in pending, so a later postDelayed reuses it.
        if (pending.containsKey(task)) {
            handler.removeCallbacks(pending.get(task));
        }
    }
}
