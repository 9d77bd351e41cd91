/*
 * Loads one feed ad into a caller's container and reports its lifecycle. showOverlay and
 * prepareOverlay first check the SDK manager, create the TTAdNative once and make a new reporter.
 * They then branch on the slot's render type. Type 0 requests a self-rendered ad, which is
 * inflated into a layout chosen by image mode and registered for clicks here. Type 1 requests a
 * template ad, handled by NativeExpressLoadListener and its helper listeners through the static
 * expressAd and delayRunner accessors. Any other type sends no request and calls no listener
 * method.
 */
package ads.mediation;

import ad.core.OverlayAdLoader;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import app.ads4.LockedHandler;
import app.util12.DisplayUtils;
import app.util12.ImageLoadHelper;
import ads.sdk.AdSdkManager;
import com.adsdk.core.R;
import ad.model.AdEventReporter;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;

/**
 * Feed广告加载器（信息流广告）
 *
 * 两种渲染类型：
 * - renderType 为 0：自渲染，使用自定义布局展示广告素材
 * - renderType 为 1：模板渲染，直接使用广告 SDK 渲染好的 View
 */
public class FeedAdLoader extends BaseAdAdapter implements OverlayAdLoader {
	/**
	 * Created on the first prepareOverlay call that finds an ad manager, then reused for every
	 * later load.
	 */
	private TTAdNative adNative;
	/**
	 * Holds the first ad of the latest self-rendered load; each later load replaces it.
	 */
	private TTFeedAd feedAd;
	/**
	 * Set by NativeExpressLoadListener through setExpressAd when a template ad arrives;
	 * releaseOverlay destroys this ad.
	 */
	private TTNativeExpressAd expressAd;
    /**
     * Lets ExpressInteractionListener delay showing a rendered template ad; it is created in the
     * constructor, so it is never null.
     */
    private LockedHandler delayRunner;
    /**
     * Compared with TTFeedAd.getImageMode(). Any mode other than these four leaves adView empty
     * and calls the listener's onError.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;
    private static final int IMAGE_MODE_SMALL_PIC = 3;
    private static final int IMAGE_MODE_GROUP = 4;       // 3小图
    private static final int IMAGE_MODE_LARGE_VIDEO  = 5;   // 视频类型

	/**
	 * Only the delay runner is set up here; the SDK objects are created later, in prepareOverlay.
	 */
	public FeedAdLoader(AdRequestConfig requestConfig, AdInfo slotInfo, Activity activity) {
		super(requestConfig, slotInfo, activity,false);

        // 创建延迟运行器
        delayRunner = new LockedHandler();
    }

    /**
     * 更改图片高度，使用固定宽度和比例计算高度
     * @param mediaLayout 需要调整的容器
     */
    private void applyRatioHeight(View mediaLayout){
        // Each view passed in is a child found inside an inflated layout, so it already carries
        // layout params from its parent; a view without params would make the next line throw
        // NullPointerException.
        ViewGroup.LayoutParams layoutParams = mediaLayout.getLayoutParams();
        // 使用请求配置的宽度
        layoutParams.width = requestInfo.getAdWidth();
        // 根据宽度与比例得到高度
        layoutParams.height = (int)(layoutParams.width / 1.78);
        mediaLayout.setLayoutParams(layoutParams);
    }

    /**
     * Requests exactly one ad with a 640×320 accepted image size and deep links enabled. Only the
     * template render type also sets an expected view width.
     */
    private AdSlot buildAdSlot(AdRequestConfig config, String codeId) {
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true); // 支持深链

        // 模板渲染时设置期望的模板宽度（像素转换为dp），高度为0
        if (getSlotInfo().getRenderType() == 1) {
            slotBuilder.setExpressViewAcceptedSize(DisplayUtils.pxToDp(getActivity(), config.getAdWidth()), 0);
        }
        
