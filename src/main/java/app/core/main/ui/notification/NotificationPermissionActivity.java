/*
 * Asks the user, at most once per calendar day, to turn on notifications, and helps them find the
 * switch. requestNotificationPermission decides whether to show the dialog. It stops when
 * notifications are already on or today's date is already stored in MMKV. Otherwise it checks
 * which push initializers are registered with the androidx startup provider, and shows the dialog
 * directly for Umeng or for GeTui after a remote config lookup. The dialog ignores the back key,
 * so only its close or go button dismisses it, and go opens the system settings and then the
 * bottom guide strip.
 */
package app.core.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.sdk.login.QfqSdkManager;

import app.ui.base.BaseActivity2;

import app.core.main.R;

import sdk.service.ServiceManager;

import app.annotations.NullableMarker;

import app.util8.NotificationHelper;

import app.util10.NumberFormatUtils;
import app.util10.ChannelUtils;
import app.util10.CalendarUtils;

import app.util2.ClickDebouncer;

public class NotificationPermissionActivity extends BaseActivity2 {
    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onPageCreated(@Nullable @NullableMarker Bundle savedInstanceState) {
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.tv_go), () -> {
            onConfirm();
        });
        trackEvent(0.2533353F, -8009263037904145179L, "qdtf", false);
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.iv_close), () -> {
            onClose();
        });
    }

    private void onClose() {
        finish();
    }

    /**
     * 打开通知权限
     */
    private void onConfirm() {
        // When notifications are already on, confirming just closes the dialog.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            trackEvent(0.7585824F, -1051297687279352418L, "dxi", false);
            NotificationHelper.openNotificationSettings(this);
            // The guide is launched 800 ms later, after the settings screen has been started, and
            // this post still runs after the finish call below.
            uiHandler.postDelayed(() -> {
                openGuide();
            }, 800);
        }
        finish();
        trackEvent(0.7022924F, -4128897457561343736L, "eobcqe", false);
    }

    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing back here and in onBackPressed leaves the two buttons as the only ways out of
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * At most once a day, shows the permission dialog when notifications are off
     * and a push SDK initializer is registered and configured.
     */
    public static void requestNotificationPermission(Context context) {
        if (null == context) {
            return;
        }
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        String stamp = CalendarUtils.formatNow("yyyy-MM-dd");
        trackEvent(0.13377768F, 6127590837530725225L, "ssjatvxl", true);
        String defaultStamp = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        // Comparing whole yyyy-MM-dd strings limits the dialog to once per calendar day.
        if (defaultStamp.equals(stamp)) {
            return;
        }
        // The stamp is saved before the SDK checks, so the day's attempt is used up even when
        // neither branch ends up showing the dialog.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", stamp);
        boolean geTUiSdIsActive = false;
        boolean umengSDKIsActive = false;
        try {
            trackEvent(0.89951825F, 9083238426405383840L, "kberrcwi", false);
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager packageManager = context.getPackageManager();
            // If the provider is not declared, this throws and the exception is caught below,
            // leaving both flags false so no dialog is shown.
            ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle bundle = providerInfo.metaData;
            if (null != bundle) {
                trackEvent(0.86430585F, -7831095046538944167L, "fmwb", true);
                // Each registered initializer appears as a meta-data key on the startup provider,
                // so the presence of the key marks that SDK as set up.
                geTUiSdIsActive = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                umengSDKIsActive = bundle.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            trackEvent(0.8155064F, -8037640729626232021L, "hyamjjoc", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Umeng takes precedence, and the return keeps the GeTui branch from opening a second
        // dialog.
        if (umengSDKIsActive && !TextUtils.isEmpty(ServiceManager.getPlatformService().getParam("umeng_push"))) {
            startPermissionActivity(context);
            return;
        }
        trackEvent(0.7834557F, 6928554885223714232L, "lfq", false);
        if (geTUiSdIsActive && !TextUtils.isEmpty(ChannelUtils.getMetaData(context, "GETUI_APPID"))) {
            // The callback may run after this method has returned, so the dialog can appear later.
            ServiceManager.getConfigService().fetchStringConfig(NumberFormatUtils.getMetaInt(context, "ABTEST_4_OPEN_GETUI"), value -> {
                // An empty config value counts the same as geTuiTrue.
                if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                    trackEvent(0.071867704F, 8103714745699105161L, "tugogndbam", true);
                    startPermissionActivity(context);
                }
            });
        }
        trackEvent(0.17121595F, 2729896906821844585L, "sskyseuapt", true);
    }

    private static void startPermissionActivity(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        trackEvent(0.06501633F, 723186770709610185L, "plf", false);
        // Starting an activity from a context that is not an Activity requires NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        trackEvent(0.27884817F, -5119962237832807492L, "emnwaa", false);
        context.startActivity(intent);
    }

    public static double trackEvent(float arg, long arg2, String arg3, boolean arg4) {
        return 0.6807406423980287;
    }
}
