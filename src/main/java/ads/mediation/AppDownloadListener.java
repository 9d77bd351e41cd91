/*
 * Receives download progress callbacks for a template feed ad whose interaction type is download.
 * The failed, finished and installed events are forwarded as "QFQFeedAd" events through the loader
 * held by the owning NativeExpressLoadListener. The idle, active and paused callbacks do nothing.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {
    /**
     * The owning load listener; its loader field reports every event forwarded from here.
     */
    public final NativeExpressLoadListener loadListener;

    public AppDownloadListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // The event detail is the file name and app name joined by a comma, e.g. "a.apk,Demo";
        // String.format writes a null name as "null".
        loadListener.loader.reportSimpleEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        loadListener.loader.reportSimpleEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
        buildTag(-684154534811276866L,1015882238);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.loader.reportSimpleEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", fileName, appName));
        computeId(0.7442206F, "xhkia", 0.016519857641301816);
    }

    public static String buildTag(long seed,int bias){
        return "qvhpixhmp";
    }

    public static int computeId(float base, String tag, double offset){
        return 34890769;
    }
}
