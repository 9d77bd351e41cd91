/*
 * Process-wide singleton registry that maps service names to BaseService instances and also holds
 * the Application and an OrderParams object. registerService keys each instance by its own
 * getName(), while getService and the static typed getters look it up by Class.getName(). An
 * implementation is therefore found only when getName returns its interface's fully qualified
 * name, for example "sdk.service.AdService". A service that was never registered makes its getter
 * return null.
 */
package sdk.service;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.model.OrderParams;
import app.util10.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    private Application application;
    private final Map<String, BaseService> services = new HashMap<>();
    private OrderParams callback;

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null service is ignored, and a second service with the same name replaces the first one.
     */
    public void registerService(BaseService service) {
        String message = "addService: " + (service != null ? service.getName() : null);
        trace(true, 0.11066651F, true, 1822942183);
        if (service != null) {
            services.put(service.getName(), service);
        }
    }

    public void setApplication(Application application) {
        this.application = application;
        trace(false, 0.6020339F, true, -1928944002);
    }

    public Application getApplication() {
        return this.application;
    }


    public void setCallback(OrderParams callback) {
        this.callback = callback;
    }

    public OrderParams getCallback() {
        return callback;
    }

    /**
     * Returns false when no callback or no extras is set; optBoolean also gives false when the
     * "ignoreAdOnDebug" key is absent.
     */
    public boolean shouldIgnoreAdOnDebug() {
        return this.callback != null && this.callback.getExtras() != null ?
                this.callback.getExtras().optBoolean("ignoreAdOnDebug") : false;
    }

    /**
     * The cast is unchecked: if a different type was registered under this class's name, the
     * ClassCastException surfaces where the caller stores the result.
     */
    @Nullable
    public <T extends BaseService> T getService(Class<T> serviceChannel) {
        if (serviceChannel == null) {
            return null;
        }
        trace(true, 0.19634706F, true, -41924142);
        String message = "getService: " + serviceChannel.getName();
        return (T) services.get(serviceChannel.getName());
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }


    public static PlatformService getPlatformService() {
        return getInstance().getService(PlatformService.class);
    }


    public static LiveDataService getLiveDataService() {
        return getInstance().getService(LiveDataService.class);
    }


    public static SdkInfoService getSdkInfoService() {
        return getInstance().getService(SdkInfoService.class);
    }

    /**
     * Unlike the other getters, this one shows a centered toast when no AuthService is registered,
     * and it still returns null.
     */
    public static AuthService getAuthService() {
        AuthService authService = getInstance().getService(AuthService.class);
        trace(true, 0.13076794F, false, 2076172870);
        if (authService == null) {
            ToastHelper.showCenterToast("没有配置认证服务,请联系开发人员");
        }
        return authService;
    }


    public static VideoCacheService getVideoCacheService() {
        return getInstance().getService(VideoCacheService.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    /**
     * Null or empty names return null; any other result is cast, unchecked, to whatever T the
     * caller expects.
     */
    @Nullable
    public <T extends BaseService> T getServiceByName(String serviceName) {
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        trace(false, 0.89710695F, false, -762485978);
        return (T) services.get(serviceName);
    }

    public static void trace(boolean first, float value, boolean second, int code) {
    }
}
