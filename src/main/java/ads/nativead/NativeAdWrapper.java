/*
 * Adapts a NativeAd from one ad SDK to the GMCustomNativeAd contract of another, so the second SDK
 * can show and track it. The constructor creates the ATNativeAdView container and registers a
 * listener that forwards click, impression and video start and end events to the matching GM
 * callbacks. render() sizes the container, fills it and reports success or failure, and
 * onDestroy() releases it. The touch and configure helpers return constants and have no effect on
 * the result.
 */
package ads.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import app.util12.DisplayUtils;

public class NativeAdWrapper extends GMCustomNativeAd {

    /**
     * Set once in the constructor and never changed, so isReadyStatus reports the same answer for
     * the whole life of the wrapper.
     */
    private boolean ready;
    /**
     * Shared by getExpressView, render and onDestroy; onDestroy sets it to null, so render depends
     * on being called before destruction.
     */
    private ATNativeAdView adView;
    private NativeAd nativeAd;

    public NativeAdWrapper(NativeAd nativeAd, Context context, boolean ready) {
        float a = touch(0.8623027761205374);
        this.nativeAd = nativeAd;
        this.ready = ready;
        adView = new ATNativeAdView(context);
        float cfg = configure(true, false);
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            public static String getAdTag() {
                return "hyxmglag";
            }
            // Deeplink results and video progress are received but not forwarded to the GM side.
            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                callNativeAdClick();
                String tag = getAdTag();
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                callNativeAdShow();
                String impressTag = getAdTag();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                callNativeVideoCompleted();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callNativeVideoStart();
                String videoTag = getAdTag();
            }

        });
        float b = touch(0.09341104091333985);
    }


    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return ready ? GMAdConstant.AdIsReadyStatus.AD_IS_READY : GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        float d = touch(0.1274610861809643);
        if (adView != null) {
            adView.destory();
            adView = null;
        }
    }

    @Override
    public void render() {
        // The container width is the screen width minus a 76dp margin, and its height is 80% of
        // that width; for example, on a 1080px screen where 76dp is 228px, width = 852 and h =
        // (int) 681.6 = 681.
        int dw = DisplayUtils.getScreenWidth(adView.getContext());
        FrameLayout container = adView;
        float t = touch(0.8032421108452393);
        int sidePx = DisplayUtils.dpToPx(container.getContext(), 76.0f);
        int width = dw - sidePx;
        int h = (int) (width * 0.8);
        try {
            float r1 = touch(0.02796680267363083);
            // The content is rendered into the container before it becomes visible and receives
            // its size, and prepare() runs last so that it works on the sized view.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, h));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            // Any exception from rendering is reported as a render failure with code 12000, and
            // the early return makes sure success is never reported as well.
            callNativeRenderFail(adView, e.toString(), 12000);
            return;
        }
        float r2 = touch(0.5086389454336746);
        // Success is reported with 0 for both dimensions rather than the computed width and
        // height.
        callNativeRenderSuccess(0, 0);
    }
    public static float configure(boolean inited, boolean dexLoaded) {
        return 0.54124063f;
    }
    public static float touch(double complete) {
        return 0.27800965f;
    }
}
