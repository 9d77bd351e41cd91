/*
 * Contract for an account-aware ad service: initialize it with an Activity and an app id, register
 * a LoginCallback for login results, then issue ad requests, config fetches and list queries.
 * Apart from currentUser, every method returns void, and outcomes arrive through the nested
 * callback interfaces. The request, config and list callbacks each pair a success method with a
 * failure method that carries a string.
 */
package ad.core;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import ad.model.CoinInfo;
import ad.model.UserInfo;

public  interface AdManager {
    interface LoginCallback{
        /**
         * 登录状态回调
         * @param userId 用户ID
         * @param userName 用户昵称
         */
        void onLoginResult(String userId, String userName);
    }

    void logout();
    void initialize(Activity activity, String appId);
     void registerCallback(  LoginCallback callback);

    /**
     * fetchList reports through this type, giving a List of CoinInfo on success or a message
     * string on failure.
     */
    interface ListCallback{
        void onSuccess(List<CoinInfo> taskList);
        void onFailed(String message);
    }

 void requestAd(String sceneId,int level, String callbackID,RequestCallback payload);

    void postData(String path, JSONObject payload, ConfigCallback callback);

    void saveValue(String level,String time);

    /**
     * loadAd shares RequestCallback with requestAd, playAd and pauseAd, so one listener type
     * handles the outcome of every ad operation.
     */
    void loadAd(String adPlacementId, int adType, String payload, RequestCallback adCallback);

    void refreshConfig(ConfigCallback callback);


    interface RequestCallback{

        void onAdLoaded(String placementId);


        void onAdLoadFailed(String error);
    }

    /**
     * postData, refreshConfig and fetchConfig all report through this type; a successful load
     * delivers the user info together with a day string.
     */
    interface ConfigCallback {
        /**
         * 配置加载成功
         * @param userInfo 用户信息
         */
        void onConfigLoaded(UserInfo userInfo,String day);

        void onConfigFailed(String error);
    }
    void fetchConfig(String postName,ConfigCallback callback);
    UserInfo currentUser();

    void fetchList(int level,boolean showDialog, ListCallback callback);

    void playAd(String placementId, int timeout, String name, RequestCallback adCallback);

    void pauseAd(String placementId, int timeout, String name, RequestCallback adCallback);
}
