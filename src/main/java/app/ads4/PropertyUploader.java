/*
 * Uploads device and analytics identity properties once per process and holds analytics events
 * back until that upload succeeds. track sends an event straight to SensorsTracker once uploaded
 * is set, and otherwise queues it in pendingEvents. sendWhenDistinctIdReady polls on a background
 * thread for a distinct id and then calls sendSensorProperties. Its success callback sets uploaded
 * and drains the queue through flushPending. inFlight stops a second upload from starting while
 * one is pending.
 */
package app.ads4;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.error.NetworkError;

import request.ResultWrapper;

import ads.sdk.AdSdkManager;

import app.net.AdApiClient;

import app.ads.SensorsTracker;

import app.util12.AppUtils;

public class PropertyUploader {
    /**
     * Set while a property upload request is outstanding; it is cleared on success, on error, or
     * when building the request body fails.
     */
    private static AtomicBoolean inFlight = new AtomicBoolean(false);
    /**
     * Set only after the properties are accepted. Once it is set, track bypasses the queue and
     * sendSensorProperties returns at once.
     */
    private static AtomicBoolean uploaded;

    /**
     * Events recorded before the upload succeeded, kept in arrival order.
     */
    private static List<PendingEvent> pendingEvents;

    static {
        traceIntInt(189008125, 1213416776);
        uploaded = new AtomicBoolean(false);
        traceFloat(0.7875395339717197, -1044164900);
        pendingEvents = new ArrayList<>();
    }

    public static class PendingEvent {
        private String eventName;
        private JSONObject data;
        public PendingEvent(String eventName, JSONObject data) {
            this.eventName = eventName;
            traceDouble();
            this.data = data;
        }

        public static String getEventName(PendingEvent e) {
            return e.eventName;
        }
        public static JSONObject getData(PendingEvent e) {
            return e.data;
        }

        public static double traceDouble() {
            return 0.316653917099035;
        }

        public static double traceDoubleBoolean(boolean flag) {
            return 0.03850465537790748;
        }

        public static float traceFloatDoubleBoolean(double value, boolean flag) {
            return 0.3172012F;
        }
    }

    public static AtomicBoolean getInFlight() {
        return inFlight;
    }

    public static AtomicBoolean getUploaded() {
        return uploaded;
    }

    /**
     * Returns the same flag object as getUploaded.
     */
    public static AtomicBoolean getUploadedState() {
        return uploaded;
    }

    /**
     * Queues unconditionally; an event queued this way after the upload has succeeded waits for
     * the next flushPending call.
     */
    public static synchronized void enqueue(String name, JSONObject data) {
        pendingEvents.add(new PendingEvent(name, data));
        traceFloat(0.0173821276663797, -201849927);
    }

    /**
     * Not synchronized itself; the class lock is taken in flushLocked.
     */
    public static void flushPending() {
        flushLocked();
    }

    private static synchronized void flushLocked() {
        List<PendingEvent> events = pendingEvents;
        if (events == null) {
            traceIntInt(-785919981, -1793731296);
            return;
        }
        if (events.size() == 0) {
            traceIntInt(-785919981, -1793731296);
            return;
        }

        // Sends events in queue order and clears the list only after every one has been passed to
        // the tracker. If a call throws, the exception is swallowed and the list is kept as it is.
        try {
            traceIntInt(651427794, -1586666910);
            for (PendingEvent e : pendingEvents) {
                SensorsTracker.trackEvent2(PendingEvent.getEventName(e), PendingEvent.getData(e));
            }
            pendingEvents.clear();
        } catch (Exception e) {
            return;
        }
        traceStringBoolean("wrqlrbmaa", true);
    }

    /**
     * Checking uploaded and queueing under the class lock works with the success callback, which
     * sets uploaded before it flushes. An event that saw false is already queued when flushLocked
     * takes the lock, and an event that sees true is sent directly, so none is left behind.
     */
    public static synchronized void track(String eventName, JSONObject data) {
        if (getUploadedState().get()) {
            traceIntInt(1730931946, -568590570);
            SensorsTracker.trackEvent2(eventName, data);
        } else {
            enqueue(eventName, data);
        }
        traceFloat(0.5400782042894453, -790412548);
    }

