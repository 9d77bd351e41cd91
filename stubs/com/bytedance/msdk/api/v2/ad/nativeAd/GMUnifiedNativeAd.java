// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served by any registry): loads native ads, template (express) or self-rendered as the slot's style asks.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends TTLoadBase {
    private final Context context;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        load(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new GMNativeAd(context, slot.isExpress(), slot.getWidth(), slot.getHeight(), getBestEcpm()));
            }
            callback.onAdLoaded(ads);
        }, callback::onAdLoadedFail);
    }
}
