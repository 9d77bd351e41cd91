/*
 * Read-only counterpart of MutablePropertyWithReceiver. invoke(receiver) returns get(receiver),
 * while getDelegate and getGetter cast the reflected member, supplied by
 * ReflectionFactory.property1, to PropertyWithReceiverMarker.
 */
package app.reflect;

import app.metadata3.SinceVersion;
import app.reflect.api.KCallable;
import app.reflect.api.PropertyWithReceiverMarker;

public abstract class PropertyWithReceiverBase extends PropertyBase implements PropertyWithReceiverMarker {
    public PropertyWithReceiverBase() {
    }

    @SinceVersion(version = "1.1")
    public PropertyWithReceiverBase(Object receiver) {
        super(receiver);
    }

    /**
     * invoke lets the reference be called like a one-argument function; the receiver is passed
     * straight to get without any checks.
     */
    @Override
    public Object invoke(Object receiver) {
        return this.get(receiver);
    }

    @Override
    @SinceVersion(version = "1.1")
    public Object getDelegate(Object receiver) {
        return ((PropertyWithReceiverMarker) getReflected()).getDelegate(receiver);
    }

    @Override
    public PropertyWithReceiverMarker.Getter getGetter() {
        return ((PropertyWithReceiverMarker) getReflected()).getGetter();
    }

    @Override
    public KCallable computeReflected() {
        return ReflectionFactory.property1(this);
    }

}
