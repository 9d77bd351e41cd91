/*
 * Checks that an invite code left on the clipboard reaches the account: bindShareCode is called,
 * the test waits until the user center's user info carries the code, then asks the local server
 * for the user and asserts that the stored code matches.
 */
package tests.withdraw;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home2.ServerUrls;
import app.home2.UserCenterViewModel;
import app.home2.UserInfo;
import app.net.request.ApiRequest;
import app.sdk.login.QfqSdkManager;
import testing.Wait;

/** A new member's invite code, found in the clipboard, is bound to the account. */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own local server, which is started before signing in and stopped
        // again in tearDown.
        server.LocalServer.start();
        app = App.signedIn();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void clipboardCodeIsBoundAndKept() {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, "INV2024"));
        QfqSdkManager.getInstance().bindShareCode(app);
        // The binding finishes asynchronously, so the check polls the view model's user info
        // instead of asserting at once.
        Wait.until("the bound code", () -> "INV2024".equals(UserCenterViewModel.getInstance().getUserInfo().shareCode));

        // the server keeps it for the account
        AtomicReference<UserInfo> user = new AtomicReference<>();
        // A separate request to the server, so the final assertion does not rest on the view
        // model's copy alone; if it fails, onSuccess never runs and the wait below never sees a
        // user.
        ApiRequest.get(ServerUrls.getWebUrl(), "v1/getuser").execute(new ApiRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo info) {
                user.set(info);
            }
        });
        Wait.until("the user", () -> user.get() != null);
        assertEquals("INV2024", user.get().shareCode);
    }
}
