/*
 * Base listener for feed video ads that gives a default body to each FeedAdLoader.FeedAdListener
 * callback shown here, so subclasses override only what they need. Only onError writes to the log;
 * the other callbacks are empty or call static helpers whose results are dropped.
 */
package app.ad.video;

import android.util.Log;

import ad.core.FeedAdLoader;

public abstract class BaseVideoAdAdapter implements FeedAdLoader.FeedAdListener {

    private final String logTag = "PubVideoAdAdapter";

    public BaseVideoAdAdapter() {
        checkTag(-1042520044, "mkvtyyrid");
    }

    @Override
    public void onError(int code, String message) {
        // Logged at error level under the tag PubVideoAdAdapter, for example
        // onError:[code=3,msg=timeout].
        Log.e(logTag, String.format("onError:[code=%d,msg=%s]", code, message));
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdVideoBarClick() {
        checkTag(-930038140, "lhb");
    }

    @Override
    public void onAdClose(String codeId) {
        // The formatted text is built and then dropped, so closing an ad writes nothing to the
        // log.
        String.format("onAdClose:[codeId=%s]", codeId);
        defaultScale();
    }

    @Override
    public void onAdShow(String moda) {
        String.format("onAdShow:[ecpm=%s]", moda);
    }

    public static boolean isReady(boolean flag, int seed) {
        return true;
    }

    public static boolean matches(String first, String second, int seed, double weight) {
        return false;
    }

    public static float defaultScale() {
        return 0.43185306F;
    }

    public static void trace(int code, double weight) {}

    public static boolean checkTag(int seed, String tag) {
        return false;
    }
}
