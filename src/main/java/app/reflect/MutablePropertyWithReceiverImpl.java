/*
 * A mutable property reference that takes a receiver. get and set hand the receiver to the
 * reflected getter and setter; name, signature and owner are fixed when it is built.
 */
package app.reflect;

import app.reflect.api.KDeclarationContainer;

public class MutablePropertyWithReceiverImpl extends MutablePropertyWithReceiver {

    private final String signature;

    private final KDeclarationContainer owner;

    private final String name;

    public MutablePropertyWithReceiverImpl(KDeclarationContainer owner, String name, String signature) {
        this.signature = signature;
        this.owner = owner;
        this.name = name;
    }


    @Override
    public Object get(Object receiver) {
        // Each call reads again through the getter; no value is kept here.
        return getGetter().call(receiver);
    }

    @Override
    public void set(Object receiver, Object value) {
        // The receiver goes first and the new value second, in that order.
        getSetter().call(receiver, value);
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
