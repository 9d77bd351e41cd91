/*
 * Abstract base for report payloads. The constructor seeds a shared JSONObject with region and
 * language from the default Locale, and each subclass's toJsonObj adds its own keys to that same
 * object.
 */
package ad.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdSdkManager;

import app.util.JsonUtils;
import app.util12.AppUtils;

public abstract class BaseReport {

    /**
     * Public and reused across calls, so subclasses and outside code all write into one object;
     * nothing here replaces it after construction.
     */
    public JSONObject jsObj;

    private JSONObject toGenernalJsonObj() {
        JSONObject tmp = new JSONObject();
        try {
            tmp.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            tmp.put("_appid", JsonUtils.isBlank(AdSdkManager.getInstance().getAppIdStr()) ? "" : AdSdkManager.getInstance().getAppIdStr());
            tmp.put("_ch", JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            tmp.put("_av", JsonUtils.isBlank(AppUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            tmp.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            tmp.put("_imei2", !JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");
            tmp.put("region", Locale.getDefault().getCountry());
            tmp.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // fields that failed to be written are left out
        }
        return tmp;
    }

    public BaseReport() {
        this.jsObj = new JSONObject();
        try {
            // getCountry returns an empty string when the default locale has no country, as with a
            // locale of plain "en".
            this.jsObj.put("region", Locale.getDefault().getCountry());
            this.jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
            return;
        }
    }

    /**
     * The subclasses here fill jsObj and return that same object, not a new one.
     */
    public abstract JSONObject toJsonObj();
}
