/*
 * Detects risky devices for an ad SDK and reacts to them. It gathers local signals (hooks, root,
 * emulator, charging, USB debugging, Wi‑Fi, accessibility services, Xposed caches) and device
 * identifiers. It posts these to backend endpoints through AdApiClient and stores the verdicts and
 * counters in the default MMKV store. It then opens RiskWarningActivity screens, delayed on the
 * main-thread handler where needed. Three persisted flags short-circuit later calls:
 * "had_report_risk_device2" (a successful collect report), "is_risk_device" (the server check) and
 * CHECK_RISK_KEY (a confirmed SDK token check). A date-keyed "AD_RISK_TODAY:yyyyMMdd" flag marks
 * that a day-limit warning applies today.
 */
package app.ads3;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.AdConfig2;
import ad.model.AppConfig;
import ad.model.DeviceSecurityInfo;
import app.network.error.NetworkError;
import com.telrevo.app.page.risk.RiskWarningActivity;
import ads.sdk.AdSdkManager;
import app.ads.AdEventLogger;
import app.net.AdApiClient;
import app.stats.AdRiskMonitor;
import app.util12.AppUtils;
import app.util12.ReceiverCompat;
import app.util12.SignatureUtils;
import app.ads.SensorsTracker;
import app.util12.SignedParams;
import request.ResultWrapper;

public class RiskDeviceManager implements AdListener {
    /**
     * Main-looper handler, so that every delayed warning and the delayed device check run on the
     * UI thread, whichever thread schedules them.
     */
    private final Handler handler;
    /**
     * Last day count returned by the days-add or days-check endpoints; it is mirrored into MMKV
     * under "AD_RISK_TIMES".
     */
    private int riskDays;
    /**
     * Guard for delayedDeviceCheck, so that only one check runs at a time; it is set before the
     * delayed post and cleared in every exit path of that check.
     */
    private boolean checking;
    private static final String CHECK_RISK_KEY = "check_risk";

    public RiskDeviceManager() {
        this.handler = new Handler(Looper.getMainLooper());
        this.riskDays = 0;
        this.checking = false;
    }

