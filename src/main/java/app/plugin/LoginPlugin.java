/*
 * Implements the auth service that binds third-party accounts through four routes: WeChat app
 * login, a WeChat mini program, Alipay, and a web fallback. startLogin picks the route from a
 * numeric type. startAuthorization picks it from a platform string after loading a JSON config
 * through the config service. WeChat routes must first pass checkWechatAvailable, which reports
 * any failure to the callback itself. Alipay and web results pass through a finish step that can
 * mark the user as Alipay-bound. WeChat routes report success as soon as the request is sent. The
 * static trace helpers return fixed values that no caller reads.
 */
package app.plugin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import app.alipayauth.AuthManager;
import app.home2.UserCenterViewModel;
import app.sdk.login.QfqSdkManager;
import app.share2.WeChatApi;
import app.util10.ToastHelper;
import com.app.main.ui.dialog.withdraw.WithdrawTipActivity;

import sdk.service.AuthHelper;
import sdk.service.AuthService;
import sdk.service.ServiceManager;

import vch.qqf.common.QfqStatistics;

public class LoginPlugin implements AuthService {

    @Override
    public void startLogin(Activity context, int type, AuthCallback callback) {
        // Types 1, 3 and 10 (the mini program) take the WeChat route and type 2 is Alipay. Any
        // other type goes to authorizeByWeb with the SDK app id.
        if (type == 1 || type == 3 || type == 10) {
            // The WeChat app id is read before the check. An empty id, or no WeChat API, makes
            // checkWechatAvailable call back with a failure, and nothing else runs.
            String appId = QfqSdkManager.getInstance().getWeChatAppId(context);
            traceValue("injlluunpd", 6450132869613687276L, 0.8324491776315808D);
            if (checkWechatAvailable(context, appId, callback)) {
                if (type == 10) {
                    openMiniProgram(context, appId, callback);
                } else {
                    traceValue("uaiq", 8141617763171971593L, 0.03692075500180325D);
                    openWechatLogin(context, appId, callback);
                }
            }
        } else if (type == 2) {
            traceValue("pkcpiquss", -4454977673764235190L, 0.7574051057009674D);
            loginAlipay(context, callback);
        } else {
            markTimestamp(0.970696221024401D, true, 0.20752215F);
            // The web fallback passes the numeric type through, so onBindFinished can use it to
            // decide whether to update the Alipay binding.
            AuthManager.getInstance()
                    .authorizeByWeb(context, ServiceManager.getInstance().getCallback().getToken(), type, (success, message) -> {
                        onBindFinished(type, callback, success, message);
                    });
        }
    }

    /**
     * Only type 2 updates the Alipay-bound flag. The callback, if present, receives the raw
     * success flag and message from the authorizer.
     */
    private void onBindFinished(int type, AuthCallback callback, boolean success, String message) {
        logBindResult(success, message);
        if (2 == type) {
            markBound(success);
        }
        markTimestamp(0.6234071732628761D, false, 0.982052F);
        if (callback != null) {
            callback.onAuthResult(success, message);
        }
    }

    @Override
    public void startAuthorization(Activity context, String platform, AuthCallback callback) {
        // A null or empty platform fails at once with a prompt message and never reaches the
        // config fetch.
        if (TextUtils.isEmpty(platform)) {
            markTimestamp(0.13918263025116806D, false, 0.23949504F);
            if (callback != null) {
                callback.onAuthResult(false, "请输入绑定平台");
            }
            return;
        }
        String appId = QfqSdkManager.getInstance().getWeChatAppId(context);
        logStat(0.60804635F, "hpip", 0.08557366589119664D, "mhiokpc");
        // Platforms other than wechat and xcx skip the WeChat check. For those two the check must
        // pass, and when it fails the callback has already been told, so no config is fetched.
        if ((!"wechat".equals(platform) && !"xcx".equals(platform)) || checkWechatAvailable(context, appId, callback)) {
            ServiceManager.getConfigService().fetchJsonConfig(config -> {
                dispatchLogin(context, platform, callback, appId, config);
            });
            markTimestamp(0.45622697791393796D, false, 0.82205606F);
        }
    }

