package app.reflect.api;

/**
 * The class or file that declares a referenced function or property (its owner).
 */
public interface KDeclarationContainer {
}
