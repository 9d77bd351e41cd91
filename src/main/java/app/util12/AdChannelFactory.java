/*
 * Chooses which ad loader to build for one ad slot. It returns null when ads are switched off or
 * the slot has no ID. Otherwise it matches the channel string exactly against three known values,
 * and each value maps to its own OverlayAdLoader built from the same config, slot and activity.
 */
package app.util12;

import android.app.Activity;

import ad.core.OverlayAdLoader;
import ads.mediation.FeedAdLoader;
import ads.mediation.NativeAdProvider;
import ads.mediation.NativeFeedAdAdapter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;

public class AdChannelFactory {

    public static OverlayAdLoader createAdAdapter(AdInfo adInfo, AdRequestConfig requestConfig, Activity activity) {
        // 是否开启广告
        if (!AppUtils.isAdTurnOn()) {
            return null;
        }
        // 没有广告平台或广告ID
        if (!AppUtils.hasAdId(adInfo)) {
            return null;
        }
        // The channel must be non-null because equals is called on it. The match is
        // case-sensitive, and any other value, such as "CSJ", falls through to null.
        if (adInfo.getChannel().equals("csj")) {
            return new FeedAdLoader(requestConfig, adInfo, activity);
        } else if (adInfo.getChannel().equals("csj_un")) {
            return new NativeAdProvider(requestConfig, adInfo, activity);
        } else if (adInfo.getChannel().equals("top_un")) {
            return new NativeFeedAdAdapter(requestConfig, adInfo, activity);
        }
        return null;
    }
}
