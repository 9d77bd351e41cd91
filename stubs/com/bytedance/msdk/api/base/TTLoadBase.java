// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): what every loadable ad shares. A load fills (on the main thread) unless the ad unit id is empty;
// the eCPM info names the ad unit the ad was made with and a fixed eCPM.
package com.bytedance.msdk.api.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.UUID;
import java.util.function.Consumer;

public abstract class TTLoadBase {
    protected static final String NETWORK = "pangle";
    protected static final String ECPM = "100";

    private final String adUnitId;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    protected TTLoadBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Posts the outcome of a load: onFail when the ad unit id is empty, otherwise onLoaded once the ad is ready. */
    protected void load(Runnable onLoaded, Consumer<AdError> onFail) {
        post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onFail.accept(new AdError(40004, "ad unit id is empty"));
                return;
            }
            ecpmInfo = new GMAdEcpmInfo(NETWORK, "", adUnitId, UUID.randomUUID().toString(), ECPM);
            ready = true;
            onLoaded.run();
        });
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }
}