        return slotBuilder.build();
    }

    /**
     * 注册原生广告事件
     *
     * @param adView 广告容器
     * @param ad 广告对象
     * @param listener 广告回调
     */
    private void registerNativeAd(View adView, TTNativeAd ad,
                                  OverlayAdLoader.OverlayListener listener){
        // The layout root is the only click view, so a tap anywhere on it counts. The same list is
        // passed as both the click list and the creative-click list.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adView);
        // 同一组 View 既作为点击区域，也作为创意点击区域
        ad.registerViewForInteraction((ViewGroup) adView, clickViewList, clickViewList,
                new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        // A click that arrives with a null ad is neither reported nor forwarded.
                        if (ad != null) {
                            reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        reportSimpleEvent("QFQFeedAd", "onAdCreativeClick", "");
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        // Showing triggers notifyReward with the slot's channel and 0, the same
                        // call the template path makes in ExpressInteractionListener and
                        // ShowRunnable.
                        reportSimpleEvent("QFQFeedAd", "onAdShow", "");
                        listener.onAdShow();
                        notifyReward(getSlotInfo().getChannel(), 0);
                    }
                });
        // 交互类型 4：下载类广告
        if (ad.getInteractionType() == 4) {
            // Download ads are given the activity so the SDK can start the app download from it.
            ad.setActivityForDownloadApp(getActivity());
        }
    }

    private void loadFeedAd(ViewGroup adView, OverlayAdLoader.OverlayListener listener) {
        // The slot's ad id is used as the code id; the result arrives later in exactly one of the
        // two callbacks below.
        adNative.loadFeedAd(buildAdSlot(requestInfo, getSlotInfo().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                reportSimpleEvent("QFQFeedAd", "onError", errMsg);
                // Unlike the template path, the SDK's error code and message reach the caller
                // unchanged.
                listener.onError(errCode, errMsg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // Only the first ad is used, which matches the count of 1 set in buildAdSlot.
                    feedAd = ads.get(0);
                    
                    // 根据广告图片模式选择不同的布局
                    int imageMode = feedAd.getImageMode();
                    
                    switch (imageMode) {
                        case IMAGE_MODE_LARGE_PIC:
                        // Modes 2 and 3 share the single-image layout, so a small-picture ad is
                        // also sized to the full ratio height.
                        case IMAGE_MODE_SMALL_PIC:
                            // 使用单图布局
                            View layoutImage = LayoutInflater.from(getActivity())
                                    .inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            
                            TextView tvTitle = layoutImage.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDes = layoutImage.findViewById(R.id.tv_listitem_ad_desc);

                            // 媒体视图
                            ImageView imgAdView = layoutImage.findViewById(R.id.iv_listitem_image);

                            // 广告logo
                            ImageView iconImg = layoutImage.findViewById(R.id.adDefaultIcon);
                            
                            // 调整图片高度
                            applyRatioHeight(imgAdView);
                            
                            adView.addView(layoutImage);
                            
                            tvTitle.setText(feedAd.getTitle());
                            tvDes.setText(feedAd.getDescription());
                            iconImg.setImageBitmap(feedAd.getAdLogo());
                            
                            // 加载图片
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    ImageLoadHelper.loadImage(getActivity(),
                                            imgAdView, 
                                            image.getImageUrl());
                                }
                            }
                            
                            // 注册广告交互
                            registerNativeAd(layoutImage, (TTNativeAd) feedAd,listener);
                            
                            break;
                            
                        // The three images load only when the list holds at least three; with
                        // fewer, all three image views stay empty.
                        case IMAGE_MODE_GROUP:  // 3小图
                            View layoutGroupImage = LayoutInflater.from(getActivity())
                                    .inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            
                            TextView tvTitle1 = layoutGroupImage.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDes1 = layoutGroupImage.findViewById(R.id.tv_listitem_ad_desc);

                            ImageView imgAdView1 = layoutGroupImage.findViewById(R.id.iv_listitem_image1);
                            ImageView imgAdView2 = layoutGroupImage.findViewById(R.id.iv_listitem_image2);
                            ImageView imgAdView3 = layoutGroupImage.findViewById(R.id.iv_listitem_image3);

                            // 广告logo
                            ImageView logoImg = layoutGroupImage.findViewById(R.id.adDefaultIcon);

                            // 媒体布局
                            LinearLayout layoutImageGroup = layoutGroupImage.findViewById(R.id.layout_image_group);

                            adView.addView(layoutGroupImage);

                            tvTitle1.setText(feedAd.getTitle());
                            tvDes1.setText(feedAd.getDescription());

                            logoImg.setImageBitmap(feedAd.getAdLogo());
                            
                            // 加载3张图片
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                List<TTImage> images = feedAd.getImageList();

                                TTImage img1 = images.get(0);
                                TTImage img2 = images.get(1);
                                TTImage img3 = images.get(2);

                                if (img1 != null && img1.isValid()) {
                                    ImageLoadHelper.loadImage(getActivity(),
                                            imgAdView1,
                                            img1.getImageUrl());
                                }
                                if (img2 != null && img2.isValid()) {
                                    ImageLoadHelper.loadImage(getActivity(),
                                            imgAdView2,
                                            img2.getImageUrl());
                                }
                                if (img3 != null && img3.isValid()) {
                                    ImageLoadHelper.loadImage(getActivity(),
                                            imgAdView3,
                                            img3.getImageUrl());
                                }
                            }
                            
                            // 调整3图布局高度
                            applyRatioHeight(layoutImageGroup);
                            
                            // 注册广告交互
                            registerNativeAd(layoutGroupImage,(TTNativeAd) feedAd,listener);
                            break;

                        // 视频广告：将 getAdView() 返回的视频视图放入视频容器
                        case IMAGE_MODE_LARGE_VIDEO:
                            // 使用视频布局
                            View layoutVideo = LayoutInflater.from(getActivity())
                                    .inflate(R.layout.qfq_listitem_ad_large_video, null);

                            TextView tvTitle2 = layoutVideo.findViewById(R.id.tv_listitem_ad_title);
                            TextView tvDes2 = layoutVideo.findViewById(R.id.tv_listitem_ad_desc);
                            // 广告logo
                            ImageView logoImg1 = layoutVideo.findViewById(R.id.adDefaultIcon);
                            // 视频容器
                            FrameLayout flVideo = layoutVideo.findViewById(R.id.iv_listitem_video);

                            // 调整视频高度
                            applyRatioHeight(flVideo);
                            
                            adView.addView(layoutVideo);
                            
                            tvTitle2.setText(feedAd.getTitle());
                            tvDes2.setText(feedAd.getDescription());
                            logoImg1.setImageBitmap(feedAd.getAdLogo());
                            // 设置视频监听器
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportSimpleEvent("QFQFeedAd", "onVideoLoad", "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    // A video error is only reported; the caller's listener is not
                                    // told, and the layout stays in place.
                                    reportSimpleEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportSimpleEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportSimpleEvent("QFQFeedAd", "onVideoAdPaused", "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportSimpleEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {
                                }
                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportSimpleEvent("QFQFeedAd", "onVideoAdComplete", "");
                                }
                            });
                            // A null view, or one already attached elsewhere, leaves the video
                            // container empty; adding a view that already has a parent would throw
                            // IllegalStateException.
                            View view = feedAd.getAdView();
                            if (view != null && view.getParent() == null) {
                                flVideo.removeAllViews();
                                flVideo.addView(view);
                            }
                            // 注册原生广告对象（传入布局根 View）
                            registerNativeAd(layoutVideo,(TTNativeAd) feedAd,listener); 
                            break;

                        default:
                            // Reached for any image mode other than 2 to 5; no layout is added to
                            // adView.
                            reportSimpleEvent("QFQFeedAd", "onError", "不支持的广告样式");
                            listener.onError(2000, "不支持的广告样式");
                            break;
                    }
                } else {
                    // An empty or null list is reported and passed to the listener's onError.
                    reportSimpleEvent("QFQFeedAd", "onError", "解析错误");
                    listener.onError(2000, "解析错误");
                }
            }
        });
    }

    private void loadExpressAd(ViewGroup adView, OverlayAdLoader.OverlayListener listener) {
        // Every result callback goes to NativeExpressLoadListener, which stores the ad through
        // setExpressAd and starts rendering.
        adNative.loadNativeExpressAd(buildAdSlot(requestInfo, getSlotInfo().getAdId()), new NativeExpressLoadListener(this, listener, adView));
    }

    // 供模板广告的监听器访问加载器内部状态
    public static TTNativeExpressAd getExpressAd(FeedAdLoader loader) {
        return loader.expressAd;
    }

    /**
     * Returns the ad it stored so a caller can use it in the same expression.
     */
    public static TTNativeExpressAd setExpressAd(FeedAdLoader loader, TTNativeExpressAd ad) {
        loader.expressAd = ad;
        return ad;
    }

    public static LockedHandler getDelayRunner(FeedAdLoader loader) {
        return loader.delayRunner;
    }

    @Override
    public void prepareOverlay(ViewGroup adView,
                               @NonNull OverlayAdLoader.OverlayListener listener) {
        // 创建AdNative对象
        if(AdSdkManager.getInstance().getAdManager() == null) {
            // With no SDK ad manager the load fails at once with code 2000, and neither adNative
            // nor a request is created.
            listener.onError(2000, "广告平台出错");
            return;
        }
        if(adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // A new reporter is assigned on every call, before the request for this load is sent.
        reportBuilder = AdEventReporter.create(requestInfo, 0, getSlotInfo());

        //根据广告位配置决定要请求哪种类型的广告
        if(getSlotInfo().getRenderType() == 0) {
            // 广告自渲染类型
            loadFeedAd(adView,listener);
        } else if(getSlotInfo().getRenderType() == 1) {
            // 广告模板渲染类型
            loadExpressAd(adView,listener);
        }
    }

    // 释放资源
    @Override
    public void releaseOverlay() {
        // Only the template ad is destroyed; the null check covers calls made before any template
        // ad has loaded.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void showOverlay(ViewGroup adView, @NonNull OverlayAdLoader.OverlayListener listener, boolean autoClose) {
        // autoClose is not used, and showing is the same as preparing: the ad appears only when
        // the load callbacks add views to adView.
        prepareOverlay(adView,listener);
    }
}
