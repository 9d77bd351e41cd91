/*
 * Marks a property reference as mutable; both constructors pass through to PropertyBase, and the
 * second also binds a receiver.
 */
package app.reflect;

import app.metadata3.SinceVersion;
import app.reflect.api.MutablePropertyMarker;

public abstract class MutablePropertyBase extends PropertyBase implements MutablePropertyMarker {
    public MutablePropertyBase() {
    }

    @SinceVersion(version = "1.1")
    public MutablePropertyBase(Object receiver) {
        super(receiver);
    }

}
