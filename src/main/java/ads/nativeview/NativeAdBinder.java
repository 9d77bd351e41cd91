/*
 * Binds a loaded, non-express GMNativeAd to views inside a host container, choosing the sub-layout
 * from the ad's image mode. bindNativeAd is the only public entry point. It first calls
 * prepareContainer, which reuses a tagged child (the all-type one wins if present), wraps it in a
 * TTNativeAdView, or inflates a default layout, and returns the tag resource id to use. One of the
 * three bind methods then finds views by tag string inside that child, records them in a holder
 * and builds a GMViewBinder from their ids. bindHolder finishes by wiring dislike, registering
 * click views with the ad and filling in text and button labels. All tag strings come from
 * BaseSdkApplication.instance resources, so prepareContainer must run first to make the returned
 * tag resolvable.
 */
package ads.nativeview;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.home2.ImageLoader;
import app.util8.ScreenUtils;

import app.home.BaseSdkApplication;
import sdk.app.base.R;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告数据绑定
 */
public class NativeAdBinder {
    /**
     * Binds a video ad. layoutType is the tag resource id returned by prepareContainer, and the
     * sub-container carrying that tag is looked up inside adContainer. Image slots are hidden, a
     * media view is added to the all-type layout when needed, and the binder is built from the ids
     * of whichever tagged views exist.
     */
    private static void bindVideoAd(
            final Activity activity,
            int layoutId,
            @NonNull View adContainer,
            int layoutType,
            @NonNull GMNativeAd nativeAd,
            QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder viewHolder = new VideoViewHolder();

        // 根据TAG获取ViewParent
        View viewParent = adContainer.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(layoutType));

