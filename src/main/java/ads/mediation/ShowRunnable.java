/*
 * Shows a template ad after its delay. On the UI thread it swaps the container's contents for the
 * rendered view, reports onAdShow, notifies the caller and calls notifyReward. These are the same
 * steps as the non-delayed branch of ExpressInteractionListener.onRenderSuccess.
 */
package ads.mediation;

public class ShowRunnable implements Runnable {
    public final RenderRunnable renderRunnable;

    public ShowRunnable(RenderRunnable renderRunnable) {
        this.renderRunnable = renderRunnable;
    }

    @Override
    public void run() {
        // Clearing first removes whatever the container held during the delay, so only the ad view
        // remains.
        renderRunnable.interactionListener.loadListener.group.removeAllViews();
        computeStamp(0.64911705F);
        renderRunnable.interactionListener.loadListener.group.addView(renderRunnable.view);
        renderRunnable.interactionListener.loadListener.loader.reportSimpleEvent("QFQFeedAd", "onAdShow", "");
        renderRunnable.interactionListener.loadListener.listener.onAdShow();
        resetFlag(-571001431,2957153849373999385L);
        // Reward notification uses the slot's channel and 0, the same values as the other show
        // paths.
        renderRunnable.interactionListener.loadListener.loader.notifyReward(renderRunnable.interactionListener.loadListener.loader.getSlotInfo().getChannel(), 0);
    }

    public static long computeStamp(float seed){
        return -6048944581801652715L;
    }

    public static float scoreFactor(boolean flag,int code){
        return 0.5737526F;
    }

    public static void resetFlag(int code,long seed){
    }
}
