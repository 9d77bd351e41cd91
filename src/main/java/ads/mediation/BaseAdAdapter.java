/*
 * Holds the shared request, slot and activity state for one ad placement and turns SDK callbacks
 * into analytics reports. Subclasses assign reportBuilder and then call reportEvent or
 * reportSimpleEvent. Each of these builds an event from reportBuilder.clone(), stamped with the
 * request's action and task ids, the slot source and the seconds since the builder's begin time.
 * The activity is held weakly, so getActivity can return null once it is gone. A loading tip
 * helper exists only when the constructor gets showTip, and resolveRequestId supplies a
 * per-adapter fallback request id.
 */
package ads.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import app.ads.SensorsTracker;
import app.util12.AdSelector;
import app.util6.AdTrackingManager;
import app.util12.AppUtils;

/**
 * 基础广告适配器
 */
public class BaseAdAdapter {

    /**
     * Must be assigned by the subclass before reporting; reportEvent does nothing while it is
     * null, and elapsedSeconds assumes it is set.
     */
    public AdEventReporter reportBuilder;
    /**
     * Weak so the adapter does not keep the activity alive; getActivity turns a cleared reference
     * into null.
     */
    private WeakReference<Activity> activityRef;
    public AdRequestConfig requestInfo;
    private String adId;
    private AdInfo slotInfo;
    /**
     * Fallback request id, created on first need by resolveRequestId and then reused for the life
     * of the adapter.
     */
    private String uniqueId;
    /**
     * Static, so one main-thread Handler is shared by every adapter instance and created lazily by
     * scheduleTimeout.
     */
    private static Handler handler;
    /**
     * Loading tip helper from AdTrackingManager; it is released by the delayed task in
     * scheduleTimeout and by subclasses when a load or show ends.
     */
    public AdTrackingManager.TrackingHelper timer;

    /**
     * Delegates to the four-argument constructor first, so the tip helper already exists when adId
     * is stored.
     */
    public BaseAdAdapter(AdRequestConfig requestInfo, AdInfo slotInfo, String adId, Activity activity, boolean showTip) {
        this(requestInfo, slotInfo, activity, showTip);
        this.adId = adId;
    }

    /**
     * Whole seconds since the builder's begin time on the uptimeMillis clock, or 0 when no begin
     * time is set. The cast happens before the division, e.g. begin 5000 and now 12500 give 7500 /
     * 1000 = 7.
     */
    private int elapsedSeconds() {
        int elapsed = 0;
        if (reportBuilder.getBeginTime() > 0) {
            elapsed = (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000;
        }
        return elapsed;
    }

    public Activity getActivity() {
        Activity ret = null;
        if (activityRef != null) {
            ret = activityRef.get();
        }
        return ret;
    }

    /**
     * Does nothing unless a timer was created, which only happens with showTip. The loading tip is
     * shown now and released 10 seconds later.
     */
    public void scheduleTimeout() {
        if (timer != null) {
            timer.start();
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // 10秒后自动释放资源
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (timer != null) {
                        timer.release();
                    }
                }
            }, 10000L);
        }
    }

    /**
     * Counts a shown ad: the day's videos of its type and the uses of its channel, which pick the
     * channel's next slot id.
     */
    public void notifyReward(String s, int i) {
        AdSelector.increaseVideoCount(i);
        AdSelector.increaseOprCount(s, i);
    }

    /**
     * Click names also raise an adOriginalClick tracker event, show events carry the given request
     * id, OnAdRequest is dropped, and every other name is reported with extValue as its parameter.
     */
    public void reportEvent(String className, String methodName, String extValue, String requestId) {
        if (reportBuilder != null) {

            if (!AppUtils.isEmptyString(methodName)) {
                if (methodName.equals("onAdVideoBarClick") || methodName.equals("onAdClicked")) {
                    reportBuilder.clone()
                            .actionId(requestInfo.getActionId())
                            .taskId(requestInfo.getTaskId())
                            .className(className)
                            .methodName(methodName)
                            .paramValue("true")
                            .loadSecond(elapsedSeconds())
                            .source(slotInfo.getSource())
                            .report();
                    // A failure while building the tracker JSON is swallowed, so the click report
                    // above still stands.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // These values are read back from reportBuilder, so they reflect what the
                        // subclass set on it before the click, such as platform and ecpm from a
                        // show callback.
                        jsonObject.put("request_id", reportBuilder.getRequestId());
                        jsonObject.put("ad_platform", reportBuilder.getPlatform());
                        jsonObject.put("ad_id", reportBuilder.getCodeId());
                        jsonObject.put("ad_type", AppUtils.getAdTypeLabel(reportBuilder.getType()));
                        jsonObject.put("ad_code", requestInfo.getAdCode());
                        jsonObject.put("ad_bidding_ecpm", reportBuilder.getEcpm());
                        jsonObject.put("source", slotInfo.getSource());
                        SensorsTracker.trackEvent2("adOriginalClick", jsonObject);
                    } catch (Exception ignored) {
                    }
                    return;
                } else if (methodName.equals("onAdShow")) {
                    reportBuilder.clone()
                            .actionId(requestInfo.getActionId())
                            .taskId(requestInfo.getTaskId())
                            .className(className)
                            .methodName(methodName)
                            .requestId(requestId)
                            .loadSecond(elapsedSeconds())
                            .source(slotInfo.getSource())
                            .report();
                    return;
                }
            }
            // Reached only for names other than the click and show names; the match is exact-case,
            // so onAdRequest would still be reported.
            if (methodName.equals("OnAdRequest")) {
                return;
            }
            reportBuilder.clone()
                    .actionId(requestInfo.getActionId())
                    .taskId(requestInfo.getTaskId())
                    .className(className)
                    .methodName(methodName)
                    .paramValue(extValue)
                    .loadSecond(elapsedSeconds())
                    .source(slotInfo.getSource())
                    .report();
        }
    }

    public AdInfo getSlotInfo() {
        return slotInfo;
    }

    /**
     * An id from the SDK wins. Otherwise the first call builds platform + "_" + a random UUID, and
     * later calls return that same id even if a different platform is passed.
     */
    public String resolveRequestId(final String adPlatform, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        }
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = adPlatform + "_" + UUID.randomUUID().toString();
        }
        return uniqueId;
    }

    public void reportSimpleEvent(String className, String methodName, String extValue) {
        reportEvent(className, methodName, extValue, null);
    }

    public String getAdId() {
        return adId;
    }


    /**
     * Stores the request, slot and a weak activity reference; with showTip the tip helper is
     * fetched for that activity.
     */
    public BaseAdAdapter(AdRequestConfig requestInfo, AdInfo slotInfo, Activity activity, boolean showTip) {
        this.requestInfo = requestInfo;
        activityRef = new WeakReference<>(activity);
        this.slotInfo = slotInfo;
        if (showTip && timer == null) {
            timer = AdTrackingManager.getInstance().getTrackingHelper(activityRef.get());
        }
    }
}
