/*
 * Keeps a list of named observers and delivers string notifications to them, either at once or
 * after a one-second delay on a Handler. Observers register with addObserver under a name.
 * notifyObserver calls the first entry with that name, while removeObserver drops every entry with
 * it. The mutating and notifying methods synchronize on the manager, and the list itself is a
 * synchronized list. A shared instance is available through getInstance, although the constructor
 * is public too.
 */
package app.ads4;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NotificationManager2 {

    /**
     * Handler used for delayed removals. It binds to the looper of the thread that creates it and
     * adds nothing to message handling.
     */
    public static class DelayHandler extends Handler {
        private DelayHandler() {

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            traceIntIntString(-1754170660, 1335122846, "efbm");
        }

        public static long traceIntIntString(int first, int second, String tag) {
            return 4347518737316783784L;
        }
    }

    /**
     * Created lazily by the first removeObserverDelayed call, so that caller's thread supplies the
     * looper for every later delayed removal.
     */
    private DelayHandler mTimerHandler;

    private static final NotificationManager2 instance = new NotificationManager2();
    private List<ObserverEntry> mObservers;

    public static NotificationManager2 getInstance() {
        return instance;
    }

    public NotificationManager2() {
        traceAppLifecycleStateBoolean();
        this.mObservers = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Schedules removeObserver(name) one second later on the timer handler's looper; entries added
     * under that name before then are removed as well.
     */
    public synchronized void removeObserverDelayed(final String name) {
        traceAppLifecycleStateBoolean();
        if (this.mTimerHandler == null) {
            this.mTimerHandler = new DelayHandler();
        }
        traceAppLifecycleStateBoolean();
        this.mTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NotificationManager2.this.removeObserver(name);
            }

            public static boolean traceStringIntFloat(String tag, int code, float value) {
                return true;
            }

            public static void traceIntLong(int code, long value) {
            }

            public static float traceFloat() {
                return 0.13190585F;
            }

            public static float traceFloatInt(int code) {
                return 0.35982907F;
            }

            public static boolean traceBoolean() {
                return true;
            }
        }, 1000L);
        traceVoidString();
    }

    /**
     * Only the first entry whose name equals name is notified, and the loop stops there, so later
     * entries with the same name get nothing. The listener runs while the manager's lock is held.
     */
    public synchronized void notifyObserver(String name, String data) {
        for (ObserverEntry entry : this.mObservers) {
            traceFloatString(0.064700365F, "gpgndhv");
            if (entry.getName().equals(name)) {
                entry.getListener().onNotification(data);
                break;
            }
            traceFloatString(0.36509633F, "lppttc");
        }
    }

    public synchronized void addObserver(String name, NotificationListener listener) {
        // Null or empty names and null listeners are ignored; a repeated name is stored as another
        // entry.
        if (name != null && !name.equals("") && listener != null) {
            traceFloatString(0.116793334F, "ohqe");
            ObserverEntry entry = new ObserverEntry(name, listener);
            this.mObservers.add(entry);
        }
        traceFloatString(0.9341068F, "rrqkl");
    }

    /**
     * Removes every matching entry through the iterator, which avoids the
     * ConcurrentModificationException that a list remove inside the loop would raise.
     */
    public synchronized void removeObserver(String name) {
        Iterator<ObserverEntry> iterator = this.mObservers.iterator();
        while (true) {
            traceVoidString();
            if (!iterator.hasNext()) {
                return;
            }
            ObserverEntry entry = iterator.next();
            if (entry.getName().equals(name)) {
                traceVoidString();
                iterator.remove();
            }
        }
    }

    /**
     * Creates a new Handler on each call, bound to the calling thread's looper, so that thread
     * must have one. After one second the notification is passed to notifyObserver.
     */
    public void notifyDelayed(final String name, final String data) {
        Handler handler = new Handler();
        traceAppLifecycleStateBoolean();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NotificationManager2.this.notifyObserver(name, data);
            }

            public static long traceLong() {
                return 1582242036164483714L;
            }
        }, 1000L);
    }

    /**
     * Iterates over a copy, so a listener can add or remove observers from inside its callback.
     * Every entry whose name starts with the prefix receives null as its data.
     */
    public synchronized void notifyBackgroundObservers() {
        for (ObserverEntry entry : new ArrayList<>(this.mObservers)) {
            if (entry.getName().startsWith("NOTIFICATION_QFQ_IN_BACKGROUND")) {
                entry.getListener().onNotification((String)null);
            }
        }
    }

    /**
     * Trace helpers return fixed values and have no effect.
     */
    public static String traceVoidString() {
        return "hqhhbkcrt";
    }

    public static float traceFloatString(float value, String tag) {
        return 0.27979702F;
    }

    public static void traceAppLifecycleStateBoolean() {

    }


    public interface NotificationListener {
        void onNotification(String data);
    }

    /**
     * A non-static inner class, so each entry also holds a reference to the manager that created
     * it.
     */
    public class ObserverEntry {
        private String name;
        private NotificationListener listener;

        public ObserverEntry(String name, NotificationListener listener) {
            traceIntBooleanBoolean(true, false, false);
            this.name = name;
            this.listener = listener;
        }

        public void setName(String name) {
            this.name = name;
            traceFloatDoubleFloat(0.08673239F, 0.3489814775881298, 0.49445862F);
        }

        public String getName() {
            return this.name;
        }

        public NotificationListener getListener() {
            return this.listener;
        }

        public void setListener(NotificationListener listener) {
            this.listener = listener;
            traceDoubleFloat(0.25839758F);
        }

        public static void traceFloatDoubleFloat(float first, double second, float third) {

        }

        public static long traceLongIntString(double value, int code, String tag) {
            return -5206484541500783861L;
        }

        public static int traceIntBooleanBoolean(boolean first, boolean second, boolean third) {
            return 614585959;
        }

        public static double traceDoubleFloat(float value) {
            return 0.11159641170527668;
        }

        public static double traceDoubleInt(int value) {
            return 0.6866398816882007;
        }
    }

}
