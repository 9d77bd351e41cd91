package app.feature;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A sign-in/binding module kept by ModuleCache per type (Alipay is type 2).
 */
public interface FeatureModule {

    void setSdkInfo(QfqSdkInfo info);

    void authorize(Activity activity, String sdkAuthReqId, int adType, AuthCallback callback);

    void authorizeByWeb(Activity activity, String sdkAuthReqId, int adType, AuthCallback callback);

    void fetchAppId(Activity activity, String sdkAuthReqId, int adType);

    /**
     * Told once per request whether the binding succeeded, with a message for the user.
     */
    interface AuthCallback {
        void onResult(boolean success, String message);
    }
}
