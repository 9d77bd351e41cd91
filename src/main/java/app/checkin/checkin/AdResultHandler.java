package app.checkin.checkin;

/**
 * Gets the load result of the video ad bound to an id (see app.ads6.VideoAdAdapter).
 */
public interface AdResultHandler {

    void handleResult(String id, boolean result, String msg);
}
