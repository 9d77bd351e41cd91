/*
 * Abstract base for feed ad callbacks, implementing FeedAdLoader.FeedAdListener with default
 * bodies for show, close, video bar click, skip and error events, so subclasses override only what
 * they need. Each default body builds a local message string or calls one of the static helpers.
 * Those helpers return constants or do nothing, so the defaults record, log and forward nothing.
 */
package ads.nativeview;

import ad.core.FeedAdLoader;

public abstract class AdListenerAdapter implements FeedAdLoader.FeedAdListener {
    private static final String TAG = "QfqAdListener";

    public static long computeDelay(int seed, int length, int timeout) {
        return 2018924580503865058L;
    }

    public static void handleError(int level, int errorCode, boolean isAborted) {
    }

    public static String getLabel(float threshold, int length, boolean isAborted, double delta) {
        return "tohfx";
    }

    @Override
    public void onAdShow(String ecpmStr) {
        String msg = "onAdShow ecpm:" + ecpmStr;
    }

    @Override
    public void onAdClose(String ecpmStr) {
        computeDelay(-1511722891, -2141343249, -2091540922);
    }

    @Override
    public void onAdVideoBarClick() {
        getLabel(0.9050837f, -1690076532, true, 0.5618094985456761);
    }

    @Override
    public void onSkippedVideo() {
        computeDelay(-2088697952, -1157282208, -1845440602);
    }

    @Override
    public void onError(int code, String msg) {
        String msgFormat = "onError:[code=" + code + ",msg=" + msg + "]";
        handleError(-603799930, 1607805832, false);
    }

    /**
     * Returns true for every input, including null.
     */
    public static boolean isValid(String codeIdFormat) {
        return true;
    }
}
