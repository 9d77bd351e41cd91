/*
 * Wraps the Sensors Data analytics SDK for the ad module. initSensorsAsync starts the SDK on the
 * main thread, sets the SDK's distinct id from the given aid and the device id, and reports back
 * through IdentifyCallback once that identity is in place. Events go out through
 * trackEventWhenReady, which either sends them at once via AdApiClient or parks them in
 * PropertyUploader until the distinct id and the property upload are ready. Other public methods
 * set profile and super properties, or pass auto-tracking ignore rules straight to the SDK. Static
 * state is a cached date format, a main-thread handler and an MMKV entry holding a last-active
 * timestamp.
 */
package app.ads;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import ad.report.EventReport;

import app.net.AdApiClient;
import app.ads4.PropertyUploader;
import ads.sdk.AdSdkManager;
import app.util12.AppUtils;
import app.util12.DisplayUtils;
import app.util.JsonUtils;
import app.util12.PermissionUtils2;
import app.util12.WebNavigator;

/**
 * 神策埋点
 */
public class SensorsTracker {

    /**
     * Created lazily by getDateFormat and reused afterwards.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * Bound to the main looper when the class loads, so posted runnables run on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * MMKV key under which recordActiveTime stores a millisecond timestamp that isSessionExpired
     * reads back.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";

    /**
     * Gives today's date as yyyy-MM-dd in GMT+8, or null if formatting throws.
     */
    private static String getDateString() {
        try {
            return getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the current time only when isSessionExpired reports more than six whole hours since
     * the stored value.
     */
    private static void recordActiveTime() {
        // 更新下最后活跃的时间
        if (isSessionExpired()) {
            long activeTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, activeTime);
        }
    }

    /**
     * 判断session是否过期
     */
    private static boolean isSessionExpired() {
        // The stored value is in milliseconds, like cur. The difference is converted to seconds
        // and made absolute, so a stored time in the future counts the same as one in the past.
        long lastTimeSec = MMKV.defaultMMKV().decodeLong(ACTIVE_TIME_KEY);
        long cur = System.currentTimeMillis();
        long diff = Math.abs((cur - lastTimeSec) / 1000);
        // 超过6个小时就认为 session 过期
        long hour = diff / 3600;
        return hour > 6;
    }

    /**
     * The zone is fixed to GMT+8 so dates do not follow the device's zone.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // setTimeZone 也可以设置时区
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        return dateFormat;
    }

    /**
     * 获取当前小时数
     *
     * @return 0  到 23
     */
    private static int getCurrentHour() {
        int currentHour = -1;
        try {
            // Hours since the epoch, shifted by 8 and wrapped at 24, give the GMT+8 hour. For
            // example, 40 hours since the epoch gives (40+8)%24 = 0. The -1 default is kept only
            // if this throws.
            currentHour = (int) (((System.currentTimeMillis() / (1000 * 60 * 60)) + 8) % 24);
        } catch (Exception e) {

        }
        return currentHour;
    }

    /**
     * Wraps the name and properties in an EventReport and sends it through AdApiClient, passing
     * null for its other two arguments.
     */
    private static void sendEvent(String event, JSONObject params) {
        EventReport report = new EventReport();
        report.setEventName(event);
        report.setSensorData(params);

        AdApiClient.getInstance().trackSensors(report, null, null);
    }

    /**
     * Runs inline when already on the main thread and posts otherwise, so the runnable may run
     * before or after this returns. A null runnable is ignored.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Answers only aid, ab_test_groups and platform_str from the ad config; any other key, or a
     * missing config, gives null.
     */
    private static String getConfigValue(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        if (key.equals("aid")) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        }
        if (key.equals("ab_test_groups")) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        }
        if (key.equals("platform_str")) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    //获取设备信息
    public static void profileDeviceInfo(boolean isWeixinInstalled) {
        // wifi is true only when the network name equals wifi exactly. The properties go to
        // profileSetOnce, which keeps values already set on the profile.
        try {
            String network = AppUtils.getNetworkName(AdSdkManager.getInstance().getContext());
            boolean isWifi = !AppUtils.isEmptyString(network) && network.equals("wifi");

            JSONObject properties = new JSONObject();
            properties.put("brand", android.os.Build.MANUFACTURER);
            properties.put("model", android.os.Build.MODEL);
            properties.put("os", "android");
            properties.put("osversion", "" + android.os.Build.VERSION.SDK_INT);
            properties.put("screen_height", "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            properties.put("screen_width", "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            properties.put("wifi", isWifi);
            properties.put("carrier", getCarrierName(AdSdkManager.getInstance().getContext()));
            properties.put("network_type", network);
            properties.put("weixin", isWeixinInstalled);
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empty when the read-phone-state permission is missing or the operator lookup throws.
     */
    private static String getCarrierName(Context context) {
        String carrierName = "";
        if (PermissionUtils2.hasReadPhoneStatePermission(context)) {
            try {
                carrierName = AppUtils.getOperatorName(context);
            } catch (Exception e) {
            }
        }
        return carrierName;
    }

    // 首次安装后上报
    public static void trackInstall() {

        // Skips the install report entirely on vivo devices at API level 25 or below when the ad
        // pop confirm flag is on.
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25
                && WebNavigator.isAdPopConfirmEnabled()) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("DownloadChannel", AdUtils.getDeviceName());
            SensorsDataAPI.sharedInstance().trackAppInstall(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateSuperProperties() {
        registerSuperProperties();
    }

    /**
     * Super properties attach to every later event. qfq_sv is the ad token and qfq_cv is the app
     * version name, with a blank version stored as an empty string.
     */
    private static void registerSuperProperties() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("qfq_sv", AdUtils.getAdToken());

            String vn = AppUtils.getVersionName(AdSdkManager.getInstance().getContext());
            vn = JsonUtils.isBlank(vn) ? "" : vn;
            obj.put("qfq_cv", vn);
            SensorsDataAPI.sharedInstance().registerSuperProperties(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the following ignore and resume methods pass their arguments straight to the
     * matching SDK auto-tracking calls, without checks.
     */
    public static void enableFragmentAutoTrack(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(clazz);
    }

    /**
     * 注册页面浏览事件
     */
    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void ignoreActivities(List<Class<?>> activitiesList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activitiesList);
    }

    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    public static void ignoreFragments(List<Class<?>> fragmentlist) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentlist);
    }

    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragmentlist) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentlist);
    }

    public static void ignoreViewType(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    public static void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    /**
     * 上报事件，未就绪时先放入队列
     *
     * @param event
     * @param params
     * @param beforeSdk false 且有 context 时直接上报，否则等 distinctId 就绪后再上报
     */
    public static void trackEventWhenReady(String event, JSONObject params, boolean beforeSdk) {
        // There are three outcomes. With beforeSdk false and a context present, the event is sent
        // now. With no distinct id or no context, it is only queued. Otherwise it is sent now if
        // PropertyUploader reports its upload done; if not, it is queued and sendSensorProperties
        // is called.
        if (!beforeSdk && AdSdkManager.getInstance().getContext() != null) {
            sendEvent(event, params);
        } else {
            if (AppUtils.isEmptyString(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
                PropertyUploader.enqueue(event, params);
            } else {
                if (PropertyUploader.getUploadedState().get()) {
                    sendEvent(event, params);
                } else {
                    PropertyUploader.enqueue(event, params);
                    // 补报
                    PropertyUploader.sendSensorProperties();
                }
            }
        }
    }

    /**
     * Sends directly when the SDK context exists; otherwise it falls back to the queue paths of
     * trackEventWhenReady.
     */
    public static void trackEvent2(String event, JSONObject params) {
        trackEventWhenReady(event, params, false);
    }

    /**
     * Finds this process's pid among the running processes and compares that process's name with
     * the package name. Returns false if the pid is not listed.
     */
    private static boolean isMainProcess(Application context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                String mainProcess = context.getApplicationInfo().packageName;
                return (mainProcess.equals(appProcess.processName));
            }
        }
        return false;
    }

    /**
     * Called on the main thread once the SDK's distinct id is settled or cannot be set.
     */
    public interface IdentifyCallback {
        void identify();
    }

    public static void initSdk(Application app, SAConfigOptions saConfigOptions) {
    }

    /**
     * Reports an appProcessVisitor event with no properties.
     */
    public static void trackAppProcessVisit() {
        trackEvent2("appProcessVisitor", null);
    }

    public static void notifyIdentify(IdentifyCallback callback) {
        dispatchIdentify(callback);
    }

    // 在主线程回调 identify
    private static void dispatchIdentify(final IdentifyCallback callback) {
        // A null callback is accepted and simply skipped inside the runnable.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }

    /**
     * Returns a fixed value and ignores both arguments.
     */
    public static long constantLong(float value, String tag) {
        return 4210813750695883914L;
    }

    /**
     * Returns a fixed value and ignores all four arguments.
     */
    public static int constantInt(double value, String tag, boolean flag, double factor) {
        return -1143422480;
    }

    public static final String PRIMARY_URL = "https://sensorscollect.example/sa?project=default";
    public static final String PRODUCTION_URL = "https://sensorscollect.example/sa?project=production";

    /**
     * The work runs on the main thread, inline if called there, so the SDK is started before any
     * of the identify steps below.
     */
    public static void initSensorsAsync(Application app, boolean isDebug, String aid, IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String url = isDebug ? PRIMARY_URL : PRODUCTION_URL;
                final SAConfigOptions saConfigOptions = new SAConfigOptions(url);
                saConfigOptions.setAutoTrackEventType(15)
                        .enableLog(isDebug);
                saConfigOptions.enableJavaScriptBridge(true);
                saConfigOptions.enableTrackAppCrash();
                saConfigOptions.enableLog(isDebug);
                // 初始化sdk
                SensorsDataAPI.startWithConfigOptions(app, saConfigOptions);

                final SensorsDataAPI sa = SensorsDataAPI.sharedInstance();
                String imei = AdSdkManager.getInstance().getDeviceId();

                // The distinct id joins aid and the device id with an underscore, so aid 100 and
                // device id abc give 100_abc. An empty device id skips identify and notifies right
                // away.
                if (TextUtils.isEmpty(imei)) {
                    SensorsTracker.notifyIdentify(identifyCallback);
                    return;
                }
                final String distinctId = aid + "_" + imei;
                // 更新identify
                boolean isIdentify = TextUtils.equals(distinctId, sa.getDistinctId());
                // When the SDK already holds this id, the callback fires now instead of waiting
                // for an identify event.
                if (isIdentify) {
                    // 已经identify了，直接通知
                    SensorsTracker.notifyIdentify(identifyCallback);
                    return;
                }
                // The listener is added before identify is called so the identify notification it
                // forwards is not missed; only its identify method does anything.
                sa.addEventListener(new SAEventListener() {
                    @Override
                    public void identify() {
                        SensorsTracker.notifyIdentify(identifyCallback);
                    }

                    @Override
                    public void trackEvent(JSONObject eventJson) {

                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }
                });
                sa.identify(distinctId);
                // Super properties and fragment screen tracking are set only on this path, after a
                // new identify.
                SensorsTracker.registerSuperProperties();
                SensorsTracker.trackFragmentScreen();
            }
        });
    }
}
