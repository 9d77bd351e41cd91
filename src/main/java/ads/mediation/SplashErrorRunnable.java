/*
 * Delivers a load error to the listener as code 2100, with the given message and the ad id, once
 * it is posted to the container view.
 */
package ads.mediation;

public class SplashErrorRunnable implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public SplashErrorRunnable(SplashLoadListener loadListener, String message) {
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {
        loadListener.listener.onVideoError(2100, message, loadListener.splashAd.getAdId());
    }
}
