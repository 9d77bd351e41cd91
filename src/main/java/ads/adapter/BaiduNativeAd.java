/*
 * Turns a Baidu NativeResponse into the mediation SDK's custom native ad. The constructor copies
 * app info, text, images, an image mode and an interaction type from the response.
 * registerViewForInteraction depends on that image mode: for video ads it places Baidu's
 * XNativeView player inside the mediation media view. It then registers the click views with Baidu
 * and forwards video and click events back through callNative* methods. The action text comes from
 * buildActionText, at construction and again whenever Baidu reports a download status change.
 */
package ads.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAd extends GMCustomNativeAd {
    private final NativeResponse response;

    public BaiduNativeAd(NativeResponse response) {
        this.response = response;

        GMNativeAdAppInfo nativeAdAppInfo = new GMNativeAdAppInfo();
        nativeAdAppInfo.setAppName(response.getBrandName());
        nativeAdAppInfo.setAuthorName(response.getPublisher());
        nativeAdAppInfo.setPackageSizeBytes(response.getAppSize());
        nativeAdAppInfo.setPermissionsUrl(response.getAppPermissionLink());
        nativeAdAppInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        nativeAdAppInfo.setVersionName(response.getAppVersion());
        setNativeAdAppInfo(nativeAdAppInfo);

        setTitle(response.getTitle());
        setDescription(response.getDesc());
        // buildActionText needs the response's action type and download status, so the button
        // label reflects download progress from the start.
        setActionText(buildActionText(response));
        setIconUrl(response.getIconUrl());
        setSource(response.getBrandName());

        setImageWidth(response.getMainPicWidth());
        setImageHeight(response.getMainPicHeight());
        setImageUrl(response.getImageUrl());
        setImageList(response.getMultiPicUrls());

        // Image modes: 5 video, 4 group of images, 3 large image
        if (response.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            List<String> imageList = response.getMultiPicUrls();
            int adMode = (imageList == null || imageList.isEmpty())
                    ? 3 : 4;
            setAdImageMode(adMode);
        }

        // Interaction types: 4 download, 3 landing page
        int actionType = response.getAdActionType();
        // Only action types 2 and 1 are mapped. Any other value, including 3, which
        // buildActionText still treats as a download, leaves the interaction type unset.
        if (actionType == 2) {
            setInteractionType(4);
        } else if (actionType == 1) {
            setInteractionType(3);
        }
    }

    /**
     * Download-type ads (action type 2 or 3) show a label from the download status. A status from
     * 0 to 100 is a percentage, so 45 gives the progress text with "45%". Values 101 to 104 pick
     * fixed labels, and any other status falls back to Baidu's button text or a default download
     * label. Other ads use Baidu's button text or a default details label. A null response gives
     * an empty string.
     */
    private String buildActionText(NativeResponse response) {
        if (null == response) {
            return "";
        }

        String defaultText = response.getActButtonString();

        if (response.getAdActionType() == 2
                || response.getAdActionType() == 3) {
            int status = response.getDownloadStatus();
            if (status >= 0 && status <= 100) {
                return "下载中：" + status + "%";
            } else if (status == 101) {
                return "点击安装";
            } else if (status == 102) {
                return "继续下载";
            } else if (status == 103) {
                return "点击启动";
            } else if (status == 104) {
                return "重新下载";
            }

            return !TextUtils.isEmpty(defaultText) ? defaultText : "点击下载";
        }

        return !TextUtils.isEmpty(defaultText) ? defaultText : "查看详情";
    }

    @Override
    public void registerViewForInteraction(ViewGroup adContainer, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        // The base class registers the views first; the Baidu-specific wiring follows.
        super.registerViewForInteraction(adContainer, clickViews, creativeViews, binder);

        if (null != response) {
            if (adContainer instanceof TTNativeAdView) {
                TTNativeAdView ttContainer = (TTNativeAdView) adContainer;
                int imageMode = getAdImageMode();
                TTMediaView mediaView = (TTMediaView) ttContainer.findViewById(binder.mediaViewId);
                // The player is embedded only when the container is a TTNativeAdView, the binder's
                // media view exists, and the constructor set image mode 5 (video).
                if (null != mediaView && imageMode == 5) {
                    XNativeView view = new XNativeView(adContainer.getContext());
                    // Existing children are cleared so the player alone fills the media view.
                    mediaView.removeAllViews();
                    mediaView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    view.setNativeItem(response);
                    // Video starts muted, with a 1 dp gray progress bar on a black background.
                    view.setVideoMute(true);
                    view.setShowProgress(true);
                    view.setProgressBarColor(Color.GRAY);
                    view.setProgressBackgroundColor(Color.BLACK);
                    view.setProgressHeightInDp(1);
                    view.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            // Every Baidu video error is reported with the same code, 40000, and
                            // message, because Baidu's onError gives no detail.
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }
                    });

                    // Rendering happens only after the item, styling and listener are set, so the
                    // first video events reach the mediation callbacks.
                    view.render();
                }
            }

            response.registerViewForInteraction(adContainer, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    callNativeAdClick();
                }

                @Override
                public void onADExposed() {

                }

                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onADStatusChanged() {
                    // Rebuilding the text on each status change keeps the button label in step
                    // with download progress.
                    setActionText(buildActionText(response));
                }
            });
        }
        // Reported on every registration, even when no response is held.
        callNativeAdShow();
    }

    public static boolean isSupported(int first, int second) {
        // Always false; the arguments are not read.
        return false;
    }

    public static String getLabel() {
        // Returns a constant label.
        return "juho";
    }

    public static boolean isAvailable(int code) {
        // Always true; the code is not read.
        return true;
    }

    /**
     * Does nothing.
     */
    public static void mark(boolean enabled) {}

    /**
     * Does nothing with its arguments.
     */
    public static void trace(float value, long time, int code, String tag) {}

    @Override
    public boolean hasDislike() {
        return true;
    }
}
