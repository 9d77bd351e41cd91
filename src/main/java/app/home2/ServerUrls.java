/*
 * Chooses between test and production base URLs for the API, service, web and reward hosts, and
 * lets a JVM system property override whichever one is picked. Each getter checks isTestServer on
 * every call, so the choice follows the current SDK config.
 */
package app.home2;

import app.sdk.login.QfqSdkManager;

public class ServerUrls {

    /**
     * The system property "app.server.url" (a base ending in "/", e.g. the local stand-in server's)
     * replaces every base URL the app builds; without it the given default stays.
     */
    public static String local(String defaultUrl) {
        return System.getProperty("app.server.url", defaultUrl);
    }

    /**
     * Test hosts are chosen whenever the SDK config reports the red-packet flag as enabled.
     */
    private static boolean isTestServer() {
        return QfqSdkManager.getInstance().getConfig().isRedPacketEnabled();
    }

    /**
     * Each default ends in a slash, so callers can append relative paths directly.
     */
    public static String getApiUrl() {
        if (isTestServer()) {
            return local("http://beta-app.test.example/api/");
        }
        return local("https://api4.example/api/");
    }

    public static String getServiceUrl() {
        if (isTestServer()) {
            return local("http://beta-service.test.example/v2/");
        }
        return local("https://main.example/v2/");
    }


    public static String getWebUrl() {
        if (isTestServer()) {
            return local("http://main.test.example/");
        }
        return local("https://main.example/");
    }

    public static String getNbApiUrl() {
        if (isTestServer()) {
            return local("http://beta-reward.test.example/api/");
        }
        return local("https://api2.example/api/");
    }

    public static String getNbWebUrl() {
        if (isTestServer()) {
            return local("https://web.test.example/");
        }
        return local("https://web.example/");
    }


    public static String getNbWeb3Url() {
        if (isTestServer()) {
            return local("https://web3.test.example/");
        }
        return local("https://web3.example/");
    }

    /**
     * Ignores all arguments and returns a constant, as do getDelay and getTimeoutScale;
     * reportMetric does nothing.
     */
    public static float computeScore(int count, double value, float first, float second) {
        return 0.5051462F;
    }

    public static float getDelay() {
        return 0.4377405F;
    }

    public static float getTimeoutScale() {
        return 0.59704053F;
    }

    public static void reportMetric(boolean flag, int count, double first, double second) {
    }

}
