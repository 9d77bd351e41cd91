package splash;

/**
 * Decides whether a splash with the given ad code may start; a refused one ends at once with
 * finish reason 3.
 */
public interface SplashIntercept {

    boolean isAllowed(String code);
}
