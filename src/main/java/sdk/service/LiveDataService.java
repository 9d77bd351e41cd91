/*
 * Declares a service around one UserInfo state that can be posted, read and observed through
 * lifecycle-bound observers, plus loading, activity, coin and event-reporting queries.
 * ServiceManager.getLiveDataService finds an implementation only if its getName equals this
 * interface's fully qualified name.
 */
package sdk.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.reward.model.UserInfo;

/**
 * LiveData 数据服务
 */
public interface LiveDataService extends BaseService {

    void postState(UserInfo state);

    void removeObservers(LifecycleOwner owner);

    UserInfo getValue();

    void observeState(LifecycleOwner owner, Observer<? super UserInfo> observer);

    boolean isLoading();

    @Override
    String getName();

    boolean isActive();

    double getCoinRate();

    void reportEvent(String eventName, String eventKey, String eventValue);

    int getCoinCount();

    /**
     * The wallet last posted, like getValue.
     */
    UserInfo getCurrentStatus();
}
