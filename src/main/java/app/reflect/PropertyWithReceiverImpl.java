/*
 * A read-only property reference that takes a receiver. It keeps the name, signature and owner
 * from its constructor and reads values by handing the receiver to the reflected getter.
 */
package app.reflect;

import app.reflect.api.KDeclarationContainer;

public class PropertyWithReceiverImpl extends PropertyWithReceiverBase {

    private final String signature;

    private final KDeclarationContainer owner;

    private final String name;

    public PropertyWithReceiverImpl(KDeclarationContainer owner, String name, String signature) {
        this.signature = signature;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object get(Object receiver) {
        // Nothing is cached, so each call reads the current value.
        return getGetter().call(receiver);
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
