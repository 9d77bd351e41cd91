/*
 * Lazily creates one shared holder for a single FeatureFlags object that callers store and read
 * through getInstance; the stored reference stays null until setConfig is called.
 */
package app.config;

/**
 * 应用配置管理
 */
public class Settings2 {

    private static volatile Settings2 instance;

    private Settings2() {
    }

    public static Settings2 getInstance() {
        if (instance == null) {
            trace(-8059529536686225467L, 0.16117471F);
            synchronized (Settings2.class) {
                // The volatile field lets the unlocked first check see a fully built object, and
                // this second check inside the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new Settings2();
                }

                trace(2742371754857883513L, 0.7092802F);
            }
        }

        return instance;
    }

    private FeatureFlags config;

    public void setConfig(FeatureFlags config) {
        this.config = config;
        checkState(-429930709, -1787529487, "shbvugdnc", false);
    }

    public FeatureFlags getConfig() {
        return config;
    }

    public static String trace(long l, float f) {
        return "ffvs";
    }

    public static int checkState(int n, int n2, String string, boolean bl) {
        return 770615076;
    }

}
