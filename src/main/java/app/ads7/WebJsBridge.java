/*
 * Exposes native ad, login, navigation and device features to a web page's JavaScript, and sends
 * results back to the page as JavaScript strings through the WebBridge callback. Page calls arrive
 * through the @JavascriptInterface methods, which Android runs off the UI thread. Anything
 * touching views or activities is therefore wrapped in invokeWithActivity, which posts it to the
 * UI thread and drops it if the activity is finishing or destroyed. The bridge holds either an
 * activity or a fragment through the inherited weak references, and isUnavailable, getActivity,
 * getContext and startActivity all prefer the fragment when one is still referenced.
 */
package app.ads7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.dialog.RewardDialogBuilder;
import ad.loader.AdLoader;
import ad.model.AdConfig2;
import ads.launcher.AdLauncherHolder;
import ads.sdk.AdSdkManager;
import app.ad.config.FloatAdInfo;
import app.ads.AdUtils;
import app.sdk.component.info.InfoActivity;
import com.app.main.ui.setting.UserSettingActivity;
import lorvitor.lfbpqs4.fkpxyuqby1.ui.PermissionActivity;
import app.sdk.login.QfqSdkManager;
import app.share2.LoginStateHolder;
import app.util10.ChannelUtils;
import app.util8.AdCache;
import app.util8.ToastUtils2;
import app.web2.WebBridge;
import sdk.service.AdService;
import sdk.service.ServiceManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import app.util12.DisplayUtils;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class WebJsBridge extends app.web.WebJsBridge {
    /**
     * JSON device description, built on the first getDeviceInfo call and returned unchanged after
     * that.
     */
    private String cachedDeviceInfo;
    /**
     * Receiver for JavaScript strings, page messages and back-press or bind-listener registration.
     * Several private helpers call it without a null check, so they assume it is set.
     */
    private WebBridge callback;


    public WebJsBridge(Activity activity, WebBridge callback) {
        super(activity);
        this.callback = callback;
    }

    /**
     * The host activity is read from the fragment at construction time, so the fragment should
     * already be attached when the bridge is built.
     */
    public WebJsBridge(Fragment activity, WebBridge callback) {
        super(activity.getActivity(),activity);
        this.callback = callback;
    }



    @Override
    @JavascriptInterface
    public void openInnerWeb(final String url, final String title) {
        openCustomWeb(url, title, ServiceManager.getPlatformService().getActivityClass());
    }

    @JavascriptInterface
    public void cacheVideo(String codeId) {
        AdCache.preloadVideo(getActivity(), codeId);
    }
    /**
     * Public, non-JavaScript entry so code outside this class can push a video-ad result to the
     * page.
     */
    public void openVideoAd2(final boolean success, final String msg) {
        sendVideoAdCallback(success,msg);
    }

    /**
     * Produces, for example, javascript:openVideoAd(1, "ok") for success true and msg "ok". A null
     * msg becomes an empty quoted string, and JSONObject.quote escapes quotes so the message
     * cannot break the script.
     */
    private void sendVideoAdCallback(boolean success, String msg) {
        if(callback!=null){
            callback.runJavaScript(String.format("javascript:openVideoAd(%d, %s)", success ? 1 : 0, JSONObject.quote(msg==null?"":msg)));
        }
    }

    @JavascriptInterface
    public void cacheFeed(String codeId) {
        AdCache.preloadFeed(getActivity(), codeId);
    }
    @JavascriptInterface
    public void cacheInteraction(String codeId) {
        AdCache.preloadInteraction(getActivity(), codeId);
    }
    @JavascriptInterface
    public void cacheFullscreen(String codeId) {
        AdCache.preloadFullscreen(getActivity(), codeId);
    }

    @JavascriptInterface
    public void logout(String flag){
        if (isUnavailable()) return;
        // The page passes a string flag, and only the exact value "1" turns into true.
        QfqSdkManager.getInstance().logout(getActivity(), "1".equals(flag) );
    }
    @JavascriptInterface
    public void checkUpdate(){
        invokeWithActivity((activity) -> {
            AdLauncherHolder.getHandler().showAd((Activity) activity, true);
        });
    }
    @JavascriptInterface
    public void openMixVideoAd(final String title, final String detail) {
        invokeWithActivity((activity) -> {
            loadMixVideoAd(title, detail, (Activity) activity);
        });
    }

    /**
     * Both preloads run on the calling thread with no availability check, unlike most ad calls
     * here.
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoCodeId, String fullscreenCodeId) {
        AdCache.preloadVideo(getActivity(), videoCodeId);
        AdCache.preloadFullscreen(getActivity(), fullscreenCodeId);
    }

    @Override
    @JavascriptInterface
    public void switchTab(final  String tab){
        invokeWithActivity(( activity)->{
            navigateTab(tab,(Activity)activity);
        });
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int url_type, final String url, final String title) {
        if (isUnavailable()) return;
        if (url_type == 0) {
            openCustomWeb(url, title, ServiceManager.getPlatformService().getActivityClass());
        } else {
            invokeWithActivity((activity) -> {
                openWebModule(url_type, url, title, (Activity) activity);
            });
        }
    }
    @JavascriptInterface
    public void loadIntAd(final String times, final String position, final String isFinish) {
        if (isUnavailable()) return;
        Integer count;
        try {
            count = Integer.valueOf(times);
        } catch (NumberFormatException e) {
            return;
        }
        AdLoader.loadInteractionAdSimple(getActivity(), count, position,Boolean.valueOf(isFinish));
    }
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // An empty string tells the page that no ad config has been loaded yet.
        return config == null ? "" : config.getPlatform_str();
    }
    @JavascriptInterface
    public void bindAuthPlatform(final String name){
        invokeWithActivity((activity) -> {
            bindAuthPlatformInternal(name,(Activity) activity);
        });
    }

    @JavascriptInterface
    public void bindWechatV2(final String name){
        invokeWithActivity((activity) -> {
            bindWechatV2Internal(name,(Activity) activity);
        });
    }

    @JavascriptInterface
    public void showPodAd(final String posId) {
        if (isUnavailable()) return;
        AdLoader.preloadAd(getActivity(), posId, true);
    }



    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdUtils.getStatusBarHeight(activityRef.get());
    }
    @JavascriptInterface
    public void loadAdvertViewInPos(final String params){
        // Both adCode and adType must be non-empty before anything is posted. Malformed JSON is
        // expected to yield null, which also stops the call.
        final FloatAdInfo cur = QfqStringUtil.fromJson(params, FloatAdInfo.class);
        if (cur == null || TextUtils.isEmpty(cur.adCode)) return;
        if (TextUtils.isEmpty(cur.adType)) return;
        invokeWithActivity((activity) -> {
            loadAdView(cur,(Activity) activity);
        });
    }
    @JavascriptInterface
    public void closeAdvertViewInPos(final String params){
        invokeWithActivity((activity) -> {
            closeAdvertView(params,(Activity) activity);
        });
    }


    @JavascriptInterface
    public int getUserRegisterDay(){
        return AdUtils.getRegisterDays();
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        invokeWithActivity((activity) -> {
            handleBackPressedFinished((Activity) activity);
        });
    }
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        invokeWithActivity((activity) -> {
            registerBackListener((Activity) activity);
        });
    }


    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        invokeWithActivity((activity) -> {
            bindWechatAccount((Activity) activity);
        });
    }





    /**
     * funName is registered with the callback before authorization starts, so the page can be told
     * the result under that function name. When dialog is true the platform goes to
     * startAuthorization. Otherwise startLogin receives type 3 for "xcx" and 1 for any other
     * platform. In both paths the message is shown as a toast, and a failure clears the flag in
     * LoginStateHolder.
     */
    public void bindWechatPlatform(final Activity activity, String platform, boolean dialog, String funName) {
        if (callback != null) {
            callback.registerBindWechatListen(funName);
        }
        if (TextUtils.isEmpty(platform)) {
              platform = "wechat";
        }
        if(dialog) {
            ServiceManager.getAuthService().startAuthorization(activity, platform, (final boolean success, final  String msg) -> {
                ToastUtils2.showShort(activity, msg);
                if (!success) {
                    LoginStateHolder.getInstance().setFlag(false);
                }
            });
        }else{
            int type;
            if("xcx".equals(platform))
                type=3;
            else
                type = 1;
            ServiceManager.getAuthService().startLogin(activity, type,(final boolean success, final String msg) -> {
                ToastUtils2.showShort(activity, msg);
                if(!success) {
                    LoginStateHolder.getInstance().setFlag(false);
                }
            });
        }
    }


    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        invokeWithActivity((activity) -> {
            bindWechatOnlyInternal((Activity) activity);
        });
    }
    /**
     * The cache is filled only once, so values that change later, such as screen size after
     * rotation, keep their first reading. The first call needs a live activity because
     * activityRef.get() is dereferenced directly.
     */
    @JavascriptInterface
    public String getDeviceInfo(){
        if(!TextUtils.isEmpty(cachedDeviceInfo)) return cachedDeviceInfo;
        Map<String,Object> deviceInfo = new HashMap<>();
        deviceInfo.put("manufacturer", Build.MANUFACTURER);
        deviceInfo.put("brand", Build.BRAND);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("device",Build.DEVICE);
        deviceInfo.put("supportAbi",Build.SUPPORTED_ABIS);
        deviceInfo.put("screenHeight", DisplayUtils.getScreenHeight(activityRef.get()));
        deviceInfo.put("screenWidth",DisplayUtils.getScreenWidth(activityRef.get()));
        deviceInfo.put("density",activityRef.get().getResources().getDisplayMetrics().density);
        deviceInfo.put("notchBarHeight",AdUtils.getStatusBarHeight(activityRef.get()));
        deviceInfo.put("isNotch",AdUtils.isFullScreen(activityRef.get()));
        deviceInfo.put("debug", QfqSdkManager.getInstance().getConfig().isRedPacketEnabled());
        deviceInfo.put("channel", QfqSdkManager.getInstance().getConfig().getChannel());
        deviceInfo.put("reallyChannel",AdUtils.getDeviceName());
        deviceInfo.put("umengChannel", ChannelUtils.getChannel(getContext()));
        deviceInfo.put("checkedPrivacyChannel", QfqSdkManager.getInstance().getConfig().isSharedToWechat());
        cachedDeviceInfo = QfqStringUtil.toJson(deviceInfo);
        return cachedDeviceInfo;
    }



    /**
     * With a fragment, it counts as unavailable when it is detached, has no activity, or its
     * activity is finishing or destroyed. Without one, the same activity checks apply to
     * activityRef.
     */
    public boolean isUnavailable() {
        if(fragmentRef.get()!=null){
            return fragmentRef.get().isDetached()||fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }


    public Activity getActivity(){
        if(fragmentRef.get()!=null){
            return  fragmentRef.get().getActivity();
        }
        return activityRef.get();
    }
    /**
     * A fragment gives its own context, which may be null once detached. Otherwise the activity's
     * application context is used, which requires activityRef to still hold the activity.
     */
    public Context getContext(){
        if(fragmentRef.get()!=null){
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    private void loadMixVideoAd(final String title, final String des, final Activity activity) {
        AdService adService = ServiceManager.getAdService();
        RewardDialogBuilder rewardDialogBuilder = new RewardDialogBuilder(activity);
        // The dialog builder carries the page's title and description, and VideoAdListener
        // receives this bridge so the ad's outcome can reach the page.
        adService.showInterstitial(rewardDialogBuilder.setTitleAndDescription(title, des), new VideoAdListener(this));
    }

    /**
     * Starting through the fragment keeps the launch tied to it. If neither reference is alive,
     * the intent is silently dropped.
     */
    public void startActivity(Intent intent){
        if(fragmentRef!=null&&fragmentRef.get()!=null){
            fragmentRef.get().startActivity(intent);
        }else {
            if(activityRef!=null&&activityRef.get()!=null){
                activityRef.get().startActivity(intent);
            }
        }
    }
    @Override
    public void invokeWithActivity(ActivityCallback callback) {
        Activity activity=null;
        if (activityRef!=null) {
            activity = activityRef.get();
        }
        if (activity != null && callback != null) {
            Activity finalActivity = activity;
            activity.runOnUiThread(() -> {
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed() && callback != null) {
                    callback.onActivityReady(finalActivity);
                }
            });
        }
    }




    private void handleBackPressedFinished(Activity activity) {
        if(callback!=null) {
            callback.onBackPressedFinished();
        }
    }
    /**
     * Names ending in "Activity" are Base64-encoded before the switch, so those literal case
     * labels can only match the unencoded names passed in. Anything unmatched, including encoded
     * names with no case, is stored in BottomTabManager under the original url as a tab switch.
     * Exceptions are swallowed, so a bad value never reaches the JavaScript thread.
     */
    private void navigateTab(String url,Activity activity){
        try{
            if(TextUtils.isEmpty(url)){
                return;
            }
            String newUrl = url;
            // Activity names are matched in their Base64 form
            if(url.endsWith("Activity")){
                newUrl = Base64Utils.encode(url.getBytes());
            }
            switch (newUrl){
                case "QFQ_SETTING":{
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;

                }
                case "qfqInfo":{
                    startActivity(new Intent(getContext(), InfoActivity.class));
                    break;
                }

                case "lkv1":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case"QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":{
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                }
                default:{ //导航栏
                    BottomTabManager.getInstance().putValue(url);
                }
            }
        }catch (Exception ignored){

        }
    }
    /**
     * Accepts either a JSON FloatAdInfo or a bare ad type. "banner", for example, becomes a new
     * FloatAdInfo with adType "banner". JSON that fails to parse falls back to the same bare-type
     * path with the raw string.
     */
    private void closeAdvertView(final String params ,final Activity activity){
        FloatAdInfo cur = null;
        if (params.trim().startsWith("{")) {
            cur = QfqStringUtil.fromJson(params, FloatAdInfo.class);
        }
        if (cur == null) {
            cur = new FloatAdInfo();
            cur.adType = params;
        }
        // The same handleMessage channel serves both showing and closing, and this flag is what
        // marks the message as a close.
        cur.closeAdvert = true;
        callback.handleMessage(cur);
    }

    private void openWebModule(int token , String url,String title,Activity activity){
        // The ad is triggered with getActivity() rather than the activity parameter, so with a
        // fragment it uses the fragment's current activity.
        AdUtils.triggerAd(token,url,title,getActivity());
    }
    private void loadAdView(final FloatAdInfo cur,Activity activity){
        callback.handleMessage(cur);
    }
    private void registerBackListener(Activity activity){
        if(callback!=null) {
            callback.registerOnBackPressedListen();
        }
    }

    /**
     * A missing auth service or an empty platform is reported to the page at once with status "0".
     * "wechat" and "xcx" go through bindWechatPlatform in dialog mode with afterBindAuthPlatform
     * as the registered function. Any other platform is authorized directly and reported through
     * notifyAuthResult.
     */
    private void bindAuthPlatformInternal(final String authPlatform,final Activity activity){
        if(ServiceManager.getAuthService()==null){
            callback.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
        }else {
            if(TextUtils.isEmpty(authPlatform)){
                callback.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            }else {
                switch (authPlatform){
                    case "wechat":
                    case "xcx":{
                        bindWechatPlatform(activity,authPlatform,true ,"afterBindAuthPlatform");
                        break;
                    }
                    default:{
                        ServiceManager.getAuthService().startAuthorization(activity, authPlatform, (boolean success,String msg)->{
                            notifyAuthResult(success , msg);
                        });
                        break;
                    }
                }

            }
        }

    }
    private void notifyAuthResult(boolean success,String msg){
        // For success true and msg "done", the page receives
        // javascript:afterBindAuthPlatform("1","done"). The status is always the string "1" or
        // "0".
        callback.runJavaScript(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)",(success?"1":"0"),JSONObject.quote(msg)));
    }
    private void bindWechatAccount(final Activity activity) {
        bindWechatPlatform(activity,"wechat",true,null);
    }

    private void bindWechatOnlyInternal(final Activity activity) {
        bindWechatPlatform(activity, "wechat",false, null);
    }

    /**
     * Malformed JSON leaves the object null, so platform stays null and bindWechatPlatform
     * replaces it with "wechat". The dialog stays on, and funName stays null so no listener is
     * registered. A present object lacking funName yields an empty funName from optString rather
     * than null.
     */
    private void bindWechatV2Internal(final String params,final  Activity activity){
        JSONObject object = null;
        try {
            object = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String platform=null;
        String funName=null;
        boolean showDialog=true;
        if(object!=null){
            platform = object.optString("platform", "wechat");
        }
        if(object!=null){
            showDialog = object.optBoolean("showWithdrawDialog",true);
        }
        if(object!=null){
            funName = object.optString("funName");
        }
        bindWechatPlatform(activity,platform,showDialog,funName);
    }

}
