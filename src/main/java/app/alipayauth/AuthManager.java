/*
 * Forwards authorization requests to feature modules looked up in ModuleCache by the adType
 * argument, through a lazily created process-wide singleton. setSdkInfo goes only to the module
 * stored under key 2. When no module is found, every call does nothing and the callback is never
 * invoked.
 */
package app.alipayauth;

import android.app.Activity;

import app.core.ModuleCache;

import app.feature.FeatureModule;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 登录授权统一管理类
 */
public class AuthManager implements FeatureModule {

    /**
     * volatile, so that the double-checked lock in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile AuthManager instance;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private AuthManager() {

    }

    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        FeatureModule module = ModuleCache.getModule(2);
        if (module != null) {
            module.setSdkInfo(info);
        }
    }

    @Override
    public void authorize(Activity context, String sdkAuthReqId, int adType, AuthCallback callback) {
        // adType is used as the ModuleCache key and is also passed on unchanged, so the module
        // receives the same value.
        FeatureModule module = ModuleCache.getModule(adType);
        if (module != null) {
            module.authorize(context, sdkAuthReqId, adType, callback);
        }
    }

    @Override
    public void authorizeByWeb(Activity context, String sdkAuthReqId, int adType, AuthCallback callback) {
        FeatureModule module = ModuleCache.getModule(adType);
        if (module != null) {
            module.authorizeByWeb(context, sdkAuthReqId, adType, callback);
        }
    }

    @Override
    public void fetchAppId(Activity context, String sdkAuthReqId, int adType) {
        FeatureModule module = ModuleCache.getModule(adType);
        if (module != null) {
            module.fetchAppId(context, sdkAuthReqId, adType);
        }
    }


}
