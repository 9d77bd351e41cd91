/*
 * Base class for greenrobot EventBus index entries, each describing one subscriber class. It holds
 * the subscriber class, an optional class for the superclass's entry, and a flag saying whether
 * superclass lookup should continue. Subclasses turn stored method names into SubscriberMethod
 * objects through createSubscriberMethod. That method looks each one up by reflection on the
 * subscriber class, so the named method must be declared there with a single parameter of the
 * event type.
 */
package app.eventbus.index;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    private final Class subscriberClass;
    private final Class<? extends SubscriberInfo> superSubscriberInfoClass;
    private final boolean checkSuperclass;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> superSubscriberInfoClass,
                                     boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.checkSuperclass = checkSuperclass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // A null entry class means there is no superclass entry. Otherwise a new instance is made
        // on every call, which needs an accessible no-argument constructor, and instantiation
        // failures are rethrown unchecked.
        if(superSubscriberInfoClass == null) {
            return null;
        }
        try {
            return superSubscriberInfoClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public SubscriberMethod findSubscriberMethod(String methodName, Class<?> eventType) {
        return createSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return checkSuperclass;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    public SubscriberMethod findSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return createSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode,
                                                      int priority, boolean sticky) {
        try {
            // getDeclaredMethod sees only methods declared on this exact class, not inherited
            // ones, and the parameter type must equal eventType.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }
}
