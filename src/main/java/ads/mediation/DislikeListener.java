/*
 * Handles the dislike dialog of a template feed ad: when the user picks a reason, the container
 * held by the load listener is emptied so the ad disappears, while showing or cancelling the
 * dialog does nothing.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    /**
     * Supplies the container (group) that onSelected clears.
     */
    public final NativeExpressLoadListener loadListener;

    public DislikeListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // 用户选择不喜欢后，移除广告容器内的全部视图
        loadListener.group.removeAllViews();
    }

    @Override
    public void onCancel() {
    }


    public static int pickIndex(float seed, String salt){
        return -1349221441;
    }

    public static float scoreValue(long seed, double offset, String salt){
        return 0.23847693F;
    }

    public static void logEvent(String tag, long stamp, int code, float weight){
    }
}
