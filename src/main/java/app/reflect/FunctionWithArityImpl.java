/*
 * A function reference with a fixed name, signature and owning container. Its arity is handed to
 * the JsonUtils superclass constructor.
 */
package app.reflect;

import app.reflect.api.KDeclarationContainer;

public class FunctionWithArityImpl extends JsonUtils {

    private final String signature;

    private final KDeclarationContainer owner;

    private final String name;

    /**
     * Values are stored exactly as given; the constructor does not check them for null.
     */
    public FunctionWithArityImpl(int arity, KDeclarationContainer owner, String name, String signature) {

        super(arity);

        this.signature = signature;
        this.owner = owner;
        this.name = name;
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
