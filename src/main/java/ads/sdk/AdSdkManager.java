/*
 * Starts and coordinates several ad SDKs from one server-supplied configuration, then tells the
 * registered callbacks how startup went. init stores the app settings, prepares MMKV and the risk
 * monitor, and starts a chain of asynchronous steps: obtain the OAID, initialize SensorsTracker,
 * post device info, and parse the returned AdConfig2. A valid config is kept in fields,
 * preferences and MMKV. loadFromModel then chooses which SDKs to initialize: ATSDK for a "backup"
 * platform entry, GMMediationAdSdk when a "csj_un" id exists, and the direct CSJ, GDT and KS SDKs
 * otherwise. Results reach listeners through notifyCallbacks, and a timer, a one-shot KS trigger
 * and an announcement fetch run alongside.
 */
package ads.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.page.ad.AnnouncementActivity;
import sde3.rehuhgyw2.mog4.mavdkawcam2.lifecycle.ActivityTracker;
import app.network.error.NetworkError;
import app.sdk.ad.core.corner.CornerConfig;
import ad.model.AdConfig2;
import ad.model.AdConfig2.AdConfigModel;
import ad.model.AdConfig2.PlatformBean;
import ad.model.MatchBean;
import ad.report.DeviceInfo;
import ad.model.UserInfoResponse;

import ad.core.AdCallback;

import request.ResultWrapper;

import app.ads.AdMetricsSource;
import app.ads.SensorsTracker;

import app.ads2.ChannelBase;

import app.net.AdApiClient;

import app.ads4.GuideDownloadManager;

import app.stats.AdRiskMonitor;

import app.util6.AdTrackingManager;

import app.util.JsonUtils;
import app.util12.DailyAdIndexStore;
import app.util12.DelayedTaskPoster;
import app.util12.AppUtils;
import app.util12.AdSelector;
import app.util12.PrefsStore;
import app.util12.OaidHelper;

/**
 * 广告 SDK 单例管理器
 *
 * 统一管理各广告平台的初始化
 */
public class AdSdkManager {

    /**
     * Volatile so that double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile AdSdkManager instance;

    private Application application;
    /**
     * Set by init or setAppInfo. Most getters read it and return null while it is unset, while
     * isDebugMode returns true; checkDisplay and initIdentity dereference it without a null check.
     */
    public ad.core.AdConfig2 appInfo;
    private OaidHelper oaidHelper;
    /**
     * Stays null until a server response passes the status check; registerAndLoad and
     * loadFromModel use null to mean "no config yet".
     */
    private AdConfigModel adConfig;
    private UserInfoResponse qfqInfo;
    /**
     * Filled lazily from the MMKV key "dv" on the first getCachedDeviceId call that finds it
     * empty.
     */
    private String cachedDeviceId;
    private String cachedIdentifier; // 缓存的标识（ev）
    /**
     * Computed lazily by getDeviceId from the Application; stays empty until init has supplied
     * one.
     */
    private String deviceId;
    /**
     * Non-null once startRefreshTimer has run, which keeps a second timer from being created.
     */
    private DelayedTaskPoster refreshTimer;
    private ChannelBase ksCallback; // 快手广告触发回调
    private String configJson;

    /**
     * Callbacks waiting for an outcome; notifyCallbacks delivers one result to each and then
     * empties the list.
     */
    private final List<AdCallback> listeners = new ArrayList<>();
    /**
     * Set to true when the CheckIsMatch request returns either a response or an error; the
     * 2-second timeout does not set it.
     */
    private static AtomicBoolean initFlag = new AtomicBoolean(false);
    /**
     * Makes refreshConfig skip its first run.
     */
    private boolean firstLoad = true;
    /**
     * Main-thread handler used to deliver listener callbacks and the match timeout on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * True after SensorsTracker identify fires, or when registerAndLoad finds a config already
     * loaded; reset to false when registerAndLoad has to rerun the identity chain.
     */
    private static AtomicBoolean readyFlag = new AtomicBoolean(false);

