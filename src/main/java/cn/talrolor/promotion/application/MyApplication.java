/*
 * Application class that hands configuration to its SDK base class and watches the whole app's
 * foreground state. Its overrides give the base class a ShareInfo from createSdkConfig, a
 * SplashConfig from getExtraHandler and the splash activity class, while initServices2 adds AppLog
 * setup after the base class's own service setup. Process-wide lifecycle events reach
 * onForeground. It keeps asking for notification permission until the permission is granted, then
 * unregisters itself, so the grant is reported once per process. getInstance exposes the shared
 * instance held by BaseSdkApplication as this type.
 */
package cn.talrolor.promotion.application;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.home.BaseSdkApplication;
import com.app.main.application.AbstractSdkApplication;

import cn.talrolor.promotion.R;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import app.share.ShareInfo;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.ui.web.MyWebViewActivity;

import push.PushFlags;

import app.sdk.login.QfqSdkManager;
import app.privacy.SplashConfig;

import app.util8.NotificationHelper;
import app.core.main.ui.notification.NotificationPermissionActivity;

import vch.qqf.common.QfqStatistics;

public class MyApplication extends AbstractSdkApplication implements LifecycleObserver {

    public static String appKey = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // onForeground runs on each ON_START of the whole app.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public ShareInfo createSdkConfig() {
        // withRedPacket(false) is set here and again just before build; both calls pass false, so
        // the built value is the same either way.
        ShareInfo.ShareInfoBuilder builder = new ShareInfo.ShareInfoBuilder().withRedPacket(false);
        stringWeight("esm");
        // The fallback value comes from the app_name string resource, so it follows the resources
        // of the current configuration.
        ShareInfo.ShareInfoBuilder builder1 = builder.withFallbackUrl(getResources().getString(R.string.app_name)).withWechatTitle("YOUR_APP_ID")
                .withShareTitle("YOUR_APP_SECRET").withHasPending(PushFlags.DEFAULT);
        stringWeight("ddvrymaij");
        ShareInfo.ShareInfoBuilder builder2 = builder1.withLoginRequired(true).withAutoShare(false).withSendPending(false)
                .withShareMessage("29:F9:C2:CC:0C:28:B7:28:2B:D5:6E:F6:0A:DD:C2:C0");
        stringWeight("itryiovnfp");
        // getPackageParams supplies the "umeng_push" extra, a JSON object that holds only
        // resourcePackageName.
        return builder2.withInviteEnabled(true).withExtra("umeng_push", getPackageParams()).withRedPacket(false).build();
    }

    @Override
    public SplashConfig getExtraHandler() {
        verifyRatio(0.45522434F, 0.9786164424766417, 0.5590148639929344, 0.1898677079237916);
        // The three egret strings go to the SplashConfig constructor in this order: loading,
        // reloading, loading error.
        String loading = getResources().getString(R.string.egret_loading_str);
        String reloading = getResources().getString(R.string.egret_reloading_str);
        String loadingError = getResources().getString(R.string.egret_loading_error);
        SplashConfig splashConfig = new SplashConfig(loading, reloading, loadingError);
        // Both permission tips are literal strings rather than resources, so they do not change
        // with the device language.
        splashConfig.setStoragePermissionTips("\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e\uff1a\n\u7528\u4e8e\u6570\u636e\u5b58\u50a8\uff0c\u4e0b\u8f7d\u6210\u8bed\u8d44\u6e90\u7b49\u4fdd\u5b58\u5230\u624b\u673a");
        baseSeed();
        splashConfig.setPhonePermissionTips("\u8bbe\u5907\u4fe1\u606f\u6743\u9650\u4f7f\u7528\u8bf4\u660e\uff1a\n\u7528\u4e8e\u8bbe\u5907\u6807\u8bc6\u7801\u8fdb\u884c\u8eab\u4efd\u9a8c\u8bc1\uff0c\u4ee5\u4fbf\u8fdb\u884c\u4e2a\u6027\u5316\u670d\u52a1\u7b49");
        return splashConfig;
    }
    private void initAppLog() {
        //未配置 AppLog key 时跳过初始化
        if (TextUtils.isEmpty(""))
            return;
        baseSeed();
        // Settings gathered on this InitConfig take effect only when AppLog.init receives it; the
        // second argument is read from the QfqSdkManager config.
        InitConfig config = new InitConfig("", QfqSdkManager.getInstance().getConfig().getUrl());
        config.setUriConfig(0);
        //通信数据加密并压缩
        AppLog.setEncryptAndCompress(true);
        baseSeed();
        //自动启动采集
        config.setAutoStart(true);
        // The static encrypt flag and autoStart are both set before init, so they apply from the
        // start of collection.
        AppLog.init(this, config);
    }

    @Override
    public void initServices2() {
        // The base class's service setup runs first; initAppLog then reads the QfqSdkManager
        // config.
        super.initServices2();
        baseSeed();
        initAppLog();
    }

    @Override
    public void initLibraries() {

    }

    @Override
    public void initPlatform() {
        Configuration configuration = new Configuration();
        baseSeed();
        // setToDefaults resets the new Configuration's fields to their default or undefined values
        // before a context is created from it.
        configuration.setToDefaults();
        createConfigurationContext(configuration);
    }

    /**
     * put only throws for a null key, so in practice this always returns
     * {"resourcePackageName":"cn.talrolor.promotion"}.
     */
    public JSONObject getPackageParams(){
        JSONObject extra = new JSONObject();
        try {
            stringWeight("hppfdhb");
            extra.put("resourcePackageName", "cn.talrolor.promotion");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseSeed();
        return extra;
    }

    /**
     * Returns null if instance is unset. Throws ClassCastException if it holds another
     * BaseSdkApplication type.
     */
    public static MyApplication getInstance()
    {
        return (MyApplication) BaseSdkApplication.instance;
    }

    /*
    is app Foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground(){
        // Checked on every foreground start until it returns true.
        if (NotificationHelper.areNotificationsEnabled2(this)){
            stringWeight("munpk");
            // Removing the observer ends the checks, and onCreate adds it only once, so the event
            // below is sent at most once per process.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            QfqStatistics.create("umengpushpermission")//统计埋点 - umengpushpermission,友盟推送开关授权
                    .params("pushstatuspermission","2")//推送开关授权
                    .send();
        } else {
            // Still off: ask for it (at most once a day).
            NotificationPermissionActivity.requestNotificationPermission(this);
        }
    }

    @Override
    public Class getSplashActivityClass() {
        // The web view activity serves as the splash screen.
        return MyWebViewActivity.class;
    }

    public static double stringWeight(String s) {
        // Returns the same constant whatever the argument; callers here ignore the result.
        return 0.48286352087500106;
    }

    public static int baseSeed() {
        // Returns a fixed value; callers here ignore it.
        return 338863857;
    }

    public static boolean verifyRatio(float f, double d, double d1, double d2) {
        // Always returns true whatever its arguments; the caller ignores the result.
        return true;
    }
}
