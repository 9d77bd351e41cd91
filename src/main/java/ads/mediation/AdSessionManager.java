/*
 * Shows an interstitial through AdUtils and waits for its outcome as a notification keyed by the
 * MD5 hex of a random id. loadInterstitial drops any earlier observer and clears both ids. It then
 * registers an observer under the new key and passes the raw id to showAd, so the id shown and the
 * key listened on match. release removes the observer and forgets the listener and both ids.
 */
package ads.mediation;

import android.app.Activity;

import java.util.Random;

import ad.core.InterstitialLoader;
import app.ads.AdUtils;
import app.ads4.NotificationManager2;
import app.util12.AppUtils;
import app.util12.SignedParams;

public class AdSessionManager implements InterstitialLoader {

    private InterstitialListener callback;
    private String randomId;
    private String cachedId;

    private void requestSession(InterstitialListener listener) {
        this.callback = listener;
        NotificationManager2.getInstance().addObserver(getEncodedId(), new NotificationManager2.NotificationListener() {
            // The callback and randomId fields are read when the notification arrives, not when
            // the observer is registered, so a null or empty result is dropped and every other
            // result goes to whichever listener is current.
            @Override
            public void onNotification(String result) {
                if (!AppUtils.isEmptyString(result)) {
                    // "close" 与 "inherit" 表示关闭弹窗, 其余结果回传给调用方
                    if (result.equals("close") || result.equals("inherit")) {
                        if (callback != null) {
                            callback.onDialogClose();
                        }
                    } else {
                        if (callback != null) {
                            callback.onDialogResult(randomId, result);
                        }
                    }
                }
            }

        });
    }

    private void releaseSession() {
        if (getEncodedId() != null) {
            NotificationManager2.getInstance().removeObserver(getEncodedId());
        }

        randomId = null;
        cachedId = null;
        callback = null;
    }

    private String getOrCreateRandomId() {
        if (randomId == null) {
            randomId = generateRandomString(10);
        }
        return randomId;
    }

    private void resetState() {
        randomId = null;
        cachedId = null;
    }

    public String getEncodedId() {
        if (cachedId == null) {
            cachedId = SignedParams.md5Hex(this.getOrCreateRandomId());
        }
        return cachedId;
    }

    @Override
    public void loadInterstitial(Activity activity, int adType, String platform, InterstitialListener l) {
        // The old key has to be removed before resetState, because once cachedId is cleared the
        // earlier observer could no longer be looked up and would stay registered.
        if (cachedId != null) {
            NotificationManager2.getInstance().removeObserver(cachedId);
        }
        resetState();
        requestSession(l);
        AdUtils.showAd(adType, getOrCreateRandomId(), activity, platform);
    }
    
    @Override
    public void release() {
        releaseSession();
    }

    /**
     * Each of the length characters is drawn from 36 lowercase letters and digits; asking for 10
     * gives a 10-character id, and 0 gives an empty string.
     */
    public String generateRandomString(int length) {
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i ++) {
            //length 代表产生随机数的位数,也就是你输入的位数,比如输入了4,就代表生成4位数的随机数
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

}
