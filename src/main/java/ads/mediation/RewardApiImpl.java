/*
 * Sends each AdManager request as a JSON POST through AdApiClient, parses the reply with Gson into
 * a model class, and answers through the caller's callback on success, on an unusable body, or on
 * a network error. The request methods first check the AdSdkManager loaded flag and fail at once
 * with a message when it is unset. bindUser, reached from fetchConfig, refreshConfig and postData,
 * is the only path that stores the user record; currentUser and initialize read it and logout
 * clears it, so a bind must succeed before either can see a user. Coin and reward replies also
 * push the ext coin into AdSdk.getGeometry().
 */
package ads.mediation;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ad.core.AdManager;
import ad.core.AdSdk;
import app.net.AdApiClient;
import app.home2.ServerUrls;
import app.util12.AppUtils;
import app.util8.ToastUtils2;
import ads.sdk.AdSdkManager;
import app.util12.WebNavigator;
import request.ResultWrapper;
import ad.model.RewardPreviewResponse;
import ad.model.RewardResponse;
import ad.model.UserInfo;
import ad.model.UserInfoResponse;
import ads.response.CoinChangeInfo;
import app.network.error.NetworkError;

/**
 * Implements AdManager against the backend through AdApiClient. The caller-facing method names map
 * to server actions: requestAd posts "deduct", pauseAd posts "reward", loadAd posts "RewardDo" and
 * playAd posts "RewardDoubleDo". The logged-in user is cached on the AdSdkManager singleton, not here.
 */
public class RewardApiImpl implements AdManager {

    /**
     * Null until registerCallback runs, and read only by saveValue, which does nothing while it is
     * null.
     */
    private AdManager.LoginCallback listener;

    /**
     * Passed to onAdLoadFailed when the coin or reward body cannot be built.
     */
    private static final String PARAM_ERROR_MSG = "参数解析出错";

    /**
     * Passed to onAdLoadFailed when the loaded flag is unset; fetchList sends the same text
     * inline.
     */
    private static final String SDK_NOT_INIT_MSG = "sdk尚未初始化";

    /**
     * 获取用户信息的url
     */
    private String getUserInfoUrl() {
        // "v1/getuser" of the web host, as QfqSdkManager asks it; ServerUrls picks the test host
        // by the same debug switch.
        return ServerUrls.getWebUrl() + "v1/getuser";
    }

    /**
     * Posts "binduser" and treats a reply as success only when it parses, has a model and has
     * status 0; it then caches the whole response, calls onConfigLoaded with the converted user
     * and the raw JSON, and runs the login-callback follow-ups. Any other reply, including a
     * non-zero status, ends in onConfigFailed.
     */
    private void bindUser(JSONObject params, final AdManager.ConfigCallback listener) {
        // Fails before any device lookup or network call.
        if (!AdSdkManager.getLoadedFlag().get()) {
            listener.onConfigFailed("SDK初始化失败");
            return;
        }

        // refreshConfig passes null, so the device ids go into a fresh object; objects from
        // fetchConfig and postData get the ids added in place.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            String android_id = AppUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String mac = AppUtils.getMac(AdSdkManager.getInstance().getContext());
            // An id that AppUtils treats as empty is left out of the body rather than sent as a
            // blank field.
            if (!AppUtils.isEmptyString(android_id)) {
                params.put("androidId", android_id);
            }
            if (!AppUtils.isEmptyString(mac)) {
                params.put("mac", mac);
            }
        } catch (JSONException e) {
            // The request is still sent, carrying whatever fields were put before the failure.
            e.printStackTrace();
        }

