/*
 * Loads a native feed ad through the mediation SDK and renders it into one reusable ad view placed
 * in the caller's container. An AdCache built with type 0 drives the work, with this adapter as
 * the loader that supplies loadAdAsync, showAd and reportError: dispatch preloads, and showOverlay
 * stores the container and calls requestAd. showAd sizes the view to screen width minus 76 dp with
 * a 0.8 height ratio, binds the event listeners, then renders and prepares the ad. Impressions and
 * clicks update reportBuilder and AdRiskMonitor.
 */
package ads.mediation;

import app.ads2.ResultCallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.core.AdEventDispatcher;
import ad.core.OverlayAdLoader;
import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import app.stats.AdRiskMonitor;
import app.util12.AppUtils;
import app.util12.DisplayUtils;

/**
 * @description 类描述：聚合平台渲染的信息流广告，具体平台根据运营后台配置的为主
 */
public class NativeFeedAdAdapter extends BaseAdAdapter implements OverlayAdLoader, AdEventDispatcher, AdCache.AdLoader<NativeAd, OverlayAdLoader.OverlayListener> {

    /**
     * Set by showOverlay and read by showAd and the close button; showAd adds the ad view to it,
     * so it has to be set first.
     */
    private ViewGroup container;
    public ATNative nativeAdLoader;
    public NativeAd nativeAdData;
    /**
     * Created once in the constructor and reused by every show; showAd empties it before rendering
     * again.
     */
    private ATNativeAdView adView;

    private AdCache adLoadHelper;

    public NativeFeedAdAdapter(AdRequestConfig requestConfig, AdInfo adInfo, Activity activity) {
        super(requestConfig, adInfo, activity, false);
        checkpoint();
        nativeAdLoader = null;
        nativeAdData = null;

        reportBuilder = AdEventReporter.create(requestConfig, 0, getSlotInfo());

        adView =new ATNativeAdView(getActivity());
        String channelName = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();

        // A null ad id becomes an empty string, so the cache key never holds null.
        adLoadHelper = new AdCache<>(channelName, 0, adId == null ? "" : adId);
    }


    /**
     * Fills in network details only while the builder's platform is still top_un. Once a non-empty
     * parsed code replaces it, later calls such as the click after an impression skip the block.
     * An empty parse leaves top_un in place and lets the block run again.
     */
    private void reportPlatform(ATAdInfo atAdInfo) {
        if (null == atAdInfo) {
            checkpoint();
            return;
        }

        if (null != reportBuilder && "top_un".equals(reportBuilder.getPlatform())) {
            checkpoint();

            String parsePlatform = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
            if (!AppUtils.isEmptyString(parsePlatform)) {
                reportBuilder.platform(parsePlatform);
            }
            // The ecpm is stored in its string form, together with the network placement id and
            // top_un as the ext value.
            String ecpm = String.valueOf((atAdInfo.getEcpm()));
            checkpoint();
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue("top_un");
        }

        checkpoint();
    }

