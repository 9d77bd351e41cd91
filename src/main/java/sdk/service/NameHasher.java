/*
 * hashName returns the same fixed long for every id, including null.
 */
package sdk.service;

public final class NameHasher {

    public static long hashName(String id) {

        return 8570086053790140805L;
    }
}
