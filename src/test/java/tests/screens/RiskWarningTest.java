package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ad.core.AdSdk;
import app.stats.AdRiskMonitor;
import com.telrevo.app.R;
import com.telrevo.app.page.risk.RiskWarningActivity;
import testing.Wait;

/** The warnings are only looked at: closing one with QUIT set ends the process. */
@RunWith(RobolectricTestRunner.class)
public class RiskWarningTest {

    private Application application;

    @Before
    public void setUp() {
        server.LocalServer.start();
        application = Session.signIn();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    private RiskWarningActivity nextWarning(String what) {
        Wait.until(what, () -> shadowOf(application).peekNextStartedActivity() != null);
        Intent warning = Session.nextStarted(application);
        assertEquals(RiskWarningActivity.class.getName(), warning.getComponent().getClassName());
        return Robolectric.buildActivity(RiskWarningActivity.class, warning).setup().get();
    }

    private static String text(RiskWarningActivity warning, int id) {
        return ((TextView) warning.findViewById(id)).getText().toString();
    }

    /**
     * Job 5: the ad monitor's high-eCPM report is collected by the server and warned about; the
     * sign-in's device check, 3 s on, then finds the device on the server's list, and every later
     * ad is refused with the local warning.
     */
    @Test
    public void reportedDeviceIsWarnedThenFlaggedByTheServer() {
        AdSdk.getLoginCallback().reportStatus(true, AdRiskMonitor.HIGH_ECPM_MSG, "highEcpmCount:5 target:5");
        RiskWarningActivity reported = nextWarning("the report's warning");
        assertEquals("系统检测异常用户", text(reported, R.id.tv_tips));
        String code = reported.getIntent().getStringExtra("ERR_CODE");
        assertEquals("异常信息：5-" + code, text(reported, R.id.tv_info));

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("异常信息：8-" + code, text(nextWarning("the server's verdict"), R.id.tv_info));

        AdRiskMonitor.getInstance().recordDisplay("request-1", 5, "100", "csj");
        assertEquals("异常信息：7-" + code, text(nextWarning("the local warning"), R.id.tv_info));
    }
}
