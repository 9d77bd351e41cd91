/*
 * Starts the SDK, logs the user in and keeps user and SDK info in sync, all through one shared
 * singleton for the app's main process. init must run first: it stores the ShareInfo config, fills
 * in the app name, channel and manifest IDs, and builds the AdCallback whose onClose starts login.
 * initSdk or tryInit then hands that callback to AdSdk. login posts through AdManager, parses the
 * reply into UserInfo, may bind cached WeChat data, refreshes the user and SDK info, and reports
 * through notifyInitResult to the listeners queued by addCallback. initResult, loginState,
 * retryCount and the listener list are plain fields changed from SDK and network callbacks with no
 * locking.
 */
package app.sdk.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.AppConfig;
import com.app.main.R;
import app.ad.loader.AdLoaderImpl;
import app.ad.loader.ConfigLoaderImpl;
import app.ad.loader.DataLoaderImpl;
import app.ad.loader.EventReporter;
import app.ad.loader.NetworkLoaderImpl;
import app.ad.loader.StatisticsLoaderImpl;
import app.reward.model.ApiResponse;
import app.alipayauth.AuthManager;
import app.net.request.ApiRequest;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import app.ads.AdUtils;
import app.ads.SensorsTracker;
import app.config8.IntentHandler;
import app.share.OnCompleteListener;
import app.share.ResultListener;
import app.share.ShareInfo;
import app.share2.LoginStateHolder;
import app.tabbar.TabBarManager;
import app.home2.ServerUrls;
import app.home2.UserCenterViewModel;
import app.home2.UserInfo;
import app.util8.AppInfoUtils;
import app.util8.ToastUtils2;

import ad.core.AdCallback;
import ad.core.AdConfig2;
import ad.core.AdManager;
import ad.core.AdSdk;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import app.util12.PrefsStore;
import vch.qqf.common.utils.QfqStringUtil;

// SDK初始化、微信登陆与用户信息同步的管理类
public class QfqSdkManager {

    // 单例实例
    private static final QfqSdkManager INSTANCE = new QfqSdkManager();
    /**
     * Used as the log tag for the Log.e calls below and returned by getTag.
     */
    private static final String TAG = "qqvtedts8";
    // App前后台状态：前台为true，后台为false
    private static final MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();

    // SDK初始化结果回调
    private final List<ResultListener> callbacks = new ArrayList<>();
    // SDK初始化结果：null=尚无结果，true=成功，false=失败
    private Boolean initResult = null;
    // SDK初始化回调
    private AdCallback adCallback;
    // 登陆状态码，4表示登陆中
    private byte loginState = 0;
    // SDK配置对象
    private ShareInfo sdkConfig;
    // 绑定微信失败后的重试次数
    private int retryCount = 0;
    // 权限标记，同时防止重复注册SDK回调
    private boolean permissionGranted = false;
    /**
     * Set only through setSdkCallback; resetState sets it back to null, so callers must set it
     * again after every init.
     */
    private IntentHandler sdkCallback;
    private boolean pendingFlag = false;
    // 直接登陆（不使用本地openId）的设备名列表
    private Set<String> loginAccounts = new HashSet<>();
    // SDK初始化成功后优先执行的监听器
    private OnCompleteListener loginListener;

    // 私有构造函数 - 防止外部实例化
    private QfqSdkManager() {
    }

