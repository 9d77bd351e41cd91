package sdk.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.ApiResponse;
import app.user.UserProfile;

/**
 * LiveData 数据服务
 */
public interface LiveDataService extends BaseService {

    void postState(ApiResponse state);

    void removeObservers(LifecycleOwner owner);

    ApiResponse getValue();

    void observeState(LifecycleOwner owner, Observer<? super ApiResponse> observer);

    boolean isLoading();

    /**
     * Must return LiveDataService.class.getName() for getLiveDataService to find it.
     */
    @Override
    String getName();

    boolean isActive();

    double getProgress();

    void recordEvent(String eventName, String eventKey, String eventValue);

    int getRetryCount();

    /**
     * Returns UserProfile, while getValue and postState carry ApiResponse.
     */
    UserProfile getCurrentStatus();
}
