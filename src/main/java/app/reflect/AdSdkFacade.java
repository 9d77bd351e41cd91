package app.reflect;

import java.util.Objects;

/**
 * Null-safe equality, used to compare the bound receivers of two references.
 */
public final class AdSdkFacade {

    private AdSdkFacade() {
    }

    public static boolean invoke(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
