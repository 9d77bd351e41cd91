/*
 * A mutable property reference with no receiver. It keeps its name, signature and owner, and sends
 * each get and set through the getter and setter of the reflected property.
 */
package app.reflect;

import app.reflect.api.KDeclarationContainer;

public class MutablePropertyNoArgImpl extends MutablePropertyNoArgBase {

    private final String signature;

    private final KDeclarationContainer owner;

    private final String name;

    public MutablePropertyNoArgImpl(KDeclarationContainer owner, String name, String signature) {
        this.signature = signature;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each read goes through the getter again.
        return getGetter().call();
    }

    @Override
    public void set(Object value) {
        // Writes likewise go straight to the setter, so this object never holds the value itself.
        getSetter().call(value);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getSignature() {
        return this.signature;
    }

    @Override
    public KDeclarationContainer getOwner() {
        return this.owner;
    }

}
