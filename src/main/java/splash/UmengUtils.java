package splash;

/**
 * Listener of one splash run of SplashManager: onShow when the splash ad's result arrives, then
 * one onFinish with the reason (0 ready, 1 ad timeout, 2 load failure, 3 blocked by the
 * interceptor, 4 load timer fired).
 */
public interface UmengUtils {

    void onShow(String code, String channel, String adCode);

    void onFinish(int reason);
}
