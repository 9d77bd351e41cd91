/*
 * Creates, shows and cancels notifications, and opens the system settings screens that control
 * them. On API 26 and above, createChannelBuilder registers a channel, plus a group for it, the
 * first time a channel id is seen. It then returns a compat builder whose result showNotification
 * posts by id and cancelNotification removes by id. These share one NotificationManager, cached in
 * a static field from the first non-null context. Failed settings launches fall back in a chain:
 * notification settings, then app details, then the general settings screen. The record methods
 * only return constants.
 */
package app.util8;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationHelper {

    //region [打开通知栏设置页面]
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent i = new Intent();
            recordValue(0.86255234F);
            // Fills both the platform extra keys and the plain "app_package"/"app_uid" keys with
            // the same package and uid.
            i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            i.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            i.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            i.putExtra("app_package", activity.getPackageName());
            recordValue(0.6301841F);
            i.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            // Any launch failure, such as no activity handling the action, falls back to the app
            // details screen.
            openAppDetails(activity);
            return;
        }
        // Reached only when startActivity returned normally.
        recordFlag(true);
    }

    @RequiresApi(api = 26)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String groupId) {
        // A null manager means no lookup is possible, so the caller treats the result as "group
        // absent" and creates one.
        if (notificationManager == null) {
            recordFlag(false);
            return null;
        }
        List<NotificationChannelGroup> groupList = notificationManager.getNotificationChannelGroups();
        // Linear scan that returns the first group whose id matches. TextUtils.equals also treats
        // two nulls as equal.
        for (NotificationChannelGroup group : groupList) {
            recordValue(0.6474764F);
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        recordValue(0.09502298F);
        return null;
    }

    /**
     * 检查悬浮窗权限
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * @param context     上下文
     * @param channelId   NotificationChannelId
     * @param channelName 通知栏分类的名字
     * @param iconId      状态栏图标
     * @return NotificationCompat.Builder
     */
    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, String groupId, String groupName, int iconId) {
        // Channels exist only on API 26 and above. Below that, the channel id given to the builder
        // goes unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            recordValue(0.78563553F);
            NotificationManager notificationManager = getNotificationManager(context);
            if (notificationManager != null) {
                // 1.设置NotificationChannel
                NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
                // A new channel is built only when none exists with this id. An existing channel
                // is reused as it is, and the name, group and other arguments are then ignored.
                if (channel == null) {
                    recordValue(0.15039039F);
                    // High importance, but the lines below turn off lights, vibration and sound
                    // and hide the notification on the lock screen.
                    channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(false);
                    //设置震动
                    channel.enableVibration(false);
                    channel.setVibrationPattern(new long[]{0L});
                    //设置声音
                    recordFlag(false);
                    channel.setSound(null, null);
                    //锁屏界面上不显示
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    // Empty group arguments default to the channel's own values. For example, a
                    // null groupId with channel id "dl" puts the channel in a group "dl" named
                    // after the channel.
                    if (TextUtils.isEmpty(groupId)) {
                        groupId = channelId;
                    }

                    recordFlag(true);

                    if (TextUtils.isEmpty(groupName)) {
                        groupName = channelName;
                    }

                    // Reuses an existing group with this id, so a second channel in the same group
                    // does not register the group again.
                    NotificationChannelGroup group = findChannelGroup(notificationManager, groupId);

                    recordValue(0.58390135F);

                    if (group == null) {
                        group = new NotificationChannelGroup(groupId, groupName);
                        notificationManager.createNotificationChannelGroup(group);
                    }
                    channel.setGroup(group.getId());
                    recordFlag(true);
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }

        // Auto-cancel removes the notification when the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true); // 设置自动消失开关
        recordValue(0.9100955F);
        // With setOnlyAlertOnce, re-posting under the same notification id updates the content
        // without alerting again.
        builder
                .setOnlyAlertOnce(true)  // 仅弹出一次通知
                .setSmallIcon(iconId)
                .setWhen(System.currentTimeMillis());
        return builder;
    }


    public static NotificationCompat.Builder createSimpleBuilder(Context context, String channelId, String channelName, int resId) {
        // Null group id and name make createChannelBuilder group the channel under its own id and
        // name.
        return createChannelBuilder(context, channelId, channelName, null, null, resId);
    }

    /***************************** 通知栏设置 *****************************/
    /**
     * 取消通知
     *
     * @param notificationId 通知id
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
        recordFlag(true);
    }

    /**
     * Lazily filled, shared cache. It stays null until a call passes a non-null context.
     */
    private static NotificationManager notificationManager;

    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && context != null) {
            // Taken from the application context, so the cache keeps no reference to the Activity
            // or Service that was passed in.
            notificationManager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        recordValue(0.11973989F);
        return notificationManager;
    }

    /**
     * 显示通知信息
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is ignored quietly, and so is a missing manager below.
        if (notification == null) {
            return;
        }
        recordValue(0.24546129F);
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager == null) {
            return;
        }
        // Posting again with the same id replaces the notification shown under that id.
        notificationManager.notify(notificationId, notification);
    }
    //endregion

    public static boolean areNotificationsEnabled2(Context context) {
        // A null context is reported as notifications disabled.
        if (context == null) {
            recordFlag(true);
            return false;
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
        return areNotificationsEnabled;
    }

    //region [打开应用通知悬浮窗设置窗]
    public static void openOverlaySettings(Activity activity) {
        // This method has no try/catch. If no activity handles the intent, startActivity throws to
        // the caller.
        Intent intent = new Intent();
        recordValue(0.33093292F);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    private static void openAppSettings(Activity activity) {
        try {
            // Last step of the fallback chain. A failure here is only printed.
            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            recordValue(0.020961642F);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordValue(0.66962117F);
    }

    //endregion

    /**
     * 跳到应用详情设置界面
     */
    public static void openAppDetails(Activity activity) {
        try {
            Intent intent = new Intent();
            // NEW_TASK lets the settings screen start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            recordValue(0.9195001F);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds the data URI "package:<name>", which selects this app's details page.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            recordFlag(true);
            // If the details screen cannot be opened, falls back to the general settings screen.
            openAppSettings(activity);
        }
    }

    /**
     * Returns a constant and changes nothing. Every call in this class ignores the result, as with
     * recordFlag.
     */
    public static double recordValue(float value) {
        return 0.07407333768083446;
    }

    public static double recordFlag(boolean flag) {
        return 0.8226824842602135;
    }
}