    public static QfqSdkManager getInstance() {
        // The instance is created when the class loads, so every caller gets the same object with
        // no lazy-init race.
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    // 获取App前后台状态的LiveData，供UI层观察
    public static LiveData<Boolean> getLoginStatusLiveData() {
        // Exposed as read-only LiveData: true after ON_START, false after ON_STOP, and null before
        // the first start.
        return loginStatus;
    }

    public static MutableLiveData getMutableLoginStatus() {
        // Returns the same object as a raw MutableLiveData, so callers can write values that the
        // lifecycle observer will later overwrite.
        return loginStatus;
    }

    /**
     * 重置内部状态：清空回调、初始化结果、登陆状态、重试次数等
     */
    private void resetState() {
        // Listeners queued before a new init are dropped here; adCallback, sdkConfig,
        // loginAccounts and pendingFlag are left as they were.
        callbacks.clear();
        initResult = null;
        loginState = 0;
        retryCount = 0;
        permissionGranted = false;
        sdkCallback = null;
        loginListener = null;
    }

    /**
     * 注册App生命周期观察者，监听前后台切换
     */
    private void registerLifecycleObserver() {
        // Each init call adds another anonymous observer; all of them write the same value, so the
        // LiveData result does not change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // App退到后台
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginStatus.setValue(false);
            }

            // App回到前台
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginStatus.setValue(true);
            }
        });
    }

    /**
     * 设备名在列表中时不带openId直接登陆，否则使用本地缓存的openId自动登陆
     */
    private void dispatchLogin(Context ctx) {
        boolean shouldLogin = false;
        // An empty set skips the scan, so the default path is autoLoginWeChat. Example: set
        // {"devA"} and device name "devA" gives login(ctx, null).
        if (loginAccounts.size() != 0) {
            for (String account : loginAccounts) {
                // The match is exact and case-sensitive through String.equals.
                if (account.equals(AdUtils.getDeviceName())) {
                    shouldLogin = true;
                    break;
                }
            }
        }
        if (shouldLogin) {
            // A null data argument means postData is sent without a cached openId.
            login(ctx, null);
        } else {
            autoLoginWeChat(ctx);
        }
    }

    public static void dispatchLoginFor(QfqSdkManager manager, Context ctx) {
        // Static entry point that runs dispatchLogin on the given instance.
        manager.dispatchLogin(ctx);
    }

    /**
     * 检查隐私协议是否已同意
     */
    private static boolean hasPermission(Context ctx) {
        // Privacy consent is judged solely by PrivacyActivity.hasShownPrivacy.
        return PrivacyActivity.hasShownPrivacy(ctx);
    }

    /**
     * 获取渠道号：优先读取友盟渠道，值为"0"时回退到Hume渠道
     */
    private static String getChannel(Context ctx) {
        String channel = readUmengChannel(ctx);
        // Only the exact string "0" triggers the fallback. If HumeSDK returns an empty value the
        // result stays "0". A null channel is returned unchanged.
        if ("0".equals(channel)) {
            String hume = HumeSDK.getChannel(ctx);
            if (!TextUtils.isEmpty(hume)) {
                channel = hume;
            }
        }
        return channel;
    }

    /**
     * 从AndroidManifest的meta-data中读取友盟渠道号，失败时返回null
     */
    private static String readUmengChannel(Context ctx) {
        String channel;
        try {
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf on the meta value turns a missing key into the string "null" rather
            // than null. An integer meta value 0 becomes "0" and triggers the fallback in
            // getChannel.
            channel = String.valueOf(ai.metaData.get("UMENG_CHANNEL"));
        } catch (Exception ee) {
            String errMsg = "获取友盟渠道失败:" + ee.getMessage();
            // Any exception, for example a null metaData bundle, yields null.
            channel = null;
        }
        return channel;
    }

    // App是否处于前台
    public static boolean isLoggedIn() {
        Boolean value = loginStatus.getValue();
        // A null value (no ON_START yet) counts as false.
        return value != null && value;
    }

    public static byte setLoginStateFor(QfqSdkManager instance, byte newState) {
        // Returns the value it stored so a caller can assign and use it in one expression.
        instance.loginState = newState;
        return newState;
    }

    public void setLoginState(byte state) {
        // No range check; isLoggedInState accepts only 1, 2 and 3, and login uses 4 while its
        // request is in flight.
        this.loginState = state;
    }

    public static void refreshSdkInfo(QfqSdkManager manager) {
        manager.updateSdkInfo();
    }

    public static int incrementRetryCount(QfqSdkManager instance) {
        // Post-increment returns the old value: the first call returns 0 and leaves the count at
        // 1. bindWeChatAccount relies on this to retry once.
        return instance.retryCount++;
    }

    public static int getRetryCount(QfqSdkManager instance) {
        return instance.retryCount;
    }

    public static ShareInfo getSdkConfig(QfqSdkManager manager) {
        return manager.sdkConfig;
    }

    public static OnCompleteListener getLoginListener(QfqSdkManager manager) {
        return manager.loginListener;
    }

    public static void saveWeChatIdentityFor(QfqSdkManager manager, String icon, String nickname) {
        manager.saveWeChatIdentity(icon, nickname);
    }

    public static int markTrace(int code, float ratio) {
        // Ignores its arguments and returns the same constant on every call; markCheckpoint and
        // markSession below also return fixed values.
        return -449288915;
    }

    public static int markCheckpoint() {
        return 27245996;
    }

    public static double markSession(boolean flag) {
        return 0.21080099688925313;
    }

    /**
     * 配置了微信AppID时，注册拉起微信小程序的回调
     */
    private static void initWeChat(Context context) {
        AdManager manager = AdSdk.getManager();
        // getWeChatAppId reads sdkConfig, so this needs init to have run, otherwise sdkConfig is
        // null and the call throws.
        String appId = getInstance().getWeChatAppId(context);
        String initMsg = "initWeChat:" + appId;
        // With no app ID, no launch callback is registered here.
        if (!TextUtils.isEmpty(appId)) {
            manager.registerCallback((userName, path) -> {
                // A new IWXAPI is created on each launch request, using the appId captured when
                // the callback was registered.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
            });
        }
    }

    public static void openWeChatMiniProgram(Context context) {
        // Called from onClose after every login dispatch, so the registration repeats on each
        // close event.
        initWeChat(context);
    }

    /**
     * 通知所有回调SDK初始化结果，成功后清空回调列表
     */
    public void notifyInitResult(boolean success, String message) {
        // Stored before the listeners run, so isInitialized already reflects this outcome inside
        // them.
        initResult = success;
        String threadName = "notifySdkInitResult:[success=" + success + "]-" + Thread.currentThread().getName();
        // Each listener gets the message and then the flag; on success login passes a null
        // message.
        for (ResultListener callback : callbacks) {
            callback.onMessage(message);
            callback.onToggle(success);
        }
        // On failure the listeners stay queued so a later success still reaches them. On success
        // they are cleared, because addCallback answers late listeners at once.
        if (success) {
            String clearMsg = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    public void setSdkCallback(IntentHandler callback) {
        this.sdkCallback = callback;
    }

    public void addLoginAccounts(Set<String> accounts) {
        // Set union, so duplicates are ignored. The set is never cleared by resetState or logout.
        loginAccounts.addAll(accounts);
    }

    /**
     * 仅在主进程、尚未注册且会话未激活时，向SDK注册初始化回调
     */
    public void tryInit(Context ctx) {
        if (!AppInfoUtils.isMainProcess(ctx)) {
            return;
        }
        // The flag doubles as an "already registered" guard. init and initSdk also set it from
        // privacy consent, so if consent was already given, this returns at once.
        if (permissionGranted) {
            return;
        }
        if (adCallback == null) {
            // adCallback is created only in init, so calling this before init throws.
            throw new IllegalArgumentException();
        }
        if (app.ads.AdManager.getSession().isLoggedIn()) {
            return;
        }
        // Set before registering so a repeated call cannot register the same callback twice.
        permissionGranted = true;
        initResult = null;
        AdSdk.registerListener(adCallback);
    }

    /**
     * 主进程中、尚未初始化成功且隐私协议已同意时，构建配置并启动SDK
     */
    public void initSdk(Application ctx) {
        if (AppInfoUtils.isMainProcess(ctx)) {
            // Runs again when initResult is null or false, so a failed start can be retried; it is
            // skipped only after a success.
            if (!isInitialized()) {
                // Consent is read again on every call, so agreeing to the privacy terms later lets
                // a second call proceed.
                permissionGranted = hasPermission(ctx);
                String permMsg = "initSdk permissionFlag:" + permissionGranted;
                if (!permissionGranted) {
                    return;
                }
                if (sdkConfig == null) {
                    // sdkConfig and adCallback come from init, so init must have run in this
                    // process first.
                    throw new IllegalArgumentException();
                }
                if (adCallback == null) {
                    throw new IllegalArgumentException();
                }
                // Builder values are taken from the config as init filled it: getWechatTitle holds
                // QFQ_APP_ID when present, getShareUrl falls back to the app name, and
                // getShareTitle holds QFQ_APP_MD5 when present. The channel string and the single
                // tag are fixed literals.
                AdConfig2.Builder builder = new AdConfig2.Builder()
                        .setAppId(sdkConfig.getWechatTitle())
                        .setTitle(sdkConfig.getShareUrl())
                        .setTimeout(sdkConfig.getUrl())
                        .setChannel("5.4.9")
                        .setUserId(ctx.getPackageName())
                        .setCodeId(sdkConfig.getShareTitle())
                        .setEnabled(sdkConfig.isRedPacketEnabled())
                        .setAutoPlay(sdkConfig.hasPendingAction())
                        .setTags(new HashSet<String>() {
                            {
                                add("20002");
                            }
                        });
                AdConfig2 adConfig = builder.build();
                // Cleared so isInitialized reads false until the SDK reports back through
                // adCallback.
                initResult = null;
                AdSdk.startSdk(ctx, adConfig, adCallback);
            }
        }
    }

    public boolean isInitialized() {
        // Both null (no result yet) and false (failed) count as not initialized.
        return initResult != null && initResult;
    }

    public boolean isLoggedInState() {
        byte state = loginState;
        // States 0 and 4 are false. Example: autoLoginWeChat with no openId sets 1, then
        // reportLoginFailure sets 3, so this returns true even though no login request was made.
        return state == 1 || state == 2 || state == 3;
    }

    public IntentHandler getSdkCallback() {
        return sdkCallback;
    }

    public void setLoginListener(OnCompleteListener listener) {
        this.loginListener = listener;
    }

    /**
     * SDK首次初始化：
     * 1. 初始化统计与事件上报
     * 2. 非主进程直接返回
     * 3. 重置内部状态并注册生命周期监听
     * 4. 补全配置（应用名、渠道号、AndroidManifest中的AppID和MD5）
     * 5. 创建SDK初始化回调
     */
    public void init(Application ctx, ShareInfo config) {
        // Statistics and event reporting are set up in every process, before the main-process
        // check.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new EventReporter());
        if (!AppInfoUtils.isMainProcess(ctx)) {
            return;
        }
        if (config == null) {
            // A null config throws only in the main process; other processes have already
            // returned.
            throw new IllegalArgumentException();
        }
        // Clears state from any earlier init before the new config is stored.
        resetState();
        registerLifecycleObserver();
        // The reference is kept, so the setters below change the caller's own ShareInfo object.
        sdkConfig = config;
        // 未设置时使用应用名称
        if (TextUtils.isEmpty(sdkConfig.getShareUrl())) {
            sdkConfig.setShareUrl(ctx.getString(R.string.app_name));
        }
        // May store null or the string "null" when no channel meta-data can be read.
        sdkConfig.setFallbackUrl(getChannel(ctx));
        String wxAppId = AppInfoUtils.getMetaData(ctx, "QFQ_APP_ID");
        // Manifest values replace the caller's values only when they are non-empty.
        if (!TextUtils.isEmpty(wxAppId)) {
            sdkConfig.setWechatTitle(wxAppId);
        }
        String productMd5 = AppInfoUtils.getMetaData(ctx, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(productMd5)) {
            sdkConfig.setShareTitle(productMd5);
        }
        adCallback = new AdCallback() {
            @Override
            public void onClose() {
                // A registered loginListener takes priority, and then no login request is sent
                // from here.
                if (getLoginListener(QfqSdkManager.this) != null) {
                    getLoginListener(QfqSdkManager.this).onComplete();
                } else {
                    // Example: isSendPending true, session not enabled, isLoginRequired true gives
                    // false, so login(ctx, null) runs. With isSendPending false, login(ctx, null)
                    // always runs.
                    boolean shouldSendLogin = getSdkConfig(QfqSdkManager.this).isSendPending()
                            && (app.ads.AdManager.getSession().isEnabled()
                            || !getSdkConfig(QfqSdkManager.this).isLoginRequired());
                    if (shouldSendLogin) {
                        dispatchLogin(ctx);
                    } else {
                        login(ctx, null);
                    }
                }
                // Runs after whichever branch was taken above.
                openWeChatMiniProgram(ctx);
            }

            // SDK初始化失败
            @Override
            public void onEvent(String eventName) {
                // The start failed, so any login state is cleared before listeners hear the
                // failure.
                loginState = 0;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + eventName + "]");
                notifyInitResult(false, "SDK初始化失败：" + eventName);
            }
        };
        // Records consent; when true, a later tryInit returns without registering.
        permissionGranted = hasPermission(ctx);
        String initMsg = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * 退出登陆：清除本地openId、重置状态并打开启动页
     */
    public void logout(Context ctx, boolean closeAccount) {
        // Writes an empty string rather than removing the key; autoLoginWeChat treats empty the
        // same as missing.
        PrefsStore.saveString(ctx, "login_wx_openid", "");
        if (closeAccount) {
            // The flag is only ever set here, never cleared.
            PrefsStore.saveBoolean(ctx, "logout_close_account", true);
        }
        // Queued listeners and loginAccounts are kept, so listeners still hear the next start
        // result.
        initResult = null;
        loginState = 0;
        retryCount = 0;
        SplashManager.startSplash(ctx, SplashManager.SPLASH_CODE);
    }

    public ShareInfo getConfig() {
        return sdkConfig;
    }

    /**
     * 获取微信AppID，未配置时从导航配置中读取并缓存
     */
    public String getWeChatAppId(Context ctx) {
        // The WeChat app ID lives in the config's channel field. When it is empty, the navigation
        // config value is written back and reused on later calls.
        String appId = sdkConfig.getChannel();
        if (TextUtils.isEmpty(appId)) {
            AppConfig config = TabBarManager.getInstance().getNavigationConfig();
            if (config != null) {
                // If the navigation config is null, the empty value is returned and the lookup
                // runs again next time.
                appId = config.getWeChatAppID();
                sdkConfig.setChannel(appId);
            }
        }
        return appId;
    }

    /**
     * 向服务器提交登陆数据，成功后保存用户信息并通知初始化成功
     */
    public void login(Context ctx, String data) {
        // Marks a request in flight. Neither reply handler below changes it, so it stays 4 until
        // logout, onEvent or another setter changes it.
        loginState = 4;
        JSONObject params = new JSONObject();
        // data is either null (direct login) or the cached openId; params is sent empty.
        AdSdk.getManager().postData(data, params, new AdManager.ConfigCallback() {
            @Override
            public void onConfigLoaded(ad.model.UserInfo user, String jsonString) {
                SensorsTracker.profileDeviceInfo(false);
                ApiResponse<UserInfo> response = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(jsonString,
                        new TypeToken<ApiResponse<UserInfo>>() {
                        }.getType());

                UserInfo userInfo;
                // A null response, a null model or an unbound account all fall into the else
                // branch, which binds only when isSendPending is set.
                if (response != null && (userInfo = response.model) != null && userInfo.isWechatBound()) {
                    LoginStateHolder.getInstance().setFlag(true);
                } else {
                    if (getSdkConfig(QfqSdkManager.this).isSendPending()) {
                        bindWeChatAccount(ctx);
                    }
                }
                String logMsg = "loggingIn:[userInfoStr=" + jsonString + "]";
                if (response != null && response.model != null) {
                    // Stores the login reply's user first so bindWeChatAccount and
                    // saveWeChatIdentity see a current object.
                    UserCenterViewModel.getInstance().setUserInfo(response.model);
                }
                // The bind and the getuser request are asynchronous, so success is reported below
                // without waiting for them; the later getuser reply replaces the stored user.
                fetchUserInfo(ctx);
                refreshSdkInfo(QfqSdkManager.this);
                notifyInitResult(true, null);
            }

            @Override
            public void onConfigFailed(String errorMsg) {
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                // Failure leaves the queued listeners in place for a later retry.
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * 使用本地缓存的openId自动登陆，没有openId时报告失败
     */
    public void autoLoginWeChat(Context ctx) {
        String openId = PrefsStore.loadString(ctx, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            // Immediately overwritten with 3 by reportLoginFailure.
            loginState = 1;
            reportLoginFailure("微信自动登陆失败,本地没有openId");
            return;
        }
        login(ctx, openId);
    }

    /**
     * 已初始化成功时立即回调；否则登记回调，等待初始化结果
     */
    public void addCallback(ResultListener listener) {
        // A known result is delivered at once. On success the listener is not queued. On failure
        // it is told false and still queued, so it hears a later success.
        if (initResult != null) {
            listener.onToggle(isInitialized());
            if (isInitialized()) {
                return;
            }
        }
        // contains uses equals, so the same listener is never queued twice.
        if (!callbacks.contains(listener)) {
            String addMsg = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(listener);
        }
    }

    /**
     * The listener is told no further results.
     */
    public void removeCallback(ResultListener listener) {
        // The listener is told no further results.
        callbacks.remove(listener);
    }

    public byte getLoginState() {
        return loginState;
    }

    public void clearWeChatLoginCache(Context ctx) {
        // Removes all three cached WeChat keys, whereas logout only blanks the openId.
        PrefsStore.removeKey(ctx, "login_wx_openid");
        PrefsStore.removeKey(ctx, "login_wx_info_detail");
        PrefsStore.removeKey(ctx, "login_wx_info_detail_bind_success");
    }

    public void reportLoginFailure(String reason) {
        // State 3 marks a failed login, which isLoggedInState still counts as true.
        loginState = 3;
        notifyInitResult(false, reason);
    }

    /**
     * 将本地缓存的微信用户信息绑定到服务器账号，失败时重试一次
     */
    public void bindWeChatAccount(Context ctx) {
        String userInfoJson = PrefsStore.loadString(ctx, "login_wx_info_detail", "");
        boolean isBindSuccess = PrefsStore.loadBoolean(ctx, "login_wx_info_detail_bind_success", false);
        UserInfo user = UserCenterViewModel.getInstance().getUserInfo();
        // The bind request is skipped only when all four hold: the cached JSON exists, it was
        // bound before, a user is loaded, and that user reports WeChat bound.
        if (isBindSuccess && !TextUtils.isEmpty(userInfoJson) && user != null
                && user.isWechatBound()) {
            LoginStateHolder.getInstance().setFlag(true);
            return;
        }
        if (TextUtils.isEmpty(userInfoJson)) {
            LoginStateHolder.getInstance().setFlag(false);
            return;
        }
        JSONObject userInfoObj = null;
        try {
            userInfoObj = new JSONObject(userInfoJson);
        } catch (JSONException e) {
            // A malformed cache leaves userInfoObj null, which is handled just below.
            e.printStackTrace();
        }
        if (userInfoObj == null) {
            LoginStateHolder.getInstance().setFlag(false);
            return;
        }
        // Captured as effectively final so the async callbacks can pass them to
        // saveWeChatIdentity.
        String finalHeadImg = userInfoObj.optString("headimgurl");
        String finalNickName = userInfoObj.optString("nickname");
        // optString returns "" and optInt returns 0 for missing keys, so partial cached JSON still
        // produces a complete request.
        ApiRequest.post(ServerUrls.getWebUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(ctx))
                .addParam("openId", userInfoObj.optString("openid"))
                .addParam("unionId", userInfoObj.optString("unionid"))
                .addParam("nickname", userInfoObj.optString("nickname"))
                .addParam("sex", userInfoObj.optInt("sex"))
                .addParam("province", userInfoObj.optString("province"))
                .addParam("city", userInfoObj.optString("city"))
                .addParam("headImgUrl", userInfoObj.optString("headimgurl"))
                .addParam("country", userInfoObj.optString("country"))
                .addParam("language", userInfoObj.optString("language"))
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        // The persisted flag lets the next call skip the request while the user is
                        // shown as bound.
                        PrefsStore.saveBoolean(ctx, "login_wx_info_detail_bind_success", true);
                        saveWeChatIdentityFor(QfqSdkManager.this, finalHeadImg, finalNickName);
                        fetchUserInfo(ctx);
                        LoginStateHolder.getInstance().setFlag(true);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // An exact match on the server message saying the account is already bound
                        // is treated like success.
                        if ("该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                            saveWeChatIdentityFor(QfqSdkManager.this, finalHeadImg, finalNickName);
                            LoginStateHolder.getInstance().setFlag(true);
                            PrefsStore.saveBoolean(ctx, "login_wx_info_detail_bind_success", true);
                        } else {
                            // retryCount is reset only by resetState and logout. Example: first
                            // failure, count 0 becomes 1 and the bind retries; second failure,
                            // count 1, so a toast shows. Later failures in the same session go
                            // straight to the toast.
                            if (getRetryCount(QfqSdkManager.this) == 0) {
                                incrementRetryCount(QfqSdkManager.this);
                                bindWeChatAccount(ctx);
                            } else {
                                ToastUtils2.showShort(ctx, errorMsg);
                                LoginStateHolder.getInstance().setFlag(false);
                            }
                        }
                        // Reached on every failure, including the already-bound case, so each one
                        // is reported to statistics.
                        String statErrMsgStr = "bindWechatInfoError memberId:" + AdUtils.getMemberId() + " error:" + errorMsg;
                        QfqStatistics.create("wechatLogin").params("login_state",
                                "memberId:" + AdUtils.getMemberId() + " error:" + errorMsg).send();
                    }
                });
    }

    /**
     * 新用户尚未绑定分享码时，绑定剪贴板中的分享码
     */
    public void bindShareCode(Context ctx) {
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        // Runs only for a new member with no share code yet, and only when the config's
        // isWxInstalled is true.
        if (sdkConfig.isWxInstalled() && userInfo != null && userInfo.newMember
                && TextUtils.isEmpty(userInfo.shareCode)) {
            String finalClipboardCode = AppInfoUtils.getClipboardCode(ctx);
            if (!TextUtils.isEmpty(finalClipboardCode)) {
                ApiRequest.post(ServerUrls.getWebUrl(), "v1/bindsharecode")
                        .addParam("shareCode", finalClipboardCode)
                        .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject result) {
                                super.onSuccess(result);
                                // Writes into whichever user object is current when the reply
                                // arrives.
                                UserCenterViewModel.getInstance().getUserInfo().shareCode = finalClipboardCode;
                            }
                        });
            }
        }
    }

    public void fetchUserInfo(Context ctx) {
        ApiRequest.get(ServerUrls.getWebUrl(), "v1/getuser")
                .execute(new ApiRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        // A null body leaves the stored user unchanged.
                        if (userInfo != null) {
                            UserCenterViewModel.getInstance().setUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * 将微信头像和昵称写入当前用户信息，并标记为已绑定微信
     */
    private void saveWeChatIdentity(String icon, String nickname) {
        // Mutates the shared user object's fields directly; without a loaded user it does nothing.
        if (UserCenterViewModel.getInstance().getUserInfo() != null) {
            UserCenterViewModel.getInstance().getUserInfo().wechatBound = 1;
            UserCenterViewModel.getInstance().getUserInfo().icon = icon;
            UserCenterViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * 更新已有的SDK信息，再构建新的SDK信息通知初始化成功并缓存
     */
    private void updateSdkInfo() {
        // Any existing SDK info is updated in place, then a separate new object is built and
        // published.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(sdkConfig.getUrl());
            sdkInfo.setTurn(AdUtils.getTurn());
            sdkInfo.setAdTurn(AdUtils.getAdTurn());
            sdkInfo.setAppOpen(app.ads.AdManager.getSession().isEnabled());
            sdkInfo.setMemberId(AdUtils.getMemberId());
            sdkInfo.setCsjId(AdUtils.getCsjId());
            sdkInfo.setAdPopConfirm(AdUtils.getAdPopConfirm());
        }
        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(sdkConfig.isRedPacketEnabled());
        info.setAppId(sdkConfig.getWechatTitle());
        info.setAppName(sdkConfig.getShareUrl());
        info.setAppChannel(sdkConfig.getUrl());
        info.setTurn(AdUtils.getTurn());
        info.setAdTurn(AdUtils.getAdTurn());
        info.setAppOpen(app.ads.AdManager.getSession().isEnabled());
        info.setMemberId(AdUtils.getMemberId());
        info.setCsjId(AdUtils.getCsjId());
        info.setLogEnabled(sdkConfig.isMuted());
        // Extras are written into the config itself, so they persist and are overwritten on each
        // refresh.
        sdkConfig.putExtra("teenagerMode", sdkConfig.isTeenagerMode());
        sdkConfig.putExtra("deviceId", AdUtils.getDeviceId());
        info.setCustomConfig(sdkConfig.getExtras());
        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new DataLoaderImpl());
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        info.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        info.setAdPopConfirm(AdUtils.getAdPopConfirm());
        // The new object, not the updated one, is what is announced, handed to AuthManager and
        // cached.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // The Alipay binding module signs and binds through this info.
        AuthManager.getInstance().setSdkInfo(info);
        // Stored as JSON under the key "QfqSdkInfo" in the default MMKV instance, replacing the
        // previous copy.
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
    }
}
