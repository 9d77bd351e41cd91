package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import ad.json.model.ApkDownloadInfo;
import app.download.DownloadService;
import app.receiver.ApkInstallReceiver;
import app.home.R;
import app.ui.popup.UpdateDialog;
import model.update.UpdateModel;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private Application application;
    private String base;

    @Before
    public void setUp() {
        base = server.LocalServer.start();
        application = org.robolectric.RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    private static String read(File apk) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apk))) {
            return zip.getNextEntry().getName() + "=" + new String(zip.readAllBytes(), "UTF-8");
        }
    }

    /**
     * Job 7: the update dialog of a newer build starts the download from the server; the finished
     * package goes to the installer through the app's FileProvider.
     */
    @Test
    public void updateIsDownloadedAndHandedToTheInstaller() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        ShadowStatFs.registerStats(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100_000, 100_000, 100_000);
        UpdateModel build = new UpdateModel();
        build.setVersion("1.1");
        build.setContent("修复已知问题");
        build.setApk(base + "update/promotion-1.1.apk");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new UpdateDialog(home, build).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("检测到新版本", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.negativeButton).getVisibility());

        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("正在下载...", ShadowToast.getTextOfLatestToast());
        Intent download = shadowOf(application).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());

        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Wait.until("the installer", () -> shadowOf(application).peekNextStartedActivity() != null);
        Intent install = Session.nextStarted(application);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "daren/" + application.getString(app.home.core.R.string.app_name) + ".apk");
        assertEquals(FileProvider.getUriForFile(application, "cn.talrolor.promotion.component.fileprovider", apk), install.getData());
        assertEquals("version=0", read(apk));
    }

    /** A package downloaded for a web page is installed by the receiver through the app's FileProvider. */
    @Test
    public void receiverInstallsADownloadedPackage() throws Exception {
        File apk = new File(new File(Environment.getExternalStorageDirectory(), "Download"), "com.example.game.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{'P', 'K'});
        Intent downloaded = new Intent().putExtra("EXT_MODEL", new ApkDownloadInfo(base + "update/game.apk", "com.example.game", "", "", 100));
        new ApkInstallReceiver().onReceive(application, downloaded);
        Intent install = Session.nextStarted(application);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(FileProvider.getUriForFile(application, "cn.talrolor.promotion.fileprovider", apk), install.getData());
    }
}
