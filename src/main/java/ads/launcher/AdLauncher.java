package ads.launcher;

import android.app.Activity;

import app.reward.model.UserInfo;

import ad.core.AdManager;

/**
 * Ad操作入口接口，给外部提供统一的调用出口
 *
 */
public interface AdLauncher {

    /**
     * 更新用户信息
     *
     * @param userInfo 用户信息
     */
    @Deprecated
    void updateUser(UserInfo userInfo);

    /**
     * 展示旧广告功能
     *
     * @param activity 当前调用Activity
     * @param scene 广告场景值
     */
    @Deprecated
    void showLegacyAd(Activity activity, String scene);

    /**
     * 展示广告界面
     *
     * @param activity 当前Activity
     * @param showLoading 是否显示加载
     */
    void showAd(Activity activity, boolean showLoading);

    /**
     * 获取广告配置
     *
     * @param callback 广告回调
     * @param scene 场景值
     */
    void loadAd(AdManager.ConfigCallback callback, String scene);
}
