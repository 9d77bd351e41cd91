/*
 * Runs the main screen's update check against the local server, whose newer build is offered in an
 * UpdateDialog. The positive button leads into DownloadService and on to the installer intent. The
 * final checks tie these steps together: the installer's data is the FileProvider URI of the
 * downloaded file, and read permission is granted. The file on disk is a zip whose first entry is
 * named "version" and holds the text 1.1.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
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

import app.download.DownloadService;
import app.home.R;
import app.ui.popup.UpdateDialog;

/**
 * The main screen's own update check offers the server's newer build; its download ends in
 * the installer, through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateOfferTest {

    private Phone phone;

    @Before
    public void setUp() {
        server.LocalServer.start();
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.close();
        server.LocalServer.stop();
    }

    @Test
    public void theNewerBuildIsOfferedDownloadedAndInstalled() throws Exception {
        // The download needs mounted external storage and free space, and Robolectric reports
        // neither unless told. Each registerStats call gives 100,000 total, free and available
        // blocks, once for the data directory and once for the downloads directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        ShadowStatFs.registerStats(phone.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100_000, 100_000, 100_000);
        phone.startAndAgree();
        Phone.until("the update offer", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());

        dialog.findViewById(R.id.positiveButton).performClick();
        Intent download = phone.startedService(DownloadService.class);
        // The dialog only asks for the service, so the test builds and starts it itself so that
        // the download actually runs.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        Phone.until("the installer", () -> (install[0] = phone.startedAction(Intent.ACTION_VIEW)) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The download lands at daren/<app_name>.apk under the app's external downloads directory,
        // and that same file must be what the FileProvider URI points at.
        File apk = new File(phone.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "daren/" + phone.context.getString(app.home.core.R.string.app_name) + ".apk");
        assertEquals(FileProvider.getUriForFile(phone.context, "cn.talrolor.promotion.component.fileprovider", apk), install[0].getData());
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apk))) {
            // Only the first entry is checked; readAllBytes on a ZipInputStream stops at the end
            // of the current entry.
            assertEquals("version", zip.getNextEntry().getName());
            assertEquals("1.1", new String(zip.readAllBytes(), "UTF-8"));
        }
    }
}
