/*
 * A mutable property reference read and written without a receiver. Subclasses supply get() and
 * set(). The delegate, getter and setter are not kept here: each comes from getReflected(), cast
 * to the marker interface that declares it.
 */
package app.reflect;

import app.metadata3.SinceVersion;
import app.reflect.api.KCallable;
import app.reflect.api.MutablePropertyMarker;
import app.reflect.api.PropertyNoArgMarker;

/**
 * Property read and written without a receiver; invoke() is the same as get().
 */
public abstract class MutablePropertyNoArgBase extends MutablePropertyBase implements PropertyNoArgMarker {
    public MutablePropertyNoArgBase() {
    }

    @SinceVersion(version = "1.1")
    public MutablePropertyNoArgBase(Object receiver) {
        super(receiver);
    }

    public abstract void set(Object value);

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    @SinceVersion(version = "1.1")
    public Object getDelegate() {
        return ((PropertyNoArgMarker) getReflected()).getDelegate();
    }

    @Override
    public PropertyNoArgMarker.Getter getGetter() {
        return ((PropertyNoArgMarker) getReflected()).getGetter();
    }

    @Override
    public MutablePropertyMarker.Setter getSetter() {
        return ((MutablePropertyMarker) getReflected()).getSetter();
    }

    /**
     * ReflectionFactory.mutableProperty0 returns this same object, so compute() caches the
     * reference itself and getReflected() throws UnsupportedOperationException, as do the
     * delegate, getter and setter calls above.
     */
    @Override
    public KCallable computeReflected() {
        return ReflectionFactory.mutableProperty0(this);
    }
}
