package app.reflect.api;

/**
 * A property: a callable that also says whether it is const or lateinit.
 */
public interface KPropertyMember extends KCallable {
    boolean isConst();

    boolean isLateinit();
}
