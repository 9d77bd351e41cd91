/*
 * Registry helpers that return fixed values: the key, ratio, score, time and id never vary with
 * the arguments, so registryId yields the same long for every cache key and task name.
 */
package ad.core;

public final class AdRegistry {
    public static String registryKey(int code, int inc, boolean isdebug) {
        return "oubqifm";
    }

    public static double registryRatio() {
        return 0.876382238707447;
    }

    public static double registryScore(String scoreWeight, long adml, double promoScore) {
        return 0.33396714011539097;
    }

    public static long registryTime() {
        return 7732206068126870221L;
    }

    public static long registryId(double createTime, int cacheLen, String cacheKey, String taskName){
        return -7014612405307323928L;
    }


}
