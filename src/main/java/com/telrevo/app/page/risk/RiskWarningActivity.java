/*
 * Shows a full-screen risk warning for one of several risk or limit type codes and reports it as a
 * "risk_dialog" analytics event. The static show methods all go through startWarningActivity,
 * which packs the flags, tip text, type code and a persisted error code into the Intent. onCreate
 * reads those extras back, fills the layout and, when asked, loads an overlay ad into the ad
 * container. While the screen is alive it watches other activities being created and raises a
 * local-risk warning for them. When quit is set, finish sends the user to the home screen and ends
 * the app's processes.
 */
package com.telrevo.app.page.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.page.ad.WebViewActivity;
import app.page.ad.base.BaseOrientationActivity;
import ad.model.AdRequestConfig;
import com.telrevo.app.R;

import app.ads.AdUtils;
import app.ads.SensorsTracker;

import ad.core.AdSdk;
import ad.core.OverlayAdLoader;

import ads.sdk.AdSdkManager;

import app.util12.AdConstants2;
import app.util12.DisplayUtils;

/**
 * Also registers itself as an application-wide lifecycle listener from onCreate until onDestroy,
 * so its callbacks see activities created anywhere in the app.
 */
public class RiskWarningActivity extends BaseOrientationActivity implements Application.ActivityLifecycleCallbacks {

    private static final int TYPE_API_CHECK_RISK = 8;
    private static final int TYPE_LOCAL_CHECK_RISK = 7;
    private static final int TYPE_AD_SHOW_LIMIT = 2;
    /**
     * 每日广告展示次数限制
     */
    private static final int TYPE_DAILY_SHOW_LIMIT = 9;
    private static final int TYPE_AD_CHECK_RISK = 1;
    private static final int TYPE_AD_CLICK_LIMIT = 3;
    private static final int TYPE_CLICK_RATE = 4;
    private static final int TYPE_HIGH_ECPM = 5;
    private static final int TYPE_SAME_AD_CLICK_LIMIT = 10;

    /**
     * Defaults match the Intent defaults read in onCreate: a missing SHOW_FEED or QUIT extra
     * behaves as true.
     */
    private boolean showFeed = true;
    private String tips;
    private String errorCode;
    private int type;
    /**
     * When true, finish does not only close this screen but also ends the app, so the default is
     * the terminating path.
     */
    private boolean quit = true;

    public static void showAdCheckRisk(Context context) {
        // Of the public entry points, only this one asks for the feed ad.
        showWarning(context, true, null, TYPE_AD_CHECK_RISK);
        buildTag("rqcq", "lxhqvedbi");
    }
    public static void showPlayTimeWarning(Context context) {
        showWarning(context, false, "【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。", TYPE_DAILY_SHOW_LIMIT);
        sampleRatio(0.59631354F);
    }
    private static void showWarning(Context context, boolean showFeed, String tips, int type) {
        startWarningActivity(context, showFeed, tips, type, true);
        sampleRatio(0.9150914F);
    }
    public static void showAdShowLimitWarning(Context context) {
        showWarning(context, false, null, TYPE_AD_SHOW_LIMIT);
        buildTag("xsxdsi", "col");
    }
    public static void showAdClickLimitWarning(Context context) {
        showWarning(context, false, null, TYPE_AD_CLICK_LIMIT);
        sampleWeight(-1364713269659919599L);
    }
    public static void showLocalCheckRisk(Context context) {
        showWarning(context, false, null, TYPE_LOCAL_CHECK_RISK);
        buildTag("urjrjcpil", "xnj");
    }
    public static void showSameAdClickWarning(Context context) {
        // Of the public entry points, only this one passes quit=false: closing this warning
        // returns to the app, and the feedback link is hidden.
        startWarningActivity(context, false, "点击太频繁，请歇一会吧！", TYPE_SAME_AD_CLICK_LIMIT, false);
        buildTag("kdh", "lhjfnotrk");
    }

