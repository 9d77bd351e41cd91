/*
 * Checks that the Application created from the manifest is MyApplication and that, by the time a
 * test runs, it has registered itself and each service with ServiceManager. It also checks that
 * the platform service points at the app's splash activity class, that the SDK config's app id is
 * filled from manifest meta-data, and that the splash manager's loading text is set.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.privacy.SplashManager;
import app.sdk.login.QfqSdkManager;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import sdk.service.HttpService;
import sdk.service.ServiceManager;

/** The Application named in the manifest starts the app's services and managers. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationRegistersItsServicesAndSetsUpItsManagers() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // assertSame compares identity: getInstance must return the very object Robolectric
        // created.
        assertSame(app, MyApplication.getInstance());

        assertSame(app, ServiceManager.getInstance().getApplication());
        assertNotNull(ServiceManager.getPlatformService());
        assertNotNull(ServiceManager.getLiveDataService());
        assertNotNull(ServiceManager.getAdService());
        assertNotNull(ServiceManager.getSdkInfoService());
        assertNotNull(ServiceManager.getConfigService());
        assertNotNull(ServiceManager.getVideoCacheService());
        assertNotNull(ServiceManager.getAuthService());
        assertNotNull(ServiceManager.getInstance().getService(HttpService.class));
        // The platform service must launch the same splash class the application reports.
        assertSame(app.getSplashActivityClass(), ServiceManager.getPlatformService().getActivityClass());

        // the SDK config, completed from the manifest's meta-data
        assertEquals("1073001", QfqSdkManager.getInstance().getConfig().getWechatTitle());
        // One meta-data value reaches both the SDK config's field and the platform service's app
        // id.
        assertEquals("1073001", ServiceManager.getPlatformService().getAppId());
        // the splash texts of MyApplication's SplashConfig
        assertEquals(app.getString(R.string.egret_loading_str), SplashManager.getInstance().getConfig().getLoadSplashTips());
    }
}
