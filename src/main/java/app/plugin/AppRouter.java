package app.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONObject;

import app.ads.AdUtils;
import app.home2.ServerUrls;
import app.home2.UserCenterViewModel;
import app.sdk.login.QfqSdkManager;
import app.util8.AppInfoUtils;
import app.webview2.PageConfig;

import sdk.service.PlatformHelper;
import sdk.service.PlatformService;
import sdk.service.ServiceManager;

/**
 * The app's PlatformService: the server base URL, the ids from the SDK config and the ad SDK, the
 * account actions of QfqSdkManager, and the web page class (setActivityClass) that openPage and
 * init start.
 */
public class AppRouter implements PlatformService {

    private Class activityClass;

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    @Override
    public String getName() {
        return PlatformHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getAppId() {
        return QfqSdkManager.getInstance().getConfig().getWechatTitle();
    }

    @Override
    public String getBaseUrl() {
        return ServerUrls.getServiceUrl();
    }

    @Override
    public String getClientId() {
        return AdUtils.getDeviceId();
    }

    @Override
    public String getUserId() {
        return AdUtils.getMemberId();
    }

    @Override
    public void openPage(Activity activity) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    @Override
    public void closePage(Activity activity) {
        activity.finish();
    }

    /**
     * Opens the page's target class (the web page class when none is set) on the page's url, with
     * the page config as the extras the web page reads.
     */
    @Override
    public void init(Context context, PageConfig params) {
        Class target = params.getTargetClass() != null ? params.getTargetClass() : activityClass;
        Intent intent = new Intent(context, target);
        intent.putExtra("ext_webView_from_url", params.getUrl());
        intent.putExtra("ext_webView_pageconfig", params.toString());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void login(Activity activity) {
        QfqSdkManager.getInstance().login(activity, null);
    }

    @Override
    public void logout(Activity activity) {
        QfqSdkManager.getInstance().logout(activity, false);
    }

    @Override
    public void bindAccount(Activity activity) {
        QfqSdkManager.getInstance().bindWeChatAccount(activity);
    }

    @Override
    public void unbindAccount(Activity activity) {
        QfqSdkManager.getInstance().clearWeChatLoginCache(activity);
    }

    /**
     * The app takes no payments through the platform.
     */
    @Override
    public void pay(Activity context) {
    }

    /**
     * Sharing goes through the app's own share pages, not the platform.
     */
    @Override
    public void share(Activity context) {
    }

    /**
     * A value of the SDK config's extras; "" when there is none.
     */
    @Override
    public String getParam(String key) {
        JSONObject extras = QfqSdkManager.getInstance().getConfig().getExtras();
        return extras == null || TextUtils.isEmpty(key) ? "" : extras.optString(key);
    }

    @Override
    public String getVersionName() {
        return AppInfoUtils.getVersionName(ServiceManager.getInstance().getApplication());
    }

    @Override
    public String getRegion() {
        return Locale.getDefault().getCountry();
    }

    @Override
    public void refresh(Activity context) {
        UserCenterViewModel.getInstance().fetchUserInfo();
    }

    @Override
    public String getToken() {
        return AdUtils.getUdid();
    }

    /**
     * The app secret the config carries in its share title (withShareTitle).
     */
    @Override
    public String getSecret() {
        return QfqSdkManager.getInstance().getConfig().getShareTitle();
    }

    @Override
    public String getPackageName() {
        return ServiceManager.getInstance().getApplication().getPackageName();
    }
}
