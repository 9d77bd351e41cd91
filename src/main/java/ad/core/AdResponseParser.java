/*
 * Response helpers that read none of their inputs: parseBody, parseScore, formatResponse and
 * parseCode each return one fixed value, so parseCode gives the same int for any body string.
 */
package ad.core;

public final class AdResponseParser {
    public static String parseBody(double innerHtml) {
        return "ovoe";
    }

    public static double parseScore(long headers, double blob, boolean isGzip, boolean isCompress) {
        return 0.11538836128966745;
    }

    public static String formatResponse(double responseTime, String resultTag, boolean hint, double tokenScore) {
        return "lwh";
    }

    public static int parseCode(String body) {
        return 1549599797;
    }
}
