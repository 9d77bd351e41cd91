/*
 * Receives the template feed ad load result for FeedAdLoader. On success it stores the first ad on
 * the loader and attaches dislike and interaction listeners, plus a download listener for download
 * ads; each holds this object. It then calls render, whose outcome arrives in
 * ExpressInteractionListener. An empty result or a load error is reported and reaches the caller
 * as error code 2000.
 */
package ads.mediation;

import ad.core.OverlayAdLoader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;


public class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * The three fields are shared with every helper listener: loader for reporting and ad state,
     * listener for the caller's callbacks, and group for the container that the rendered view goes
     * into.
     */
    public final FeedAdLoader loader;
    public final OverlayAdLoader.OverlayListener listener;
    public final ViewGroup group;

    public NativeExpressLoadListener(FeedAdLoader loader, OverlayAdLoader.OverlayListener listener, ViewGroup group) {
        this.loader = loader;
        this.listener = listener;
        this.group = group;
    }

    @Override
    public void onError(int code, String message) {
        loader.reportSimpleEvent("QFQFeedAd", "onError", message);
        logStep("kgxjik");
        // The SDK's message is reported, but the caller gets 2000 and a fixed message.
        listener.onError(2000, "信息流异常");
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads != null && ads.size() > 0) {
            logStep("fwuwombfi");
            FeedAdLoader.setExpressAd(loader, ads.get(0));
            // 注册一个dislike对话框弹出监听，用于处理dislike弹窗弹出后触发的事件
            Context context = group.getContext();
            // The dislike callback needs an Activity; when the container's context is not one, no
            // dislike handling is attached.
            if (context instanceof Activity) {
                logStep("gekleh");
                FeedAdLoader.getExpressAd(loader).setDislikeCallback((Activity)context, new DislikeListener(this));
            }
            
            FeedAdLoader.getExpressAd(loader).setExpressInteractionListener(new ExpressInteractionListener(this));

            // 交互类型 4：下载类广告
            if (FeedAdLoader.getExpressAd(loader).getInteractionType() == 4) {
                //绑定下载监听器
                FeedAdLoader.getExpressAd(loader).setDownloadListener(new AppDownloadListener(this));
            }
            logStep("ugomkmgvrp");
            // Every listener is attached before render, so the render callbacks reach
            // ExpressInteractionListener.
            FeedAdLoader.getExpressAd(loader).render();   // 调用render开始渲染广告
        } else {
            logStep("lpeptf");
            loader.reportSimpleEvent("QFQFeedAd", "onError", "信息流异常");
            listener.onError(2000, "信息流异常");
        }
    }

    public static void logStep(String step){

    }
}
