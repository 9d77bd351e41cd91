package app.plugin;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.config6.ConfigManager;
import app.home2.ServerUrls;
import app.net.request.ApiRequest;
import app.reward.model.UserInfo;

import sdk.service.LiveDataHelper;
import sdk.service.LiveDataService;

/**
 * The app's LiveDataService: holds the user's wallet (the "ext" of each server answer, which
 * NetworkPlugin posts) for observers, and reports the member flag of the configured label anchor.
 */
public class UserProfileStore implements LiveDataService {

    private final MutableLiveData<UserInfo> wallet = new MutableLiveData<>();

    @Override
    public String getName() {
        return LiveDataHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void postState(UserInfo state) {
        wallet.postValue(state);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        wallet.removeObservers(owner);
    }

    @Override
    public UserInfo getValue() {
        return wallet.getValue();
    }

    @Override
    public void observeState(LifecycleOwner owner, Observer<? super UserInfo> observer) {
        wallet.observe(owner, observer);
    }

    /**
     * True until the first wallet arrives.
     */
    @Override
    public boolean isLoading() {
        return wallet.getValue() == null;
    }

    @Override
    public boolean isActive() {
        return wallet.hasActiveObservers();
    }

    /**
     * The wallet's cash, the yuan value of its coins; 0 before any wallet arrived.
     */
    @Override
    public double getCoinRate() {
        UserInfo info = wallet.getValue();
        return info == null ? 0 : info.getCash();
    }

    @Override
    public int getCoinCount() {
        UserInfo info = wallet.getValue();
        return info == null ? 0 : info.getCoin();
    }

    @Override
    public UserInfo getCurrentStatus() {
        return wallet.getValue();
    }

    /**
     * Reports the member flag ("Home/SetMemberFlag", value "result|extra") when the event is the
     * label anchor the config names ("splash" or "npVideo"), as the home page does for its splash.
     */
    @Override
    public void reportEvent(String eventName, String eventKey, String eventValue) {
        if (TextUtils.isEmpty(eventKey) || !TextUtils.equals(eventName, ConfigManager.getLabelAnchor())) {
            return;
        }
        ApiRequest.post(ServerUrls.getServiceUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", eventKey + "|" + (TextUtils.isEmpty(eventValue) ? "" : eventValue))
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }
}
