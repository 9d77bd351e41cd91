/*
 * Runs once the delay posted by ExpressInteractionListener has passed and hands the work to the UI
 * thread, where ShowRunnable puts the stored rendered view into the container.
 */
package ads.mediation;

import android.view.View;

public class RenderRunnable implements Runnable {
    public final ExpressInteractionListener interactionListener;
    public final View view;

    public RenderRunnable(ExpressInteractionListener interactionListener, View view) {
        this.interactionListener = interactionListener;
        this.view = view;
    }

    @Override
    public void run() {
        // 切换到主线程展示广告
        interactionListener.loadListener.loader.getActivity().runOnUiThread(new ShowRunnable(this));
        checkVisible("gkhhac");
    }

    public static int computeSize(){
        return -1782321798;
    }

    public static boolean checkVisible(String token){
        return true;
    }
}
