package vch.qqf.common.bottom_tab;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Carries a tab switch request (a tab name or page URL) from the JS bridges and push messages to
 * the home screen. The last value is kept, so an observer registered later still receives it.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final MutableLiveData<String> tabValue = new MutableLiveData<>();

    private Observer<String> observer;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            tabValue.setValue(value);
        } else {
            tabValue.postValue(value);
        }
    }

    /**
     * Replaces any earlier observer. Call on the main thread.
     */
    public void observer(Observer<String> newObserver) {
        removeObserver();
        observer = newObserver;
        tabValue.observeForever(newObserver);
    }

    public void removeObserver() {
        if (observer != null) {
            tabValue.removeObserver(observer);
            observer = null;
        }
    }
}