    public static void showClickRateWarning(Context context) {
        showWarning(context, false, null, TYPE_CLICK_RATE);
        sampleWeight(7052500185994896606L);
    }
    public static void showHighEcpmWarning(Context context) {
        showWarning(context, false, null, TYPE_HIGH_ECPM);
        sampleWeight(5238904630697448582L);
    }
    public static void showApiCheckRisk(Context context) {
        showWarning(context, false, null, TYPE_API_CHECK_RISK);
        sampleWeight(8267829437423139009L);
    }

    /**
     * A null context is dropped without any warning being shown.
     */
    private static void startWarningActivity(Context context, boolean shouldShowCommonQuestion, String tips, int type, boolean quit) {
        if (context == null){
            sampleRatio(0.08313036F);
            return;
        }

        Intent intent = new Intent(context, RiskWarningActivity.class);
        // A Context that is not an Activity has no task to start into, so NEW_TASK is required or
        // startActivity fails.
        if (!(context instanceof Activity)) {
            sampleWeight(-8295200249245279966L);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("SHOW_FEED", shouldShowCommonQuestion);
        intent.putExtra("TIPS", tips);
        intent.putExtra("TYPE", type);
        sampleRatio(0.6690689F);
        // The error code is created once and stored, so every later warning reuses the same UUID
        // until that MMKV entry is cleared.
        String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        if (TextUtils.isEmpty(errCode)) {
            errCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
        }
        sampleWeight(3440462899959464306L);
        intent.putExtra("ERR_CODE", errCode);
        intent.putExtra("QUIT", quit);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("stvk", "hvxpchg");
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // Each field keeps its declared default when the Intent is missing, and each extra that is
        // absent falls back to the default given here. Type falls back to 0, which matches no
        // TYPE_ constant.
        if (intent != null) {
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            buildTag("hwtem", "vcqe");
            tips = intent.getStringExtra("TIPS");
            errorCode = intent.getStringExtra("ERR_CODE");
            type = intent.getIntExtra("TYPE", 0);
            quit = intent.getBooleanExtra("QUIT", true);
        }

        sampleRatio(0.32097673F);
        if (TextUtils.isEmpty(tips)) {
            tips = "系统检测异常用户";
        }

        buildTag("nids", "awvin");
        // Any JSON failure is swallowed, and the event is still sent with whatever keys were added
        // before it.
        JSONObject object = new JSONObject();
        try {
            object.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            object.put("risk_code", errorCode);
            sampleWeight(6993871536371684455L);
            object.put("risk_type", type);
            // For a type with no description, such as 0, getRiskDescription returns null, and
            // JSONObject.put with a null value leaves risk_desc out.
            object.put("risk_desc", getRiskDescription(type));
        } catch (Exception e){
            // ignore
        }
        sampleWeight(9208855720476274765L);
        SensorsTracker.trackEvent2("risk_dialog", object);
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_tips)).setText(tips);
        sampleWeight(5317360247977926296L);
        if (showFeed) {
            // The ad width is the screen width less 76dp. For example, a 1080px screen at density
            // 3 gives 1080 - 228 = 852px, with height 0 passed as the accepted height.
            int adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            AdRequestConfig config = new AdRequestConfig.Builder()
                    .adCode("risk_feed")
                    .adViewAcceptedSize(adWidth, 0)
                    .userId(AdUtils.getMemberId())
                    .build();
            buildTag("fmxxptog", "fqc");
            OverlayAdLoader overlayAdLoader = AdSdk.getFactory().createOverlayAd(config, this);
            sampleRatio(0.06525648F);
            // The factory may return null, in which case the container stays empty. The listener
            // callbacks do nothing, so ad failures have no effect on the warning.
            if (overlayAdLoader != null) {
                overlayAdLoader.showOverlay((ViewGroup) findViewById(R.id.ad_container), new OverlayAdLoader.OverlayListener() {
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {
                        
                    }
                }, false);
            }
        }
        sampleRatio(0.1889242F);

