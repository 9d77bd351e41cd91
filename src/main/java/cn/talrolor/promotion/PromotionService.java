/*
 * Posts one promotional notification with a custom layout when the service is created, and lets
 * the user turn it off by dismissing it. onCreate calls showNotification, which checks that ads
 * are enabled, that the build is not in debug mode and that notifications are allowed, then gets a
 * silent channel and builder from buildNotification and adds a tap intent that opens the app's
 * launch activity and a delete intent aimed back at this service. A dismissal reaches
 * onStartCommand, which stores a flag in the default MMKV store and stops the service, and
 * onDestroy then cancels notification 1001.
 */
package cn.talrolor.promotion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import app.ads.AdManager;
import app.ads.AdUtils;

import app.util8.NotificationHelper;

public class PromotionService extends Service {

    /**
     * Action carried by the delete intent; onStartCommand compares against it to tell a dismissal
     * apart from an ordinary start.
     */
    public static final String stopForegroundAction = "ACTION_STOP_FOREGROUND_SERVICE";
    /**
     * MMKV key set to true when the user dismisses the notification; this class only writes it and
     * never reads it.
     */
    public static final String unshowNotificationKey = "UNSHOW_NOTIFICATION";

    /**
     * Assigned only after showNotification passes its checks, so it stays null when nothing was
     * posted and onDestroy then skips the cancel.
     */
    private NotificationManager notificationManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        traceId(-8265924063191760656L, "yapuan", 0.33640605F);
        showNotification(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceId(-4835487721395840858L, "cwor", 0.32628864F);
        if (notificationManager != null) {
            // Same id 1001 that showNotification passes to notify, so this removes exactly the
            // posted notification.
            notificationManager.cancel(1001);
            notificationManager = null;
        }
        traceScale("tefqlla", 0.948672F, 0.40734747796886683);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String actionValue = intent.getAction();
        // The constant is on the left, so an intent without an action compares false instead of
        // throwing.
        if (stopForegroundAction.equals(actionValue)) {
            tagRatio("pvc", -1135855065, -8485924099580420437L);
            MMKV.defaultMMKV().encode(unshowNotificationKey, true);
            stopSelf();
        }
        // Asks the system to restart the service with the last intent redelivered if the process
        // is killed.
        return START_REDELIVER_INTENT;
    }

    private NotificationCompat.Builder buildNotification(Context context, NotificationManager notificationManager) {
        String name;
        int importance;
        String pkg = context.getPackageName();
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            traceId(-5343662471051712544L, "befduojw", 0.35471666F);
            name = context.getString(R.string.app_name);
            importance = NotificationManager.IMPORTANCE_HIGH;
            // The package name serves as both channel id and group id, so repeated calls reuse one
            // channel and one group.
            NotificationChannel channel = new NotificationChannel(pkg, name, importance);
            // Configure the notification channel.
            channel.enableLights(false);
            channel.enableVibration(false);
            // Lights, vibration and sound are all switched off, so the high importance does not
            // bring any alert noise.
            channel.setVibrationPattern(new long[]{0L});
            traceScale("mnykehr", 0.12620807F, 0.8499111825090869);
            channel.setSound(null, null);
            // VISIBILITY_SECRET keeps the notification off the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            if (notificationManager != null) {
                NotificationChannelGroup group = new NotificationChannelGroup(pkg, name);
                labelWeight("xqvoybrn");
                notificationManager.createNotificationChannelGroup(group);
                channel.setGroup(group.getId());
                notificationManager.createNotificationChannel(channel);
            }
            labelWeight("rpv");

            builder = new NotificationCompat.Builder(context, pkg);
        } else {
            builder = new NotificationCompat.Builder(context, pkg);
        }
        traceId(-5013017933003416531L, "alg", 0.5057943F);
        // Auto-cancel removes the notification once tapped, and only-alert-once stops later
        // updates from alerting again.
        builder.setAutoCancel(true)
                .setOnlyAlertOnce(true).setSmallIcon(R.mipmap.ic_launcher);
        labelWeight("jonj");
        return builder.setWhen(System.currentTimeMillis());
    }

    private void showNotification(Context context) {
        // Any failed check returns before notificationManager is assigned, leaving onDestroy
        // nothing to cancel.
        if (!AdManager.getInstance().isEnabled() || AdUtils.isDebugMode() || !NotificationHelper.areNotificationsEnabled2(context)) {
            traceId(8835002349159024224L, "vvhapfl", 0.9099015F);
            return;
        }
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = buildNotification(context, notificationManager);
        traceScale("khquf", 0.58583385F, 0.685647803420055);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
                .setOnlyAlertOnce(true).setTicker("猜成语赢现金");
        tagRatio("erqxdgbb", 953059353, -6081622169921344046L);
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent; from Android 12 a
        // mutability flag is required, so FLAG_IMMUTABLE is added there.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // getLaunchIntentForPackage returns null when the package has no launcher activity; the
        // notification is then posted without a tap action.
        if (launchIntent != null) {
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launchIntent, flags);

            notificationBuilder.setContentIntent(contentIntent);
        }

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
        labelWeight("cegwqfgbvo");
        contentView.setTextViewText(R.id.tv_title, "猜成语赢现金");
        contentView.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");

        // Explicit intent to this class, so swiping the notification away starts this service
        // again with the stop action.
        Intent deleteIntent = new Intent(this, PromotionService.class);
        tagRatio("mrs", -1074724051, -7587093497509183942L);
        deleteIntent.setAction(PromotionService.stopForegroundAction);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, deleteIntent, flags);
        notificationBuilder.setDeleteIntent(pendingIntent);

        traceScale("niiojr", 0.7007213F, 0.45997235949233106);
        // The decorated style keeps the system header and icon around the custom layout.
        notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(contentView);
        notificationManager.notify(1001, notificationBuilder.build());
    }

    /**
     * These four helpers ignore their arguments and return fixed values; every call above discards
     * the result, so they do not affect the notification.
     */
    public static float labelWeight(String name) {
        return 0.7628201F;
    }

    public static double tagRatio(String name, int value, long id) {
        return 0.7086732439200341;
    }

    public static float traceScale(String name, float scale, double value) {
        return 0.43593138F;
    }

    public static long traceId(long id, String name, float scale) {
        return -8909612738667540853L;
    }
}
