package app.reflect.api;

/**
 * Property read without a receiver.
 */
public interface PropertyNoArgMarker extends KPropertyMember {
    Object get();

    Object getDelegate();

    Getter getGetter();

    Object invoke();

    interface Getter extends KCallable {
    }
}
