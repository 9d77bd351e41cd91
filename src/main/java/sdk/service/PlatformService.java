package sdk.service;

import android.app.Activity;
import android.content.Context;

import app.webview2.PageConfig;

/**
 * 平台接口，用于适配不同的平台
 */
public interface PlatformService extends BaseService {
    /**
     * @return 应用id
     */
    String getAppId();


    /**
     * @return 服务端接口地址
     */
    String getBaseUrl();

    /**
     * @return 客户端标志
     */
    String getClientId();

    /**
     * @return 用户id
     */
    String getUserId();

    /**
     * 打开特定的页面
     *
     * @param activity 页面
     */
    void openPage(Activity activity);

    /**
     * 关闭特定的页面
     *
     * @param activity 页面
     */
    void closePage(Activity activity);

    /**
     * 初始化实例
     *
     * @param iconPackLabel 上下文
     * @param params        实例参数
     */
    void init(Context iconPackLabel, PageConfig params);

    /**
     * 登陆
     *
     * @param displayName 上下文 activity
     */
    void login(Activity displayName);

    /**
     * 登出
     *
     * @param activity activity
     */
    void logout(Activity activity);

    /**
     * 绑定账号
     *
     * @param activity activity
     */
    void bindAccount(Activity activity);

    /**
     * 解绑账号
     *
     * @param activity activity
     */
    void unbindAccount(Activity activity);

 	 /**
 	  * Raw Class; callers get no compile-time check of the activity type.
 	  */
 	 Class  getActivityClass();


 	  void pay(Activity context);

 	 void share(Activity context);
    /**
     * Lookup by key; what a missing key returns is up to the implementation.
     */
    String getParam(String key);

    String getVersionName();

    String getRegion();

    void refresh(Activity context);

    String getToken();

    String getSecret();

    /**
     * Must return PlatformService.class.getName(), or getPlatformService returns null.
     */
    @Override
    String getName();
    /**
     * Unlike most methods here, this and the other getters take no Activity.
     */
    String getPackageName();
 }