        // 隐藏不需要的大图，并取出控件
        View mainImage = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // Layouts, the all-type one above all, can hold slots for every image mode, so slots the
        // video path does not use are hidden. A null result means the layout has no such slot.
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        // 隐藏不需要的小图组
        View groupContent = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }

        // 全类型布局中没有视频控件时，在主内容区补充一个TTMediaView
        if (R.string.qfq_tag_gm_native_type_all == layoutType) {
            // Only the all-type layout gets this fallback. The dedicated video layouts are
            // expected to carry their own view with the video tag.
            View mainImageParent = viewParent.findViewWithTag(
                    BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (mainImageParent == null) {
                // The main-content view must exist and be a ViewGroup here, because the inflated
                // media view is added to it directly.
                ViewGroup mainContentParent = (ViewGroup) viewParent.findViewWithTag(
                        BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                TTMediaView mediaView = (TTMediaView) LayoutInflater.from(BaseSdkApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainContentParent, false);
                // The height is half of the screen width minus a 76dp margin. For example, on a
                // 1080px-wide screen where dpToPx gives 228px, the height is (1080 - 228) / 2 =
                // 426px, and integer division drops any odd pixel.
                int videoHeight = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F)) / 2;
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                // Inflating with a parent and attachToRoot false gives the view params generated
                // by that parent. If none are present, the view keeps its inflated size.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = videoHeight;

                    mediaView.setLayoutParams(layoutParams);
                }
                // The view is appended as the last child of the main content. The later lookup by
                // the video tag finds it only if the inflated layout itself carries that tag.
                mainContentParent.addView(mediaView);
            }
        }

        // 初始化控件
        viewHolder.titleView = (TextView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = (TextView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = (TextView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconView = (ImageView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = (ViewGroup) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));

        // Each cast assumes the tagged view has the matching widget type. A differently typed view
        // under one of these tags throws ClassCastException.
        viewHolder.videoLayout = (FrameLayout) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        viewHolder.dislikeView = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 绑定View
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);

        // 按照素材内容添加控件id，视频区域id
        if (viewHolder.titleView != null) {
            // Views are found by tag but handed to the builder by id, so every tagged view also
            // needs an id in the layout for the binder to map it.
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }

        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        if (viewHolder.videoLayout != null) {
            // The slot is made visible again because the image and group paths hide the same
            // tagged view when a container is reused.
            viewHolder.videoLayout.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(viewHolder.videoLayout.getId());
        }

        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }

        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }

        if (viewHolder.logoLayout != null) {
            // Any logo views left from an earlier bind on a reused container are cleared. The
            // layout is raised above its siblings so it draws on top.
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        bindHolder(activity, adContainer, layoutType, viewHolder, nativeAd, builder.build(), callback);
    }

    /**
     * Shared last step for all modes. It sets up the dislike button, builds the normal and
     * creative click lists, registers them together with the binder on the tagged sub-container,
     * then writes the title, description, source, icon and call-to-action label.
     */
    private static void bindHolder(
            final Activity activity,
            final View adContainer,
            final int layoutType,
            final ViewHolder viewHolder,
            GMNativeAd nativeAd,
            GMViewBinder viewBinder,
            final QfqAdLoader.QfqFeedCallback callback) {
        if (nativeAd.hasDislike()) {
            if (viewHolder.dislikeView != null) {
                // The dislike dialog is fetched once, when the ad is bound, and captured by the
                // click listener. If it comes back null, clicks on the dislike view do nothing.
                final GMAdDislike dislikeDialogAd = nativeAd.getDislikeDialog(activity);
                viewHolder.dislikeView.setVisibility(View.VISIBLE);
                viewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialogAd != null) {
                            dislikeDialogAd.showDislikeDialog();
                            // The callback is attached after the dialog is shown and is replaced
                            // with a new instance on each click.
                            dislikeDialogAd.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onSelected(int position, String value) {
                                    // A dislike selection hides the whole host container, not just
                                    // the ad's sub-container. Only callbacks of the native-feed
                                    // subtype are told about it.
                                    if (adContainer != null) {
                                        adContainer.setVisibility(View.GONE);
                                    }
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                }

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Without dislike support, the view is hidden so a reused layout does not show a
            // button that does nothing.
            if (viewHolder.dislikeView != null) {
                viewHolder.dislikeView.setVisibility(View.GONE);
            }
        }

        // 需要点击的view
        List<View> clickViews = new ArrayList<>();
        // The whole host container is a click target, so a tap anywhere in it counts as an ad
        // click. The text views follow, then the icon and the mode-specific media views.
        clickViews.add(adContainer);
        if (viewHolder.sourceView != null) {
            clickViews.add(viewHolder.sourceView);
        }
        clickViews.add(viewHolder.titleView);
        clickViews.add(viewHolder.descriptionView);

        // 需要创意点击的视图
        List<View> creativeViews = new ArrayList<>();
        // The call-to-action view is registered separately as the creative-click target.
        creativeViews.add(viewHolder.callToActionView);

        // 添加其他需要点击监听的view
        if (viewHolder.iconView != null) {
            clickViews.add(viewHolder.iconView);
        }
        // The holder's runtime subtype decides which media views are clickable: the main image,
        // the video frame, or all three group images.
        if (viewHolder instanceof MainImageViewHolder) {
            clickViews.add(((MainImageViewHolder) viewHolder).mainImage);
        } else if (viewHolder instanceof VideoViewHolder) {
            clickViews.add(((VideoViewHolder) viewHolder).videoLayout);
        } else if (viewHolder instanceof GroupViewHolder) {
            clickViews.add(((GroupViewHolder) viewHolder).groupImage1);
            clickViews.add(((GroupViewHolder) viewHolder).groupImage2);
            clickViews.add(((GroupViewHolder) viewHolder).groupImage3);
        }

        // This is the same tag lookup the bind methods used, so after prepareContainer it resolves
        // to the TTNativeAdView wrapper. It is made visible before being registered.
        View layoutView = adContainer.findViewWithTag(BaseSdkApplication.instance.getResources().getString(layoutType));
        layoutView.setVisibility(View.VISIBLE);
        // 渲染点击view
        nativeAd.registerView((ViewGroup) layoutView, clickViews, creativeViews, viewBinder);


        // 基本信息绑定
        if (viewHolder.titleView != null) {
            viewHolder.titleView.setText(nativeAd.getTitle());
        }
        if (viewHolder.descriptionView != null) {
            viewHolder.descriptionView.setText(nativeAd.getDescription());
        }
        if (viewHolder.sourceView != null) {
            // An empty or null source falls back to the fixed label shown here.
            viewHolder.sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }

        // The icon is loaded only when the ad provides a URL. A null URL leaves whatever image the
        // view already shows.
        String iconUrl = nativeAd.getIconUrl();
        if (iconUrl != null) {
            ImageLoader.loadPlain(activity, iconUrl, viewHolder.iconView);
        }

        // 按交互类型设置按钮文案
        if (viewHolder.callToActionView != null) {
            // The interaction type picks the label. Types 4 and 2/3 use the ad's action text and
            // fall back to their fixed defaults when it is empty. Type 5 always shows a fixed
            // label. Any other type hides the button.
            switch (nativeAd.getInteractionType()) {
                case 4:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    // Button is a TextView subclass, so the first branch takes buttons and the
                    // second takes any other TextView. A view that is neither only has its
                    // visibility changed.
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                    break;
                case 5:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText("立即拨打");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                case 2:
                case 3:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;
                default:
                    viewHolder.callToActionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 准备好containerId指定的子容器，优先使用全类型容器
     *
     * @param activity              用于创建TTNativeAdView
     * @param adContainer           广告容器
     * @param containerId           广告子容器指定的Tag
     * @param defLayoutId           默认要显示的广告资源布局
     * @return 已经选择好的广告子容器的Tag资源id
     */
    private static int prepareContainer(
            final Activity activity,
            ViewGroup adContainer,
            int containerId,
            int defLayoutId) {
        Resources resources = BaseSdkApplication.instance.getResources();
        // 优先显示全类型包含的相关资源控件
        View childContainer = adContainer.findViewWithTag(
                resources.getString(R.string.qfq_tag_gm_native_type_all));
        // An all-type child wins over the requested one, and containerId is switched to its tag so
        // callers look it up under that tag instead.
        if (childContainer != null) {
            containerId = R.string.qfq_tag_gm_native_type_all;
        } else {
            childContainer = adContainer.findViewWithTag(
                    BaseSdkApplication.instance.getResources().getString(containerId));
        }
        // With neither child present, the container is emptied and the default layout is inflated
        // into it. The returned id is still the requested tag, so the default layout must contain
        // a view carrying that tag for the bind methods to find it.
        if (childContainer == null) {
            // 移除之前创建的
            adContainer.removeAllViews();
            // 重新填入默认布局
            View realContentParentContainer = LayoutInflater.from(BaseSdkApplication.instance).inflate(defLayoutId, adContainer, false);
            adContainer.addView(realContentParentContainer);
        } else {
            // A child that is already a TTNativeAdView, for example the wrapper made by an earlier
            // call, is reused as-is.
            if (!(childContainer instanceof TTNativeAdView)) {
                // Detaching with removeView only works for a direct child of adContainer. A deeper
                // child would still have a parent when added to the wrapper below.
                adContainer.removeView(childContainer);
                childContainer.setVisibility(View.VISIBLE);
                // The tag moves from the child to the wrapper, so later lookups by this tag match
                // only the wrapper. The wrapper is appended last, which changes its place among
                // its siblings.
                childContainer.setTag(null);
                TTNativeAdView ttNativeAdView = new TTNativeAdView(activity);
                ttNativeAdView.addView(childContainer);
                ttNativeAdView.setTag(
                        BaseSdkApplication.instance.getResources().getString(containerId));
                adContainer.addView(ttNativeAdView);
            }
        }
        return containerId;
    }

    public static void bindNativeAd(
            final Activity activity,
            int layoutId,
            ViewGroup adContainer,
            GMNativeAd nativeAd,
            QfqAdLoader.QfqFeedCallback callback) {
        // Null ads, express ads and a null container are skipped with no callback. An image mode
        // that matches no case below also binds nothing.
        if (nativeAd != null && !nativeAd.isExpressAd() && adContainer != null) {
            // Each case passes the tag and the default layout for its mode to prepareContainer.
            // Its returned tag, which may be the all-type tag, then goes on to the bind method.
            switch (nativeAd.getAdImageMode()) {
                case 2:
                    bindMainImageAd(activity, layoutId, adContainer,
                            prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic),
                            nativeAd, callback);
                    break;
                case 16://竖版图
                    bindMainImageAd(activity, layoutId, adContainer,
                            prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic),
                            nativeAd, callback);
                    break;
                case 3: //大图
                    bindMainImageAd(activity, layoutId, adContainer,
                            prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic),
                            nativeAd, callback);
                    break;
                case 4: // group image
                    bindGroupAd(activity, layoutId, adContainer,
                            prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic),
                            nativeAd, callback);
                    break;
                // Modes 5 and 15 share the video layout and binding.
                case 5:
                case 15:
                    bindVideoAd(activity, layoutId, adContainer,
                            prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video),
                            nativeAd, callback);
                    break;
            }
        }
    }

    // 单图容器
    private static void bindMainImageAd(
            final Activity activity,
            int layoutId,
            @NonNull View adContainer,
            int layoutType,
            @NonNull GMNativeAd nativeAd,
            QfqAdLoader.QfqFeedCallback callback) {
        // Binds a single-image ad. It collects the tagged views, registers the main image with the
        // builder, hides the group and video slots that a shared layout may contain, and loads the
        // main image after bindHolder.
        MainImageViewHolder viewHolder = new MainImageViewHolder();

        View viewParent = adContainer.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(layoutType));
        viewHolder.titleView = (TextView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = (TextView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = (TextView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.mainImage = (ImageView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        viewHolder.iconView = (ImageView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = (ViewGroup) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.dislikeView = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // 绑定View
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);

        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        // The main image is made visible because the video and group paths hide the same tagged
        // view.
        if (viewHolder.mainImage != null) {
            viewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(viewHolder.mainImage.getId());
        }
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }

        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }

        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }
        View groupContent = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        View videoLayout = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoLayout != null) {
            videoLayout.setVisibility(View.GONE);
        }
        GMViewBinder viewBinder = builder.build();
        // The built binder is kept on the holder as well as being passed to bindHolder.
        viewHolder.binder = viewBinder;
        bindHolder(activity, adContainer, layoutType, viewHolder, nativeAd, viewBinder, callback);

        // The image is loaded after registration, and only when a URL exists. Calling getImageUrl
        // twice assumes both calls return the same value.
        if (nativeAd.getImageUrl() != null) {
            ImageLoader.loadPlain(activity, nativeAd.getImageUrl(), viewHolder.mainImage);
        }
    }

    // 组图
    private static void bindGroupAd(
            final Activity activity,
            int layoutId,
            @NonNull View adContainer,
            int layoutType,
            @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // Binds a three-image group ad. Main-image and video slots are hidden, the first group
        // image also serves as the main image, and the first three image URLs are loaded after
        // bindHolder.
        GroupViewHolder viewHolder = new GroupViewHolder();

        View viewParent = adContainer.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(layoutType));
        // The group area is shown only in the all-type layout, where another mode may have hidden
        // it earlier. In that layout the group-content view must exist, because it is used without
        // a null check.
        if (R.string.qfq_tag_gm_native_type_all == layoutType) {
            View groupLayout = viewParent.findViewWithTag(
                    BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupLayout.setVisibility(View.VISIBLE);
        }

        // 隐藏不需要的控件
        View mainImage = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View videoLayout = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoLayout != null) {
            videoLayout.setVisibility(View.GONE);
        }

        viewHolder.titleView = (TextView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = (TextView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = (TextView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconView = (ImageView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = (ViewGroup) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));

        viewHolder.groupImage1 = (ImageView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        viewHolder.groupImage2 = (ImageView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        viewHolder.groupImage3 = (ImageView) viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        viewHolder.dislikeView = viewParent.findViewWithTag(
                BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 绑定View
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);

        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        // 第一张组图同时作为主图
        if (viewHolder.groupImage1 != null) {
            builder.mainImageId(viewHolder.groupImage1.getId());
        }
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }

        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }

        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        // groupImage1 is given to the builder under both its main-image role and its group-image
        // role.
        if (viewHolder.groupImage1 != null) {
            builder.groupImage1Id(viewHolder.groupImage1.getId());
        }

        if (viewHolder.groupImage2 != null) {
            builder.groupImage2Id(viewHolder.groupImage2.getId());
        }

        if (viewHolder.groupImage3 != null) {
            builder.groupImage3Id(viewHolder.groupImage3.getId());
        }

        GMViewBinder viewBinder = builder.build();
        viewHolder.binder = viewBinder;
        bindHolder(activity, adContainer, layoutType, viewHolder, nativeAd, viewBinder, callback);

        // Images are loaded only when the list has at least three entries, and only the first
        // three are used. With fewer entries none are loaded, so the image views keep their
        // earlier content. Null entries are skipped one by one.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
            String pic1 = nativeAd.getImageList().get(0);
            String pic2 = nativeAd.getImageList().get(1);
            String pic3 = nativeAd.getImageList().get(2);

            if (pic1 != null) {
                ImageLoader.loadPlain(activity, pic1, viewHolder.groupImage1);
            }
            if (pic2 != null) {
                ImageLoader.loadPlain(activity, pic2, viewHolder.groupImage2);
            }
            if (pic3 != null) {
                ImageLoader.loadPlain(activity, pic3, viewHolder.groupImage3);
            }
        }
    }


    /**
     * Holds the views a bind method found by tag, shared by all modes. Any field is null when the
     * layout has no view with that tag. Subclasses add the views specific to each mode, and
     * bindHolder checks which subclass it was given.
     */
    public static class ViewHolder {
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;

        public View callToActionView;
        public ImageView iconView;
        public ViewGroup logoLayout;
        public View dislikeView;

        /**
         * Set by bindMainImageAd and bindGroupAd from the binder they build.
         */
        public GMViewBinder binder;

        /**
         * The private constructor limits creation to NativeAdBinder, whose bind methods are the
         * only code that creates holders.
         */
        private ViewHolder() {
        }
    }

    /**
     * Adds the frame used as the video area, which bindHolder registers as a click view.
     */
    public static class VideoViewHolder extends ViewHolder {
        public FrameLayout videoLayout;

        private VideoViewHolder() {
        }
    }

    /**
     * Adds the single main image, which bindHolder registers as a click view.
     */
    public static class MainImageViewHolder extends ViewHolder {
        public ImageView mainImage;

        private MainImageViewHolder() {
        }
    }

    /**
     * Adds the three group images. All three are added to the click list even when a slot is null.
     */
    public static class GroupViewHolder extends ViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {
        }
    }
}
