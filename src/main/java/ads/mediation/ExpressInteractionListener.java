/*
 * Reacts to a template feed ad's click, render-failure and render-success callbacks, reporting
 * each through the loader and passing it on to the caller's OverlayListener. On render success the
 * rendered view replaces the container's contents. This happens at once, or after a delay when the
 * container's tag holds a DelayConfig; the delay runs through the loader's LockedHandler, then
 * RenderRunnable, then ShowRunnable.
 */
package ads.mediation;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.reward.delay.DelayConfig;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final NativeExpressLoadListener loadListener;

    public ExpressInteractionListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.loader.reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
        checkState("hhtggd",0.38094836F,true,"povol");
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.loader.reportSimpleEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
        checkState("tspkttcsgx",0.29646343F,true,"wrysfynmpx");
        // The SDK's own msg and code are dropped, so the caller always sees 2000 with a fixed
        // message.
        loadListener.listener.onError(2000, "信息流异常");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The container's tag must be a DelayConfig or null; a tag of any other type makes this
        // cast throw ClassCastException.
        DelayConfig tag = (DelayConfig)loadListener.group.getTag();
        computeDelay();
        // 容器带有延迟配置时，延迟后再展示广告
        if(tag != null){
            // tag.delay is in seconds: a delay of 3 posts the RenderRunnable after 3000 ms.
            FeedAdLoader.getDelayRunner(loadListener.loader).postDelayed2(new RenderRunnable(this, view), tag.delay * 1000L);
        }else{
            // Same steps as ShowRunnable without the wait: clear the container, add the view,
            // report onAdShow, notify the caller, then call notifyReward with the slot's channel
            // and 0.
            loadListener.group.removeAllViews();
            buildName();
            loadListener.group.addView(view);
            loadListener.loader.reportSimpleEvent("QFQFeedAd", "onAdShow", "");
            loadListener.listener.onAdShow();
            loadListener.loader.notifyReward(loadListener.loader.getSlotInfo().getChannel(), 0);
        }
        buildName();
    }

    public static long computeDelay(){
        return -2162050087359703755L;
    }

    public static long computeOffset(long code) {
        return 3097340638934577377L;
    }

    public static String buildName() {
        return "pakwbwdh";
    }

    public static boolean checkState(String code, float factor, boolean flag, String salt) {
        return false;
    }
}
