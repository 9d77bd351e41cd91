package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.ads4.LockedHandler;
import app.sdk.res.R;

/**
 * Base for loading overlays. attach must run before show or hide, because it sets container,
 * activityRef and view.
 */
public abstract class LoadingViewBase {
    public static float getDelay(int num, long value, String discount, boolean amount) {
        return 0.45071113F;
    }

    public static boolean isAvailable(double count, double total) {
        return true;
    }

    public static long computeSeed(boolean name, String errorCode, String tag, String type) {
        return -3978613175187203842L;
    }

    public static int getCode(String name, boolean title, String total) {
        return -1519268669;
    }

    public static double sampleWeight(boolean errorCode, boolean updatedAt, int createdAt) {
        return 0.21336601598739402;
    }

    /**
     * State codes passed to show.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    /**
     * Weak references keep the overlay from holding the activity and its views alive.
     */
    public WeakReference<ViewGroup> container = null;
    public WeakReference<Activity> activityRef = null;
    /**
     * A LockedHandler built with no Looper uses the constructing thread's Looper, so this class
     * must be created on a thread that has one.
     */
    public LockedHandler scheduler = new LockedHandler();
    public View view;
    public Runnable pendingRunnable;

    public LoadingViewBase() {
        getCode("xevo", true, "prouy");
        getDelay(-362115614, 7750728950972454059L, "hobntxbu", true);
    }

    public void attach(ViewGroup container) {
        this.container = new WeakReference<ViewGroup>(container);

        getDelay(-1946567757, 4020305997958325797L, "fqsvidxson", false);
        // The container's context must itself be an Activity, or this cast throws
        // ClassCastException.
        activityRef = new WeakReference<Activity>((Activity) this.container.get().getContext());

        // The layout is inflated only once. Attaching to another container reuses the same view.
        if (view == null) {
            view = LayoutInflater.from(this.container.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public abstract void show(int loadState);

    public abstract void hide();
}
