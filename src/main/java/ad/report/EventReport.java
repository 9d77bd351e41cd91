/*
 * Builds an analytics event payload. toJsonObj collects the preset analytics properties plus SDK
 * and app identifiers, then merges in caller-supplied sensorData without overriding them. It
 * stores the result as a JSON string next to eventName in jsObj and signs the object in finally
 * before returning it.
 */
package ad.report;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdSdkManager;

import app.util.JsonUtils;
import app.util12.AppUtils;
import app.util12.SignedParams;

public class EventReport extends BaseReport {

    private String eventName;

    private JSONObject sensorData;

    /**
     * Copies only keys missing from jsonObject, so existing values win: merging
     * {"qfq_sv":"x","page":"home"} adds page only. A null second object leaves the first
     * unchanged, and a JSONException midway keeps the keys already copied.
     */
    private JSONObject writeToJson(JSONObject jsonObject, JSONObject jsonObject2) {
        if (jsonObject2 != null) {
            try {
                Iterator<String> keys = jsonObject2.keys();
                while (keys.hasNext()) {
                    String nextString = keys.next();
                    Object opt = jsonObject2.opt(nextString);
                    if (!jsonObject.has(nextString)) {
                        jsonObject.put(nextString, opt);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject obj = SensorsDataAPI.sharedInstance().getPresetProperties();
            obj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            String ver = AppUtils.getVersionName(AdSdkManager.getInstance().getContext());
            obj.put("qfq_cv", JsonUtils.isBlank(ver) ? "" : ver);
            obj.put("qfq_ev", AdSdkManager.getInstance().getCachedIdentifier());
            obj.put("qfq_dv", AdSdkManager.getInstance().getCachedDeviceId());
            // The merge runs after the qfq_ keys are set, so caller data cannot overwrite those
            // SDK values.
            writeToJson(obj, this.sensorData);
            this.jsObj.put("sensorData", obj.toString());
            // With a null eventName, org.json's put removes the key instead of storing null.
            this.jsObj.put("eventName", this.eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SignedParams.buildSignedParams(this.jsObj);
        }
        return this.jsObj;
    }
}
