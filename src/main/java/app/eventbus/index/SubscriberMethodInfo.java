/*
 * Immutable description of one subscriber method, given by name and event type, plus a thread
 * mode, priority and sticky flag. The shorter constructors fill in defaults: priority 0 and not
 * sticky, and ThreadMode.POSTING when no thread mode is given.
 */
package app.eventbus.index;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodInfo {
    public final String name;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethodInfo(String name, Class<?> eventType, ThreadMode threadMode) {
        this(name, eventType, threadMode, 0, false);
    }

    public SubscriberMethodInfo(String name, Class<?> eventType) {
        this(name, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethodInfo(String name, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.name = name;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

}
