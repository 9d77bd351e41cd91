/*
 * Runs WeChat flows on a device with no WeChat app. A login attempt first fails with a toast. A
 * login answer written straight into preferences is then bound to the signed-in account. An
 * automatic login with the stored openid must then return that same account. The steps share one
 * host Activity and the device user's id, and they must run in this order.
 */
package tests.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ad.model.UserInfoResponse;
import ads.sdk.AdSdkManager;
import app.home2.UserCenterViewModel;
import app.home2.UserInfo;
import app.sdk.login.QfqSdkManager;
import app.share2.LoginStateHolder;
import app.util12.PrefsStore;
import sdk.service.ServiceManager;
import testing.Wait;

/** WeChat binding and login over the real WeChat SDK, with no WeChat app on the device. */
@RunWith(RobolectricTestRunner.class)
public class WeChatBindingTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        server.LocalServer.start();
        app = App.signedIn();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void notInstalledThenAStoredLoginAnswerBindsTheAccount() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        ServiceManager.getAuthService().startLogin(host, 1, (ok, msg) -> results.add(ok + " " + msg));
        // Nothing waits before these checks, so the toast and the single callback entry must both
        // come out of startLogin itself.
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("[false 绑定微信取消,没有微信]", results.toString());

        // a login answer, stored as WeChat's answer leaves it, is bound to the signed-in account
        String deviceUser = AdSdkManager.getInstance().getQfqInfo().getModel().getId();
        // The openid is stored on its own and again inside the detail JSON, as openid-1 both
        // times; the later assertions look for this JSON's headimgurl and nickname on the bound
        // user.
        PrefsStore.saveString(app, "login_wx_openid", "openid-1");
        PrefsStore.saveString(app, "login_wx_info_detail",
                "{\"openid\":\"openid-1\",\"unionid\":\"union-1\",\"nickname\":\"小明\",\"headimgurl\":\"http://img.example/1.png\",\"sex\":1}");
        ServiceManager.getPlatformService().bindAccount(host);
        Wait.until("the binding", () -> LoginStateHolder.getInstance().getLiveFlag());
        // The id check holds the user to deviceUser, so the binding must attach WeChat to the
        // existing account and not switch to another one; the null check keeps the other two
        // checks from throwing.
        Wait.until("the refreshed user", () -> UserCenterViewModel.getInstance().getUserInfo() != null
                && "http://img.example/1.png".equals(UserCenterViewModel.getInstance().getUserInfo().icon)
                && deviceUser.equals(UserCenterViewModel.getInstance().getUserInfo().id));
        UserInfo user = UserCenterViewModel.getInstance().getUserInfo();
        assertTrue(user.isWechatBound());
        assertEquals("小明", user.nickname);

        // the next login with the stored openid finds that account
        UserInfoResponse before = AdSdkManager.getInstance().getQfqInfo();
        QfqSdkManager.getInstance().autoLoginWeChat(app);
        // A reference comparison: any new info object ends the wait, even one whose contents match
        // the old one.
        Wait.until("the login", () -> AdSdkManager.getInstance().getQfqInfo() != before);
        assertEquals(deviceUser, AdSdkManager.getInstance().getQfqInfo().getModel().getId());
        assertTrue(QfqSdkManager.getInstance().isInitialized());
    }
}
