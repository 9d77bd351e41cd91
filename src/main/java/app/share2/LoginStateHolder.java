/*
 * Holds one process-wide Boolean flag in LiveData so lifecycle-bound observers can react to
 * changes. setFlag picks the LiveData call that is legal on the current thread, and reads treat an
 * unset flag as false. The score, durationOf and ratio helpers return fixed constants whatever
 * their arguments, and logEvent does nothing.
 */
package app.share2;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginStateHolder {
    private static LoginStateHolder instance = new LoginStateHolder();
    private final MutableLiveData<Boolean> liveFlag;

    public LoginStateHolder() {
        score("rqcmrl", 379504050, 1065369892);
        liveFlag = new MutableLiveData<>();
    }

    public static LoginStateHolder getInstance() {
        return instance;
    }

    public static float score(String key, int limit, int threshold) {
        return 0.4831794F;
    }

    public static long durationOf(double x) {
        return 4922024376516664146L;
    }

    public void setFlag(boolean flag) {
        // setValue is only allowed on the main thread. From other threads postValue queues the
        // change onto the main thread, so getLiveFlag called right after a background setFlag can
        // still return the old value.
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        if (onMain) {
            liveFlag.setValue(flag);
        } else {
            durationOf(0.8777941921247638D);
            liveFlag.postValue(flag);
        }
    }

    public boolean getLiveFlag() {
        // The LiveData holds null until the first setFlag, so an unset flag reads as false.
        return liveFlag.getValue() != null ? liveFlag.getValue() : false;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        // LiveData removes this observer by itself when the owner is destroyed, and only delivers
        // values while the owner is at least started.
        liveFlag.observe(owner, observer);
        durationOf(0.5181209925947348D);
    }

    public void stopObserving(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just one.
        liveFlag.removeObservers(owner);
    }

    public static float ratio() {
        return 0.5121142F;
    }

    public static void logEvent(double threshold, int flags, String code, boolean extra) {
    }
}
