package app.ads4;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import ad.core.AdCallback;
import ad.core.AdConfig2;
import ads.sdk.AdSdkManager;
import app.ads.AdMetricsSource;

/**
 * Start-up steps of the ad SDK that ad.core.AdSdk delegates to.
 */
public class DelayUtils {

    /**
     * The X5 web core (Tencent TBS) and the ad SDK start (AdSdkManager): the app info, the config
     * request and the channels it names.
     */
    public static class X5BrowserInit {

        public static void initX5Core(Application context) {
            QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                }

                @Override
                public void onViewInitFinished(boolean x5Core) {
                }
            });
        }

        /** Starts the ad SDK: device identity, the ad config from the server, then the channels. */
        public static void initX5WithCallback(Application context, AdConfig2 appInfo, AdCallback callback) {
            AdSdkManager.getInstance().init(context, appInfo, callback);
        }

        /** Adds a listener for the SDK start result and loads the config again if it is missing. */
        public static void setLogCallback(AdCallback callback) {
            AdSdkManager.getInstance().registerAndLoad(callback);
        }

        /** Asks whether ads may be shown on this device; the answer goes to onToggle. */
        public static void setMetrics(AdMetricsSource source) {
            AdSdkManager.getInstance().checkDisplay(source);
        }
    }
}
