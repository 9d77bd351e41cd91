/*
 * Runs each download on its own thread. Each start intent must carry an ApkDownloadInfo with a
 * URL. The thread streams the URL into a file and broadcasts the percentage whenever its integer
 * value changes. It then optionally hands the file to the installer and stops the service for that
 * start id. A failed download ends without a failure broadcast; the last progress sent stays as it
 * was.
 */
package sde3.rehuhgyw2.mog4.mavdkawcam2.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ad.json.model.ApkDownloadInfo;
import app.util12.AdConstants2;
import app.util12.AppUtils;

/**
 * Downloads the APK of an ApkDownloadInfo (WebNavigator.downloadApp) to Download/<pkName>.apk of
 * the external storage, where ApkInstallReceiver looks for it. Its progress goes out as the local
 * broadcast AdConstants2.ACTION_DOWNLOAD_BROADCAST with the info under "download_apk_info" (the
 * web pages' DownloadReceiver calls the page's pgCallback with it); a finished file is handed to
 * the installer unless disAutoInstall is 1.
 */
public class DownloadService extends Service {

    public static final String EXTRA_INFO = "download_apk_info";

    /**
     * The info travels as a Parcelable extra, so ApkDownloadInfo must be parcelable for this call
     * to work.
     */
    public static void start(Context context, ApkDownloadInfo info) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EXTRA_INFO, info);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only runs through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ApkDownloadInfo info = intent == null ? null : intent.getParcelableExtra(EXTRA_INFO);
        if (info == null || AppUtils.isEmptyString(info.pkUrl)) {
            // stopSelf with the start id stops the service only if no later start has come in.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The network work leaves onStartCommand, which runs on the main thread.
        new Thread(() -> {
            File file = download(info);
            if (file != null && info.disAutoInstall != 1) {
                AppUtils.installApk(getApplicationContext(), file.getPath(), null);
            }
            // Each download stops with its own start id, so the service keeps running while a
            // later-started download is still going.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    /**
     * The downloaded file, or null when the download failed.
     */
    private File download(ApkDownloadInfo info) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // A file with the same package name is overwritten, since the stream opens with append
        // false.
        File file = new File(dir, info.pkName + ".apk");
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            connection = (HttpURLConnection) new URL(info.pkUrl).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // getContentLength gives -1 when the server sends no length; progress then stays 0
            // until the final 100.
            long total = connection.getContentLength();
            long done = 0;
            int reported = -1;
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file, false)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // E.g. 4 MB done of 8 MB gives 50; broadcasting only on change caps the count
                    // at about 101.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != reported) {
                        reported = progress;
                        sendProgress(info, progress);
                    }
                }
            }
            // A stream that ends before the announced length is a failed download.
            if (total > 0 && done != total) {
                return null;
            }
            // Makes sure 100 is sent exactly once, for example when the length was unknown.
            if (reported != 100) {
                sendProgress(info, 100);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void sendProgress(ApkDownloadInfo info, int progress) {
        // The same info object is updated before each broadcast, so its progress field always
        // holds the last value sent.
        info.progress = progress;
        Intent intent = new Intent(AdConstants2.ACTION_DOWNLOAD_BROADCAST);
        intent.putExtra(EXTRA_INFO, info);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
