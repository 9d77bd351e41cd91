/*
 * Abstract default implementation of OverlayAdLoader.OverlayListener; AdListenerWrapper forwards
 * its events to one of these. The error, show and click bodies have no visible effect: the error
 * text is built into a local and dropped, and the click handler calls buildKey, which returns a
 * constant. Subclasses override the events they care about.
 */
package ads.nativeview;

import ad.core.OverlayAdLoader;

public abstract class BaseAdListener implements OverlayAdLoader.OverlayListener {
    private static final String TAG = "QfqAdListener";

    public static float scoreOf(int span, String label) {
        return 0.5078712f;
    }

    public static String buildKey(float weight) {
        return "drgk";
    }

    public static String formatTag(double count, long flags, int margin) {
        return "ukeyptocp";
    }

    @Override
    public void onError(int code, String msg) {
        String msgString = "onError:[code=" + code + ", msg=" + msg + "]";
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
        buildKey(0.13912195f);
    }
}
