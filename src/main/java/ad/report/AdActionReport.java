/*
 * Builds the signed JSON payload for one ad action report. Callers set the fields through setters,
 * then toJsonObj copies them into the inherited jsObj and adds device brand and model, optional
 * ecpm, requestId and load time, and a serialized block of analytics properties. Every path ends
 * by passing jsObj to SignedParams.buildSignedParams in the finally clause. Because jsObj lives on
 * the instance, a second call writes into the same object, overwriting the keys it sets but
 * keeping optional keys left by earlier calls.
 */
package ad.report;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdSdkManager;

import app.util.JsonUtils;
import app.util12.AppUtils;
import app.util12.SignedParams;

public class AdActionReport extends BaseReport {

    private String taskId;

    private String className;

    private String methodName;

    private String codeId;

    private String paramValue;

    private String code;

    private String returnValue;

    private String platform;

    private String extValue;

    private String source;

    private String ecpm;

    private String requestId;

    private String actionId;

    /**
     * An int defaults to 0, so an instance whose setLoadSecond is never called reports an
     * adLoadingTime of 0.
     */
    private int loadSecond;

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            try {
                // Each blank field is written as an empty string rather than omitted, so on a
                // normal run all eleven of these keys are present.
                this.jsObj.put("codeId", JsonUtils.isBlank(this.codeId) ? "" : this.codeId);
                this.jsObj.put("actionId", JsonUtils.isBlank(this.actionId) ? "" : this.actionId);
                this.jsObj.put("taskId", JsonUtils.isBlank(this.taskId) ? "" : this.taskId);
                this.jsObj.put("className", JsonUtils.isBlank(this.className) ? "" : this.className);
                this.jsObj.put("methodName", JsonUtils.isBlank(this.methodName) ? "" : this.methodName);
                // Only paramValue is URL-encoded with UTF-8, so "a b&c" becomes "a+b%26c"; the
                // other values go in raw.
                this.jsObj.put("paramValue", JsonUtils.isBlank(this.paramValue) ? "" : URLEncoder.encode(this.paramValue, "utf-8"));
                this.jsObj.put("returnValue", JsonUtils.isBlank(this.returnValue) ? "" : this.returnValue);
                this.jsObj.put("code", JsonUtils.isBlank(this.code) ? "" : this.code);
                this.jsObj.put("platform", JsonUtils.isBlank(this.platform) ? "" : this.platform);
                this.jsObj.put("extValue", JsonUtils.isBlank(this.extValue) ? "" : this.extValue);
                this.jsObj.put("source", JsonUtils.isBlank(this.source) ? "" : this.source);
                // ecpm and requestId are left out entirely when empty, unlike the fields above.
                if (!TextUtils.isEmpty(this.ecpm)) {
                    this.jsObj.put("ecpm", this.ecpm);
                    // firstEcpm is true only on the first onAdShow that has an ecpm for a given
                    // className. The MMKV flag defaults to true, is read, and is then stored as
                    // false, so later shows for that className report false. MMKV persists the
                    // flag, so this holds across restarts, and the read must come before the
                    // write.
                    if ("onAdShow".equals(this.methodName)) {
                        this.jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + this.className, true));
                        MMKV.defaultMMKV().encode("is_first_report_ecpm_" + this.className, false);
                    }
                }
                if (!TextUtils.isEmpty(this.requestId)) {
                    this.jsObj.put("requestId", this.requestId);
                }
                this.jsObj.put("brand", Build.MANUFACTURER);
                this.jsObj.put("model", Build.MODEL);
                // Values outside 0 to 999 are dropped; 1500 or -1 leaves adLoadingTime out.
                if (this.loadSecond >= 0 && this.loadSecond < 1000) {
                    this.jsObj.put("adLoadingTime", this.loadSecond);
                }

                // The preset analytics properties are extended with the SDK version, app version,
                // cached identifier and cached device id, then stored as a JSON string rather than
                // as a nested object.
                JSONObject obj = SensorsDataAPI.sharedInstance().getPresetProperties();
                obj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
                String ver = AppUtils.getVersionName(AdSdkManager.getInstance().getContext());
                obj.put("qfq_cv", JsonUtils.isBlank(ver) ? "" : ver);
                obj.put("qfq_ev", AdSdkManager.getInstance().getCachedIdentifier());
                obj.put("qfq_dv", AdSdkManager.getInstance().getCachedDeviceId());
                this.jsObj.put("sensorData", obj.toString());

            } catch (JSONException e2) {
                e2.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return this.jsObj;
        } finally {
            SignedParams.buildSignedParams(this.jsObj);
        }
    }
}
