/*
 * Downloads an APK from the URL in the start intent's "appurl" extra, shows progress in a custom
 * notification, and then opens the package installer. onStartCommand builds the notification,
 * posts it under id 0 and starts a DownloadTask. The task runs downloadFile on a background
 * thread. downloadFile calls hasEnoughSpace, which picks a storage location and sets downloadDir
 * and apkFile through prepareDownloadFile before any bytes are written. onPostExecute turns the
 * status code into a final notification text, launches the installer on success, and stops the
 * service. The notification and notificationManager fields must be set by onStartCommand before
 * the task starts, because both threads update them.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.home.core.R;

import app.util8.BitmapResources;
import app.util8.StorageUtils;

public class DownloadService extends Service {
    private Intent launchIntent;
    private NotificationManager notificationManager;
    /**
     * The one Notification object that every update changes in place and reposts under id 0, so
     * each post replaces the previous one.
     */
    private Notification notification;
    private File downloadDir;
    /**
     * Stays null until hasEnoughSpace succeeds; onPostExecute only uses it on STATUS_OK, which can
     * only happen after it is set.
     */
    private File apkFile;
    private String appName;
    private String appUrl;
    private PendingIntent pendingIntent;
    /**
     * Status codes returned by downloadFile and checked one by one in onPostExecute.
     */
    private static final int STATUS_OK = 1;
    private static final int STATUS_FAILED = -2;
    private static final int STATUS_NO_SPACE = -1;
    /**
     * Float size units used by formatSize; GIGABYTE works out to 1073741824 bytes.
     */
    private static final float KILOBYTE = 1024;
    private static final float MEGABYTE = KILOBYTE * 1024;
    private static final float GIGABYTE = MEGABYTE * 1024;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null makes this a started-only service that clients cannot bind to.
        return null;
    }

    //下载
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {
        public DownloadTask() {
        }

        @Override
        public Integer doInBackground(Void... voids) {
            // Runs off the main thread, but downloadFile still posts progress notifications from
            // here through the shared notification.
            return downloadFile(appUrl);
        }

        @Override
        public void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            if (integer.intValue() == STATUS_OK) {
                // The second argument false makes the file readable by everyone, not just its
                // owner, so another app can open it.
                apkFile.setReadable(true, false);
                Intent intent = new Intent(Intent.ACTION_VIEW);

                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(DownloadService.this.getApplicationContext(),
                            DownloadService.this.getApplicationContext().getPackageName() + ".component.fileprovider",
                            apkFile);

                    // Gives the installer a temporary read grant for the content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(apkFile);
                }
                // Required because startActivity is called from a Service context, not from an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");

                int pendingIntentFlags;
                // From Android S on, a PendingIntent must declare whether it is mutable; older
                // versions get FLAG_ONE_SHOT instead, so the intent fires at most once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
                } else {
                    pendingIntentFlags = PendingIntent.FLAG_ONE_SHOT;
                }
                pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, pendingIntentFlags);

                // Reuses the progress notification, so notify with id 0 replaces it instead of
                // adding a second one.
                Notification n1 = notification;
                n1.contentIntent = pendingIntent;
                n1.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
                n1.tickerText = appName + "下载完成";
                n1.when = System.currentTimeMillis();
                n1.flags |= Notification.FLAG_AUTO_CANCEL;

                notificationManager.notify(0, notification);
                //安装
                startActivity(intent);
                DownloadService.this.stopSelf();
            } else {
                // In this branch and the STATUS_FAILED one, FLAG_ONGOING_EVENT is cleared so the
                // user can swipe the notification away.
                if (integer.intValue() == STATUS_NO_SPACE) {
                    Notification n1 = notification;
                    n1.tickerText = appName + "下载失败";
                    n1.when = System.currentTimeMillis();

                    n1.contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
                    n1.flags = (n1.flags | Notification.FLAG_AUTO_CANCEL) & ~Notification.FLAG_ONGOING_EVENT;
                    notificationManager.notify(0, notification);
                    DownloadService.this.stopSelf();
                } else {
                    if (integer.intValue() == STATUS_FAILED) {
                        Notification n1 = notification;
                        n1.tickerText = appName + "下载失败";
                        n1.when = System.currentTimeMillis();

                        n1.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
                        n1.flags = (n1.flags | Notification.FLAG_AUTO_CANCEL) & ~Notification.FLAG_ONGOING_EVENT;
                        notificationManager.notify(0, notification);


                        DownloadService.this.stopSelf();
                    }
                }
            }
        }
    }

    /**
     * Returns zero when total is 0 to avoid dividing by zero. Example: done=512 and total=2048
     * give "(25.0%)". A negative total, such as an unknown length of -1, gives a negative
     * percentage.
     */
    public static String formatPercent(long done, long total) {
        if (total == 0) {
            return "(0.0%)";
        }
        return "("
                + new DecimalFormat("0.0").format((done / ((double) total)) * 100.0d)
                + "%)";
    }

    /**
     * Example: formatProgress(1536, 3145728) gives "1.5KB/3.0MB (0.0%)", because 1536/3145728 is
     * about 0.05 percent, which rounds down to 0.0.
     */
    public static String formatProgress(long done, long total) {
        return formatSize(done)
                + "/"
                + formatSize(total)
                + " "
                + formatPercent(done, total);
    }

    /**
     * Rounds to one decimal by multiplying by 10, rounding, then dividing by 10.0. For example,
     * 1536 becomes 1.5 times 10, which is 15, which gives "1.5KB". Values under 1024 still get
     * ".0", so 500 gives "500.0B". Negative values and values of 1 GiB or more return an empty
     * string.
     */
    public static String formatSize(long bytes) {
        if (bytes >= 0 && bytes < KILOBYTE) {
            return Math.round(bytes * 10) / 10.0d + "B";
        }
        if (((float) bytes) >= KILOBYTE && ((float) bytes) < MEGABYTE) {
            return Math.round((((float) bytes) / KILOBYTE) * 10) / 10.0d + "KB";
        }
        if (((float) bytes) >= MEGABYTE && ((float) bytes) < GIGABYTE) {
            return Math.round((((float) bytes) / MEGABYTE) * 10) / 10.0d + "MB";
        } else {
            return "";
        }
    }

    /**
     * Uses a "daren" subfolder of the app-specific external Downloads directory, or the internal
     * files directory. Any earlier file with the same name is deleted so the download starts from
     * an empty file. IOExceptions here are only logged.
     */
    private void prepareDownloadFile(boolean useExternal) {
        if (useExternal) {
            downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            downloadDir = getFilesDir();
        }
        apkFile = new File(downloadDir.getPath(), appName + ".apk");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns STATUS_OK, STATUS_NO_SPACE or STATUS_FAILED. getContentLength returns -1 when the
     * server sends no length. The early return for no space still runs the finally block, so the
     * connection is disconnected.
     */
    private int downloadFile(String url) {
        FileOutputStream fileOutputStream = null;
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        int status = STATUS_FAILED;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            if (httpURLConnection.getResponseCode() == 200) {
                long contentLength = (long) httpURLConnection.getContentLength();
                // Must come before the FileOutputStream is opened, because it is the call that
                // sets apkFile.
                if (!hasEnoughSpace(contentLength)) {
                    return STATUS_NO_SPACE;
                }
                inputStream = httpURLConnection.getInputStream();
                if (inputStream != null) {
                    fileOutputStream = new FileOutputStream(apkFile, false);
                    byte[] buffer = new byte[4096];
                    long downloaded = 0;
                    int nProgress = 0;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        downloaded += read;
                        // 分段更新progress
                        if (nProgress == 0 || ((int) ((downloaded * 100) / contentLength)) >= nProgress) {
                            nProgress += 5;
                            //更新进度
                            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(downloaded, contentLength));
                            notificationManager.notify(0, notification);
                        }
                    }
                    fileOutputStream.flush();
                    // A truncated transfer with a known length leaves the status at STATUS_FAILED.
                    if (contentLength < 0 || contentLength == downloaded) {
                        status = STATUS_OK;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return status;
    }

    /**
     * Adds 1 MiB of headroom: a length of 5,000,000 needs more than 6,048,576 free bytes. External
     * storage is preferred when it is mounted and has room; otherwise internal storage is used. On
     * false, apkFile is not touched.
     */
    private boolean hasEnoughSpace(long length) {
        // require one extra megabyte beyond the download size
        long required = length + 1048576L;
        boolean enough = false;
        if (StorageUtils.isExternalStorageMounted()) {
            if (StorageUtils.getExternalAvailableBytes(getApplicationContext()) > required) {
                //保存在外部存储
                prepareDownloadFile(true);
                return true;
            }
            if (StorageUtils.getInternalAvailableBytes() > required) {

                prepareDownloadFile(false);
                return true;
            }
        } else if (StorageUtils.getInternalAvailableBytes() > required) {
            prepareDownloadFile(false);
            return true;
        }
        return enough;
    }

    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String packageName = context.getPackageName();
        String string = context.getString(R.string.app_name);
        NotificationChannel notificationChannel;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name and the importance is 4 (IMPORTANCE_HIGH).
            // Lights, vibration and sound are turned off so the frequent progress reposts stay
            // silent.
            notificationChannel = new NotificationChannel(packageName, string, 4);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // The channel group and channel are created only when a manager is available.
            if (notificationManager != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(packageName, string);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                notificationChannel.setGroup(notificationChannelGroup.getId());
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // The builder always uses the package-name channel id; Android versions before O ignore
        // it.
        return new NotificationCompat.Builder(context, packageName).setAutoCancel(true).setOngoing(true).setVibrate(new long[]{0L}).setSound(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // appName is used both for the APK file name and in the notification texts.
            appName = getResources().getString(R.string.app_name);
            appUrl = intent.getStringExtra("appurl");


            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int mipmapResId = BitmapResources.getMipmapId(getApplicationContext(), "ic_launcher");
            Bitmap localBitmap = BitmapResources.loadIconByName(getApplication(), "ic_launcher");

            int layoutId = R.layout.qfq_download_notification;
            // Custom layout whose image view shows the launcher bitmap and whose text views are
            // filled in below.
            RemoteViews remoteViews = new RemoteViews(this.getPackageName(), layoutId);
            int imageViewId = R.id.imageIv;
            remoteViews.setImageViewBitmap(imageViewId, localBitmap); //为view设置位图

            NotificationCompat.Builder builder = this.createNotificationBuilder(this, notificationManager);

            builder.setSmallIcon(mipmapResId)
                    .setLargeIcon(localBitmap)
                    .setContent(remoteViews)
                    .setOnlyAlertOnce(true);
            // After building, the legacy public fields of Notification are edited directly instead
            // of going back through the builder.
            notification = builder.build();

            Notification n1 = notification;
            n1.icon = mipmapResId;
            n1.tickerText = "正在下载 " + appName;
            n1.when = System.currentTimeMillis();

            // Tapping the progress notification opens this app's launcher screen.
            launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // Falls back to an intent that only names this package when the app has no launcher
            // activity.
            if (launchIntent == null) {
                launchIntent = new Intent();
                launchIntent.setPackage(getPackageName());
            }

            int pendingIntentFlags;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
            } else {
                pendingIntentFlags = PendingIntent.FLAG_ONE_SHOT;
            }
            pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, pendingIntentFlags);

            Notification n2 = notification;
            n2.contentIntent = pendingIntent;

            // Keeps the same RemoteViews as contentView, so later setTextViewText calls on
            // notification.contentView change this layout.
            n2.contentView = remoteViews;
            n2.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
            // Placeholder text until the first read in downloadFile replaces it with
            // formatProgress output.
            n2.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");
            notificationManager.notify(0, n2);


            builder.build();
            // Each start command creates and runs a new task, and every task writes to the same
            // shared fields.
            new DownloadTask().execute(new Void[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the process dies before stopSelf, the system restarts the service with the same
        // intent. The download then starts over, because prepareDownloadFile deletes the partial
        // file.
        return START_REDELIVER_INTENT;
    }
}
