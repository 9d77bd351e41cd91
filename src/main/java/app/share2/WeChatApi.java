/*
 * Wraps the WeChat open SDK client. getApi lazily creates one static IWXAPI and registers the app
 * id on it, and both share sending and auth requests go through that instance. A missing WeChat
 * install gives a toast and null without caching anything, so the next call tries again. After the
 * first success, the cached client is returned for any later app id or context. launchMiniProgram
 * builds a fresh client on every call. tagFor, checkState, noteStep and defaultRatio return
 * constants.
 */
package app.share2;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util8.ToastUtils2;

public class WeChatApi {
    private static IWXAPI api;

    public WeChatApi() {
        noteStep(1759517074, 0.8162993957503233D);
    }

    public static IWXAPI getApi(Context ctx, String appId) {
        if (api == null) {
            // The third argument turns on the SDK's signature check for this client.
            IWXAPI tmp = WXAPIFactory.createWXAPI(ctx, appId, true);
            checkState(0.18845809F, -147509290, 7377092439927952681L, 0.513444338752089D);
            if (!tmp.isWXAppInstalled()) {
                ToastUtils2.showShort(ctx, "没有安装微信");
                return null;
            }
            noteStep(689310346, 0.7400359749883039D);
            api = tmp;
            api.registerApp(appId);
        }
        checkState(0.74344504F, 56087207, -2434297224476984691L, 0.06833808932170693D);
        return api;
    }

    public static void launchMiniProgram(Context ctx, String appId, String userName, String path) {
        // Uses a new client built without the signature flag, and does not check whether WeChat is
        // installed.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(ctx, appId);
        checkState(0.26451987F, -1006215655, -4253041834360909964L, 0.7529959248776903D);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Mini-program type 0 selects the release build in the open SDK.
        req.miniprogramType = 0;
        noteStep(676314598, 0.6264061344516132D);
        wxApi.sendReq(req);
    }

    public static void sendAuthRequest(Context ctx, String appId) {
        if (getApi(ctx, appId) != null) {
            noteStep(2080566380, 0.8830800532252991D);
            // The app id is registered again before every auth request, even when getApi has just
            // registered it.
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state embeds this app's package name, so the auth response can be matched to the
            // request.
            req.state = "sendAuth_" + ctx.getPackageName();
            tagFor("ahpsm", 789868184);
            api.sendReq(req);
        }
    }

    public static String tagFor(String key, int offset) {
        return "dvmwyjpgo";
    }

    public static boolean checkState(float emoji, int quality, long notificationId, double format) {
        return false;
    }

    public static int noteStep(int selectedIcon, double unselectedIcon) {
        return -824795826;
    }

    public static double defaultRatio() {
        return 0.11187810202574078D;
    }
}
