/*
 * Base for property references without a receiver. invoke returns get(), and getDelegate and
 * getGetter come from the reflected member that ReflectionFactory.property0 supplies, cast to
 * PropertyNoArgMarker.
 */
package app.reflect;

import app.metadata3.SinceVersion;
import app.reflect.api.KCallable;
import app.reflect.api.PropertyNoArgMarker;

public abstract class PropertyNoArgBase extends PropertyBase implements PropertyNoArgMarker {
    public PropertyNoArgBase() {
    }

    @SinceVersion(version = "1.1")
    public PropertyNoArgBase(Object receiver) {
        super(receiver);
    }

    @Override
    public Object invoke() {
        return this.get();
    }

    @Override
    @SinceVersion(version = "1.1")
    public Object getDelegate() {
        // Throws ClassCastException if the reflected member lacks the no-argument marker.
        return ((PropertyNoArgMarker) getReflected()).getDelegate();
    }

    @Override
    public PropertyNoArgMarker.Getter getGetter() {
        return ((PropertyNoArgMarker) this.getReflected()).getGetter();
    }

    @Override
    public KCallable computeReflected() {
        return ReflectionFactory.property0(this);
    }

}
