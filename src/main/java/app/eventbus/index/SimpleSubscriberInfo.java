/*
 * Index entry built from a fixed array of method descriptions. It never links to a superclass
 * entry, because it passes null to the base constructor.
 */
package app.eventbus.index;

import org.greenrobot.eventbus.SubscriberMethod;

public class SimpleSubscriberInfo extends AbstractSubscriberInfo {

    private final SubscriberMethodInfo[] subscriberMethodInfos;

    public SimpleSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass, SubscriberMethodInfo[] subscriberMethodInfos) {
        super(subscriberClass, null, shouldCheckSuperclass);
        this.subscriberMethodInfos = subscriberMethodInfos;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        // Builds a new SubscriberMethod array on every call, reflecting each stored description in
        // order. A name not declared on the class makes the base throw EventBusException.
        int length = subscriberMethodInfos.length;
        SubscriberMethod[] methods = new SubscriberMethod[length];
        for(int i = 0; i < length; i++) {
            SubscriberMethodInfo info = subscriberMethodInfos[i];
            methods[i] = createSubscriberMethod(info.name, info.eventType, info.threadMode, info.priority, info.sticky);
        }
        return methods;
    }
}
