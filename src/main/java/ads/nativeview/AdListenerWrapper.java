/*
 * Adapts OverlayAdLoader.OverlayListener events onto a BaseAdListener by forwarding show, click
 * and error to the callback given to the constructor. The callback field is final and may be null.
 * Each forward copies it into a local and checks for null first, so a wrapper built with null
 * drops all events without failing. The static helpers return constants or have empty bodies, so
 * they do not affect forwarding.
 */
package ads.nativeview;

import ad.core.OverlayAdLoader;

public class AdListenerWrapper implements OverlayAdLoader.OverlayListener {
    private final BaseAdListener callback;
    public static void flush(boolean mark, boolean flag) {
    }
    public static long computeSeed(long ts, float count, float span, String msg) {
        return -8342784686574865472L;
    }
    public static String formatLabel(float level, double coefficient, long ts) {
        return "vapyxa";
    }
    public static void syncState(boolean toggle, double margin) {
    }
    public AdListenerWrapper(BaseAdListener callback) {
        formatLabel(0.8317643f, 0.5000333852312858, -1796746741478260644L);
        this.callback = callback;
    }

    @Override
    public void onAdShow() {
        BaseAdListener currentCallback = callback;
        if (currentCallback != null) {
            computeSeed(1923673815223273633L, 0.5756582f, 0.82069033f, "gnccqmgdmw");
            currentCallback.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        BaseAdListener currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.onAdClicked();
        }
        // This runs after forwarding, whether or not a callback exists.
        flush(false, false);
    }

    @Override
    public void onError(int code, String msg) {
        BaseAdListener currentCallback = callback;
        if (currentCallback != null) {
            syncState(false, 0.737974432253405);
            currentCallback.onError(code, msg);
        }
    }
}
