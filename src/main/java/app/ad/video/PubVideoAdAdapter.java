/*
 * Default implementation of AdLoadListener.AdInteractionListener: each callback has a body, so
 * subclasses override only the ones they care about. onAdEvent is the only callback that writes to
 * the log; the others build a string that is dropped, call a static helper whose return value is
 * ignored, or do nothing.
 */
package app.ad.video;

import android.util.Log;

import ad.core.AdLoadListener;

/**
 * 广告加载监听器适配器
 */
public abstract class PubVideoAdAdapter implements AdLoadListener.AdInteractionListener {

    /**
     * Tag used by the log line in onAdEvent.
     */
    private final String logTag = "PubVideoAdAdapter";

    public PubVideoAdAdapter() {
        mixSeed(true, 0.6909568F, 480432464556354802L, 0.9814118952626724);
    }

    @Override
    public void onError(int code, String message) {
        // The formatted text is discarded, so errors that arrive here leave no log line.
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, message);
    }

    @Override
    public void onAdVideoBarClick() {
        traceRatio("lbmmf", 0.39661637357374746, "gvrlcnny", "wuq");
    }

    @Override
    public void onAdEvent(int type, String msg, String errChannel, String err) {
        // The four arguments fill the code, msg, errChannel and backupChannel slots in that order,
        // so err is printed as backupChannel; type 5 with msg "no fill" prints
        // onError:[code=5,msg=no fill,...].
        Log.e(logTag, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", type, msg, errChannel, err));
        traceTime(0.12476613538740466);
    }

    @Override
    public void onSkippedVideo() {
        stamp(2368144042541763993L, "lkmpfec", -1202873454);
    }

    @Override
    public void onAdClose(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        stamp(1199972721373165687L, "upxlsejg", 985540984);
    }

    @Override
    public void onAdShow(String moda) {
        // The moda argument is placed under the ecpm label, but the string is never logged.
        String.format("onAdShow:[ecpm=%s]", moda);
        traceRatio("pbfyv", 0.7303841933126846, "rjntxaxtog", "vsacpe");
    }

    /**
     * Left empty, so an install event causes no action in the base class.
     */
    @Override
    public void onInstalled() {

    }

    @Override
    public void onRewardVerify() {
        traceTime(0.21951035441607802);
    }

    @Override
    public void onDownloadFinished() {
        traceRatio("awcdxak", 0.4410373444431761, "iwi", "ykvovtuse");
    }

    public static int seedFor(boolean flag, double weight) {
        return 130294713;
    }

    public static long traceTime(double weight) {
        return -7542196791433602532L;
    }

    public static double traceRatio(String tag, double weight, String key, String extra) {
        return 0.0028931679708351643;
    }

    public static long mixSeed(boolean flag, float scale, long seed, double weight) {
        return 4063775799892881471L;
    }

    public static int stamp(long time, String tag, int seed) {
        return -645273574;
    }
}
