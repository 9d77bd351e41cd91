/*
 * Base for mutable property references that take one receiver. invoke forwards to get.
 * getDelegate, getGetter and getSetter cast the result of getReflected to
 * MutablePropertyWithReceiverMarker and ask it. computeReflected gets that object from
 * ReflectionFactory.mutableProperty1.
 */
package app.reflect;

import app.metadata3.SinceVersion;
import app.reflect.api.KCallable;
import app.reflect.api.MutablePropertyWithReceiverMarker;
import app.reflect.api.PropertyWithReceiverMarker;

public abstract class MutablePropertyWithReceiver extends MutablePropertyBase implements MutablePropertyWithReceiverMarker {
    @Override
    public Object invoke(Object receiver) {
        return this.get(receiver);
    }

    @Override
    @SinceVersion(version = "1.1")
    public Object getDelegate(Object receiver) {
        // The cast throws ClassCastException if the reflected member does not implement the
        // mutable one-receiver marker.
        return ((MutablePropertyWithReceiverMarker) getReflected()).getDelegate(receiver);
    }

    @Override
    public PropertyWithReceiverMarker.Getter getGetter() {
        return ((MutablePropertyWithReceiverMarker) getReflected()).getGetter();
    }

    @Override
    public MutablePropertyWithReceiverMarker.Setter getSetter() {
        return ((MutablePropertyWithReceiverMarker) getReflected()).getSetter();
    }

    @Override
    public KCallable computeReflected() {
        return ReflectionFactory.mutableProperty1(this);
    }

    public MutablePropertyWithReceiver() {
    }

    @SinceVersion(version = "1.1")
    public MutablePropertyWithReceiver(Object receiver) {
        super(receiver);
    }

}