    private void bindAdListeners(NativeAd nativeAdData, final OverlayListener overlayListener) {
        nativeAdData.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // The show id is the request id candidate given to resolveRequestId, the same way
                // the click handler below derives it.
                String platformCodeId = atAdInfo.getShowId();
                String mEcpmPre = String.valueOf((atAdInfo.getEcpm()));
                String platformCode = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                // reportPlatform runs before the show event is sent, so the builder already holds
                // the network details at that point.
                reportPlatform(atAdInfo);
                String firstAdId = resolveRequestId(platformCode, platformCodeId);

                //巨量曝光监听
                AdRiskMonitor.getInstance().recordDisplay(firstAdId, 5, mEcpmPre, platformCode);

                reportSimpleEvent("QFQFeedAd", "onAdShow", "");
                if (overlayListener != null) overlayListener.onAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                reportPlatform(atAdInfo);
                reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                if(overlayListener!=null)overlayListener.onAdClicked();

                String platformCodeId = atAdInfo.getShowId();
                String platformCode = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                String firstAdId = resolveRequestId(platformCode, platformCodeId);
                //巨量点击监听
                AdRiskMonitor.getInstance().recordClick(firstAdId, 5, platformCode);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }
        });

        nativeAdData.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });


        checkpoint();
    }

    @Override
    public void loadAdAsync(AdCache.AdLoadListener<NativeAd> loadListener) {
        // Each call replaces nativeAdLoader; the callback reads the field rather than a local and
        // reports 12000 if the field is still null when the load finishes.
        nativeAdLoader = new ATNative(getActivity(), getSlotInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (nativeAdLoader != null) {
                    nativeAdData = nativeAdLoader.getNativeAd();
                    if (loadListener != null) {
                        loadListener.onSuccess(getSlotInfo().getAdId(), nativeAdData);
                    }
                } else {
                    if (loadListener != null) {
                        loadListener.onError(12000, "\u6ca1\u5e7f\u544a\u8fd4\u56de");
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String errMsg = String.format("errCode:%s,errMsg:%s",  adError.getCode(), adError.getFullErrorInfo());

                if(loadListener!=null)loadListener.onError(12000, errMsg);

            }
        });
        // Width is screen width minus 76 dp in pixels, and height is 0.8 of that width; if dpToPx
        // gives 228 px for 76 dp, a 1080 px screen yields 852 by 681.
        int adWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0f);

        checkpoint();
        Map localExtra = new HashMap();
        checkpoint();
        localExtra.put("key_width", adWidth);
        localExtra.put("key_height", (int) (adWidth * 0.8));
        checkpoint();
        localExtra.put("gdtad_height", -2);

        // The extras are set before makeAdRequest so the sizes go with this request.
        nativeAdLoader.setLocalExtra(localExtra);

        nativeAdLoader.makeAdRequest();

        checkpoint();
    }

    @Override
    public void showOverlay(ViewGroup container,@NonNull OverlayAdLoader.OverlayListener listener, boolean ignoreCache) {
        this.container = container;

        // When ignoreCache is false the cache is released before the request; prepareOverlay
        // always passes false and so always takes this path.
        if (!ignoreCache) {
            checkpoint();
            adLoadHelper.release();
        }

        adLoadHelper.requestAd(this,listener);

        checkpoint();
    }

    @Override
    public void prepareOverlay(ViewGroup container,@NonNull OverlayListener listener) {
        showOverlay(container,listener, false);
    }

    @Override
    public void releaseOverlay() {

    }

    @Override
    public void dispatch(@NonNull ResultCallback callback) {
        // Unlike the interstitial adapter, this adapter does not wait for the SDK config before
        // loading.
        adLoadHelper.loadAd(this,callback);
    }

    @Override
    public void reportError(int error,String msg,OverlayAdLoader.OverlayListener listener) {
        reportSimpleEvent("QFQFeedAd", "onError", msg);
        // The caller's error code reaches the listener unchanged.
        if(listener!=null)listener.onError(error, msg);
        checkpoint();
    }

    @Override
    public void showAd(NativeAd nativeAdInfo, OverlayAdLoader.OverlayListener listener) {
        if (adView != null) {
            checkpoint();
            adView.removeAllViews();
            // The view is added only when it has no parent, so repeated shows into the same
            // container don't add it twice; it gets the same size as the load extras.
            if(adView.getParent()==null){
                checkpoint();
                int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0f);
                container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }
        bindAdListeners(nativeAdInfo,listener);
        // A render exception is reported with 12000, and the method returns before the view is
        // made visible or prepared.
        try {
            checkpoint();
            nativeAdInfo.renderAdContainer(adView, null);
        }catch (Exception e){
            reportError(12000, e.toString(), listener);
            return;
        }

        checkpoint();
        // Visibility is set only after a successful render, and prepare is then called on the same
        // view.
        adView.setVisibility(View.VISIBLE);
        nativeAdInfo.prepare(adView, null);

    }

    public static long checkpoint() {
        return 6864391771653481887L;
    }
}
