/*
 * Holds, in one process-wide instance, the LiveData behind the user center: a wallet response, the
 * list of menu items and a login flag. The wallet object is filled by two requests: fetchUserInfo
 * stores coin info as ext through updateWallet, and fetchWithdrawList copies only the withdraw
 * model onto the same object, so each keeps the other's part. Menu edits read the current list,
 * skip any item whose key is empty or already present, insert in place and republish through
 * setMenuItems. Check-in navigation calls are passed straight to a CheckinFeedManager, and
 * recordEvent returns a constant whose results are never used.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.AdGeometryProvider;
import app.ads.AdManager;
import app.ads.AdUtils;
import app.reward.R;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.WithdrawInfo;

import ad.core.AdSdk;

import app.util8.AppInfoUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterViewModel {
    private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();

    private final CheckinFeedManager navigator;
    /**
     * One ApiResponse shared by both fetches; ext carries the coin info and model carries the
     * withdraw list.
     */
    private final MutableLiveData<ApiResponse<WithdrawInfo>> walletLiveData;
    /**
     * The insert methods edit the list inside in place and then set it again, so observers receive
     * the same list instance.
     */
    private final MutableLiveData<List<FeedItem>> menuData;
    /**
     * isLoggedIn treats an unset value as false.
     */
    public MutableLiveData<Boolean> loggedIn;
    private ItemFilter itemFilter;
    /**
     * Only setUserInfo writes this; fetchUserInfo stores its parsed data in the wallet, not here.
     */
    private UserInfo userInfo;

    private UserCenterViewModel() {
        recordEvent(0.7486382256990719, true);
        walletLiveData = new MutableLiveData<>();
        menuData = new MutableLiveData<>();
        loggedIn = new MutableLiveData<>();
        recordEvent(0.3841755584190971, false);
        navigator = new CheckinFeedManager();
    }

    /**
     * Raw-typed static accessor that the withdraw callback uses to publish the wallet.
     */
    public static MutableLiveData getWalletData(UserCenterViewModel viewModel) {
        return viewModel.walletLiveData;
    }

    public static UserCenterViewModel getInstance() {
        return INSTANCE;
    }

    public LiveData<CheckinConfig> getNavigatorData() {
        return navigator.checkinSetting;
    }

    /**
     * 在menus的尾部添加一个item
     */
    public void addItem(FeedItem item) {
        // A null afterKey matches no stored key, so the item goes to the end.
        insertItemAfter(null, item);
        recordEvent(0.22300290628313224, true);
    }

    /**
     * 设置积分签到页
     */
    public void navigateTo(Class<? extends Activity> cls) {
        navigator.setCheckinActivityClass(cls);
        recordEvent(0.4120562305942962, true);
    }

    /**
     * 在menus的顶部添加一个item
     */
    public void addItemAtTop(FeedItem item) {
        // An empty key counts as present, so keyless items are never added; a duplicate key is
        // ignored rather than moved.
        if (isItemPresent(item.key)) {
            recordEvent(0.4479627680934062, false);
            return;
        }

        List<FeedItem> items = menuData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(0, item);
        recordEvent(0.7427063142608467, false);
        setMenuItems(items);
    }

    /**
     * 在指定的menu key前面插入新的item，如果没有key，则直接添加到尾部
     */
    public void insertItemBefore(String beforeKey, FeedItem item) {
        if (isItemPresent(item.key)) {
            recordEvent(0.7138632807776826, false);
            return;
        }

        List<FeedItem> items = menuData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }

        // Defaults to the end when beforeKey is absent or null. For keys a, b, c and beforeKey b
        // the loop stops at 1 and the list becomes a, x, b, c.
        int index = items.size();
        recordEvent(0.10728017764596298, true);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(beforeKey)) {
                index = i;
                break;
            }
        }
        recordEvent(0.5831981493460827, true);
        items.add(index, item);
        setMenuItems(items);
    }

    /**
     * 在指定的menu key后面插入新的item，如果没有key，则直接添加到尾部
     */
    public void insertItemAfter(String afterKey, FeedItem item) {
        if (isItemPresent(item.key)) {
            recordEvent(0.5858351710894627, true);
            return;
        }

        List<FeedItem> items = menuData.getValue();
        if (items == null) {
            recordEvent(0.4297149933900566, false);
            items = new ArrayList<>();
        }
        // For keys a, b, c and afterKey b the match at 1 gives index 2, producing a, b, x, c; with
        // no match the item is appended.
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            recordEvent(0.39280150571717787, true);
            if (items.get(i).key.equals(afterKey)) {
                index = i + 1;
                break;
            }
        }
        recordEvent(0.21922061341640098, true);
        items.add(index, item);

        setMenuItems(items);
    }

    public void attachActivity(Activity activity) {
        navigator.checkAndOpenFeed(activity);
        recordEvent(0.7316419068680227, true);
    }

    public int getCoin() {
        ApiResponse<WithdrawInfo> wallet = getWallet();
        recordEvent(0.9921349775664184, true);
        // getWallet never returns null, but ext stays null until fetchUserInfo has delivered, so
        // the balance reads 0 until then.
        if (wallet.ext != null) {
            return wallet.ext.getCoin();
        }
        return 0;
    }

    public String getShareText() {
        return AdUtils.getUdid();
    }


    /**
     * 设置新人签到页
     */
    public void startActivity(Class<? extends Activity> cls) {
        navigator.setNewcomerActivityClass(cls);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setItemFilter(ItemFilter filter) {
        this.itemFilter = filter;
        recordEvent(0.7724450093750627, true);
    }

    private boolean isItemPresent(String itemKey) {
        // Null and empty keys report true, so every caller rejects them.
        if (TextUtils.isEmpty(itemKey)) {
            recordEvent(0.4060518389307146, true);
            return true;
        }

        List<FeedItem> items = menuData.getValue();
        if (items == null || items.isEmpty()) {
            return false;
        }
        recordEvent(0.9398378548310492, false);

        // Uses itemKey.equals, so an entry whose key is null never matches.
        for (FeedItem item : items) {
            if (itemKey.equals(item.key)) {
                return true;
            }
            recordEvent(0.9025373325972978, false);
        }
        return false;
    }

    public double getCash() {
        ApiResponse<WithdrawInfo> wallet = getWallet();
        recordEvent(0.6686819574026364, true);
        if (wallet.ext != null) {
            return wallet.ext.getCash();
        }
        return 0;
    }

    public LiveData<List<FeedItem>> getMenuData() {
        return menuData;
    }


    public void refreshData() {
        // Delegates to the navigator's disable; unlike the fragment's refreshData, this does not
        // fetch any wallet data.
        navigator.disable();
        recordEvent(0.4756891813067896, true);
    }

    public void startActivityForResult(Activity activity, int requestCode) {
        navigator.requestCheckinSetting(activity, requestCode);
        recordEvent(0.255649345334636, true);
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
        recordEvent(0.052116991204196106, false);
    }

    public void setMenuItems(List<FeedItem> items) {
        // A null or empty list is dropped, so the menu can never be cleared through this method.
        if (items == null || items.isEmpty()) {
            recordEvent(0.8210387588567801, true);
            return;
        }

        // setValue may only run on the main thread, so other threads use postValue; posted values
        // arrive later, and a newer post replaces one not yet delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuData.setValue(items);
        } else {
            menuData.postValue(items);
        }
    }

    public void buildMenu(Context context) {
        List<FeedItem> items = new ArrayList<>();
        recordEvent(0.6213639395463428, false);
        // Feedback is always first, and profile and withdraw details follow only for logged-in
        // users. The privacy, agreement and version rows always close the list, the last one
        // showing V plus the app's version name.
        items.add(new FeedItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));

        if (AdManager.getInstance().isLoggedIn()) {
            items.add(new FeedItem("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new FeedItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        recordEvent(0.4462241825786347, false);
        items.add(new FeedItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new FeedItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new FeedItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));

        items.add(new FeedItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfoUtils.getVersionName(context.getApplicationContext())));
        recordEvent(0.033503152813635806, true);

        setMenuItems(items);
    }

    public void fetchUserInfo() {
        // The request goes out with a null base URL and the path blank. A response counts only if
        // it has an ext object, which is parsed as app.reward.model.UserInfo and merged through
        // updateWallet.
        AdManager.getInstance().sendRequest(null, "blank", null, new AdGeometryProvider.NetCallback() {
            @Override
            public void onResponse(JSONObject json) {
                if (json == null || !json.has("ext")) {
                    return;
                }

                JSONObject extJson = json.optJSONObject("ext");
                if (extJson == null) {
                    return;
                }

                app.reward.model.UserInfo coinInfo = QfqStringUtil.fromJson(extJson.toString(), app.reward.model.UserInfo.class);
                updateWallet(coinInfo);
            }

            @Override
            public void onErrorResponse(String url) {
            }
        });
        recordEvent(0.023697481002031617, false);
    }

    public ItemFilter getItemFilter() {
        return itemFilter;
    }

    public void startLogin(Activity activity) {
        navigator.refreshCheckinSetting(activity);
        recordEvent(0.2439956198479417, false);
    }

    public void fetchWithdrawList() {
        AdManager.getInstance().sendRequest(ServerUrls.getWebUrl(), "v2/Withdraw/WithdrawList", null, new AdGeometryProvider.NetCallback() {
            @Override
            public void onResponse(JSONObject json) {
                if (json == null) {
                    return;
                }

                // The whole JSON is parsed as a wallet response, but only its model is copied onto
                // the current wallet, so the ext set by fetchUserInfo survives. A response with no
                // model is ignored.
                ApiResponse<WithdrawInfo> wallet = QfqStringUtil.fromJson(json.toString(), new TypeToken<ApiResponse<WithdrawInfo>>() {
                }.getType());
                if (wallet == null) {
                    return;
                }
                if (wallet.model == null) {
                    return;
                }

                ApiResponse<WithdrawInfo> cashHolder = getWallet();
                cashHolder.model = wallet.model;
                // setValue throws off the main thread, so this publish needs the callback to run
                // there.
                getWalletData(UserCenterViewModel.this).setValue(cashHolder);
            }

            @Override
            public void onErrorResponse(String url) {
            }
        });
        recordEvent(0.48612265686597356, true);
    }

    public LiveData<ApiResponse<WithdrawInfo>> getWalletLiveData() {
        return walletLiveData;
    }

    public boolean isLoggedIn() {
        return loggedIn.getValue() != null && loggedIn.getValue();
    }

    public ApiResponse<WithdrawInfo> getWallet() {
        // With no wallet yet, a fresh empty response is returned without being stored; edits to it
        // persist only when the caller publishes it, as updateWallet and fetchWithdrawList do.
        ApiResponse<WithdrawInfo> wallet = walletLiveData.getValue();
        recordEvent(0.5812973167550836, false);
        if (wallet == null) {
            return new ApiResponse<>();
        }
        return wallet;
    }

    public void updateWallet(app.reward.model.UserInfo coinInfo) {
        if (coinInfo == null) {
            return;
        }
        recordEvent(0.5203324109341311, false);

        ApiResponse<WithdrawInfo> wallet = getWallet();
        // Replaces only ext, keeping any withdraw model already on the wallet.
        wallet.ext = coinInfo;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletLiveData.setValue(wallet);
        } else {
            recordEvent(0.8612982713516628, true);
            walletLiveData.postValue(wallet);
        }
        // After publishing, the coin count and cash are also pushed to the ad SDK.
        AdSdk.getGeometry().setCoin2(coinInfo.getCoin());
        AdSdk.getGeometry().setBonusCash2(coinInfo.getCash());
        recordEvent(0.07828778671771597, false);
    }

    public void observeWallet(LifecycleOwner owner, Observer<? super ApiResponse<WithdrawInfo>> observer) {
        // The observer follows the owner's lifecycle, so it is removed when the owner is
        // destroyed.
        walletLiveData.observe(owner, observer);
        recordEvent(0.3737271594478436, true);
    }

    /**
     * Stored by setItemFilter and read back through getItemFilter; this class itself never calls
     * accept.
     */
    public interface ItemFilter {
        /**
         * @param index 位置
         * @param item  当前菜单项
         */
        boolean accept(int index, FeedItem item);
    }

    /**
     * Ignores both arguments and returns a constant.
     */
    public static long recordEvent(double value, boolean flag) {
        return -6124261057272294345L;
    }
}
