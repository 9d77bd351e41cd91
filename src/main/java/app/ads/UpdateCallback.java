package app.ads;

/**
 * What SdkManager.onResult hands over: the receiver of an update check's result. Nothing in the
 * app reads anything from it yet.
 */
public interface UpdateCallback {
}