    private void dispatchLogin(Activity activity, String platform, AuthCallback callback, String appId, JSONObject config) {
        // A null config, or a wechartLoginWin flag that is false or absent, sends every platform
        // to WithdrawTipActivity, which reports the result. Only when the flag is true does the
        // switch below choose a direct login.
        if (config == null || !config.optBoolean("wechartLoginWin")) {
            traceValue("neqkcn", -3972278891543561136L, 0.8871640918060918D);
            WithdrawTipActivity.start(activity, platform, (success, message) -> {
                if (callback != null) {
                    callback.onAuthResult(success, message);
                }
                logStat(0.20087254F, "fcc", 0.5314594342397039D, "gspakuguie");
            });
        } else {
            logStat(0.6388155F, "obpgmgfc", 0.8018483875855187D, "rnyd");
            // platform is non-empty here because startAuthorization returns early otherwise, so
            // this String switch never receives null. Any value other than the three cases fails
            // with an unsupported-platform message.
            switch (platform) {
                case "wechat":
                    trackFlag("qnghd", 0.05353862F, true);
                    openWechatLogin(activity, appId, callback);
                    break;
                case "alipay":
                    loginAlipay(activity, callback);
                    break;
                case "xcx":
                    openMiniProgram(activity, appId, callback);
                    traceValue("eigw", 3524445637953105984L, 0.024422836784787294D);
                    break;
                default:
                    if (callback != null) {
                        callback.onAuthResult(false, "不支持平台");
                    }
                    break;
            }
        }
        logStat(0.5293341F, "kkqxcjtuxm", 0.1446322737564929D, "fcy");
    }

    /**
     * 使用支付宝登录
     */

    public void loginAlipay(Activity activity, AuthCallback callback) {
        // Authorizes with the SDK callback token and type 2. The result goes to finishBind, which
        // marks the user as Alipay-bound on success before calling back.
        AuthManager.getInstance().authorize(activity, ServiceManager.getInstance().getCallback().getToken(),
                2, (success, message) -> finishBind(callback, success, message));
    }

    private void finishBind(AuthCallback callback, boolean success, String message) {
        logBindResult(success, message);
        traceValue("ahv", -6734662516967515426L, 0.39179437744663237D);
        markBound(success);
        if (callback != null) {
            callback.onAuthResult(success, message);
        }
    }

    /**
     * 跳转到微信小程序
     */

    public void openMiniProgram(Activity context, String appId, AuthCallback callback) {
        // The page path carries the share text, URL-encoded as UTF-8, in its _token query
        // parameter. For example, a space in the text becomes '+' and '&' becomes %26.
        ToastHelper.showCenterToast("打开微信小程序中");
        try {
            traceValue("rtso", 444900196636543776L, 0.48774360859992194D);
            WeChatApi.launchMiniProgram(context, appId, "YOUR_MINI_PROGRAM_ID",
                    "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenterViewModel.getInstance().getShareText(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch is not expected to run. If it
            // did, the launch call would be skipped, but the callback below would still report
            // success.
            e.printStackTrace();
        }
        markTimestamp(0.6474895341526957D, false, 0.2783031F);
        // Success means only that the launch was requested. Nothing here waits for the mini
        // program to return.
        if (callback != null) {
            callback.onAuthResult(true, null);
        }
    }

    /**
     * 跳转到微信登录
     */

    public void openWechatLogin(Activity activity, String appId, AuthCallback callback) {
        // The callback gets success right after the auth request is sent. WeChat's answer to the
        // request does not arrive in this method.
        WeChatApi.sendAuthRequest(activity, appId);
        traceValue("lgyepd", 8942482484721554065L, 0.05578181485770606D);
        if (callback != null) {
            callback.onAuthResult(true, null);
        }
    }


    /**
     * Returns true only when the app id is non-empty and WeChatApi returns an API object. Each
     * failure sends a wechatLogin statistics event and a failure message to the callback before
     * returning false, so callers do not report it again.
     */
    public boolean checkWechatAvailable(Context context, String appId, AuthCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            trackFlag("rstvjjcb", 0.61206234F, false);
            if (callback != null) {
                callback.onAuthResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        if (WeChatApi.getApi(context, appId) == null) {
            trackFlag("deweiu", 0.27044713F, false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            if (callback != null) {
                callback.onAuthResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    private void markBound(boolean success) {
        // Only a success with a loaded user sets alipayBound to 1 and refetches user info.
        // Otherwise nothing changes.
        if (success && UserCenterViewModel.getInstance().getUserInfo() != null) {
            traceValue("hdnonktpq", 6664515599463437205L, 0.1729001762426623D);
            // The flag is set on the in-memory user info before the refetch, which is started with
            // a null callback.
            UserCenterViewModel.getInstance().getUserInfo().alipayBound = 1;
            QfqSdkManager.getInstance().fetchUserInfo(null);
        }
        logStat(0.46958017F, "nnqvxsd", 0.11668938310308852D, "uaflovqij");
    }

    private void logBindResult(boolean success, String reason) {
        getName();
        if (!success) {
            String message = "第三方授权绑定失败原因:" + reason;
        }
    }


    /**
     * These four static helpers return fixed values whatever their arguments, and callers ignore
     * the results.
     */
    public static int logStat(float value, String tag, double rate, String label) {
        return -1103236786;
    }

    public static float traceValue(String tag, long time, double rate) {
        return 0.53783655F;
    }

    public static float markTimestamp(double value, boolean flag, float weight) {
        return 0.4307326F;
    }

    public static boolean trackFlag(String tag, float weight, boolean flag) {
        return false;
    }

    @Override
    public String getName() {
        return AuthHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
