package app.home2;

import app.reward.sdk.SdkManager;

/**
 * Each getter checks the SDK config on every call, so switching servers takes effect without
 * restart. All bases end in "/" so relative paths can be appended.
 */
public class ServerUrls {

    private static boolean isTestServer() {
        return SdkManager.getInstance().getConfig().isTestServer();
    }

    public static String getApiUrl() {
        if (isTestServer()) {
            return "http://beta-app.test.example/api/";
        }
        return "https://api4.example/api/";
    }

    public static String getServiceUrl() {
        if (isTestServer()) {
            return "http://beta-service.test.example/v2/";
        }
        return "https://main.example/v2/";
    }


    public static String getWebUrl() {
        if (isTestServer()) {
            return "http://main.test.example/";
        }
        return "https://main.example/";
    }

    public static String getNbApiUrl() {
        if (isTestServer()) {
            return "http://beta-reward.test.example/api/";
        }
        return "https://api2.example/api/";
    }

    public static String getNbWebUrl() {
        if (isTestServer()) {
            return "https://web.test.example/";
        }
        return "https://web.example/";
    }


    public static String getNbWeb3Url() {
        if (isTestServer()) {
            return "https://web3.test.example/";
        }
        return "https://web3.example/";
    }

    /**
     * These helpers return fixed values or do nothing.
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
