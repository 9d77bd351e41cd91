package app.ads;

import org.json.JSONObject;

import ad.core.AdSdk;
import ad.model.UserInfoResponse;
import ads.sdk.AdSdkManager;
import app.util12.AppUtils;

/**
 * The ad SDK's session as the app's screens see it: the app-open switch and config state of the
 * ad config, the signed-in user, and the server calls of the SDK's geometry provider
 * (AdSdk.getGeometry()).
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdManager getSession() {
        return INSTANCE;
    }

    /** The app-open switch ("turn") of the ad config. */
    public boolean isEnabled() {
        return AdSdk.getGeometry().hasTurns();
    }

    /** Whether the ad config has arrived. */
    public boolean isReady() {
        return AdSdk.getGeometry().hasModel();
    }

    /** Whether a user is bound (binduser answered with a member id). */
    public boolean isLoggedIn() {
        return !AppUtils.isEmptyString(AdSdkManager.getInstance().getQfqId());
    }

    public UserInfoResponse getUserInfo() {
        return AdSdkManager.getInstance().getQfqInfo();
    }

    /** Signed POST. */
    public void sendRequest(String url, String path, JSONObject body, AdGeometryProvider.NetCallback callback) {
        AdSdk.getGeometry().postRequest(url, path, body, callback);
    }

    /** Signed GET. */
    public void sendSignedRequest(String url, String path, JSONObject body, AdGeometryProvider.NetCallback callback) {
        AdSdk.getGeometry().sendSignedRequest(url, path, body, callback);
    }

    /** Plain POST. */
    public void sendQuery(String url, String path, JSONObject body, AdGeometryProvider.NetCallback callback) {
        AdSdk.getGeometry().sendQuery(url, path, body, callback);
    }
}
