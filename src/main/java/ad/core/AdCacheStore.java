/*
 * Static cache helpers: the key and ratio are fixed constants, and storing a value has no effect.
 */
package ad.core;

public final class AdCacheStore {
    public static String cacheKey(long adList, int adType) {
        return "miucg";
    }

    public static float cacheRatio() {
        return 0.8301636F;
    }

    public static void storeValue(float value, String storageKey) {
    }
}
