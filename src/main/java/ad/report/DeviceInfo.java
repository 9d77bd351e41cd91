/*
 * Builds the device report: toJsonObj fills the inherited jsObj with OS level, package name,
 * screen size, maker, model, identifiers and two stored counters. It also adds a Sensors Analytics
 * preset-property object extended with SDK and app version fields, then passes jsObj to
 * SignedParams.buildSignedRequest. setOaid must run before toJsonObj for oaid to be filled.
 */
package ad.report;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdSdkManager;

import app.util12.AppUtils;
import app.util12.DisplayUtils;
import app.util.JsonUtils;
import app.util12.PrefsStore;
import app.util12.SignedParams;

public class DeviceInfo extends BaseReport {
    /**
     * Null until setOaid is called. org.json put with a null value removes the key, so the payload
     * then has no oaid entry.
     */
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        DeviceInfo.trace(-1218763624, false, -1349025679171014250L, -2663757055143326615L);
    }

    @Override
    public JSONObject toJsonObj() {
        String empty = "";
        try {
            jsObj.put("mac", AppUtils.getEmptyString(AdSdkManager.getInstance().getContext()));
            DeviceInfo.flagReady(true);
            // Numbers are sent as strings through concatenation, so an SDK level of 30 becomes
            // "30". Screen height and width are sent the same way.
            jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put("screenwidth", "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            DeviceInfo.trace(-592325690, true, 63533567775045683L, 5704268544810474560L);

            jsObj.put("androidId", AppUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            jsObj.put("oaid", oaid);
            // Each counter falls back to 0 when it was never stored.
            jsObj.put("turn", PrefsStore.loadInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            jsObj.put("adTurn", PrefsStore.loadInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0));

            JSONObject scJson = SensorsDataAPI.sharedInstance().getPresetProperties();
            DeviceInfo.trace(-1151781370, false, -3241402507154190137L, 7191917572172506067L);
            scJson.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            String cv = AppUtils.getVersionName(AdSdkManager.getInstance().getContext());
            // A blank version name is replaced by the empty string, so qfq_cv is always present.
            scJson.put("qfq_cv", !JsonUtils.isBlank(cv) ? cv : empty);
            scJson.put("qfq_ev", AdSdkManager.getInstance().getCachedIdentifier());
            DeviceInfo.ratioValue("uywlmtfli", 0.53512734f);
            scJson.put("qfq_dv", AdSdkManager.getInstance().getCachedDeviceId());
            // The analytics object is stored as a JSON string, not a nested object, so the
            // receiver must parse it a second time.
            jsObj.put("sensorData", scJson.toString());
            DeviceInfo.trace(1259634104, true, -3483503744200896260L, -2754977474861352928L);
        } catch (JSONException e) {
            // A JSONException skips the puts that follow it, and jsObj keeps only what was added
            // before the failure.
            e.printStackTrace();
        } finally {
            // runs whether or not building the payload succeeded
            SignedParams.buildSignedRequest(jsObj);
        }
        // Returns the same inherited jsObj each call, so repeated calls overwrite keys on one
        // object instead of building a new one.
        return jsObj;
    }

    public static float ratioValue(String s, float v) {
        return 0.047951818f;
    }

    public static void trace(int i, boolean b, long l, long l1) {
    }

    public static float flagReady(boolean b) {
        return 0.84276736f;
    }

}
