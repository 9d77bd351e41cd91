/*
 * Callback pair for showing an ad: onResponse reports whether the request succeeded, and onAdShow
 * reports the display.
 */
package ads.nativeview;

/**
 * @description: 广告展示监听器
 */
public interface AdShowListener {

    public void onResponse(boolean success);

    public void onAdShow();
}
