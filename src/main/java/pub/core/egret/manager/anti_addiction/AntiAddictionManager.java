/*
 * Enforces play-time limits for a user that the server reports as verified and not adult, once the
 * remote config turns the check on. Server wall-clock time is held as serverTime anchored at the
 * elapsedRealtime value sessionStart, so the current server time is estimated without relying only
 * on the device clock. Each check does one of three things: it shows the limit screen during the
 * 22:00 to 07:59 curfew, it sets an alarm for AntiAddictionService to check again within five
 * minutes, or it posts the minutes played and decides from the reply. start must run first,
 * because every later step uses the stored activity.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import app.net.request.ApiRequest;

import sdk.service.ServiceManager;

import userconfig.FunctionManager;

public class AntiAddictionManager {

    private final String tag = getClass().getSimpleName();
    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed object.
     */
    private static volatile AntiAddictionManager instance;
    private Activity activity;
    /**
     * Server wall-clock millis as of sessionStart; stays 0 until a sync reply or the failure
     * fallback sets it.
     */
    private long serverTime;
    /**
     * elapsedRealtime at which serverTime was last anchored; serverTime plus the time elapsed
     * since then estimates the current server time.
     */
    private long sessionStart;
    /**
     * elapsedRealtime from which play time has not yet been reported; 0 before the first response.
     */
    private long playStart;
    /**
     * Five minutes in milliseconds: the longest wait between limit checks, and the elapsed time
     * after which checkLimit reports play time again.
     */
    private long maxInterval = 1000 * 60 * 5;
    private boolean antiAddiction = false;
    private LifecycleObserver lifecycleObserver;

    /**
     * Invoked by checkIdentity, either directly when the config turns the check off or from the
     * identity request's onFinish.
     */
    public interface IdentityCallback {
        void onDone();
    }

    public AntiAddictionManager() {
        getStamp();
    }

    public static long getStamp() {
        return -4506040058876041850L;
    }

    /**
     * The outer null check avoids locking once the instance exists; the inner check stops two
     * threads that both saw null from creating two instances.
     */
    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            getStamp();
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the activity for the alarms and screens used later, then passes the fetched config to
     * checkIdentity.
     */
    public void start(Activity activity, IdentityCallback identityCallback) {
        this.activity = activity;
        getStamp();

        FunctionManager.getInstance().fetchConfig(json -> {
            checkIdentity(identityCallback, json);
        });
    }

    /**
     * Reports the whole minutes played since playStart, re-anchors server time from the reply,
     * then in onFinish either shows a screen or schedules the next check.
     */
    public void syncPlayTime() {
        // Cleared so that a flag from an earlier reply cannot carry into this round; only
        // onSuccess sets it again.
        antiAddiction = false;

        final long requestTime = SystemClock.elapsedRealtime();
        int minute = 0;
        if (playStart > 0) {
            // Counts whole minutes only and reports 0 while playStart is still 0. For example,
            // 450000 ms since playStart gives 7 minutes and reportedMillis of 420000.
            minute = (int) ((requestTime - playStart) / 1000L / 60);
        }
        final long reportedMillis = minute * 60000L;
        getStamp();

        ApiRequest.post(ServiceManager.getPlatformService().getBaseUrl(), "game/game-time/game-time")
                .addParam("minute", minute)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Restarting here anchors serverTime; unreported play time stays in
                        // playStart for the next report.
                        sessionStart = SystemClock.elapsedRealtime();
                        // On the first reply, play time is counted from requestTime, when this
                        // request was sent, rather than from when the reply arrived.
                        playStart = playStart > 0 ? playStart + reportedMillis : requestTime;

                        // A null body falls back to the device clock; a body without the timestamp
                        // key gives 0 from optLong.
                        serverTime = jsonObject != null ? jsonObject.optLong("timestamp") : System.currentTimeMillis();
                        super.onResponse(jsonObject);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // True only when the reply carries isantiaddiction set to true.
                        antiAddiction = jsonObject != null && jsonObject.optBoolean("isantiaddiction");
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // With no reply, serverTime is moved forward locally, but only once at
                        // least maxInterval has passed since the last anchor.
                        long sessionTime = SystemClock.elapsedRealtime() - sessionStart;
                        if (sessionTime >= maxInterval) {
                            if (serverTime > 0) {
                                serverTime += sessionTime;
                            } else {
                                // There is no server time yet, so the device clock becomes the
                                // anchor.
                                serverTime = System.currentTimeMillis();
                            }
                            sessionStart = SystemClock.elapsedRealtime();
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);

                        // The estimated server time and the device clock are both checked; either
                        // one falling in curfew blocks play.
                        if (isCurfew(serverTime) || isCurfew(System.currentTimeMillis())) {
                            showLimitScreen();
                        } else {
                            if (antiAddiction) {
                                // The integer 1 here and the 2 in showLimitScreen are passed
                                // unchanged to AntiAddictionActivity.
                                AntiAddictionActivity.start(activity, 1);
                            } else {
                                // Curfew was ruled out above, so serverTime's hour is between 8
                                // and 21 and 22:00 on that day still lies ahead, which keeps delay
                                // positive.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(serverTime);
                                calendar.set(Calendar.HOUR_OF_DAY, 22);
                                calendar.set(Calendar.MINUTE, 0);
                                calendar.set(Calendar.SECOND, 0);
                                calendar.set(Calendar.MILLISECOND, 0);

                                long delay = calendar.getTimeInMillis() - serverTime;
                                // The wait is capped at five minutes. At 21:58 the delay is 120000
                                // ms, so the alarm fires 2 minutes after sessionStart; at 21:50
                                // the delay is cut to 300000 ms.
                                long interval = delay > maxInterval ? maxInterval : delay;

                                // sessionStart uses the elapsedRealtime clock, which is the clock
                                // the ELAPSED_REALTIME alarm type expects.
                                scheduleAlarm(sessionStart + interval);
                            }
                        }
                    }
                });
        getStamp();
    }

    /**
     * Adults get no observer and no checks. For everyone else, each foreground transition rechecks
     * the limit and each background transition cancels the pending alarm.
     */
    public void setupLifecycleObserver(boolean is18) {
        if (is18) {
            return;
        }
        getStamp();

        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                checkLimit();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                cancelAlarm();
            }
        };

        // Process-wide lifecycle, so the observer follows the whole app rather than the stored
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        getStamp();

        checkLimit();
    }

    /**
     * Skips everything unless the config holds antiAddiction set to true. Otherwise it asks the
     * server whether the user is verified, then opens real-name auth if not, or installs the
     * observer with the adult flag if so.
     */
    private void checkIdentity(IdentityCallback identityCallback, JSONObject jsonObject) {
        if (!(jsonObject != null && jsonObject.optBoolean("antiAddiction"))) {
            getStamp();
            identityCallback.onDone();
            return;
        }
        getStamp();

        ApiRequest.get(ServiceManager.getPlatformService().getBaseUrl(), "game/member-identity/member-identity")
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        if (jsonObject != null) {
                            boolean isIdentity = jsonObject.optBoolean("isIdentity");
                            if (!isIdentity) {
                                // The callback still runs from onFinish, so the caller continues
                                // while the auth screen opens.
                                activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                            } else {
                                setupLifecycleObserver(jsonObject.optBoolean("is18"));
                            }
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        identityCallback.onDone();
                    }
                });
    }

    /**
     * Uses the default time zone; hours 22 to 23 and 0 to 7 count as curfew, so 21:59 passes and
     * 22:00 does not.
     */
    private boolean isCurfew(long millTime) {
        Calendar system = Calendar.getInstance();
        system.setTimeInMillis(millTime);
        int hour = system.get(Calendar.HOUR_OF_DAY);
        getStamp();
        return hour < 8 || hour > 21;
    }

    private void checkLimit() {
        if (isCurfew(System.currentTimeMillis())) {
            getStamp();
            showLimitScreen();
        } else {
            if (serverTime > 0) {
                getStamp();
                // Whole seconds since the anchor; the int cast is what Calendar.add accepts.
                long interval = (SystemClock.elapsedRealtime() - sessionStart) / 1000L;

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(serverTime);
                calendar.add(Calendar.SECOND, (int) interval);
                getStamp();

                // interval is in seconds, maxInterval in milliseconds
                if (isCurfew(calendar.getTimeInMillis())) {
                    showLimitScreen();
                } else if (interval * 1000L < maxInterval) {
                    // For example, after 120 s the alarm is set 180000 ms from now, so the next
                    // check comes five minutes after sessionStart.
                    scheduleAlarm(SystemClock.elapsedRealtime() + maxInterval - interval * 1000L);
                } else {
                    // Five minutes or more have passed without a sync, so play time is reported
                    // now.
                    syncPlayTime();
                }
            } else {
                // Nothing is anchored yet; the first sync sets serverTime.
                syncPlayTime();
            }
            getStamp();
        }
    }

    private void showLimitScreen() {
        AntiAddictionActivity.start(activity, 2);
        getStamp();
    }

    /**
     * triggerAt is on the elapsedRealtime clock. From Android 12, exact alarms need permission, so
     * without it an inexact alarm is set instead; ELAPSED_REALTIME alarms do not wake the device.
     */
    private void scheduleAlarm(long triggerAt) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        getStamp();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAt, createPendingIntent());
        } else {
            getStamp();
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerAt, createPendingIntent());
        }
    }

    private void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Cancelling matches the scheduled alarm because createPendingIntent builds an equal
        // intent with the same request code.
        alarmManager.cancel(createPendingIntent());
        getStamp();
    }

    private PendingIntent createPendingIntent() {
        // Same service intent and request code 0 on every call; Android 12 and later require an
        // explicit mutability flag, which is why FLAG_IMMUTABLE is added there.
        return PendingIntent.getService(activity, 0,
                new Intent(activity, AntiAddictionService.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
    }
}
