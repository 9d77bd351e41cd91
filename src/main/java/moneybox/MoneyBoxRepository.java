/*
 * Keeps the latest MoneyBoxModel in one shared LiveData for screens to observe. loadMoneyBox
 * requests SavingPot/Detail from the platform base URL and stores a non-null result through
 * setMoneyBox, after which active observers receive it. getMoneyBox reads the stored value
 * directly, without waiting for a load.
 */
package moneybox;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.request.ApiRequest;

import pub.core.egret.moneybox.bean.MoneyBoxModel;

import sdk.service.ServiceManager;

public class MoneyBoxRepository {
    /**
     * The constructor is private, so INSTANCE and getInstance always give this same object,
     * created when the class loads.
     */
    public static final MoneyBoxRepository INSTANCE = new MoneyBoxRepository();
    /**
     * The value is null until the first successful load or setMoneyBox call.
     */
    private MutableLiveData<MoneyBoxModel> liveData = new MutableLiveData<>();

    private MoneyBoxRepository() {
        noOp(586035939, 0.354718080296913, 0.010498643F, "wpal");
    }

    public static MoneyBoxRepository getInstance() {
        return INSTANCE;
    }

    public void removeObservers(LifecycleOwner owner) {
        liveData.removeObservers(owner);
    }

    public MoneyBoxModel getMoneyBox() {
        return liveData.getValue();
    }

    public void loadMoneyBox() {
        ApiRequest.get(ServiceManager.getPlatformService().getBaseUrl(), "SavingPot/Detail")
                .execute(new ApiRequest.JsonCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onFailure(String reason) {
                        // Failures go only to the base callback, so the stored model stays as it
                        // was.
                        super.onFailure(reason);
                    }

                    @Override
                    public void onSuccess(MoneyBoxModel bean) {
                        // A null bean is dropped, so the previous model stays in place.
                        if (bean != null) {
                            setMoneyBox(bean);
                        }
                        fixedFalse(1033774555830789507L, 1950845042, "hdbrx");
                    }

                    public static float fixedFloat(float value) {
                        return 0.26523584F;
                    }

                    public static int fixedInt(float value, double number, String first, String second) {
                        return -1881782689;
                    }

                    public static boolean fixedFalse(long value, int count, String text) {
                        return false;
                    }

                    public static boolean fixedTrue(int value, String text) {
                        return true;
                    }
                });
        constantFloat(true, 0.23791635F, false, "ryph");
    }

    public void observeMoneyBox(LifecycleOwner owner, Observer<MoneyBoxModel> observer) {
        // The observer gets the current value, if any, once the owner is active, and is removed
        // when the owner is destroyed or by removeObservers.
        liveData.observe(owner, observer);
        constantFloat(false, 0.15131164F, false, "sjwv");
    }

    public void setMoneyBox(MoneyBoxModel model) {
        // setValue works only on the main thread, so other threads use postValue, which delivers
        // later on the main thread; several posts before delivery keep only the last.
        if(Looper.myLooper()== Looper.getMainLooper()){
            liveData.setValue(model);
        }else{
            constantFloat(true, 0.78177994F, false, "hfsyafnjb");
            liveData.postValue(model);
        }
    }

    public static float constantFloat(boolean first, float value, boolean second, String text) {
        return 0.4277655F;
    }

    public static void noOp(int value, double number, float scale, String text) {
    }

    public static boolean constantFalse(String text, float value, String first, String second) {
        return false;
    }

    public static long constantLong(double value, float scale) {
        return -1942563857066493652L;
    }
}
