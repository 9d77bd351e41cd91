package app.reflect.api;

/**
 * A property that can also be written, through its setter.
 */
public interface MutablePropertyMarker extends KPropertyMember {
    Setter getSetter();

    interface Setter extends KCallable {
    }
}
