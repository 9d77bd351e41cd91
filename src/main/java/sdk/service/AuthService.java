package sdk.service;

import android.app.Activity;

/**
 * 授权服务
 */
public interface AuthService extends BaseService {
    /**
     * Interface fields, so these are implicitly public static final.
     */
    String MINI_PROGRAM = "xcx";
    String ALIPAY = "alipay";
    String WECHAT = "wechat";


    /**
     * 登陆
     *
     * @param activity 上下文
     * @param callback 回调
     */
    void startLogin(Activity activity, int stepContext, AuthCallback callback);

    /**
     * 授权过程
     */
    interface AuthCallback {
        /**
         * @param authCode 授权结果
         * @param error    信息
         */
        void onAuthResult(boolean authCode, String error);
    }

    /**
     * 参数授权
     *
     * @param activity         上下文
     * @param authTypeMask     授权方式
     * @param authCodeCallBack 回调
     */
    void startAuthorization(Activity activity, String authTypeMask,
                            AuthService.AuthCallback authCodeCallBack);

    /**
     * ServiceManager stores services under getName(), and getAuthService looks up
     * AuthService.class.getName(). Any other value makes the lookup return null.
     */
    @Override
    String getName();
}
