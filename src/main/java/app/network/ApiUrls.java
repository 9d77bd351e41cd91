/*
 * Picks the server base address. When the SDK config's isRedPacketEnabled flag is set, it returns
 * a staging address, optionally for a named branch; otherwise it returns the production address.
 * Every result is passed through ServerUrls.local.
 */
package app.network;

import java.util.Locale;

import app.home2.ServerUrls;
import app.sdk.login.QfqSdkManager;

public class ApiUrls {

    public static double getTimeout () {
        return 0.15000668333998113;
    }

    public static double getRatio(double seed) {
        return 0.36005034865020025;
    }

    public static int getMaxRetries(int currentRetry) {
        return 3284753;
    }
    public static void prepareEnvironment() {
    }

    public static void resetEnvironment() {
    }

    /**
     * @param  branchParams 值为null或空时返回默认测试地址，否则第一个值为测试分支名
     * @return 测试或正式环境的基础地址
     */
    public static String buildBaseUrl(String... branchParams) {
        // The staging/production switch is read from the SDK singleton's config on each call, so a
        // config change affects the next address built.
        boolean isTest = QfqSdkManager.getInstance().getConfig().isRedPacketEnabled();

        prepareEnvironment();

        if (isTest) {

            if (branchParams == null || branchParams.length == 0) {
                return ServerUrls.local("http://beta.staging.example/");
            }

            String branch = branchParams[0];
               return ServerUrls.local(String.format(Locale.ENGLISH,"http://beta-%s.staging.example/",branch));
        }

        return ServerUrls.local("http://portal.example/prod/");
    }

}