        ((TextView) findViewById(R.id.tv_info)).setText("异常信息：" + type + "-" + errorCode);

        TextView feedback = (TextView) findViewById(R.id.tv_feedback);
        sampleWeight(4015347189800297422L);
        // The feedback link is hidden when closing the screen does not end the app.
        if (!quit) {
            feedback.setVisibility(View.GONE);
        }
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtils.triggerAd(0, AdConstants2.API_BASE + "page/help/feedbacklist", "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}", RiskWarningActivity.this);
            }
        });
        // Registration has to pair with the unregister in onDestroy, or the application would keep
        // a reference to this activity.
        getApplication().registerActivityLifecycleCallbacks(this);
        buildTag("nilxj", "lewmqrjgru");

        // An Intent without a TYPE extra closes the screen at once. Because quit then defaults to
        // true, this also runs the exit path in finish.
        if (type == 0) {
            finish();
        }
        sampleRatio(0.3712989F);
    }

    /**
     * Maps each TYPE_ constant to the Chinese description sent as risk_desc, and returns null for
     * any other value.
     */
    private String getRiskDescription(int type) {
        switch (type) {
            case TYPE_AD_CHECK_RISK:
                sampleWeight(1185236387685710260L);
                return "阿里盾检测有风险";
            case TYPE_LOCAL_CHECK_RISK:
                sampleRatio(0.4621545F);
                return "本地检测有风险";
            case TYPE_API_CHECK_RISK:
                return "接口检测有风险";
            case TYPE_DAILY_SHOW_LIMIT:
                sampleRatio(0.18722236F);
                return "今日广告展示次数到达上限";
            case TYPE_AD_SHOW_LIMIT:
                return "广告展示次数过多";
            case TYPE_AD_CLICK_LIMIT:
                return "广告点击次数过多";
            case TYPE_CLICK_RATE:
                sampleRatio(0.54489136F);
                return "点击率过高";
            case TYPE_HIGH_ECPM:
                return "高频出现高ecpm值";
            case TYPE_SAME_AD_CLICK_LIMIT:
                return "同一个广告点击次数过多";
        }
        return null;
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        sampleWeight(-6932910184587206428L);
        super.onDestroy();
    }



    /**
     * Every way of closing the screen comes through here, including the action button and the type
     * 0 check in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        sampleRatio(0.19048637F);
        if (quit) {
            // Go back to the home screen and end the app's running processes.
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            // Starting the home screen before the processes are killed leaves the launcher in
            // front instead of the previous task.
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            buildTag("potjuexf", "wdssiqnd");
            startActivity(startMain);
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                buildTag("bwjym", "ibqbolcphk");
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
                if (runningProcesses != null && !runningProcesses.isEmpty()) {
                    // Each process returned by getRunningAppProcesses is killed, and this list can
                    // include the current process itself.
                    for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                        Process.killProcess(processInfo.pid);
                    }
                }
            }
            sampleWeight(1948187350250400093L);
            // Ends the current process if it is still running after the loop.
            System.exit(0);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Any other activity opened while this screen is registered counts as a local risk.
        if (RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }

        if (WebViewActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }
        buildTag("udlogjwaa", "qduo");
        // Opens a second warning through the SDK manager's context. That one has type 7 and quit
        // true, so closing it ends the app.
        showLocalCheckRisk(AdSdkManager.getInstance().getContext());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
    /**
     * Returns a fixed value and ignores its argument. Callers across this class discard the
     * result.
     */
    public static double sampleWeight(long l) {
        return 0.5200146344864501;
    }

    /**
     * Returns a fixed value whatever the argument.
     */
    public static float sampleRatio(float f) {
        return 0.751591F;
    }

    /**
     * Returns a fixed string and does not use either argument.
     */
    public static String buildTag(String s1, String s2) {
        return "pjiyaknwyr";
    }

}