    /**
     * Guards fetchNoticeAndShow; nothing in this class sets it back to false, so each instance
     * requests the notice at most once.
     */
    private boolean requesting = false;

    public AdSdkManager() {
    }

    /**
     * Lazy singleton using double-checked locking; the public constructor still allows other
     * instances, which would not share this one's fields.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public static AtomicBoolean getLoadedFlag() {
        return readyFlag;
    }

    public static AtomicBoolean getInitFlag() {
        return initFlag;
    }

    public Context getContext() {
        return application;
    }

    /**
     * 设置应用信息（用于请求参数）
     *
     * @param qfqAppInfo 应用信息对象
     */
    public void setAppInfo(ad.core.AdConfig2 qfqAppInfo) {
        this.appInfo = qfqAppInfo;
    }


    /**
     * 获取缓存的标识（ev）
     *
     * @return 标识字符串，如果没有缓存则返回 null
     */
    public String getCachedIdentifier() {
        // An empty cache falls back to MMKV; if MMKV also has nothing, the field stays empty and
        // the lookup repeats on the next call.
        if (AppUtils.isEmptyString(cachedIdentifier)) {
            // 尝试从 MMKV 读取
            cachedIdentifier = MMKV.defaultMMKV().decodeString("ev");
        }
        return cachedIdentifier;
    }

    /**
     * 获取缓存的设备标识（dv）
     *
     * @return 缓存的设备标识符，如果不存在则返回null
     */
    public String getCachedDeviceId() {
        if (AppUtils.isEmptyString(cachedDeviceId)) {
            // 尝试从 MMKV 读取
            cachedDeviceId = MMKV.defaultMMKV().decodeString("dv");
        }
        return cachedDeviceId;
    }

    /**
     * 检查是否为调试模式
     *
     * @return 是否为调试模式
     */
    public boolean isDebugMode() {
        // The debug flag comes from appInfo.isEnabled(); before init or setAppInfo, debug mode is
        // assumed.
        if (appInfo != null) {
            return appInfo.isEnabled();
        }
        return true; // 默认为调试模式
    }

    /**
     * 获取当前 SDK 中的渠道 ID（AppID）
     *
     * @return appId，如果未设置则返回 null
     */
    public String getChannelId() {
        if (appInfo != null && !AppUtils.isEmptyString(appInfo.getAppId())) {
            return appInfo.getAppId();
        }
        return null;
    }

    /**
     * 获取当前 SDK 中设置的平台标识
     *
     * @return 平台标识，如果未设置则返回 null
     */
    public String getPlatformId() {
        // The platform id is taken from appInfo.getTimeout(). checkDisplay compares it with
        // appInfo tags, and getChannel falls back to it.
        if (appInfo != null && !AppUtils.isEmptyString(appInfo.getTimeout())) {
            return appInfo.getTimeout();
        }
        return null;
    }

    /**
     * 获取应用名称
     *
     * @return 应用名称，如果未设置则返回 null
     */
    public String getAppName() {
        if (appInfo != null && !AppUtils.isEmptyString(appInfo.getTitle())) {
            return appInfo.getTitle();
        }
        return null;
    }

    /**
     * 获取渠道名称
     *
     * @return 渠道名称，如果未设置则返回 null
     */
    public String getAppChannel() {
        if (appInfo != null && !AppUtils.isEmptyString(appInfo.getChannel())) {
            return appInfo.getChannel();
        }
        return null;
    }

    /**
     * 获取令牌（token）
     *
     * @return token，如果未设置则返回 null
     */
    public String getToken2() {
        // Each link of the chain is null-checked, so a missing info, ext or empty token all give
        // null.
        if (qfqInfo != null && qfqInfo.getExt() != null && !AppUtils.isEmptyString(qfqInfo.getExt().getToken())) {
            return qfqInfo.getExt().getToken();
        }
        return null;
    }

