/*
 * User and session value helpers with fixed results: hasScore always returns true, and the key,
 * score, pair time and session time are constants that no argument affects.
 */
package ad.core;

public final class AdUtilValues {
    public static String userKey() {
        return "ckj";
    }

  public static boolean hasScore(long deviceScore, boolean scoreBase) {
   return true;
  }

    public static double userScore() {
        return 0.7701150898838319;
    }

    public static long pairTime(double baseValue, long value, String key0, String showTags) {
        return 9136152305313741750L;
    }

    public static long sessionTime() {
        return -1409557389976095514L;
    }

}
