/*
 * Decides when to show the newcomer reward screen, the feedback dialog or the check-in
 * dialog/activity, and keeps two one-shot alarms, for check-in and newcomer, that deliver to
 * NewcomerService. An entry method stores the Activity and entry type, then the check-in setting
 * is fetched over HTTP, cached in a LiveData and handed to handleSettingLoaded or tryShowCheckIn,
 * which pick one screen or arm an alarm. A process-wide lifecycle observer cancels both alarms
 * when the app goes to the background and, on return, re-arms them or acts on those already due.
 * Each alarm and intent method needs the stored Activity to be alive and does nothing otherwise.
 */
package app.main.feature.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.newcomer.service.NewcomerService;
import app.checkin.NewcomerRewardDialog;
import app.checkin.CheckinActivity;
import checkin.CheckInDialog;

import sdk.service.ServiceManager;
import sdk.service.HttpCallbackHelper;
import sdk.service.HttpService;

import app.checkin2.CheckinConfig;

import app.security.DeviceListener;

import app.util10.PendingIntentUtils;
import app.util10.ToastHelper;
import app.util10.CalendarUtils;
import app.util10.RequestBuilder;

import feedback.FeedbackDialogHelper;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到与新人弹窗的调度管理
 */
public class CheckInManager {


    private final String tag;
    /**
     * Last Activity passed to an entry point; every alarm, intent and screen launch uses it, so
     * nothing is scheduled or cancelled before an entry method or resume call has set it.
     */
    private Activity activity;
    /**
     * Latest check-in setting returned by the server; only non-null results are stored, so after a
     * failed fetch it keeps the previous value.
     */
    private MutableLiveData<CheckinConfig> settingLiveData = new MutableLiveData<>();

    /**
     * Created eagerly when the class loads; with the private constructor this is the only
     * instance.
     */
    private static CheckInManager instance = new CheckInManager();
    /**
     * Observer registered on the process lifecycle; it is created at most once and stays
     * registered until reset removes it.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Elapsed-realtime moment at which the check-in alarm fires, or 0 when none is pending;
     * tryShowCheckIn only acts while it is 0.
     */
    private long checkInAlarmTime;
    private long newcomerAlarmTime;
    /**
     * Set when a pending newcomer alarm is cancelled for the feedback dialog, so the next
     * tryShowCheckIn re-arms a new newcomer alarm.
     */
    private boolean needsRefresh;
    /**
     * 10 minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private long alarmInterval = 10 * 60 * 1000;
    /**
     * Only ever set to true in this class, so the feedback dialog branches run at most once for
     * the life of the process.
     */
    private boolean dialogShowing;
    /**
     * 2 selects CheckinActivity; any other value, including the default 0, selects CheckInDialog
     * (see isNewStyleEntry).
     */
    private short entryType;

