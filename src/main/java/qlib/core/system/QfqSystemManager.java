/*
 * Collects device facts for web pages through one shared instance. The first battery callback
 * registers a single receiver on the application context. The receiver turns each battery-changed
 * intent into a QfqBatteryInfo, keeps it as the last reading and hands it to every registered
 * callback in order. getPhoneInfo reads the build constants and the given context's display
 * metrics fresh on each call and keeps no state.
 */
package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.home.BaseSdkApplication;

import qlib.core.system.battery.QfqBatteryInfo;

/**
 * Device facts for the web pages: battery readings pushed to registered callbacks, and the phone
 * info that the "QFQ_SYSTEM" bridge hands to JavaScript.
 */
public class QfqSystemManager {

    public interface BatteryCallback {
        void onBatteryChanged(QfqBatteryInfo info);
    }

    /**
     * Created eagerly when the class loads, so every caller of getInstance shares one callback
     * list, one receiver and one cached reading.
     */
    private static final QfqSystemManager INSTANCE = new QfqSystemManager();

    /**
     * A copy-on-write list lets onReceive loop over the callbacks while another thread adds or
     * removes one, without a ConcurrentModificationException; each loop sees the list as it was
     * when the loop began.
     */
    private final List<BatteryCallback> batteryCallbacks = new CopyOnWriteArrayList<>();
    private BroadcastReceiver batteryReceiver;
    /**
     * Null until the first broadcast arrives; after that it holds the reading of the most recent
     * broadcast.
     */
    private QfqBatteryInfo lastBatteryInfo;

    private QfqSystemManager() {
    }

    public static QfqSystemManager getInstance() {
        return INSTANCE;
    }

    /**
     * The callback hears every battery change from now on. The first registration listens to the
     * sticky ACTION_BATTERY_CHANGED broadcast, whose current value arrives at once; a later one is
     * given the last reading straight away.
     */
    public void registerBatteryCallback(BatteryCallback callback) {
        if (callback == null) {
            return;
        }
        batteryCallbacks.add(callback);
        // The receiver is made only once, so later registrations share it instead of adding more
        // receivers.
        if (batteryReceiver == null) {
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Stored before the loop so that a callback registering during the loop is
                    // still given this reading by the else branch.
                    lastBatteryInfo = readBattery(context, intent);
                    for (BatteryCallback cb : batteryCallbacks) {
                        cb.onBatteryChanged(lastBatteryInfo);
                    }
                }
            };
            BaseSdkApplication.instance.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } else if (lastBatteryInfo != null) {
            callback.onBatteryChanged(lastBatteryInfo);
        }
    }

    /**
     * The callback hears no more changes.
     */
    public void unregisterBatteryCallback(BatteryCallback callback) {
        batteryCallbacks.remove(callback);
    }

    private static QfqBatteryInfo readBattery(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // The level is scaled to a percentage, e.g. level 45 on scale 50 gives 90.0; a scale of 0
        // or less gives 0 instead of dividing by zero.
        float percent = scale > 0 ? level * 100f / scale : 0f;
        int capacity = 0;
        float electric = 0f;
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (manager != null) {
            // Both properties are Integer.MIN_VALUE where the device does not report them.
            int chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            if (chargeCounter > 0) {
                // The charge counter is in microampere-hours, so 3,000,000 becomes 3000 mAh;
                // integer division drops the remainder.
                capacity = chargeCounter / 1000;
            }
            int currentNow = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
            if (currentNow != Integer.MIN_VALUE) {
                // The current is in microamperes, so -450,000 becomes -450.0 mA.
                electric = currentNow / 1000f;
            }
        }
        // Missing extras fall back to unknown health and status and to 0 for temperature and
        // voltage; technology is null when the intent lacks it.
        return new QfqBatteryInfo(
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN),
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                percent,
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
                capacity,
                electric);
    }

    /**
     * Make, model, system version and screen size of the phone.
     */
    public Map<String, Object> getPhoneInfo(Context context) {
        // A LinkedHashMap keeps the keys in the order they are put, so the caller sees brand first
        // and density last.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("brand", Build.BRAND);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("systemVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        // Widths and heights are in pixels for the passed context's resources, so they follow that
        // context's current orientation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        info.put("screenWidth", metrics.widthPixels);
        info.put("screenHeight", metrics.heightPixels);
        info.put("density", metrics.density);
        return info;
    }
}
