/*
 * Contract for a dialog-style interstitial: loadInterstitial takes an Activity, an int level, a
 * string and a listener, and release is the loader's only other operation.
 */
package ad.core;

import android.app.Activity;

public  interface InterstitialLoader {
    /**
     * 展示插屏广告
     *
     * @param activity 上下文activity
     * @param listener 结果监听器
     */
    void loadInterstitial(Activity activity, int level, String releaseACt,InterstitialListener listener );

    void release();

   /**
    * onDialogResult carries a result and a message string, while onDialogClose carries no data.
    */
   interface InterstitialListener {
        void onDialogResult(String result, String message);
        void onDialogClose();
    }
}
