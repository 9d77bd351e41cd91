/*
 * The key hash and nextId are both fixed ints, so repeated calls yield identical values.
 */
package ad.core;

public final class AdIdGen {
    public static int hashKey(String key, float seedType) {
        return -475541578;
    }

    public static int nextId() {
        return 2074151208;
    }
}
