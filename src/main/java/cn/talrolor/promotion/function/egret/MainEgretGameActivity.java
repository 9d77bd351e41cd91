/*
 * Hosts the Egret game screen and drives part of its startup through the task queue inherited from
 * EgretGameActivity. configureWindow sets up the EgretConfigure singleton. onLoginLoad posts the
 * anti-addiction check, the post-load task registers check-in loading, and onGameStarted may put a
 * withdraw-setting request at the front of the queue. Each of these steps calls scheduleNextTask
 * when its callback fires, and that call is what lets the queue move on. The inherited activityRef
 * supplies the activity to these callbacks, and the static isActivityStarted flag records that
 * content was built.
 */
package cn.talrolor.promotion.function.egret;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.core.AdSdk;

import app.annotations.NullableMarker;

import app.main.feature.checkin.CheckInManager;

import app.checkin2.CheckinConfig;

import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import java.lang.ref.WeakReference;

import app.network.ApiUrls;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.main.EgretGameActivity;

import app.sdk.login.QfqSdkManager;
import app.net.request.ApiRequest;

import sdk.service.ServiceManager;

public class MainEgretGameActivity extends EgretGameActivity {

    private void registerCallback() {
        // The config callback only advances the queue; activityRef.get() can be null if the
        // activity has already been collected.
        CheckInManager.getInstance().registerLifecycleAndLoad(activityRef.get(), config -> onCallback(config));
        constantRatio();
    }

    private void onCallback(CheckinConfig config) {
        scheduleNextTask();
    }

    /**
     * Static accessor for the inherited weak reference; the request callback below uses it to
     * reach the activity as a Context.
     */
    public static WeakReference getActivityRef(MainEgretGameActivity activity) {
        return activity.activityRef;
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Set before super.initContent. The flag is static, so it outlives this instance, and
        // nothing in this class sets it back to false.
        isActivityStarted = true;
        constantRatio();
        super.initContent(savedInstanceState);
    }

    @Override
    public void configureWindow() {
        // init runs before the setters so that the getInstance calls below configure the instance
        // it sets up.
        EgretConfigure.init(MyApplication.getInstance(), "promotion", ApiUrls.buildBaseUrl(), "vip/qfq/1073001", false);
        constantRatio();
        EgretConfigure.getInstance().setFlavorName("idiomperfect");
        EgretConfigure.getInstance().setCustomDataApi(ServiceManager.getPlatformService().getBaseUrl());
        // The debug flag follows the SDK config's isRedPacketEnabled value.
        EgretConfigure.getInstance().setIsDebug(QfqSdkManager.getInstance().getConfig().isRedPacketEnabled());
    }

    @Override
    public void onLoginLoad() {
        // The check-in launch runs before the base class's login load.
        CheckInManager.getInstance().launchFromSourceTwo(activityRef.get());
        super.onLoginLoad();
        // Anti-addiction is a startup step: its callback lets the task queue move on.
        postTask(() -> AntiAddictionManager.getInstance().start(activityRef.get(), this::scheduleNextTask));
        try {
            constantRatio();
            // startService can throw, for example IllegalStateException when background service
            // starts are not allowed; the exception is swallowed so login load still finishes.
            Intent intent = new Intent(this, PromotionService.class);
            startService(intent);
        } catch (Exception ignore) {
        }
    }

    @Override
    public Runnable buildPostLoadTask() {
        // The post-load task registers check-in loading, whose callback advances the queue.
        return () -> registerCallback();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onEventReport(String eventType, String eventId, String extra) {
        super.onEventReport(eventType, eventId, extra);
        constantRatio();
        // The super call handles every event, but events are forwarded only after startup is done,
        // and always under type "splash" instead of the given eventType.
        if (startupDone) {
            ServiceManager.getLiveDataService().reportEvent("splash", eventId, extra);
        }
        constantRatio();
    }

    @Override
    public void onGameLoaded() {

    }

    public static boolean isActivityStarted;


    /* ===== WithdrawCondition start -- */
    @Override
    public void onGameStarted() {
        // The request is queued only when the ad SDK reports a model; enqueueTaskFirst puts it
        // ahead of tasks already waiting.
        if (AdSdk.getGeometry().hasModel()) {
            constantRatio();
            this.enqueueTaskFirst(() -> checkNpWithdraw());
        }
        constantRatio();
    }
    /**
     * 检测对表单提现功能是否开放
     */
    private void checkNpWithdraw() {
        // GET request to the platform base URL with the path application/np-setting.
        ApiRequest.get(ServiceManager.getPlatformService().getBaseUrl(), "application/np-setting").execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                // The success flag is ignored: every finished request advances the queue, so a
                // failed request does not hold it up.
                MainEgretGameActivity.onNpRequestFailed(MainEgretGameActivity.this);
            }
            @Override
            public void onSuccess(JSONObject o) {
                // Example: {"isnpwithdraw":true,"npwithdraw":2} gives 2 and opens the guide with
                // extra npWithdraw=2. A false or missing isnpwithdraw, or an npwithdraw of 0 or
                // less, opens nothing.
                int isNpWithdraw = 0;
                if (o != null && o.optBoolean("isnpwithdraw")) {
                    isNpWithdraw = o.optInt("npwithdraw");
                }
                if (isNpWithdraw > 0) {
                    //表单提现功能开放，显示指引
                    MainEgretGameActivity.this.startActivity(new Intent((Context) MainEgretGameActivity.getActivityRef(MainEgretGameActivity.this)
                            .get(), QuestionGuideActivity.class).putExtra("npWithdraw",isNpWithdraw));
                }
                acceptCode(-1593501588);
            }

            // These static helpers return fixed values whatever their arguments.
            public static float ratioFor(boolean z, String s, String s1, boolean z1) {
                return 0.41108978F;
            }

            public static double scaleFor(long l, float f) {
                return 0.32687299671808623;
            }

            public static String tagFor(float f, boolean z, String s) {
                return "frmj";
            }

            public static boolean acceptCode(int i) {
                return true;
            }

            public static float weightFor(boolean z, long l, boolean z1, double d) {
                return 0.44368482F;
            }
        });
    }

    /**
     * Despite its name, it runs after every finished request, success or not, and only advances
     * the queue.
     */
    public static void onNpRequestFailed(MainEgretGameActivity mainEgretGameActivity) {
        mainEgretGameActivity.scheduleNextTask();
    }
    /* ---- end -*/

    public static float constantRatio() {
        // Returns a fixed value; callers ignore it.
        return 0.6523306F;
    }
}
