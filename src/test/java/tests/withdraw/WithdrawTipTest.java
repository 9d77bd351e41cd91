package tests.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.app.main.R;
import com.app.main.ui.dialog.withdraw.WithdrawTipActivity;
import testing.Wait;

/** The withdraw tip starts the login of the way chosen, once consent is given. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipTest {

    private Activity host;

    @Before
    public void setUp() throws Exception {
        server.LocalServer.start();
        App.signedIn();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    /** Opens the tip as the code does and confirms it; the answers its callback gets go to results. */
    private WithdrawTipActivity confirm(String type, boolean consent, List<String> results) {
        WithdrawTipActivity.start(host, type, (ok, msg) -> results.add(ok + " " + msg));
        Intent intent = shadowOf(host).getNextStartedActivity();
        WithdrawTipActivity tip = Robolectric.buildActivity(WithdrawTipActivity.class, intent).setup().get();
        ((CheckBox) tip.findViewById(R.id.cbx_privacy)).setChecked(consent);
        tip.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tip;
    }

    @Test
    public void eachWayStartsItsLoginOnceConsentIsGiven() {
        List<String> results = new ArrayList<>();
        WithdrawTipActivity tip = confirm("wechat", false, results);
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(tip.isFinishing());
        assertTrue(results.isEmpty());

        // WeChat (1) and the mini program (10) take the WeChat route, which is not installed here
        assertTrue(confirm("wechat", true, results).isFinishing());
        assertEquals("false 绑定微信取消,没有微信", results.remove(0));
        assertTrue(confirm("xcx", true, results).isFinishing());
        assertEquals("false 绑定微信取消,没有微信", results.remove(0));

        // Alipay (2) goes to the Alipay sign-in, where the user cancels
        assertTrue(confirm("alipay", true, results).isFinishing());
        Wait.until("the Alipay answer", () -> !results.isEmpty());
        assertEquals("false 用户中途取消", results.remove(0));
    }
}