    /**
     * 获取用户 id
     *
     * @return id，如果未设置则返回 null
     */
    public String getQfqId() {
        if (qfqInfo != null && qfqInfo.getModel() != null && !AppUtils.isEmptyString(qfqInfo.getModel().getId())) {
            return qfqInfo.getModel().getId();
        }
        return null;
    }

    /**
     * 获取配置中的 appId
     *
     * @return appId，如果未设置则返回渠道 ID
     */
    public String getAppIdStr() {
        // The server appId is used only when positive. For example, an appId of 0 falls back to
        // getChannelId, which is appInfo.getAppId() or null.
        if (adConfig != null && adConfig.getAppId() > 0) {
            return adConfig.getAppId() + "";
        }
        return getChannelId();
    }

    public String getChannel() {
        // The server channel wins when it is non-empty; otherwise getPlatformId is used, so the
        // value can still be null.
        if (adConfig != null && !AppUtils.isEmptyString(adConfig.getChannel())) {
            return adConfig.getChannel();
        }
        return getPlatformId();
    }

    /**
     * 获取 SDK 版本号
     *
     * @return 版本号
     */
    public String getSdkVersion() {
        return "3.9.0.3";
    }

    /**
     * 获取 OAID
     *
     * @return OAID 字符串，未获取到返回 null
     */
    public String getOaid() {
        // oaidHelper is created in init, so this returns null before init.
        if (oaidHelper != null) {
            return oaidHelper.getOaid();
        }
        return null;
    }

    /**
     * 获取广告配置信息
     */
    public AdConfigModel getAdConfig() {
        return adConfig;
    }
    public UserInfoResponse getQfqInfo() {
        return qfqInfo;
    }

    public void setQfqInfo(UserInfoResponse info) {
        qfqInfo = info;
    }

    /**
     * 获取启动配置 JSON 字符串
     */
    public String getConfigJson() {
        return configJson;
    }

    public TTAdManager getAdManager() {
        // Reads the TTAdSdk static manager directly; whether it is usable depends on initCsj
        // having run.
        return TTAdSdk.getAdManager();
    }

    /**
     * 获取当前设备的唯一标识（带并发保护）
     *
     * @return 设备唯一标识，如果获取失败则返回已缓存的值
     */
    public String getDeviceId() {
        // 检查缓存
        if (AppUtils.isEmptyString(deviceId)) {
            // Only the assignment is synchronized, so concurrent first calls may each compute the
            // id. With no application yet it returns the empty value and retries next time; on an
            // exception it returns whatever is already cached.
            try {
                // 生成唯一标识
                if (application != null) {
                    synchronized (this) {
                        deviceId = AppUtils.getQfqUniqueId(application);
                    }
                }
            } catch (Exception e) {
                // 发生异常时，尝试返回缓存中的值
                return deviceId;
            }
        }

        return deviceId;
    }

    /**
     * 初始化广告 SDK
     */
    public void init(Application app, ad.core.AdConfig2 appConfig, AdCallback callback) {
        // application and oaidHelper must be set before initIdentity, which passes application to
        // requestOaid and later to the SDK initializers. MMKV must be initialized before any
        // MMKV.defaultMMKV() read in this class.
        application = app;
        appInfo = appConfig;
        oaidHelper = new OaidHelper();
        MMKV.initialize(app);
        AdRiskMonitor.getInstance().init(application);
        addListener(callback);
        // Starts the asynchronous chain; the callback added above is answered only when that chain
        // reaches notifyCallbacks.
        initIdentity();
    }

    /**
     * 添加请求完成监听器
     */
    private synchronized void addListener(AdCallback listener) {
        // A null listener is ignored and a duplicate is not added again, so each listener is
        // notified at most once per outcome.
        if (listener == null) return;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 注册监听器并加载配置
     */
    public void registerAndLoad(AdCallback listener) {
        // Applies the same null and duplicate rules as addListener.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        // With no config yet, the whole OAID, SensorsTracker and requestConfig chain is rerun.
        // Otherwise the existing config is reused and the SDK selection runs again, which answers
        // the new listener.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            readyFlag.set(false);
            initIdentity();
        } else {
            // 配置早已就绪：标记已就绪并按当前配置初始化
            readyFlag.set(true);
            checkTurnAndLoad();
        }
    }

