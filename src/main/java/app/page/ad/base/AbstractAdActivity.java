/*
 * Base for ad popup pages, where subclasses supply four hooks and this class drives the loading
 * flow. loadAdInto creates a loader from adInfo and adRequest, calls showCountDown, shows the
 * overlay, and calls loadFallback on show, on error, or when no loader exists, then calls
 * showCloseButton. The page is tied to pageKey: onAdAction forwards action text to observers under
 * that key, and registerFinishListener subscribes to "notification_popwindow_finish" plus the key.
 * pageKey must therefore be set before either is used, and adInfo and adRequest must be set before
 * loadAdInto.
 */
package app.page.ad.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.app.R;
import ad.model.AdInfo;
import ad.model.AdRequestConfig;
import ad.json.model.AdConfig2;

import ad.core.OverlayAdLoader;

import app.ads4.NotificationManager2;

import app.util12.AdChannelFactory;
import app.util.JsonUtils;

/**
 * 广告Activity抽象基类
 * 提供广告加载、显示、关闭的公共逻辑
 */
public abstract class AbstractAdActivity extends BaseOrientationActivity {

    // 当前广告信息
    public AdInfo adInfo;
    // 广告请求配置
    public AdRequestConfig adRequest;
    // 当前页面键名
    public String pageKey;
    /**
     * True from registerFinishListener until finishPage removes the observer, so onDestroy removes
     * it only when finishPage has not.
     */
    private boolean finishObserverAdded;
    // 广告样式类型
    public int adStyle;

    // 广告加载器
    public OverlayAdLoader adLoader;
    // 广告容器顶层视图
    public RelativeLayout adContainer;
    // 关闭按钮
    public ImageView closeView;
    // 广告图标
    public ImageView iconView;
    // 广告横幅图(来自弹框配置)
    public ImageView bannerView;
    // 广告container图(来自弹框配置)
    public ImageView containerView;
    // 倒计时文本
    public TextView countDownText;

    // 缓存的配置对象
    public AdConfig2 cacheConfig;

    // 是否已触发广告点击
    public boolean adClicked = false;

    public boolean adLoaded;

    /**
     * Cancelled in onDestroy when a subclass has assigned it.
     */
    public CountDownTimer countDownTimer;

    public String adType;

    //是否展示过广告
    public boolean adShown = false;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 移除弹框页面结束观察者, unless finishPage already did, since a later page may use the same key
        if (finishObserverAdded) {
            NotificationManager2.getInstance().removeObserver("notification_popwindow_finish" + pageKey);
        }

        // 停止倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        // 释放广告
        if (adLoader != null) {
            // Releases the overlay only when loadAdInto managed to create a loader.
            adLoader.releaseOverlay();
        }
    }


    /**
     * 页面关闭前调用
     */
    public abstract void renderAd();

    /**
     * 广告加载器创建后、展示广告前调用
     */
    public abstract void showCountDown();

    /**
     * 广告展示、出错或无法创建加载器时调用
     */
    public abstract void loadFallback();

    /**
     * 广告加载流程结束后调用
     */
    public abstract void showCloseButton();

    /**
     * 广告结束(关闭)
     */
    public void finishPage() {
        renderAd();
        // 移除弹框页面结束观察者
        NotificationManager2.getInstance().removeObserver("notification_popwindow_finish" + pageKey);
        finishObserverAdded = false;
        finish();
        // 关闭动画
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 广告行为处理: 通知广告行为, triggerad/close/inherit 时关闭页面
     */
    public void onAdAction(String text) {
        // Blank text or a blank pageKey makes this a no-op; no notification is sent and the page
        // stays open.
        if (!JsonUtils.isBlank(text)) {
            // 当前弹框页面信息是否存在
            if (!JsonUtils.isBlank(pageKey)) {
                if (text.equals("triggerad")
                        || text.equals("close")
                        || text.equals("inherit")) {
                    // Observers get the action before finishPage runs renderAd and closes the
                    // page.
                    NotificationManager2.getInstance().notifyObserver(pageKey, text);
                    finishPage();
                } else {
                    NotificationManager2.getInstance().notifyObserver(pageKey, text);
                }
            }
        }
    }


    /**
     * 订阅弹框页面结束通知,收到后关闭页面
     */
    public void registerFinishListener() {
        // 订阅弹框广告页面结束广播
        finishObserverAdded = true;
        NotificationManager2.getInstance().addObserver("notification_popwindow_finish" + pageKey,
                new NotificationManager2.NotificationListener() {
                    @Override
                    public void onNotification(String who) {
                        // finishPage removes this same observer and clears the flag.
                        finishPage();
                    }
                });
    }


    /**
     * 加载广告内容到容器
     */
    public void loadAdInto(final RelativeLayout container) {
        // 创建广告适配器
        adLoader = AdChannelFactory.createAdAdapter(adInfo, adRequest, this);


        if (adLoader != null) {
            showCountDown();

            AdConfig2 cfg = cacheConfig;
            // Cache use is on unless a cached config sets noCache to a non-zero value; for
            // example, noCache 1 gives false.
            boolean useCache = (cfg == null) || (cfg.noCache == 0);
            // 展示广告
            adLoader.showOverlay(container, new OverlayAdLoader.OverlayListener() {
                @Override
                public void onAdShow() {
                    adShown = true;

                    loadFallback();

                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    loadFallback();
                }

                @Override
                public void onAdClicked() {
                    // Clearing the container removes the shown ad's views once it is clicked; a
                    // null container is skipped.
                    adClicked = true;

                    if (container != null) {
                        container.removeAllViews();
                    }


                }

            }, useCache);
        } else {
            loadFallback();
        }

        // Runs in both the loader and the no-loader case, right after the branch returns, and is
        // not tied to the listener callbacks.
        showCloseButton();


    }
}
