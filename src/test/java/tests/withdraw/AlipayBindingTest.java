package tests.withdraw;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.alipayauth.AuthManager;
import sdk.service.ServiceManager;
import testing.Wait;

/**
 * Alipay binding through AuthManager: the app id and the signature come from the server, and
 * the Alipay sign-in is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindingTest {

    @Before
    public void setUp() throws Exception {
        server.LocalServer.start();
        App.signedIn();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void cancelledSignInIsReported() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        // as LoginPlugin asks for it: the app's token and type 2
        AuthManager.getInstance().authorize(host, ServiceManager.getInstance().getCallback().getToken(), 2,
                (ok, msg) -> results.add(ok + " " + msg));
        Wait.until("the Alipay answer", () -> !results.isEmpty());
        assertEquals("[false 用户中途取消]", results.toString());
    }
}
