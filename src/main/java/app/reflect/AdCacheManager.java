package app.reflect;

import app.reflect.api.KCallable;
import app.reflect.api.KDeclarationContainer;

/**
 * Base of every function and property reference: owner, name and signature, an optional bound
 * receiver, and the reflected object, computed once by computeReflected.
 */
public abstract class AdCacheManager implements KCallable {

    private final Object receiver;

    private transient KCallable reflected;

    public AdCacheManager() {
        this(null);
    }

    public AdCacheManager(Object receiver) {
        this.receiver = receiver;
    }

    /**
     * The receiver given to the constructor, or null for an unbound reference.
     */
    public Object getBoundReceiver() {
        return receiver;
    }

    public KCallable compute() {
        KCallable result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }

    protected abstract KCallable computeReflected();

    /**
     * Throws when compute() gives this object itself, as there is then no reflected object to
     * hand calls to.
     */
    public KCallable getReflected() {
        KCallable result = compute();
        if (result == this) {
            throw new UnsupportedOperationException("Kotlin reflection is not available");
        }
        return result;
    }

    public abstract KDeclarationContainer getOwner();

    public abstract String getSignature();

    @Override
    public Object call(Object... args) {
        return getReflected().call(args);
    }
}
