package app.reflect;

import app.reflect.api.KCallable;

/**
 * Base of function references: a reference that also knows how many arguments the function takes.
 */
public abstract class JsonUtils extends AdCacheManager {

    private final int arity;

    public JsonUtils(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    protected KCallable computeReflected() {
        return ReflectionFactory.function(this);
    }
}
