package app.reflect;

import app.reflect.api.KCallable;

/**
 * Gives the reflected object for a reference. Without a full reflection library each reference
 * stands for itself, so getReflected() reports that reflection is not available.
 */
public class ReflectionFactory {

    public static KCallable function(JsonUtils function) {
        return function;
    }

    public static KCallable property0(PropertyNoArgBase property) {
        return property;
    }

    public static KCallable property1(PropertyWithReceiverBase property) {
        return property;
    }

    public static KCallable mutableProperty0(MutablePropertyNoArgBase property) {
        return property;
    }

    public static KCallable mutableProperty1(MutablePropertyWithReceiver property) {
        return property;
    }
}
