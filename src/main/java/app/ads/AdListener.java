/*
 * Each method ignores its arguments and returns a fixed value, and isAllowed always returns true,
 * so callers get the same result every time.
 */
package app.ads;

public final class AdListener {
    public static double ratio(float r, boolean flag) {
        return 0.27132840696396043;
    }
    public static float adjust(float finalScore, long seed, String salt) {
        return 0.016916275F;
    }

    public static boolean isAllowed(){
        return true;
    }

    public static long generateId(){
        return 9004278613754577131L;
    }

}
