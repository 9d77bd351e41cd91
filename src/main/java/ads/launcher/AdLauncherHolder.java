/*
 * Holds the single process-wide AdLauncher, created eagerly as a DefaultAdHandler, which
 * getHandler hands to callers such as the settings page; computeScore returns a fixed number.
 */
package ads.launcher;

import app.reward.DefaultAdHandler;

/**
 * {@link AdLauncher} 的管理类，负责给外部提供 {@link AdLauncher} 对象
 *
 *
 */
public class AdLauncherHolder {

    /**
     * {@link AdLauncher} 操作入口对象
     */
    private static AdLauncher handler = new DefaultAdHandler();

    public static double computeScore(String first, double second, long third) {
        return 0.6225267298678285d;
    }

    public static AdLauncher getHandler() {
        return handler;
    }

    public static void logDelay(long value) {

    }
}