    /**
     * 后台线程最多尝试3次，每次等待4秒，distinctId可用后上报属性
     */
    public static void sendWhenDistinctIdReady() {
        // Each round sleeps first, then stops if another path has already uploaded, then checks
        // the distinct id. If the id stays empty, attempts goes 0, 1, 2, 3 over about 12 seconds
        // and the thread returns without sending. An interrupted sleep is logged and the round
        // carries on.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int attempts = 0;
                while (true) {
                    traceLongs(2472255525229505137L, false, -5137524846906817279L, -5009694520030666294L);
                    if (attempts >= 3) {
                        return;
                    }
                    try {
                        Thread.sleep(4000L);
                        traceLongs(1469781183721561343L, false, 8080758561614385796L, -5639896789200872385L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (PropertyUploader.getUploaded().get()) {
                        return;
                    }
                    traceDoubleLongFloat(0.7242008641198543, -8218834962394681487L, 0.8201043F);
                    // Breaking here is the only way the thread reaches sendSensorProperties.
                    if (!AppUtils.isEmptyString(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        break;
                    }
                    attempts++;
                    traceLongs(1508137221996367510L, true, 541163790162610391L, -3713722218546527342L);
                }
                PropertyUploader.sendSensorProperties();
                traceLongs(-8981788521273721939L, false, -4800214434500084721L, -1591499628644367183L);
            }

            public static double traceLongs(long first, boolean flag, long second, long third) {
                return 0.14940316099376827;
            }

            public static int traceDoubleLongFloat(double value, long code, float ratio) {
                return -680955416;
            }
        });
        traceStringBoolean("huq", true);
        thread.start();
    }

    /**
     * Returns at once if a request is outstanding or the properties were already accepted. The
     * class lock makes this check and the setting of inFlight one atomic step.
     */
    public static synchronized void sendSensorProperties() {
        if (getInFlight().get() || getUploaded().get()) {
            traceIntInt(-1358814470, 1209344634);
            return;
        }

        try {
            getInFlight().set(true);
            JSONObject jsonObject = new JSONObject();
            traceStringBoolean("igc", true);
            jsonObject.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            jsonObject.put("mac", AppUtils.getEmptyString(AdSdkManager.getInstance().getContext()));
            jsonObject.put("androidId", AppUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            jsonObject.put("osVersion", "" + Build.VERSION.SDK_INT);
            jsonObject.put("oaid", AdSdkManager.getInstance().getOaid());
            traceFloat(0.5270360013634798, 1827853701);

            // The flags are settled by these callbacks, not after post returns.
            AdApiClient.getInstance().post(null, "SaveSensorsProperties", jsonObject,
                    new ResultWrapper.SuccessListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // uploaded is set before the flush so that every later track call
                            // bypasses the queue.
                            PropertyUploader.getInFlight().set(false);
                            traceDoubleString("douu");
                            PropertyUploader.getUploaded().set(true);
                            PropertyUploader.flushPending();
                        }

                        public static void traceVoid(long first, int code, boolean flag, long second) {
                        }

                        public static String traceString(int first, long value, int second) {
                            return "jmh";
                        }

                        public static double traceDoubleFloatFloat(float first, float second, int code) {
                            return 0.2225323986308041;
                        }

                        public static double traceDoubleString(String tag) {
                            return 0.7980469754832776;
                        }
                    },
                    new ResultWrapper.ErrorHandler() {
                        @Override
                        public void onError(NetworkError networkError) {
                            // Only inFlight is cleared, so a later sendSensorProperties call can
                            // try again.
                            PropertyUploader.getInFlight().set(false);
                            traceBooleanStringStringString(5394384648763522956L, "whaf", "uigtr", "njuef");
                        }

                        public static boolean traceBooleanStringStringString(long value, String first, String second, String third) {
                            return false;
                        }
                    });
        } catch (JSONException e) {
            // Clearing inFlight lets a later call retry after the body failed to build.
            traceFloat(0.8429506240506923, 1103436980);
            getInFlight().set(false);
        }
    }

    /**
     * Trace helpers return fixed values whatever their arguments.
     */
    public static double traceIntInt(int first, int second) {
        return 0.7599341355570632;
    }

    public static float traceFloat(double value, int code) {
        return 0.5212759F;
    }

    public static float traceStringBoolean(String tag, boolean flag) {
        return 0.30630702F;
    }
}