        AdApiClient.getInstance().post(null,
                "binduser",
                params, new ResultWrapper.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            UserInfoResponse result = gson.fromJson(response.toString(), UserInfoResponse.class);
                            if (result != null
                                    && result.getModel() != null &&
                                    result.getStatus() == 0) {
                                // Cached before onConfigLoaded, so a listener that calls
                                // currentUser from inside the callback already sees the new user.
                                AdSdkManager.getInstance().setQfqInfo(result);
                                // convertUser returns null if the loaded flag has been reset since
                                // the check at the top, so the listener can get a null user
                                // alongside valid JSON.
                                listener.onConfigLoaded(convertUser(result), response.toString());
                                // At most one risk action runs: nothing if today's play-time
                                // risk is set, else shouldShow(true), and the device check only
                                // when shouldShow returns false.
                                if(AdSdk.getLoginCallback().isReady()) {
                                    return;
                                }
                                if (AdSdk.getLoginCallback().shouldShow(true)) {
                                    return;
                                }
                                AdSdk.getLoginCallback().delayedDeviceCheck();
                                return;
                            }

                        }
                        // Reached on a null body, a null Gson result, a missing model, or any
                        // status other than 0.
                        listener.onConfigFailed("数据返回出错");
                    }
                }, new ResultWrapper.ErrorHandler() {
                    @Override
                    public void onError(NetworkError error) {
                        // The NetworkError detail is dropped; callers only ever see this fixed
                        // text.
                        String msg = "请求错误";
                        listener.onConfigFailed(msg);
                    }
                }
        );
    }

    @Override
    public void saveValue(String key, String value) {
        // Passes key and value unchanged to whichever callback was registered last.
        if (listener != null) {
            listener.onLoginResult(key, value);
        }
    }

    @Override
    public void initialize(Activity activity, String id) {
        // Only the cached user is checked, not the loaded flag; without a user the page is not
        // opened and a toast is shown instead.
        if (AdSdkManager.getInstance().getQfqInfo() == null) {
            ToastUtils2.showShort(activity, "用户尚未登录");
            return;
        }
        WebNavigator.openWebPageById(activity, id);
    }

    @Override
    public void registerCallback(final LoginCallback listener) {
        // Replaces any earlier callback, so only the latest one receives saveValue calls.
        this.listener = listener;
    }

    @Override
    public void requestAd(String sid, int coin, String reward, final RequestCallback callback) {
        if (!AdSdkManager.getLoadedFlag().get()) {
            callback.onAdLoadFailed(SDK_NOT_INIT_MSG);
            return;
        }
        // The coin path sends sid under "state", while loadAd and playAd send it under "id".
        sendCoinRequest(sid, coin, reward, "deduct", callback);
    }


    /**
     * 发放奖励
     */
    @Override
    public void loadAd(String sid, int coin, String reward, final RequestCallback callback) {
        if (!AdSdkManager.getLoadedFlag().get()) {
            callback.onAdLoadFailed(SDK_NOT_INIT_MSG);
            return;
        }
        // Shares body and reply handling with playAd; only the action name sent differs.
        sendRewardRequest(sid, coin, reward, "RewardDo", callback);
    }

    /**
     * 双倍奖励
     */
    @Override
    public void playAd(String sid, int coin, String reward, final RequestCallback callback) {
        if (!AdSdkManager.getLoadedFlag().get()) {
            callback.onAdLoadFailed(SDK_NOT_INIT_MSG);
            return;
        }
        sendRewardRequest(sid, coin, reward, "RewardDoubleDo", callback);
    }

    /**
     * 奖励金币
     */
    @Override
    public void pauseAd(String sid, int coin, String reward, final RequestCallback callback) {
        if (!AdSdkManager.getLoadedFlag().get()) {
            callback.onAdLoadFailed(SDK_NOT_INIT_MSG);
            return;
        }
        // Same coin path as requestAd, so it keeps the same status-0 check and the ext/model split
        // of the reply.
        sendCoinRequest(sid, coin, reward, "reward", callback);
    }

    @Override
    public void fetchConfig(String sid, final AdManager.ConfigCallback listener) {
        // An empty sid fails here, before bindUser's loaded-flag check is reached.
        if (AppUtils.isEmptyString(sid)) {
            listener.onConfigFailed("userId为空");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            // Sent as "id"; bindUser then adds androidId and mac to this same object.
            params.put("id", sid);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onConfigFailed("参数出错");
            return;
        }
        bindUser(params, listener);
    }

    /**
     * 刷新配置
     */
    @Override
    public void refreshConfig(AdManager.ConfigCallback listener) {
        // Sends no id, so the body holds only the device ids that are available, or is "{}" when
        // neither is.
        bindUser(null, listener);
    }

    /**
     * 获取用户信息
     */
    @Override
    public UserInfo currentUser() {
        // Both the cached response and its model must be present, since convertUser reads model
        // fields directly.
        if (AdSdkManager.getInstance().getQfqInfo() == null || AdSdkManager.getInstance().getQfqInfo().getModel() == null) {
            return null;
        }
        UserInfoResponse result = AdSdkManager.getInstance().getQfqInfo();
        return convertUser(result);
    }

    /**
     * 消耗/增加金币
     */
    private void sendCoinRequest(String sid, int coin, String reward, String url, final RequestCallback listener) {
        // url carries the action name passed to AdApiClient, "deduct" or "reward" here.
        JSONObject params = new JSONObject();
        try {
            params.put("state", sid);
            params.put("coin", coin);
            params.put("title", reward);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onAdLoadFailed(PARAM_ERROR_MSG);
            return;
        }

        AdApiClient.getInstance().post(null,
                url,
                params, new ResultWrapper.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            CoinChangeInfo coinChangeInfo = gson.fromJson(response.toString(), CoinChangeInfo.class);
                            // A status-0 reply that lacks ext or model still ends as a parse
                            // failure for the caller.
                            if (coinChangeInfo != null && coinChangeInfo.getStatus() == 0
                                    && coinChangeInfo.getExt() != null
                                    && coinChangeInfo.getModel() != null) {
                                // The cached balance, when a user with ext is cached, takes ext's
                                // coin, while the caller gets model's coin as text, e.g. 50 becomes "50".
                                AdSdk.getGeometry().setCoin2(coinChangeInfo.getExt().getCoin());
                                listener.onAdLoaded(coinChangeInfo.getModel().getCoin() + "");
                                return;
                            }
                        }
                        // Reached on a null body, a null Gson result, a non-zero status, or a
                        // missing ext or model.
                        listener.onAdLoadFailed("数据解析出错");
                    }
                }, new ResultWrapper.ErrorHandler() {
                    @Override
                    public void onError(NetworkError e) {
                        listener.onAdLoadFailed("请求错误");
                    }
                }
        );
    }

    /**
     * 奖励结果上报
     */
    private void sendRewardRequest(String sid, int coin, String reward, String url, final RequestCallback listener) {
        // Builds the same body as sendCoinRequest except that sid goes under "id" instead of
        // "state".
        JSONObject params = new JSONObject();
        try {
            params.put("id", sid);
            params.put("coin", coin);
            params.put("title", reward);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onAdLoadFailed(PARAM_ERROR_MSG);
            return;
        }
        AdApiClient.getInstance().post(null,
                url,
                params, new ResultWrapper.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            RewardResponse rewardResponse = gson.fromJson(response.toString(), RewardResponse.class);
                            if (rewardResponse != null) {
                                // Status is not read on this path; success depends only on the
                                // model coin, e.g. a coin of 20 gives onAdLoaded("20"), while 0, a
                                // negative value or no model passes the server's msg to
                                // onAdLoadFailed.
                                if (rewardResponse.getModel() != null && rewardResponse.getModel().getCoin() > 0) {
                                    AdSdk.getGeometry().setCoin2(rewardResponse.getExt().getCoin());
                                    listener.onAdLoaded(rewardResponse.getModel().getCoin() + "");
                                }else {
                                    listener.onAdLoadFailed(rewardResponse.getMsg());
                                }
                                return;
                            }
                        }
                        // Only a null body or a null Gson result gets this fixed text.
                        listener.onAdLoadFailed("数据解析出错");
                    }
                }, new ResultWrapper.ErrorHandler() {
                    @Override
                    public void onError(NetworkError e) {
                        listener.onAdLoadFailed("请求错误");
                    }
                }
        );
    }

    /**
     * 转化用户信息
     */
    private UserInfo convertUser(UserInfoResponse userInfoResponse) {
        // With the flag unset this returns null even when a user is cached, so currentUser and
        // onConfigLoaded can both yield null.
        if (!AdSdkManager.getLoadedFlag().get()) {
            return null;
        }
        UserInfo userInfo = new UserInfo();
        // Coin comes from ext; id, new-member flag and registration time come from model.
        userInfo.setCoin(userInfoResponse.getExt().getCoin());
        userInfo.setId(userInfoResponse.getModel().getId());
        userInfo.setNewMember(userInfoResponse.getModel().isNewMember());
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // If parse throws, the registration time stays unset and the user is still returned
            // with its other fields.
            userInfo.setRegistTime(simpleDateFormat.parse(userInfoResponse.getModel().getTime()));
        } catch (ParseException e) {
        }
        return userInfo;
    }

    /**
     * 登出
     */
    @Override
    public void logout() {
        // Clears only the cached user; the registered login callback stays, currentUser then
        // returns null and initialize shows its not-logged-in toast.
        AdSdkManager.getInstance().setQfqInfo(null);
    }

    /**
     * 奖励预览列表
     */
    @Override
    public void fetchList(int btn_id, boolean isVideo, final AdManager.ListCallback listener) {
        if (!AdSdkManager.getLoadedFlag().get()) {
            listener.onFailed("sdk尚未初始化");
            return;
        }

        JSONObject params = new JSONObject();
        try {
            // btn_id is sent under "count" and isVideo under "necessary".
            params.put("count", btn_id);
            params.put("necessary", isVideo);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onFailed("参数解析出错");
            return;
        }
        AdApiClient.getInstance().post(null,
                "RewardPreview",
                params, new ResultWrapper.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            RewardPreviewResponse previewResponse = gson.fromJson(response.toString(), RewardPreviewResponse.class);
                            // A reply with no model or an empty or missing list still counts as
                            // success with an empty list; only a null body or a network error
                            // reaches onFailed.
                            if (previewResponse != null && previewResponse.getModel() != null
                                    && previewResponse.getModel().getRewardList() != null
                                    && previewResponse.getModel().getRewardList().size() > 0) {
                                listener.onSuccess(previewResponse.getModel().getRewardList());
                            } else {
                                listener.onSuccess(new ArrayList<>());
                            }
                        } else {
                            listener.onFailed("数据解析出错");
                        }
                    }
                }, new ResultWrapper.ErrorHandler() {
                    @Override
                    public void onError(NetworkError e) {
                        listener.onFailed("请求错误");
                    }
                }
        );
    }

    /**
     * 使用自定义参数绑定用户
     */
    @Override
    public void postData(String userId, JSONObject body, final AdManager.ConfigCallback listener) {
        // The caller's own body is filled in place, first with id when userId is non-empty, then
        // with the device ids inside bindUser.
        if (body != null) {
            if (!AppUtils.isEmptyString(userId)) {
                try {
                    body.put("id", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onConfigFailed("参数出错");
                    return;
                }
            }
            bindUser(body, listener);
        } else {
            // Unlike refreshConfig, a null body is not replaced with an empty object; it fails
            // here without any request.
            listener.onConfigFailed("params为空");
        }
    }
}
