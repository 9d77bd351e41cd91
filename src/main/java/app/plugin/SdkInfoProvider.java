/*
 * Implements the SDK info service by sending each query to a single getter on AdUtils, on
 * QfqSdkManager's config, on AdSdk, AdSelector or AdSdkManager. Nothing is cached, so every call
 * reads the current value. Several method names do not match what they return. getSdkVersion
 * returns the ad token, getDeviceId the channel id and getOaid the udid. getBuildCode returns the
 * register days, and getOption an ad type name as an int.
 */
package app.plugin;

import ad.core.AdSdk;
import ads.sdk.AdSdkManager;
import app.ads.AdUtils;
import app.sdk.login.QfqSdkManager;
import app.util12.AdSelector;

import sdk.service.FragmentHelper;
import sdk.service.SdkInfoService;

public class SdkInfoProvider implements SdkInfoService {

    @Override
    public String getName() {
        return FragmentHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        // The version is null here, while the other plugins return a fixed version string.
        return null;
    }

    @Override
    public String getSdkVersion() {
        return AdUtils.getAdToken();
    }

    @Override
    public boolean isDebug() {
        return AdUtils.isDebugMode();
    }

    @Override
    public boolean isInitialized() {
        return AdSdk.getGeometry().hasModel();
    }

    @Override
    public String getChannelName() {
        return QfqSdkManager.getInstance().getConfig().getUrl();
    }

    @Override
    public String encodeParam(String value) {
        return AdUtils.buildRequestParams(value);
    }

    @Override
    public String decodeParam(String value) {
        return AdUtils.transformString(value);
    }

    @Override
    public String getConfigValue(String key) {
        return AdSelector.getPlatformId(key);
    }

    @Override
    public String getDeviceId() {
        return AdUtils.getChannelId();
    }

    @Override
    public String getOaid() {
        return AdUtils.getUdid();
    }

    @Override
    public boolean isSupported() {
        return QfqSdkManager.getInstance().getConfig().isWxReady();
    }

    @Override
    public String getMetadata() {
        return AdUtils.getMemberId();
    }

    @Override
    public int getBuildCode() {
        return AdUtils.getRegisterDays();
    }

    @Override
    public long getBuildTime() {
        // Returns the register time from the ad config, or 0 when no ad config has been loaded.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0L;
    }

    @Override
    public int getOption(int type) {
        return AdUtils.getAdTypeName(type);
    }

    /**
     * These static helpers return fixed values, and logConfig has an empty body.
     */
    public static boolean isValidConfig(String key, boolean flag, int first, int second) {
        return true;
    }

    public static void logConfig(boolean flag, float value) {
    }

    public static int mapResultCode(boolean flag) {
        return -1661473750;
    }
}
