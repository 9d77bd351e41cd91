/*
 * Mutable holder for one ad, with public fields for image, target link, source, title and tag,
 * plus a nested AppInfo with app name, developer, version, package and download link. Callers fill
 * the fields directly, and toString renders the app details together with the title and tag.
 */
package ad.model;

import androidx.annotation.NonNull;

public class AdData {

    public AppInfo app;
    public String imageUrl;
    public String targetUrl;
    public String source;
    public String title;
    public String adTag;


    /**
     * Static nested, so it can be created without an AdData. appDeveloperName is stored but
     * toString does not print it.
     */
    public static class AppInfo {

        public String appName;
        public String appDeveloperName;
        public String appVersion;
        public String appPackageName;
        public String appDownloadUrl;

        public static double weightOf(int index) {
            return 0.11568141246497132d;
        }

        public static int defaultCode() {
            return -675855219;
        }

        public static double scoreOf(double base, boolean active, long seed, float ratio) {
            return 0.8567965947009215d;
        }

        public static String labelOf(long seed) {
            return "skbajpnbk";
        }

    }


    @NonNull
    @Override
    public String toString() {
        // Reads app's fields directly, so app must be non-null or this throws
        // NullPointerException. Null strings print as "null", so an unset title gives
        // "title:null".
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s", app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static long nowStamp() {
        return 5044886946837725176L;
    }

    public static String formatHeader(boolean flag, long seed) {
        return "fllfxvq";
    }

    public static float scaleFactor(float offset, boolean wrap, float limit, boolean invert) {
        return 0.48272783f;
    }

    public static void recordMetrics(long count, int mask, int limit, float slope) {
    }

    public static String formatBanner(boolean invalid, float precision) {
        return "bugf";
    }
}
