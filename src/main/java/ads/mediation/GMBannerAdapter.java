/*
 * Loads a GM mediation banner into a ViewGroup supplied by the caller and passes its show, click
 * and failure events to a BannerListener. Each event is also reported through the base adapter's
 * reporter. showBanner stores the container and calls requestBanner. requestBanner builds the
 * banner at once if the mediation settings are loaded, and otherwise registers a single-use
 * settings callback that builds it later. initBannerAd replaces any earlier banner, wires its
 * listener, loads it, and places the loaded view into the stored container. destroyBanner drops a
 * pending settings callback and destroys the current banner.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;

import ad.core.BannerLoader;

import ads.sdk.AdSdkManager;

import app.util12.AppUtils;

public class GMBannerAdapter extends BaseAdAdapter implements BannerLoader {

    /**
     * This field is read only when a load finishes, so the container from the latest showBanner
     * call receives the view.
     */
    private ViewGroup container;
    /**
     * Holds at most one banner at a time; initBannerAd destroys the old one before making a new
     * one.
     */
    private GMBannerAd bannerAd;
    /**
     * Not null only while a request is waiting for the mediation settings to load.
     */
    private GMSettingConfigCallback configCallback;

    public GMBannerAdapter(AdRequestConfig config, AdInfo slotInfo, Activity activity) {
        super(config, slotInfo, activity, false);
        // The reporter is created with code 2, the same code passed to onKsAdTriggered when the
        // banner is clicked.
        reportBuilder = AdEventReporter.create(config, 2, getSlotInfo());
    }

    private void requestBanner(final BannerListener listener) {
        // The banner is only built once the mediation settings have been loaded
        if (GMMediationAdSdk.configLoadSuccess()) {
            initBannerAd(listener);
        } else {
            // If a second request comes before the settings load, the earlier waiting callback is
            // dropped, so only the latest listener gets a banner.
            if (configCallback != null) {
                GMMediationAdSdk.unregisterConfigCallback(configCallback);
            }
            configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // This identity check stops the code from clearing a newer callback that a
                    // later request registered while this one was running.
                    if (configCallback == this) {
                        configCallback = null;
                    }
                    initBannerAd(listener);
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    private void initBannerAd(final BannerListener listener) {
        // Destroying the old banner first means repeated requests never leave two banners loaded.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = new GMBannerAd(getActivity(), getSlotInfo().getAdId());

        // These slot settings are the same for every request and do not depend on the container's
        // size.
        GMAdSlotBanner banner = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportSimpleEvent("QFQBannerAd", "onAdClicked", "");
                // The shown ad's ecpm info names the network. A click is passed to onKsAdTriggered
                // only when that info exists.
                GMAdEcpmInfo showAd = bannerAd.getShowEcpm();
                if (showAd != null) {
                    String adn = AppUtils.mapPlatform(showAd.getAdNetworkPlatformName(), showAd.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onKsAdTriggered(adn, 2);
                }
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdShow() {
                String requestId = null;
                GMAdEcpmInfo showAd = bannerAd.getShowEcpm();
                if (showAd != null) {
                    String adn = AppUtils.mapPlatform(showAd.getAdNetworkPlatformName(), showAd.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isEmptyString(adn)) {
                        // These values stay on reportBuilder, so later reports carry the platform,
                        // code id and ecpm of the last shown ad.
                        reportBuilder.platform(adn).codeId(showAd.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showAd.getRequestId();
                    reportBuilder.ecpm(showAd.getPreEcpm());
                }
                // requestId stays null when the shown ad gives no ecpm info.
                reportEvent("QFQBannerAd", "onAdShow", "", requestId);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", adError.message);
                // Show failures report code 11200, while load and attach failures below report
                // 2200.
                listener.onError(11200, "banner广告异常");
            }
        });

        bannerAd.loadAd(banner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Clearing the container first means it only ever holds the newest banner view.
                if (null != container) {
                    container.removeAllViews();
                    View view = bannerAd.getBannerView();
                    if (view != null) {
                        container.addView(view);
                        // This return skips the failure report, which runs only when there is no
                        // container or no banner view.
                        return;
                    }
                }
                reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                listener.onError(2200, "banner广告异常");

            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                listener.onError(2200, "banner广告异常");
            }
        });
    }

    @Override
    public void destroyBanner() {
        // Unregistering first stops a late settings load from building a banner after destroy.
        if (configCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            configCallback = null;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void showBanner(ViewGroup view, BannerListener listener) {
        // Without an ad manager the call fails at once with 11200, and it neither changes the
        // container nor starts a request.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(11200, "banner广告异常");
            return;
        }
        container = view;
        requestBanner(listener);
    }
}