    @Override
    public void reportStatus(boolean isReport, String tag, String desc) {
        // Once a collect report has succeeded, nothing is sent again; a reporting caller only gets
        // the local risk screen.
        if (MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false)) {
            if (isReport) RiskWarningActivity.showLocalCheckRisk(AdSdkManager.getInstance().getContext());
            return;
        }
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject job = new JSONObject();
        try {
            String androidId = AppUtils.getAndroidId(context);
            // Each identifier is replaced by "" when null, so the JSON fields always exist and
            // buildDeviceKey concatenates no literal "null".
            if (androidId == null) androidId = "";
            job.put("androidid", androidId);
            String oaidStr = AdSdkManager.getInstance().getOaid();
            if (oaidStr == null) oaidStr = "";
            job.put("oaid", oaidStr);
            String macStr = AppUtils.getEmptyString(context);
            if (macStr == null) macStr = "";
            job.put("mac", macStr);
            job.put("model", Build.MODEL);
            job.put("manufacturer", Build.MANUFACTURER);
            String fpStr = Build.FINGERPRINT;
            job.put("fingerprint", fpStr != null ? fpStr : "");
            // 生成device_key
            String deviceKey = buildDeviceKey(androidId, macStr, oaidStr, fpStr);
            job.put("device_key", deviceKey);
            job.put("tag", tag);
            job.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no indicator, or a limit of 0 or less, every tag skips day counting and is reported
        // directly to RiskDeviceCollect.
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator != null && riskIndicator.getLimit() > 0) {
            // The ad-show-count tag is not blocked at once; it adds a risk day first and is
            // escalated only when the server's day count reaches the limit.
            if ("广告展示次数过多".equals(tag)) {
                reportDaysAdd(job, isReport, tag, desc, riskIndicator.getLimit());
                return;
            }
            if ("点击率过高".equals(tag) || "广告点击次数过多".equals(tag)) {
                // 点击率过高和广告点击次数过多也走天数累计和限制逻辑
                reportDaysAdd(job, isReport, tag, desc, riskIndicator.getLimit());
                return;
            }
        }
        reportRiskDevice(job, isReport, tag, desc);
    }

    /**
     * Adds one risk day on the server, then either escalates to a full collect report or shows a
     * play-time warning. Example: with limit 3, a response of days=2 stores 2 and (if isReport)
     * shows the warning, while days=3 stores 3 and calls reportRiskDevice. The tracking event is
     * sent first with isBlock=false, whatever the outcome of the request.
     */
    private void reportDaysAdd(JSONObject job, final boolean isReport, final String tag, final String desc, final int limit) {
        reportRiskEvent(job, isReport, false);
        AdApiClient.getInstance().post(null, "RiskDeviceDaysAdd", job, new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        riskDays = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskDays);
                        // Marks today as a risk day; isClosed reads this same date-formatted key
                        // to decide whether to show the play-time warning.
                        MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis()), true);
                        // The comparison uses the limit passed in by the caller, not a freshly
                        // read indicator.
                        if (riskDays >= limit) {
                            reportRiskDevice(job, isReport, tag, desc);
                        } else if (isReport) {
                            RiskWarningActivity.showPlayTimeWarning(AdSdkManager.getInstance().getContext());
                        }
                    }
                }
            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
                // A failed request only logs a track event; riskDays and the MMKV counters keep
                // their previous values.
                insertTrackEvent("上报接口请求失败[4]:" + error.getMessage(), tag, desc);
            }
        });
    }

    /**
     * Sends the full risk report. A response status of 0 sets the persistent
     * "had_report_risk_device2" flag, which turns later reportStatus calls into local warnings
     * only; any other status or parse error is logged as a track event.
     */
    private void reportRiskDevice(JSONObject job, final boolean isReport, final String reason, final String desc) {
        // The tracking event carries isBlock=true, which separates it from the day-counting path.
        reportRiskEvent(job, isReport, true);
        AdApiClient.getInstance().post(null, "RiskDeviceCollect", job, new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (0 == response.getInt("status")) {
                        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                        // The per-tag warning screen is opened only after the server has accepted
                        // the report, and only for reporting callers.
                        if (isReport) handleRiskAction(AdSdkManager.getInstance().getContext(), reason);
                    } else {
                        insertTrackEvent("上报接口请求失败[1]:" + response, reason, desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    insertTrackEvent("上报接口请求失败[2]:" + e.getMessage(), reason, desc);
                }
            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
                insertTrackEvent("上报接口请求失败[3]:" + error.getMessage(), reason, desc);
            }
        });
    }

    /**
     * Sends an analytics event built from a copy of the report payload, so the extra fields never
     * enter the JSON that is posted to the server afterwards.
     */
    private void reportRiskEvent(JSONObject job, boolean isReport, boolean isBlock) {
        JSONObject property = copyJson(job);
        try {
            property.put("showExitNow", isReport);
            property.put("isBlock", isBlock);
            // 获取err_code，没有则生成并保存
            String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            if (TextUtils.isEmpty(errCode)) {
                errCode = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
            }
            property.put("err_code", errCode);
        } catch (Exception ignore) {
        }
        SensorsTracker.trackEvent2("risk_event", property);
    }

    /**
     * Asks the server for the current day count and reacts only when the record's updateTime falls
     * on today and the indicator wants an immediate exit. With limit 2 and days 2 it reports the
     * ad-show-count tag and opens the API risk screen; with days 1 it shows the play-time warning.
     */
    private void checkAdShowLimit(final JSONObject job) {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // Unlike reportStatus, this check runs for any non-zero limit.
        if (indicator != null && indicator.getLimit() != 0) {
            AdApiClient.getInstance().sendGet(null, "RiskDeviceDaysCheck", job, new ResultWrapper.SuccessListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        JSONObject model = response.optJSONObject("model");
                        if (model != null) {
                            riskDays = model.optInt("days");
                            MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskDays);
                            if (
                                    DateUtils.isToday(model.optLong("updateTime")) && indicator.isShowExitNow()
                            ) {
                                MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis()), true);
                                if (riskDays >= indicator.getLimit()) {
                                    // Routing through reportStatus applies the usual tag rules, so
                                    // with a positive limit this posts to the days-add endpoint
                                    // again rather than collecting directly.
                                    reportStatus(true, "广告展示次数过多", String.format(Locale.getDefault(), "riskTimes:%d limit:%d", MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"), indicator.getLimit()));
                                    RiskWarningActivity.showApiCheckRisk(AdSdkManager.getInstance().getContext());
                                } else {
                                    RiskWarningActivity.showPlayTimeWarning(AdSdkManager.getInstance().getContext());
                                }
                            }
                        }
                    }
                }
            }, new ResultWrapper.ErrorHandler() {
                @Override
                public void onError(NetworkError error) {
                    insertTrackEvent("设备检测接口请求失败[2]:" + error.getMessage(), null, null);
                }
            });
        }
    }

    /**
     * Returns the persisted key if one exists; otherwise it hashes the OAID, or, when the OAID is
     * empty or matches the all-zero string, the concatenation androidId+fingerprint+mac. Example:
     * androidId "a1", fingerprint "f", mac "" hashes "a1f". The result is stored so that every
     * later call returns the same value.
     */
    private String buildDeviceKey(String androidId, String mac, String oaid, String fingerprint) {
        String deviceKey = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (!TextUtils.isEmpty(deviceKey)) return deviceKey;
        if (!TextUtils.isEmpty(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
            deviceKey = SignedParams.md5Hex(oaid);
        } else {
            deviceKey = SignedParams.md5Hex(androidId + fingerprint + mac);
        }
        MMKV.defaultMMKV().encode("risk_device_key", deviceKey);
        return deviceKey;
    }

    /**
     * Reads the sticky battery broadcast by registering a null receiver. Any non-zero plugged
     * value counts as charging, and so does the -1 default when the extra is absent; a null intent
     * or any exception gives false.
     */
    private boolean isCharging(Context context) {
        try {
            Intent intent = ReceiverCompat.registerReceiver(context, null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), false);
            if (intent != null) {
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                return plugged != 0;
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    /**
     * Reads the adb_enabled setting with a default of 0; any positive value counts as USB
     * debugging, and a failed read counts as off.
     */
    private boolean isUsbDebugging(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * With no active network, getActiveNetworkInfo returns null and the resulting exception is
     * caught, so being offline reports false.
     */
    private boolean isWifi(Context context) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            int activeNetworkType = connectivityManager.getActiveNetworkInfo().getType();
            return activeNetworkType == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Looks for an executable "su" binary in each listed directory and stops at the first hit;
     * file-access errors count as not rooted.
     */
    private boolean checkRoot() {
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        try {
            for (String path : paths) {
                File file = new File(path + "su");
                if (file.exists() && file.canExecute()) return true;
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Delegates to EmulatorDetectUtil; any Throwable, including a native-library load failure, is
     * reported as no emulator.
     */
    private static boolean checkEmulator(Context context) {
        try {
            return EmulatorDetectUtil.ཛྷ(context);
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Reports whether accessibility is on in the system as a whole, not whether any particular
     * service is running.
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            return accessibilityManager.isEnabled();
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Lists the installed accessibility services of non-system packages and marks those found
     * among the enabled services that offer generic feedback. An id is split at its first "/" into
     * package and service name. An id without "/" makes substring throw, and the catch then
     * returns null for the whole list instead of a partial one.
     */
    public static List<DeviceSecurityInfo.AccessibilityInfo> hasAccessibilityServices(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            List<AccessibilityServiceInfo> enabled = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installed = accessibilityManager.getInstalledAccessibilityServiceList();
            List<DeviceSecurityInfo.AccessibilityInfo> accessibilityInfos = new ArrayList<>();
            for (AccessibilityServiceInfo info : installed) {
                String id = info.getId();
                int index = id.indexOf("/");
                String package_name = id.substring(0, index);
                // Packages that cannot be looked up are not treated as system apps, so their
                // services stay in the list.
                if (isSystemApp(context, package_name)) continue;
                DeviceSecurityInfo.AccessibilityInfo accessibilityInfo = new DeviceSecurityInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(package_name);
                accessibilityInfo.setServiceName(info.getId().substring(index + 1));
                accessibilityInfo.setDesc(info.getDescription());
                accessibilityInfo.setAppName(getAppName(context, package_name));
                boolean enable = false;
                for (AccessibilityServiceInfo i : enabled) {
                    if (TextUtils.equals(i.getId(), info.getId())) {
                        enable = true;
                        break;
                    }
                }
                accessibilityInfo.setEnabled(enable);
                accessibilityInfos.add(accessibilityInfo);
            }
            return accessibilityInfos;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Tests the application flags of the package against the system bits; a missing package or
     * lookup error gives false.
     */
    private static boolean isSystemApp(Context context, String packageName) {
        boolean res = false;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            int systemFlag = packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM;
            int updateSystemFlag = packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
            if (systemFlag == 1 || updateSystemFlag == 1) {
                res = true;
            }
        } catch (Throwable e) {
            res = false;
        }
        return res;
    }

    /**
     * Returns the user-visible label, or null when the package cannot be resolved.
     */
    private static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            return name;
        } catch (Throwable e) {
            return null;
        }
    }

    // 通过异常调用栈判断是否被 Substrate / Xposed 注入
    private static boolean isHooked() {
        // The exception is thrown only so that the current call stack can be inspected.
        try {
            throw new Exception("findhook");
        } catch (Exception e) {
            int index = 0;
            for (StackTraceElement element : e.getStackTrace()) {
                // The zygote entry class normally appears once at the root of the stack; a second
                // occurrence counts as hooked.
                if (element.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    index++;
                    if (index == 2) {
                        return true;
                    }
                }
                if (element.getClassName().equals("com.saurik.substrate.MS$2") && element.getMethodName().equals("invoked")) {
                    return true;
                }
                if (element.getClassName().equals("de.robv.android.xposed.XposedBridge") && element.getMethodName().equals("main")) {
                    return true;
                }
                if (element.getClassName().equals("de.robv.android.xposed.XposedBridge") && element.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Reads a private HashMap field by reflection and adds its string keys to the list, skipping
     * empty keys and entries under common platform and JDK prefixes. A missing field, a
     * non-HashMap value or a non-string key ends the scan silently, keeping whatever was already
     * added.
     */
    private static void collectHookNames(Object obj, String fieldName, List<String> list) {
        try {
            Field declaredField = obj.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            Object o = declaredField.get(obj);
            // Any value that is not a HashMap yields a null key set and returns without changes.
            Set keySet = o instanceof HashMap ? ((HashMap) o).keySet() : null;
            if (keySet == null || keySet.isEmpty()) return;
            for (Object key : keySet) {
                if (key == null) continue;
                if (((String) key).length() <= 0) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith("android.support")) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith("javax.")) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith("android.webkit")) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith("java.util")) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith("android.widget") || ((String) key).toLowerCase().startsWith("sun.")) {
                    continue;
                }
                list.add((String) key);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Walks ad config → template → risk indicator; a null at any step gives null, which callers
     * treat as "no limits configured".
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AppConfig template = adConfig != null ? adConfig.getTemplate() : null;
        return template != null ? template.getRiskIndicator() : null;
    }

    /**
     * Returns today's bounds in the default time zone as millisecond strings: 00:00:00.000 through
     * 23:59:59.999. For a day starting at epoch 1000000, the end is 1000000 + 86399999.
     */
    private String[] getTodayRange() {
        Calendar mCal = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getDefault();
        mCal.setTimeZone(timeZone);
        mCal.setTimeInMillis(System.currentTimeMillis());
        mCal.set(Calendar.HOUR_OF_DAY, 0);
        mCal.set(Calendar.MINUTE, 0);
        mCal.set(Calendar.SECOND, 0);
        mCal.set(Calendar.MILLISECOND, 0);
        String today_start =  String.valueOf(mCal.getTimeInMillis());
        mCal.set(Calendar.HOUR_OF_DAY, 23);
        mCal.set(Calendar.MINUTE, 59);
        mCal.set(Calendar.SECOND, 59);
        mCal.set(Calendar.MILLISECOND, 999);
        String today_end = String.valueOf(mCal.getTimeInMillis());
        return new String[]{today_start, today_end};
    }

    /**
     * Copies only the top-level keys; nested objects and arrays are shared with the source. A null
     * source gives an empty object.
     */
    private JSONObject copyJson(JSONObject src) {
        JSONObject copy = new JSONObject();
        if (src != null) {
            Iterator<String> it = src.keys();
            while (it.hasNext()) {
                String key = it.next();
                Object value = null;
                try {
                    value = src.get(key);
                    copy.put(key, value);
                } catch (Exception e) {
                }
            }
        }
        return copy;
    }

    @Override
    public boolean shouldShow(boolean isReport) {
        // Returns the stored server verdict of delayedDeviceCheck. When a reporting caller gets
        // true, the local risk screen opens two seconds later on the main thread.
        boolean pre = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (pre && isReport) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarningActivity.showLocalCheckRisk(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return pre;
    }

    @Override
    public void loadAd(Context context, String appKey, AdStatusCallback callback) {
        // A null context or debug mode returns without ever invoking the callback, so callers must
        // not rely on a callback here.
        if (context == null || AdSdkManager.getInstance().isDebugMode()) return;
        if (TextUtils.isEmpty(appKey)) {
            if (callback != null) callback.onStatus(0);
            return;
        }
        final Context finalContext = context.getApplicationContext();
        // A risk verdict confirmed by runDeviceCheck is persisted, so later calls report status 1
        // at once, with no SDK init or network call.
        int pre = MMKV.defaultMMKV().decodeBool(CHECK_RISK_KEY, false) ? 1 : 0;
        if (pre == 1) {
            if (callback != null) callback.onStatus(pre);
            return;
        }
        //设备初始化
        SecurityDevice.getInstance().init(finalContext, appKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int status) {
                // 初始化成功后延迟开始检测
                if (10000 == status) {
                    // The check thread starts two seconds after init, from the main handler, and
                    // receives the context passed in rather than the application context.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startCheckThread(context, callback);
                        }
                    }, 2000);
                } else if (callback != null) callback.onStatus(0);
            }
        });
    }

    /**
     * Runs buildRiskInfo on a new thread, because the root file probes and package lookups block.
     * It then asks the server whether a token check should run. When the server's "checkTime" is
     * present, the locally stored count caps it: with checkTime=3 and a stored count of 3, it
     * returns without calling the callback; with a stored count of 1, it proceeds and passes 1 on.
     */
    private void startCheckThread(final Context context, final AdStatusCallback callback) {
        Thread checkThread = new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceSecurityInfo riskInfo = buildRiskInfo(context);
                AdApiClient.getInstance().fetchDefenceConfig(riskInfo, new ResultWrapper.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject model = response.optJSONObject("model");
                        if (model != null && model.optBoolean("isImplement")) {
                            int serverTime = model.optInt("checkTime", -1);
                            // A value of -1 means no server cap, and runDeviceCheck then leaves
                            // the stored counter alone.
                            int time = -1;
                            if (serverTime > -1) {
                                time = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                                if (time >= serverTime) return;
                            }
                            runDeviceCheck(callback, time);
                        } else if (callback != null) callback.onStatus(0);
                    }
                }, new ResultWrapper.ErrorHandler() {
                    @Override
                    public void onError(NetworkError error) {
                        if (callback != null) callback.onStatus(0);
                    }
                });
            }
        });
        checkThread.start();
    }

    @Override
    public void showAd(Context context, String appKey) {
        if (AdSdkManager.getInstance().isDebugMode()) return;
        // Only status 1 (a confirmed risk) opens a screen; statuses 0 and 2 are ignored.
        loadAd(context, appKey, new AdStatusCallback() {
            @Override
            public void onStatus(int status) {
                if (status == 1) RiskWarningActivity.showAdCheckRisk(context);
            }
        });
    }

    @Override
    public boolean isLoaded() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getFeedLimit() == 0) return false;
        String[] todayRange = getTodayRange();
        long adLogTime = AdRiskMonitor.getInstance().countDistinctExitDisplays(todayRange[0], todayRange[1]);
        return adLogTime >= indicator.getFeedLimit();
    }

    @Override
    public boolean isReady() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getSplashLimit() == 0) return false;
        String[] todayRange = getTodayRange();
        long adLogTime = AdRiskMonitor.getInstance().countDistinctInterstitialDisplays(todayRange[0], todayRange[1]);
        return adLogTime >= indicator.getSplashLimit();
    }

    @Override
    public boolean isClosed() {
        String fmt = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
        boolean ad_risk_today = MMKV.defaultMMKV().decodeBool("AD_RISK_TODAY:" + fmt);
        if (ad_risk_today) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarningActivity.showPlayTimeWarning(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return ad_risk_today;
    }

    @Override
    public void delayedDeviceCheck() {
        // The checking flag stops overlapping checks. It is cleared in the request callbacks, or
        // when no risk indicator has loaded yet.
        if (checking || AdSdkManager.getInstance().isDebugMode()) return;
        checking = true;
        // The check runs three seconds later on the main handler, so the config, and with it the
        // risk indicator, may have loaded by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
                if (riskIndicator == null) {
                    checking = false;
                    return;
                }
                final Context context = AdSdkManager.getInstance().getContext();
                String androidId = AppUtils.getAndroidId(context);
                if (androidId == null) androidId = "";
                String macStr = AppUtils.getEmptyString(context);
                if (macStr == null) macStr = "";
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) oaid = "";
                String fpStr = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
                String deviceKey = buildDeviceKey(androidId, macStr, oaid, fpStr);
                final JSONObject job = new JSONObject();
                try {
                    job.put("device_key", deviceKey);
                    // The request sends the cached device key and the indicator's exit setting; no
                    // raw identifiers are included.
                    job.put("exitNow", riskIndicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdApiClient.getInstance().sendGet(null, "RiskDeviceCheck", job, new ResultWrapper.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The flag is cleared before the response is parsed, so a malformed
                        // response cannot leave checks blocked.
                        checking = false;
                        if (response != null) {
                            JSONObject model = response.optJSONObject("model");
                            if (model != null) {
                                // A positive verdict is persisted for shouldShow and skips the
                                // day-limit check; a negative or missing verdict falls through to
                                // checkAdShowLimit.
                                if (model.optBoolean("hasRisk")) {
                                    MMKV.defaultMMKV().encode("is_risk_device", true);
                                    RiskWarningActivity.showApiCheckRisk(AdSdkManager.getInstance().getContext());
                                    return;
                                } else {
                                    MMKV.defaultMMKV().encode("is_risk_device", false);
                                }
                            }
                        }
                        checkAdShowLimit(job);
                    }
                }, new ResultWrapper.ErrorHandler() {
                    @Override
                    public void onError(NetworkError error) {
                        checking = false;
                        // A network failure still runs the day-limit check, so day warnings do not
                        // depend on this endpoint.
                        checkAdShowLimit(job);
                        insertTrackEvent("设备检测接口请求失败[1]:" + error.getMessage(), null, null);
                    }
                });
            }
        }, 3000);
    }

    /**
     * Collects every local signal in one blocking pass; startCheckThread calls it off the main
     * thread. Accessibility services may be null when enumeration failed, and Xposed data is
     * filled in only when the Xposed helper class can be loaded.
     */
    public DeviceSecurityInfo buildRiskInfo(Context context) {
        final DeviceSecurityInfo info = new DeviceSecurityInfo();
        info.setMd5(SignatureUtils.getSignatureHash(context, "MD5"));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(isHooked());
        info.setRoot(checkRoot());
        info.setCharging(isCharging(context));
        info.setUsbDebug(isUsbDebugging(context));
        info.setWifi(isWifi(context));
        info.setSimulator(checkEmulator(context));
        info.setAccessibility(isAccessibilityEnabled(context));
        info.setAccessibilityServices(hasAccessibilityServices(context));
        collectXposedInfo(info);
        return info;
    }

    private static void collectXposedInfo(DeviceSecurityInfo info) {
        if (info == null) return;
        try {
            // Being able to load and instantiate the helper class through the system class loader
            // is itself what sets runInXposed; any failure leaves it unset.
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            Class<?> clazz = classLoader.loadClass("de.robv.android.xposed.XposedHelpers");
            Object obj = clazz.newInstance();
            info.setRunInXposed(true);
            List<String> packages = new ArrayList<>();
            collectHookNames(obj, "fieldCache", packages);
            collectHookNames(obj, "methodCache", packages);
            collectHookNames(obj, "constructorCache", packages);
            // The package list is attached only when at least one name survived the filters.
            if (!packages.isEmpty()) info.setXposedInfo(packages);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Reports the SDK device token. On status 0 with a model, the stored check count rises by one
     * (when a cap applies, e.g. 1 → 2), and the callback gets 1 plus the persistent CHECK_RISK_KEY
     * if "isImplement" is true, otherwise 2. Every other outcome reports 0.
     */
    private void runDeviceCheck(final AdStatusCallback callback, final int checkTimes) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        AdApiClient.getInstance().reportRisk(token, new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("status") == 0) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        if (checkTimes > -1) MMKV.defaultMMKV().encode("checkTime", checkTimes + 1);
                        if (model.optBoolean("isImplement")) {
                            if (callback != null) {
                                callback.onStatus(1);
                            }
                            // Persisting the verdict makes every later loadAd return status 1
                            // without a network call.
                            MMKV.defaultMMKV().encode(CHECK_RISK_KEY, true);
                        } else {
                            if (callback != null) callback.onStatus(2);
                        }
                        return;
                    }
                }
                if (callback != null) callback.onStatus(0);
            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
                if (callback != null) callback.onStatus(0);
            }
        });
    }


    /**
     * Logs a diagnostic message to the tracking endpoint; with org.json, a null reason or desc
     * removes that key rather than storing a null.
     */
    private void insertTrackEvent(String message, String reason, String desc) {
        JSONObject object = new JSONObject();
        try {
            object.put("message", message);
            object.put("reason", reason);
            object.put("desc", desc);
        } catch (Exception ignore) {
        }
        AdApiClient.getInstance().sendEvent("InsertTrackDB", object, null, null);
    }

    /**
     * Maps each known tag to its warning screen; an empty or unknown tag opens nothing.
     */
    private void handleRiskAction(Context context, String reason) {
        if (TextUtils.isEmpty(reason)) return;
        switch (reason) {
            case "点击率过高":
                RiskWarningActivity.showClickRateWarning(context);
                break;
            case "广告点击次数过多":
                RiskWarningActivity.showAdClickLimitWarning(context);
                break;
            case "广告展示次数过多":
                RiskWarningActivity.showAdShowLimitWarning(context);
                break;
            case "高频出现高ecpm值":
                RiskWarningActivity.showHighEcpmWarning(context);
                break;
        }
    }
}
