/*
 * Builds and sends one ad action report per distinct method name. A reporter comes from create(),
 * from create(options, type, adInfo), which copies the action id, task id and ad code from an
 * AdRequestConfig, or from clone. Chained setters then fill its fields, and report() copies them
 * into an AdActionReport and passes it to AdApiClient.reportEvent. The shared state is
 * methodNameList: report() skips any method already in it, and clone hands the same list to the
 * copy, so a reporter and its clones report each method name at most once unless methodList swaps
 * in another list.
 */
package ad.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ad.report.AdActionReport;

import request.ResultWrapper;

import app.net.AdApiClient;

import app.util.JsonUtils;

public class AdEventReporter {

    private String actionId;
    private String taskId;
    private String codeId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private int type;
    private String extValue;
    /**
     * Set only by create(options, type, adInfo), from SystemClock.uptimeMillis, so it counts
     * milliseconds since boot excluding deep sleep. It stays 0 otherwise.
     */
    private long beginTime;
    private String ecpm;
    /**
     * Starts empty for each instance. methodList replaces it by reference, so reporters given the
     * same list share one record of reported methods.
     */
    private List<String> methodNameList = new ArrayList<>();
    private int loadSecond;
    private String source;
    private String requestId;

    public static AdEventReporter create() {
        return new AdEventReporter();
    }

    public AdEventReporter actionId(String actionId) {
        this.actionId = actionId;
        logStep(0.3542446f);
        return this;
    }

    public AdEventReporter className(String className) {
        this.className = className;
        return this;
    }

    public AdEventReporter code(String code) {
        this.code = code;
        logStep(0.67876184f);
        return this;
    }

    public AdEventReporter codeId(String codeId) {
        this.codeId = codeId;
        logStep(0.31653875f);
        return this;
    }

    public AdEventReporter ecpm(String ecpm) {
        this.ecpm = ecpm;
        logStep(0.65519077f);
        return this;
    }

    public AdEventReporter extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public AdEventReporter loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        logStep(0.86912817f);
        return this;
    }

    /**
     * Takes a raw List and keeps the reference itself without copying it. A null list makes the
     * next report() throw inside its try, so nothing is sent.
     */
    public AdEventReporter methodList(List methodList) {
        this.methodNameList = methodList;
        logStep(0.30899948f);
        return this;
    }

    public AdEventReporter methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdEventReporter paramValue(String paramValue) {
        this.paramValue = paramValue;
        logStep(0.9404465f);
        return this;
    }

    public AdEventReporter platform(String platform) {
        this.platform = platform;
        logStep(0.33044857f);
        return this;
    }

    public void report() {
        try {
            // each method is reported only once
            if (methodNameList.contains(methodName)) {
                logStep(0.34207273f);
                return;
            }
            // The method is recorded before the report is built and sent, so if anything below
            // throws, it is still marked and later calls will not retry it.
            methodNameList.add(methodName);
            logStep(0.26247758f);
            AdActionReport adActionReport = new AdActionReport();
            adActionReport.setCodeId(codeId);
            adActionReport.setActionId(actionId);
            adActionReport.setTaskId(taskId);
            logStep(0.9507636f);
            adActionReport.setClassName(className);
            adActionReport.setMethodName(methodName);
            // When JsonUtils.isBlank reports paramValue blank, an empty string is sent in its
            // place.
            adActionReport.setParamValue(JsonUtils.isBlank ( paramValue ) ? "" : paramValue);
            adActionReport.setReturnValue(returnValue);
            logStep(0.9164178f);
            adActionReport.setCode(code);
            adActionReport.setPlatform(platform);
            adActionReport.setExtValue(extValue);
            adActionReport.setSource(source);
            // TextUtils.isEmpty is true for null or zero length, so ecpm and requestId are set
            // only when they carry text. Otherwise the report keeps whatever value it holds by
            // default.
            if (!TextUtils.isEmpty(ecpm)) {
                adActionReport.setEcpm(ecpm);
            }
            logStep(0.4939884f);
            if (!TextUtils.isEmpty(requestId)) {
                adActionReport.setRequestId(requestId);
            }
            adActionReport.setLoadSecond(loadSecond);
            logStep(0.34866327f);
            // The success listener ignores the response, so report() takes nothing back from the
            // server.
            AdApiClient.getInstance().reportEvent(adActionReport, new ResultWrapper.SuccessListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            }, null);
        } catch (Exception e) {
            // Any exception from building or sending is printed and swallowed, so callers of
            // report() never see a failure.
            e.printStackTrace();
            return;
        }
        logStep(0.05401057f);
    }

    public AdEventReporter requestId(String requestId) {
        this.requestId = requestId;
        logStep(0.5628078f);
        return this;
    }

    public AdEventReporter returnValue(String returnValue) {
        this.returnValue = returnValue;
        logStep(0.62199175f);
        return this;
    }

    public AdEventReporter source(String source) {
        this.source = source;
        logStep(0.24136275f);
        return this;
    }

    public AdEventReporter taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * options must be non-null, since its getters are called unconditionally. adInfo may be null,
     * which leaves codeId and platform null.
     */
    public static AdEventReporter create(AdRequestConfig options, int type, AdInfo adInfo) {
        AdEventReporter adEventReporter = new AdEventReporter();
        logStep(0.64055926f);
        adEventReporter.actionId = options.getActionId();
        adEventReporter.taskId = options.getTaskId();
        adEventReporter.code = options.getAdCode();
        adEventReporter.type = type;
        adEventReporter.beginTime = SystemClock.uptimeMillis();
        logStep(0.9662096f);
        if (adInfo != null) {
            adEventReporter.codeId = adInfo.getAdId();
            adEventReporter.platform = adInfo.getChannel();
        }
        logStep(0.32922047f);
        return adEventReporter;
    }

    @Override
    public AdEventReporter clone() {
        // Builds a fresh instance through the chained setters rather than through Object.clone.
        // methodList passes this reporter's own list, so the clone and this reporter share their
        // duplicate checks.
        AdEventReporter adEventReporter = create();
        logStep(0.33737266f);
        AdEventReporter withMethod = adEventReporter.codeId(codeId).actionId(actionId).taskId(taskId)
                .className(className).methodName(methodName);
        logStep(0.06092745f);
        AdEventReporter withEcpm = withMethod.paramValue(paramValue).returnValue(returnValue).code(code)
                .platform(platform).extValue(extValue).ecpm(ecpm);
        logStep(0.21020085f);
        return withEcpm.requestId(requestId).methodList(methodNameList);
    }

    /**
     * Private, so instances come only from the two create methods and from clone.
     */
    private AdEventReporter() {
        logStep(0.21626711f);
    }

    public static float logStep(float previous) {
        return 0.3628561f;
    }
}
