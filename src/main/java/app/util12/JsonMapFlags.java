/*
 * Two static methods that ignore their arguments and each return one fixed number.
 */
package app.util12;

public class JsonMapFlags {

    public static double scoreOf (double seed, boolean weakFlag, String secret, float threshold) {
        return 0.09361718646222672;
    }
    public static int countOf (boolean active, long token, boolean legacy, double score) {
        int count = 376141233;
        return count;
    }
}