    /**
     * 设置KS广告触发回调
     *
     * @param callback 回调函数
     */
    public void setKsCallback(ChannelBase callback) {
        // 检查全局标志是否已经存在，如果存在则直接调用
        if (MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked")) {
            // The MMKV flag persists across launches; once set, any new callback starts at once
            // and is not stored.
            if (callback != null) {
                callback.start();
            }
        } else {
            this.ksCallback = callback;
        }
    }


    /**
     * 当KS广告被触发时调用此方法
     *
     * @param adPlatformId 广告平台ID
     * @param adType       广告类型
     */
    public void onKsAdTriggered(String adPlatformId, int adType) {
        // 检查配置和回调是否存在，以及广告平台是否匹配
        if (adConfig == null || ksCallback == null || !ksCallback.isKsMode(adPlatformId)) {
            return;
        }

        // 检查全局标记，看是否已经触发过
        if (MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked")) {
            return;
        }

        // The callback fires only when isOceanMode accepts the config's platform string and
        // dimension "adPlatformPosition" is exactly "0". A missing key or any other value leaves
        // the callback pending for a later trigger.
        if (ksCallback.isOceanMode(adConfig.getPlatform_str())) {
            Map<String, String> dimension = adConfig.getDimension();
            if (dimension != null && dimension.containsKey("adPlatformPosition")) {
                String adPlatformPosition = dimension.get("adPlatformPosition");
                if ("0".equals(adPlatformPosition)) {
                    // Failures while filling the properties are swallowed, so the event is still
                    // reported with whatever was set.
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("trigger_platform", adPlatformId);
                        properties.put("trigger_type", adType);
                    } catch (Exception e) {
                    }
                    // 上报事件
                    SensorsTracker.trackEvent2("triggerCS", properties);
                    // 设置全局标记
                    MMKV.defaultMMKV().encode("has_ks_ad_clicked", true);
                    // 触发回调
                    ksCallback.start();
                    // 清除回调引用
                    ksCallback = null;
                }
            }
        }
    }


    /**
     * 检查是否展示
     */
    private void checkMatch(AdMetricsSource metricsSource) {
        // Three sources race here: the response, the error and a 2000 ms timeout.
        // done.compareAndSet lets only the first of them call onToggle, so metricsSource gets
        // exactly one answer.
        final AdMetricsSource metricsSource2 = metricsSource;
        final AtomicBoolean done = new AtomicBoolean(false);
        AdApiClient.getInstance().sendDeviceInfo(
                "CheckIsMatch",
                new ResultWrapper.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // initFlag is set before the done check, so a response that arrives after
                        // the timeout still marks init as finished.
                        AdSdkManager.getInitFlag().set(true);
                        if (!done.compareAndSet(false, true)) return;
                        Gson gson = new Gson();
                        String jsonString = response.toString();
                        MatchBean responseModel = gson.fromJson(jsonString, MatchBean.class);
                        // A response without a model counts as a match, so display is allowed.
                        if (responseModel != null && responseModel.getModel() != null) {
                            boolean isMatch = responseModel.getModel().isMatch();
                            metricsSource2.onToggle(isMatch);
                        } else {
                            metricsSource2.onToggle(true);
                        }
                    }
                },
                new ResultWrapper.ErrorHandler() {
                    @Override
                    public void onError(NetworkError error) {
                        initFlag.set(true);
                        if (done.compareAndSet(false, true)) {
                            metricsSource2.onToggle(true);
                        }
                    }
                });
        // 添加超时处理
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When neither network callback arrives within 2000 ms, display defaults to true;
                // a later response or error then only sets initFlag.
                if (done.compareAndSet(false, true)) {
                    metricsSource2.onToggle(true);
                }
            }
        }, 2000L); // 2秒超时
    }

    /**
     * 请求配置初始化
     */
    public void requestConfig(String oaid) {
        // 上报设备信息
        DeviceInfo deviceInfo = new DeviceInfo();
        // An empty OAID leaves the DeviceInfo field at its default.
        if (!AppUtils.isEmptyString(oaid)) {
            deviceInfo.setOaid(oaid);
        }
        // ActivityTracker is initialized with the Application before the config request goes out.
        ActivityTracker.getInstance().init(application);
        AdApiClient.getInstance().reportOptimize(deviceInfo, new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // 成功响应
                Gson gson = new Gson();
                AdConfig2 AdConfig2 = gson.fromJson(response.toString(), AdConfig2.class);
                // The config is accepted only when parsing succeeds, the model is non-null and
                // status equals 0; anything else takes the error branch and notifies failure.
                if (AdConfig2 != null && AdConfig2.getModel() != null && AdConfig2.getStatus() == 0) {
                    configJson = response.toString();
                    adConfig = AdConfig2.getModel();
                    // Turn values are stored in preferences and the raw JSON in MMKV; this startup
                    // path is the only one that also writes the "dd" flag.
                    PrefsStore.saveInt(application, "qfq_turn", AdConfig2.getModel().getTurn());
                    PrefsStore.saveInt(application, "qfq_ad_turn", AdConfig2.getModel().getAdTurn());
                    saveDdFlag(AdConfig2.getModel().getAdPopConfirm());
                    MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                    DailyAdIndexStore.applyConfig(AdConfig2.getModel());
                    // Runs after adConfig is assigned, because checkTurnAndLoad and loadFromModel
                    // read it through getAdConfig.
                    checkTurnAndLoad();
                    AdTrackingManager.setCornerConfig(new CornerConfig());
                    SensorsTracker.trackInstall();
                    // startRefreshTimer creates its timer only once, so repeated successful
                    // startups do not stack timers.
                    startRefreshTimer();
                    // 启动引导提示定时器
                    GuideDownloadManager.getInstance().startGuideDelayed(application);
                } else {
                    // 响应异常的情况也要通知回调
                    try {
                        JSONObject params = new JSONObject();
                        // The failure is reported as an SDK_INIT_ERROR event together with the raw
                        // response; exceptions while building it are ignored.
                        params.put("message", "\u670d\u52a1\u5668\u8fd4\u56de\u51fa\u9519");
                        params.put("response", response);
                        AdApiClient.getInstance().sendEvent("SDK_INIT_ERROR", params, null, null);
                    } catch (Exception e) {
                        // Ignore
                    }
                    notifyCallbacks(false, "QfqAdConfig\u5bf9\u8c61\u5b9e\u4f8b\u6709\u9519\uff0c\u670d\u52a1\u5668\u8fd4\u56de\u51fa\u9519");
                }
                // The notice is requested after both accepted and rejected responses, and also
                // from the network-error handler.
                fetchNoticeAndShow();
            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
                // 错误上报
                try {
                    JSONObject params = new JSONObject();
                    String errorMessage = error.getMessage();
                    // 尝试获取响应码（如果有）
                    if (error.networkResponse != null) {
                        // The HTTP status is added only when the error carries a network response.
                        params.put("statusCode", error.networkResponse.statusCode);
                    }
                    params.put("message", "\u63a5\u53e3\u8c03\u7528\u5931\u8d25\uff1a" + errorMessage);
                    AdApiClient.getInstance().sendEvent("SDK_INIT_ERROR", params, null, null);
                } catch (Exception e) {
                    // Ignore
                }
                notifyCallbacks(false, error.getMessage());
                fetchNoticeAndShow();
            }
        });
    }

    /**
     * 当前平台标识在标签列表中时进行匹配校验，否则直接通过
     */
    public void checkDisplay(AdMetricsSource metricsSource) {
        // appInfo must be set before this call. Only when tags are non-empty and contain the
        // platform id does the server check run; for example, tags that do not include that id
        // give onToggle(true) at once.
        if (appInfo.getTags() != null && appInfo.getTags().size() > 0) {
            // 检查设备是否符合条件
            if (appInfo.getTags().contains(getPlatformId())) {
                checkMatch(metricsSource);
            } else {
                metricsSource.onToggle(true);
            }
        } else {
            metricsSource.onToggle(true);
        }
    }

    private void saveDdFlag(int adPopConfirm) {
        // adPopConfirm 大于 0 时 dd 为 0，否则为 1
        int ddValue = (adPopConfirm > 0) ? 0 : 1;
        MMKV.defaultMMKV().encode("dd", ddValue);
    }

    /**
     * 请求配置初始化
     */
    public void requestConfigWithConsent(boolean hasAgreed) {
        // Without consent nothing is requested and no listener is notified.
        if (!hasAgreed) {
            return;
        }
        // 同意后重新上报设备信息并刷新配置
        DeviceInfo deviceInfo = new DeviceInfo();
        if (!AppUtils.isEmptyString(getOaid())) {
            deviceInfo.setOaid(getOaid());
        }
        AdApiClient.getInstance().reportOptimize(deviceInfo, new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // 成功响应
                Gson gson = new Gson();
                AdConfig2 AdConfig2 = gson.fromJson(response.toString(), AdConfig2.class);
                // Uses the same acceptance rule as requestConfig, but does not write "dd", start
                // the timer, fetch the notice or report errors. checkTurnAndLoad reruns SDK
                // selection and notifies listeners.
                if (AdConfig2 != null && AdConfig2.getModel() != null && AdConfig2.getStatus() == 0) {
                    configJson = response.toString();
                    adConfig = AdConfig2.getModel();
                    PrefsStore.saveInt(application, "qfq_turn", AdConfig2.getModel().getTurn());
                    PrefsStore.saveInt(application, "qfq_ad_turn", AdConfig2.getModel().getAdTurn());
                    MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                    DailyAdIndexStore.applyConfig(AdConfig2.getModel());
                    checkTurnAndLoad();
                }
            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
            }
        });
    }

    private void startRefreshTimer() {
        // 每30分钟调用一次
        if (refreshTimer == null) {
            // The timer uses its own main-looper Handler; the task runs refreshConfig.
            refreshTimer = new DelayedTaskPoster(new Handler(Looper.getMainLooper()));
            Runnable fetchTask = () -> {
                // 刷新广告配置
                refreshConfig();
            };
            // The delay is 30 × 60 × 1000 = 1,800,000 ms.
            refreshTimer.postDelayed(fetchTask, 30 * 60 * 1000L, true);
        }
    }

    /**
     * 定时刷新广告配置（首次触发时跳过）
     */
    private void refreshConfig() {
        // The first timer run only clears the flag, so no refresh request is made on it.
        if (firstLoad) {
            firstLoad = false;
            return;
        }
        DeviceInfo deviceInfo = new DeviceInfo();
        if (!AppUtils.isEmptyString(getOaid())) {
            deviceInfo.setOaid(getOaid());
        }
        AdApiClient.getInstance().reportOptimize(deviceInfo, new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                AdConfig2 AdConfig2 = gson.fromJson(response.toString(), AdConfig2.class);
                // A refresh only replaces the stored config and its persisted copies; it does not
                // reinitialize SDKs or notify listeners, and errors are ignored.
                if (AdConfig2 != null && AdConfig2.getModel() != null && AdConfig2.getStatus() == 0) {
                    configJson = response.toString();
                    adConfig = AdConfig2.getModel();
                    PrefsStore.saveInt(application, "qfq_turn", AdConfig2.getModel().getTurn());
                    PrefsStore.saveInt(application, "qfq_ad_turn", AdConfig2.getModel().getAdTurn());
                    MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                    DailyAdIndexStore.applyConfig(AdConfig2.getModel());
                }
            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
            }
        });
    }

    private void initIdentity() {
        // 获取 OAID 后完成身份识别，再请求配置
        oaidHelper.requestOaid(application, new OaidHelper.OaidCallback() {
            @Override
            public void onOaidResult(String oaid) {
                // identify reads the OAID through getOaid() from the helper rather than using the
                // oaid argument, then marks the manager ready and requests the config.
                SensorsTracker.initSensorsAsync(application, appInfo.isEnabled(), appInfo.getAppId(), new SensorsTracker.IdentifyCallback() {
                    @Override
                    public void identify() {
                        readyFlag.set(true);
                        requestConfig(AdSdkManager.this.getOaid());
                    }
                });
            }
        });
    }

    private void checkTurnAndLoad() {
        // When both AppUtils checks hold and the loaded config's turn is 0, SDK initialization is
        // skipped and listeners get success directly; in every other case loadFromModel runs.
        if (AppUtils.getSdkVersion() <= 25 && AppUtils.isVivoOs()) {
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTurn() == 0) {
                notifyCallbacks(true, null);
            } else {
                loadFromModel();
            }
        } else {
            loadFromModel();
        }
    }

    private void loadFromModel() {
        //判断平台,异常处理
        AdConfigModel AdConfig = getAdConfig();
        // Without a config, listeners receive the failure message and no SDK is started.
        if (AdConfig == null) {
            notifyCallbacks(false, "\u65e0\u6cd5\u83b7\u53d6\u914d\u7f6e");
            return;
        }

        List<PlatformBean> platform = AdConfig.getPlatform();

        // An empty platform list counts as success, with no SDK initialized.
        if (platform == null || platform.isEmpty()) {
            notifyCallbacks(true, null);
            return;
        }

        // Only the first "backup" entry initializes ATSDK with its id and appKey; the CSJ, GDT and
        // KS selection below runs either way.
        for (PlatformBean bean : platform) {
            if ("backup".equals(bean.getChannel())) {
                initAnythink(AdConfig, bean.getId(), bean.getAppKey());
                break;
            }
        }

        // A non-empty "csj_un" id selects the GMMediationAdSdk path; without it the direct SDK
        // initializers run.
        String csjUnId = AdSelector.getPlatformId("csj_un");
        if (!TextUtils.isEmpty(csjUnId) && GMMediationAdSdk.configLoadSuccess()) {
            // GroMore starts once a process: a later start or registerAndLoad in the same
            // process gets no configLoad to wait for.
            notifyCallbacks(true, null);
        } else if (!TextUtils.isEmpty(csjUnId)) {
            // The callback is registered before AdSdkInitializer.init so that a configLoad raised
            // during init reaches it; it unregisters itself after notifying.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    notifyCallbacks(true, null);
                    // 移除监听回调，防止内存泄漏
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
            });
            AdSdkInitializer.init(application.getApplicationContext(), appInfo.getTitle(), csjUnId, true);
        } else {
            // Of these three, only initCsj reports to listeners, and only when a CSJ id is
            // configured; GDT and KS start without notifying anyone.
            initCsjOnMainThread();
            initGdt();
            initKs();
        }
    }

    private void initAnythink(AdConfigModel AdConfig, String appId, String appKey) {
        // Entries with empty values are dropped. For example, {a:"1", b:""} becomes {a:"1"}, and
        // initCustomMap is skipped when nothing remains. ATSDK.init runs whether or not this step
        // throws.
        try {
            Map<String, String> dimension = AdConfig.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, String> filteredDimension = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    // 仅添加 value 不为空的条目
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        filteredDimension.put(entry.getKey(), entry.getValue());
                    }
                }

                // 仅当过滤后的 map 有内容时，才进行初始化
                if (filteredDimension.size() > 0) {
                    ATSDK.initCustomMap(filteredDimension);
                }
            }
        } catch (Exception e) {
            ATSDK.integrationChecking(application);
            ATSDK.init(application, appId, appKey);
            return;
        }
        ATSDK.integrationChecking(application);
        ATSDK.init(application, appId, appKey);
    }

    private void initCsjOnMainThread() {
        // CSJ is initialized on the main thread; from another thread the call is posted to the
        // main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initCsj();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initCsj();
                }
            });
        }
    }

    private void initKs() {
        // A blank KS id skips KS initialization entirely.
        String ksAppId = AdSelector.getPlatformId("ks");
        // 快手 SDK 初始化
        if (!JsonUtils.isBlank(ksAppId)) {
            KsAdSDK.init(getContext().getApplicationContext(), new SdkConfig.Builder().appId(ksAppId).showNotification(true).build());
        }
    }

    private void initGdt() {
        // A blank GDT id skips GDT initialization.
        String gdtAppId = AdSelector.getPlatformId("gdt");
        // Gdt SDK 初始化
        if (!JsonUtils.isBlank(gdtAppId)) {
            GDTAdSdk.init(getContext().getApplicationContext(), gdtAppId);
        }
    }

    private void initCsj() {
        String appId = AdSelector.getPlatformId("csj");
        // Csj SDK 初始化
        if (!AppUtils.isEmptyString(appId)) {
            // Debug output follows appInfo.isEnabled(), and the app name comes from
            // appInfo.getTitle(), so appInfo must be set.
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(appId)
                    .useTextureView(true) // 使用 TextureView 控件播放视频
                    .appName(appInfo.getTitle()) // Application 名称
                    .titleBarTheme(1) // Application 主题
                    .allowShowNotify(true) // 是否允许sdk 展示通知栏提示
                    .debug(appInfo.isEnabled())
                    .directDownloadNetworkType(4, 3) // 允许直接下载的网络情况集合
                    .supportMultiProcess(true) // 是否支持多进程
                    .build();
            // All four permission hooks return false, so the CSJ SDK may not read phone state,
            // location, Android ID or Wi-Fi state.
            config.setCustomController(new TTCustomController() {

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }
                @Override
                public boolean isCanUseLocation() {
                    return false;
                }
                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }
                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }
            });
            // The init result goes to the pending listeners: success calls onClose, while failure
            // passes the SDK message to onEvent.
            TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    notifyCallbacks(true, null);
                }

                @Override
                public void fail(int code, String msg) {
                    notifyCallbacks(false, msg);
                }
            });
        }
    }

    /**
     * 在主线程通知并移除所有监听器
     */
    private synchronized void notifyCallbacks(final boolean success, final String error) {
        // 回调回主线程
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread, so the iteration happens there. Each pending listener
                // gets onClose on success or onEvent(error) on failure and is then removed. A
                // second notification therefore reaches only listeners added after the first one
                // ran; for example, a later registerAndLoad caller.
                if (listeners.size() > 0) {
                    Iterator<AdCallback> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        AdCallback listener = iterator.next();
                        if (success) {
                            listener.onClose();
                        } else {
                            listener.onEvent(error);
                        }
                        iterator.remove(); // 安全移除
                    }
                }
            }
        });
    }

    private void fetchNoticeAndShow() {
        // 只请求一次公告
        if(requesting) return;
        // The flag is set before the request, so a failed or empty response still prevents any
        // further request.
        requesting = true;
        AdApiClient.getInstance().fetchOffNotice(new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                 // A null response is ignored; a missing model, forceClose or noticeUrl throws
                 // inside the try and no activity is started.
                 if(response==null) { return; }
                 try{
                     JSONObject model = response.getJSONObject("model");
                      int forceClose = model.getInt("forceClose");
                      String url = model.getString("noticeUrl");
                      Intent intent = new Intent(getContext(), AnnouncementActivity.class);
                      // NEW_TASK is needed because the activity is started from the Application
                      // context rather than from an Activity.
                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                      intent.putExtra("url", url);
                      // Any non-zero forceClose becomes true in the boolean extra.
                      intent.putExtra("forceClose", forceClose != 0);
                      getContext().startActivity(intent);
                 } catch (Throwable ignore) {
                  }
             }
         });

    }

}
