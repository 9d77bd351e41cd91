package app.util12;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The device's OAID (China's anonymous advertising id), asked for once before the ad config is
 * requested. The OAID comes from the phone maker's MSA service; no such service is in this build,
 * so the id stays null and the callers send their other device ids instead.
 */
public class OaidHelper {

    private String oaid;

    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    /** Answers on the main thread with the OAID, or null when the device gives none. */
    public void requestOaid(Context context, OaidCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onOaidResult(oaid);
            }
        });
    }

    public String getOaid() {
        return oaid;
    }
}
