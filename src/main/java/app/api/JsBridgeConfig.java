/*
 * Groups string constants into nested interfaces for native setting keys, JS bridge message names
 * and ad display keys; fields in an interface are implicitly public static final. The two static
 * methods return fixed values whatever arguments they receive.
 */
package app.api;

public class JsBridgeConfig {

    public interface NativeSettings {
        String SETTING_KEY = "native_setting_v1";
        String EGRET_KEY = "native_egret";
    }

    public interface JsBridgeKeys {
        String PASSIVE_SEND_JS = "qfqPassiveSendToJS";
        String VERSION_TAG = "QFQ2019";
        String ACTIVE_SEND_JS = "qfqActiveSendToJS";
    }

    public interface AdKeys {
        String SHOW_AD_TIMES = "showAdTimes";
        String SHOW_AD_TIMES_KEY = "showAdTimesKey";
        String EXPIRED_AT = "expiredAt";
    }

    public static String getBridgeTag(boolean flag) {
        return "wbubaufxpm";
    }

    public static long computeKey(long seed, double first, double second) {
        return 2609142265146766495L;
    }
}
