package app.reflect.api;

/**
 * Property read and written through a receiver argument.
 */
public interface MutablePropertyWithReceiverMarker extends PropertyWithReceiverMarker, MutablePropertyMarker {
    void set(Object receiver, Object value);

    @Override
    Setter getSetter();

    interface Setter extends MutablePropertyMarker.Setter {
    }
}
