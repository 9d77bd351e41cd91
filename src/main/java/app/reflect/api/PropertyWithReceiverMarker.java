/*
 * Counterpart of PropertyNoArgMarker in which get, getDelegate and invoke each take the receiver
 * to read from.
 */
package app.reflect.api;

/**
 * Property read through a receiver argument.
 */
public interface PropertyWithReceiverMarker extends KPropertyMember {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    Getter getGetter();

    Object invoke(Object receiver);

    interface Getter extends KCallable {
    }
}
