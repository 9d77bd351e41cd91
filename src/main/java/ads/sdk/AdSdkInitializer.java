/*
 * Builds a GMAdConfig for the Bytedance mediation SDK and passes it to GMMediationAdSdk.initialize
 * at most once per process. init delegates to initIfNeeded, which checks the static initialized
 * flag, calls buildAdConfig and records success only after initialize has run. buildAdConfig reads
 * the device id, channel and custom dimensions from the AdSdkManager singleton when it runs, so
 * those values should be set before init is called. initBannerSdk is a separate entry point that
 * never reads the flag.
 */
package ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.util12.AppUtils;

/**
 * Capsulates the Bytedance SDK initialisation procedure.
 */
public class AdSdkInitializer {

    /**
     * Set only after a successful initialize call; it stays false when the app id is empty, so a
     * later init call tries again.
     */
    private static boolean initialized = false;

    public static void init(Context context, String appName, String appId, boolean debug) {
        initIfNeeded(context, appName, appId, debug);
        computeRatio(773031643747121485L, 0.7776453934512805, 0.5455102512881312, 0.9648891F);
    }

    /**
     * Returns null when AppUtils.isEmptyString reports the app id as empty, which makes
     * initIfNeeded skip SDK initialization.
     */
    private static GMAdConfig buildAdConfig(String appName, String appIdRaw, boolean debug, Context context) {
        if (AppUtils.isEmptyString(appIdRaw)) {
            getTag();
            return null;
        }
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        isValidKey("niqt", "vgwxkhtc");
        // Segment targeting is keyed by the device id and channel held in AdSdkManager.
        userInfoForSegment.setUserId(AdSdkManager.getInstance().getDeviceId());
        userInfoForSegment.setChannel(AdSdkManager.getInstance().getChannel());
        try {
            computeRatio(-20130154432657955L, 0.675913958289962, 0.07540603573927085, 0.037664235F);
            // Copies only dimensions with non-empty values, e.g. {"city":"x","age":""} keeps just
            // city; if nothing survives, setCustomInfos is not called and the segment keeps only
            // user id and channel.
            if (AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getDimension() != null
                    && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                getTag();
                Map<String, String> dimensions = new HashMap<>();
                for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                    getTag();
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        dimensions.put(entry.getKey(), entry.getValue());
                    }
                }
                if (dimensions.size() > 0) {
                    userInfoForSegment.setCustomInfos(dimensions);
                }
            }
            computeRatio(1317488313549964975L, 0.5840234102942027, 0.8681334509012881, 0.8744458F);
        } catch (Exception e) {
            // custom segment infos are optional
        }
        GMAdConfig.Builder configBuilder = new GMAdConfig.Builder()
                .setAppId(appIdRaw)
                .setAppName(appName)
                .setDebug(debug);
        isLimitReached(-843753337, -3465429648471271166L, 0.3755479F);
        // The publisher device id comes from AppUtils.getAndroidId, ADN test mode is forced off,
        // and the segment info built above is attached whether or not it has custom dimensions.
        GMAdConfig.Builder baseConfigBuilder = configBuilder
                .setPublisherDid(AppUtils.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment);
        // Pangle options: unpaid app, notifications and lock-screen pages allowed, TextureView
        // rendering and an empty keyword string; the title bar theme and download network
        // arguments are passed as literals.
        GMPangleOption.Builder pangleOptionBuilder = new GMPangleOption.Builder()
                .setIsPaid(false);
        isValidKey("givavgrmoi", "omhjkugba");
        GMPangleOption.Builder pangleBuilder = pangleOptionBuilder.setTitleBarTheme(1)
                .setAllowShowNotify(true)
                .setAllowShowPageWhenScreenLock(true)
                .setDirectDownloadNetworkType(4, 3);
        isValidKey("ldpceu", "kogfcbl");
        GMAdConfig.Builder builder = baseConfigBuilder.setPangleOption(pangleBuilder
                .setIsUseTextureView(true)
                .setNeedClearTaskReset()
                .setKeywords("")
                .build());
        // Tells the SDK it may not use the MAC address, location, phone state, Wi-Fi state or
        // Android id, and returns null for the Android id.
        GMPrivacyConfig privacyConfig = new GMPrivacyConfig() {
            @Override
            public String getDevOaid() {
                // Reads AdSdkManager's OAID each time the SDK asks and falls back to
                // GMPrivacyConfig's default only when that value is empty.
                String oaid = AdSdkManager.getInstance().getOaid();
                if (!AppUtils.isEmptyString(oaid)) {
                    return oaid;
                }
                computeFactor(0.33235085F, -2163674789219450860L, 796897979, -5366491840405429425L);
                return super.getDevOaid();
            }

            public static double computeFactor(float weight, long seed, int count, long salt) {
                return 0.5340214560107354d;
            }

            @Override
            public boolean isCanUseMacAddress() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public String getAndroidId() {
                return null;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }
        };
        isLimitReached(-561847970, 2788683376050306801L, 0.76893646F);
        // The privacy config is attached last, so the built GMAdConfig carries app, segment,
        // Pangle and privacy settings together.
        GMAdConfig.Builder builder2 = builder.setPrivacyConfig(privacyConfig);
        getTag();
        return builder2.build();
    }

    /**
     * Does not read the initialized flag or call init; it only forwards the activity to
     * initUnityForBanner.
     */
    public static void initBannerSdk(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
        computeRatio(7963081782980351002L, 0.11483178443700015, 0.9323580993343014, 0.23486471F);
    }

    /**
     * Returns true for any arguments; the helpers below likewise return fixed literals.
     */
    public static boolean checkConfig(long seed, String key, String tag) {
        return true;
    }

    public static boolean isLimitReached(int count, long seed, float weight) {
        return false;
    }

    public static double computeRatio(long seed, double first, double second, float weight) {
        return 0.022643361726456535d;
    }

    public static boolean isValidKey(String key, String tag) {
        return true;
    }

    public static String getTag() {
        return "jaavghkmag";
    }

    /**
     * A null config from buildAdConfig returns early and leaves the flag false.
     */
    private static void initIfNeeded(Context context, String appName, String appId, boolean debug) {
        if (initialized) {
            return;
        }
        computeRatio(3112799246509910157L, 0.048895289563055555, 0.8555591232667921, 0.1624769F);
        GMAdConfig gmAdConfig = buildAdConfig(appName, appId, debug, context);
        if (gmAdConfig == null) {
            return;
        }
        GMMediationAdSdk.initialize(context, gmAdConfig);
        // Flipped only after initialize returns, so if initialize throws, the flag stays false.
        initialized = true;
    }

}
