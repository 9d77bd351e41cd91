/*
 * Checks that the install receiver turns a finished download into an install intent. The test
 * writes a package file where the receiver looks for it, sends the receiver the download model,
 * and checks that the started view intent points at the file through the app's FileProvider.
 */
package tests.screens;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.json.model.ApkDownloadInfo;
import app.receiver.ApkInstallReceiver;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private Application application;
    private String base;

    @Before
    public void setUp() {
        // start returns the server's base URL, and the download URL in the model is built from it.
        // No sign-in is needed here.
        base = server.LocalServer.start();
        application = org.robolectric.RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    /** A package downloaded for a web page is installed by the receiver through the app's FileProvider. */
    @Test
    public void receiverInstallsADownloadedPackage() throws Exception {
        // The file is named after the package name given in the model. The URI asserted below is
        // for exactly this path.
        File apk = new File(new File(Environment.getExternalStorageDirectory(), "Download"), "com.example.game.apk");
        apk.getParentFile().mkdirs();
        // Two bytes are enough to make the file exist and be non-empty.
        Files.write(apk.toPath(), new byte[]{'P', 'K'});
        Intent downloaded = new Intent().putExtra("EXT_MODEL", new ApkDownloadInfo(base + "update/game.apk", "com.example.game", "", "", 100));
        new ApkInstallReceiver().onReceive(application, downloaded);
        Intent install = Session.nextStarted(application);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The expected URI is built with the same authority, so both must resolve to the same
        // content URI.
        assertEquals(FileProvider.getUriForFile(application, "cn.talrolor.promotion.fileprovider", apk), install.getData());
    }
}