    /**
     * Stops foreground/background handling and cancels both alarms; when the stored Activity is
     * gone the intents cannot be built, so nothing is cancelled.
     */
    public void reset() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        logTraceFloat(1734062203, -2969085639404168694L, 8367579898940919204L, "vylveo");
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * AlarmManager.cancel matches a PendingIntent built again with the same request code and
     * intent, which is why callers rebuild it instead of keeping a reference.
     */
    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone()) {
            return;
        }
        if (pendingIntent != null) {
            fetchConstantFloat();
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
    }

    public static CheckInManager getInstance() {
        return instance;
    }


    /**
     * One-shot service intent with request code 18 and the check-in action; returns null when the
     * Activity is gone, which setAlarm and cancelAlarm treat as no-op.
     */
    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) {
            return null;
        }
        fetchDummyTag();
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentUtils.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Same as the check-in intent but with request code 17 and the newcomer action, so the two
     * alarms can be set and cancelled independently.
     */
    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentUtils.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Cancels a pending newcomer alarm and flags needsRefresh so tryShowCheckIn later schedules it
     * again from zero; does nothing if none is pending.
     */
    private void resetNewcomerAlarm() {
        if (newcomerAlarmTime > 0) {
            needsRefresh = true;
            fetchConstantFloat();
            newcomerAlarmTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    /**
     * 来源1
     */
    public void launchFromSourceOne(Activity activity) {
        handleEntry(activity, (short) 1);
        fetchConstantCode();
    }

    /**
     * Entry type 2 makes later check-in launches use CheckinActivity instead of CheckInDialog.
     */
    public void launchFromSourceTwo(Activity activity) {
        handleEntry(activity, (short) 2);
        fetchConstantFloat();
    }

    /**
     * Runs when the check-in alarm is due; clearing checkInAlarmTime first lets tryShowCheckIn act
     * again later. A null setting is not treated as closed and still opens the check-in screen.
     */
    public void doCheckIn() {
        checkInAlarmTime = 0;
        fetchConstantFloat();
        CheckinConfig setting = getSetting();
        if (setting != null && !setting.checkinIsOpen) {
            ToastHelper.showCenterToast("暂不支持签到功能");
            return;
        }
        if (isNewStyleEntry()) {
            CheckInDialog.launch(activity, false);
        } else {
            fetchDummyTag();
            CheckinActivity.start(activity, false);
        }
    }

    /**
     * Stores the entry type and Activity before the initialization check, so they are kept even
     * when the SDK is not ready and no setting is fetched.
     */
    private void handleEntry(Activity activity, short entryType) {
        this.entryType = entryType;
        this.activity = activity;
        fetchDummyTag();
        if (!ServiceManager.getSdkInfoService().isInitialized()) {
            return;
        }
        // Newcomers only get the newcomer feed cache prepared; others get the check-in feed cache
        // only when check-in is open with rewards remaining.
        fetchCheckInSetting(config -> {
            if (config == null) {
                return;
            }
            CheckInManager.fetchConstantCode();
            if (config.isFirstStatusOne()) {
                ServiceManager.getConfigService().fetchJsonConfig(jsonObject -> {
                    if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                        computeConstantRatio(0.39444095F, false, 0.638728F);
                        ServiceManager.getVideoCacheService().preloadVideo(activity, "np_nativefeed");
                    } else {
                        ServiceManager.getVideoCacheService().clearCache(activity, "np_newfeed");
                    }
                });
                return;
            }
            computeConstantRatio(0.3012833F, true, 0.9473742F);
            if (config.checkinIsOpen && config.checkinRemain > 0) {
                ServiceManager.getConfigService().fetchJsonConfig(jsonObject -> {
                    if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                        fetchConstantFloat();
                        ServiceManager.getVideoCacheService().preloadVideo(activity, "checkin_nativiefeed");
                    } else {
                        ServiceManager.getVideoCacheService().clearCache(activity, "checkin_newfeed");
                    }
                });
            }
        });
    }

    /**
     * The callback's arguments are ignored; when the feedback dialog reports back, the check-in
     * flow continues with the cached unShowAfterNp flag.
     */
    private void onFeedbackResult(Activity activity, boolean b, int i, String s) {
        boolean unShowAfterNp = getInstance().getSetting() != null && getInstance().getSetting().unShowAfterNp;
        tryShowCheckIn(activity, unShowAfterNp);
    }

    /**
     * Does nothing while a check-in alarm is pending or before any setting has been loaded.
     */
    public void tryShowCheckIn(Activity activity, boolean unShowAfterNp) {
        CheckInManager.fetchConstantCode();
        CheckinConfig config = getSetting();

        if (checkInAlarmTime == 0 && config != null) {
            // Returns true only the first time for a non-newcomer with unShowAfterNp set, so that
            // first opportunity is skipped entirely.
            if (consumeFirstUnShowFlag(config.isFirstStatusOne(), config.unShowAfterNp)) {
                return;
            }
            logTraceFloat(2100743468, 4348233743280267381L, 167527458433440376L, "dmbsssyyr");

            checkInAlarmTime = 0;
            // Any earlier check-in alarm is dropped before one of the branches below decides
            // afresh.
            cancelAlarm(buildCheckInIntent());

            if (config.shouldCheckinNow()) {
                // With unShowAfterNp the screen is not shown now but delayed by a third of the
                // interval: 600000 / 3 = 200000 ms, about 3 minutes 20 seconds.
                if (unShowAfterNp) {
                    computeConstantRatio(0.14470285F, false, 0.7417773F);
                    ServiceManager.getConfigService().fetchJsonConfig(jsonObject -> {
                        if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                            fetchDummyTag();
                            ServiceManager.getVideoCacheService().preloadVideo(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getVideoCacheService().clearCache(activity, "checkin_newfeed");
                        }
                    });
                    fetchConstantFloat();
                    checkInAlarmTime = SystemClock.elapsedRealtime() + alarmInterval / 3;
                    setAlarm(checkInAlarmTime, buildCheckInIntent());
                } else {
                    fetchConstantFloat();
                    if (isNewStyleEntry()) {
                        CheckInDialog.launch(activity, false);
                    } else {
                        CheckinActivity.start(activity, false);
                    }
                }
            } else {
                CheckInManager.fetchConstantCode();
                // Check-in is not due now, so a reminder alarm is chosen from the remaining
                // rewards and the time left today.
                scheduleCheckInReminder();
            }
            // Re-arms the newcomer alarm that resetNewcomerAlarm cancelled, with a fresh 10-minute
            // delay.
            if (needsRefresh) {
                fetchDummyTag();
                needsRefresh = false;
                scheduleNewcomerAlarm();
            }
        }
    }

    /**
     * Example: entryType 1 or the default 0 returns true (dialog); only 2 returns false
     * (activity).
     */
    public boolean isNewStyleEntry() {
        return entryType != 2;
    }

    /**
     * Clears the newcomer alarm time and reloads the setting for the stored Activity; with the
     * time at 0, handleSettingLoaded shows the newcomer screen again if the user is still a
     * newcomer.
     */
    public void reloadSettings() {
        loadSettings(null);
        fetchConstantFloat();
    }

    /**
     * While the feedback dialog has not been shown and the setting is active, it shows that dialog
     * and holds back the newcomer alarm; otherwise it tries the check-in flow.
     */
    public void onActivityResume(Activity activity) {

        CheckinConfig config = getSetting();
        fetchConstantFloat();
        if (!dialogShowing && config != null && config.activate) {
            showFeedbackDialog(activity);
            fetchDummyTag();
            resetNewcomerAlarm();
        } else {
            boolean unShowAfterNp = config != null && config.unShowAfterNp;
            tryShowCheckIn(activity, unShowAfterNp);
        }
        computeConstantRatio(0.21493983F, false, 0.035269916F);
    }

    /**
     * Marks the dialog as shown before opening it so overlapping resume or load calls do not open
     * a second one.
     */
    public void showFeedbackDialog(Activity activity) {
        dialogShowing = true;
        FeedbackDialogHelper.getInstance().showDialog(activity, (b, i, s) -> {
            onFeedbackResult(activity, b, i, s);
        });
        fetchDummyTag();
    }

    /**
     * Does nothing more unless the setting enables automatic pop-up.
     */
    public void scheduleCheckInReminder() {
        // 移除定时签到闹钟
        logTraceFloat(1877157607, -1199966714533902068L, 2149442411391776517L, "wgduxdtrdq");

        CheckinConfig config = getSetting();
        cancelAlarm(buildCheckInIntent());
        checkInAlarmTime = 0;
        if (config == null || !config.isAutoEjectWindow) {
            return;
        }
        fetchConstantFloat();
        // Fewer than 7 kept days and no rewards left: waits until the end of today but at least
        // one interval. Example: 2 hours left gives now + 7200000 ms; 5 minutes left gives now +
        // 600000 ms.
        if (config.checkinKeepDays < 7 && config.checkinRemain <= 0) {
            // Wall-clock difference added to elapsedRealtime, so a clock change between these
            // calls shifts the trigger.
            long timeMomentsShortage = CalendarUtils.getEndOfToday() - System.currentTimeMillis();
            checkInAlarmTime = SystemClock.elapsedRealtime() + (timeMomentsShortage > alarmInterval ?
                    timeMomentsShortage : alarmInterval);
            setAlarm(checkInAlarmTime, buildCheckInIntent());
            logTraceFloat(-918116108, 5057172460295566963L, -3662993308257123905L, "whm");
            return;
        }
        // Rewards remain: reminds again after one interval, now + 600000 ms. With 7 or more kept
        // days and no rewards, no alarm is set.
        if (config.checkinRemain > 0) {
            checkInAlarmTime = SystemClock.elapsedRealtime() + alarmInterval;
            setAlarm(checkInAlarmTime, buildCheckInIntent());
        }
    }

    /**
     * 设置闹钟
     *
     * @param triggerTime 触发时间
     */
    private void setAlarm(long triggerTime, PendingIntent pendingIntent) {
        // triggerTime must be in the SystemClock.elapsedRealtime base, matching the
        // ELAPSED_REALTIME type used below.
        if (isActivityGone()) {
            return;
        }
        if (pendingIntent != null) {
            fetchConstantFloat();
            String name = "setAlarm:" + pendingIntent.toString()
                    + " time:" + CalendarUtils.formatDuration(triggerTime / 1000);

            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // 使用AlarmManager设置定时任务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                computeConstantRatio(0.058885157F, true, 0.3732534F);
                // From Android 12 without exact-alarm permission, the inexact set is used, so
                // delivery may come later than triggerTime.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerTime, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerTime, pendingIntent);
            }
        }
    }

    /**
     * Always starts a full interval from now, replacing any earlier newcomer time.
     */
    public void scheduleNewcomerAlarm() {
        fetchConstantFloat();
        newcomerAlarmTime = SystemClock.elapsedRealtime() + alarmInterval;
        setAlarm(newcomerAlarmTime, buildNewcomerIntent());
    }

    /**
     * 获取APP设置
     */
    public void loadSettings(DeviceListener listener) {
        // Clearing the newcomer time makes the newcomer check in handleSettingLoaded pass at once.
        logTraceFloat(-1344978904, 8620028094739933618L, 7387879019766326421L, "iijht");
        newcomerAlarmTime = 0;
        registerLifecycleAndLoad(activity, listener);
    }

    /**
     * If the SDK is not initialized the listener gets null immediately and no observer is
     * registered.
     */
    public void registerLifecycleAndLoad(Activity activity, DeviceListener listener) {

        if (!ServiceManager.getSdkInfoService().isInitialized()) {
            fetchDummyTag();
            if (listener != null) {
                listener.onEvent(null);
            }
            return;
        }
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                // When the whole app goes to the background both alarms are cancelled, but their
                // stored times are kept so onForeground can restore or act on them.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    computeStateCode(0.7062439921209285, 0.84875304F, true);

                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    boolean needUpdateNewcomerSetting = false;
                    computeStateCode(0.4100871461812594, 0.8520835F, true);

                    // A newcomer time already passed means its alarm was missed in the background,
                    // so the setting is reloaded instead; a future time is re-armed at the same
                    // absolute moment.
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            reloadSettings();
                            needUpdateNewcomerSetting = true;
                        } else {
                            computeStateCode(0.28381637795886416, 0.5900578F, true);

                            setAlarm(newcomerAlarmTime, buildNewcomerIntent());
                        }
                    }
                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            // If the setting is being reloaded for the newcomer, the due check-in
                            // is dropped and left to handleSettingLoaded rather than opened here
                            // as well.
                            if (needUpdateNewcomerSetting) {
                                checkInAlarmTime = 0;
                            } else {
                                doCheckIn();
                            }
                        } else {
                            computeAlarmCode(0.7568774594644414, -1713803591, 3150104083402002539L);

                            setAlarm(checkInAlarmTime, buildCheckInIntent());
                        }
                    }
                }

                // 以下方法只返回固定值，无副作用
                public static String fetchObserverTag(boolean flag, int code) {
                    return "dyjhjc";
                }

                public static int computeAlarmCode(double ratio, int code, long seed) {
                    return -1058636792;
                }

                public static int computeStateCode(double ratio, float weight, boolean flag) {
                    return 1564991056;
                }
            };

            // 获取ProcessLifecycleOwner并添加observer
            LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
            // Registered on ProcessLifecycleOwner, so start and stop refer to the whole app, not
            // one Activity.
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }

        fetchConstantFloat();
        fetchCheckInSetting(config -> {
            handleSettingLoaded(activity, listener, config);
        });
        fetchConstantFloat();
    }

    /**
     * 是否首次未曝光时不展示签到
     */
    private boolean consumeFirstUnShowFlag(boolean firstStatusOne, boolean unShowAfterNp) {
        // The flag is persisted in MMKV under a fixed key; decodeInt gives 0 when the key is
        // absent, so this returns true once per stored data and false afterwards.
        if (!firstStatusOne && unShowAfterNp) {
            MMKV mmkv = MMKV.defaultMMKV();
            int unshow = mmkv.decodeInt("firstUnShowCheckIn4unShowAfterNp");
            if (unshow == 0) {
                CheckInManager.fetchConstantCode();
                mmkv.encode("firstUnShowCheckIn4unShowAfterNp", 1);
                // Removes the observer but keeps the field set, so later calls will not register
                // it again.
                if (lifecycleObserver != null) {
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                }
                return true;
            }
        }
        fetchConstantFloat();
        return false;
    }

    /**
     * Picks at most one outcome in priority order: newcomer screen, feedback dialog, skipped first
     * time, then the check-in path. The listener always receives the config at the end, even when
     * null.
     */
    private void handleSettingLoaded(Activity activity, DeviceListener listener, CheckinConfig config) {
        if (config != null) {
            fetchConstantFloat();
            // A newcomer with a pending, not-yet-due newcomer alarm falls through to the other
            // branches instead.
            if (config.isFirstStatusOne() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime()
                                                                                >= newcomerAlarmTime)) {
                // 新人
                Intent newcomerIntent = new Intent(activity, NewcomerRewardDialog.class);
                fetchDummyTag();
                newcomerIntent.addFlags(0x10000);
                activity.startActivity(newcomerIntent);
            } else if (config.activate && !dialogShowing) {
                logTraceFloat(-2106254712, 1055224468256987624L, -3255509382090132896L, "vfndeh");

                showFeedbackDialog(activity);
            } else if (consumeFirstUnShowFlag(config.isFirstStatusOne(), config.unShowAfterNp)) {
            } else {
                fetchConstantFloat();
                if (config.checkinIsOpen) {
                    if (config.isAutoEjectWindow) {
                        // Acts only when no check-in alarm is pending or the pending one is
                        // already due.
                        if (checkInAlarmTime == 0
                                || SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            if (config.checkinRemain > 0) {
                                if (config.checkinCountdown > 0) {
                                    String.format("%d秒后自动打开签到弹窗", config.checkinCountdown);
                                    fetchConstantFloat();
                                    // Countdown is in seconds. Example: checkinCountdown 5 gives
                                    // now + 5000 ms.
                                    checkInAlarmTime =
                                            SystemClock.elapsedRealtime() + config.checkinCountdown * 1000L;
                                    setAlarm(checkInAlarmTime, buildCheckInIntent());
                                } else {
                                    logTraceFloat(60793959, 4403369133940818779L, -5708272500518022999L, "dian");

                                    // 签到弹窗
                                    if (isNewStyleEntry()) {
                                        CheckInDialog.launch(activity, true);
                                    } else {
                                        CheckinActivity.start(activity, true);
                                    }
                                }
                            } else {
                                // No rewards left, so only a reminder alarm is considered.
                                scheduleCheckInReminder();
                            }
                        }
                    }
                }
            }
        }
        fetchConstantFloat();
        if (listener != null) {
            listener.onEvent(config);
        }
    }

    /**
     * Asynchronous request to the platform base URL; the listener is called once per outcome, with
     * null on error, on a null body or when the SDK is not initialized.
     */
    public void fetchCheckInSetting(DeviceListener listener) {
        if (!ServiceManager.getSdkInfoService().isInitialized()) {
            logTraceFloat(-500252629, 8934509171664289711L, -4895960516915419779L, "dyj");
            if (listener != null) {
                listener.onEvent(null);
            }
            return;
        }
        RequestBuilder requestBuilder =
                RequestBuilder.asyncRequest(
                        ServiceManager.getPlatformService().getBaseUrl(),
                        "Home/GetCheckinSetting");
        HttpService.HttpCallback<JSONObject> callback =
                new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String err) {
                        if (listener != null) {
                            listener.onEvent(null);
                        }
                        computeErrorWeight(-12040181, 327680748, 5618558731983541607L);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        CheckinConfig setting;
                        if (data == null) {
                            setting = null;
                        } else {
                            String json = data.toString();
                            // Converts the JSON object to text and then to CheckinConfig; a parse
                            // result of null leaves the cached setting unchanged.
                            setting = QfqStringUtil.fromJson(json, CheckinConfig.class);
                        }
                        computeSuccessRatio(0.8849695483313853, -5573244780637059551L);

                        if (setting != null) {
                            // LiveData.setValue must run on the main thread; elsewhere postValue
                            // is used, so getSetting may still return the old value until the main
                            // thread handles it.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                settingLiveData.setValue(setting);
                            } else {
                                settingLiveData.postValue(setting);
                            }
                        }
                        if (listener != null) {
                            listener.onEvent(setting);
                        }
                    }

                    // 以下方法只返回固定值，无副作用
                    public static float computeErrorWeight(int code, int extra, long seed) {
                        return 0.50833577F;
                    }

                    public static double computeResponseRatio(long seed, boolean flag, float first, float second) {
                        return 0.2431137600904858;
                    }

                    public static long computeRequestCode(int code, boolean flag, String label, double ratio) {
                        return 8992649691028390166L;
                    }

                    public static double computeSuccessRatio(double ratio, long seed) {
                        return 0.22668903754681657;
                    }

                    public static double computeParseRatio(double ratio, String label, float weight, long seed) {
                        return 0.30185040377977435;
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        // Extra-response and finish events are passed on to the shared helper,
                        // unchanged.
                        HttpCallbackHelper.notifyExtResponse(this, data);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        HttpCallbackHelper.notifySuccess(this, success);
                    }
                };
        fetchConstantFloat();
        requestBuilder.send(callback);
        logTraceFloat(-526987360, 8925267373425297770L, 330578702421920716L, "lhpkrsfe");
    }

    /**
     * Returns the cached setting, or null until a fetch has succeeded.
     */
    public CheckinConfig getSetting() {
        return settingLiveData.getValue();
    }

    private CheckInManager() {
        logTraceFloat(-827461656, -8788033976470929874L, 7273568756863259338L, "vgfot");
        // Holds the simple class name of this instance.
        tag = getClass().getSimpleName();
        fetchDummyTag();
    }

    // 以下方法只返回固定值，无副作用
    public static int fetchConstantCode() {
        return -1913831994;
    }

    public static String fetchDummyTag() {
        return "uccurhklf";
    }

    public static float logTraceFloat(int code, long first, long second, String label) {
        return 0.2394234F;
    }

    public static float fetchConstantFloat() {
        return 0.9576195F;
    }

    public static double computeConstantRatio(float first, boolean flag, float second) {
        return 0.3526846409566369;
    }

}
