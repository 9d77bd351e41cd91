/*
 * Opens a pop-window activity from JSON sent by a web page, returns the page's result to the
 * caller, and passes network calls and wallet values through to the SDK singletons. open parses
 * the JSON, takes the MD5 hex of fromUrl as a key, registers an observer under that key, then
 * starts PopWindowActivity with the model. When a non-empty notification arrives, the observer
 * closes the window unless the value is "close" or "inherit", hands the value and URL to the
 * callback, and clears the key and URL. Those two fields hold the most recently opened window.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.AppConfig;
import ad.json.model.AdConfig2;
import app.net.AdApiClient;
import app.ads4.NotificationManager2;
import app.page.ad.PopWindowActivity;
import app.network.error.NetworkError;
import app.util12.AppUtils;
import app.util12.PrefsStore;
import app.util12.SignedParams;
import request.ResultWrapper;
import ads.sdk.AdSdkManager;

public  class PopWindowHandler implements AdGeometryProvider {

    /**
     * Key for the current window's observer and finish notification: the MD5 hex of currentUrl, or
     * null when no window is pending.
     */
    private String popKey;
    private String currentUrl;

    /**
     * Static accessors that the anonymous observer in registerListener calls on this handler.
     */
    public static String getFromUrl(PopWindowHandler h){ return h.currentUrl; }


    public static void doClose(PopWindowHandler h){ h.sendCloseNotification(); }

    /**
     * Posts "close" under a name built from popKey; with a null key the name ends in the text
     * "null", because Java string concatenation works that way.
     */
    private void sendCloseNotification() {
        NotificationManager2.getInstance().notifyObserver("notification_popwindow_finish" + popKey, "close");
        logTrace();
    }

    /**
     * Removes the observer only when a key exists, then clears both fields so a later notification
     * or open starts fresh.
     */
    private void resetState() {
        if (popKey!=null) {
            logTrace();
            NotificationManager2.getInstance().removeObserver(popKey);
        }
        logTrace();
        popKey = null;
        currentUrl = null;
        logStep(0.7843464190395311);

    }

    public static void resetStateStatic(PopWindowHandler h){ h.resetState(); }

    private void registerListener(PopCallback callback) {

        // Without a key no observer is added, so the callback would never receive a result.
        if(AppUtils.isEmptyString(popKey)){
            return;
        }
        NotificationManager2.getInstance().addObserver(popKey, new NotificationManager2.NotificationListener(){

            @Override
            public void onNotification(String extra) {

                // Empty values are ignored and leave the observer registered. Any other value
                // except "close" and "inherit" first closes the window. The URL is read before
                // resetState sets it to null, so this order must stay.
                if(!AppUtils.isEmptyString(extra)){
                    if(!extra.equals("close") && !extra.equals("inherit")){
                        doClose(PopWindowHandler.this);
                    }

                    callback.onResult(extra, getFromUrl(PopWindowHandler.this));
                    resetStateStatic(PopWindowHandler.this);
                }

            }
        });
        logTrace();
    }

    @Override
    public AppConfig getTemplate2() {
        // Returns null when there is no ad config or the config has no template.
        if(AdSdkManager.getInstance().getAdConfig()==null || AdSdkManager.getInstance().getAdConfig().getTemplate()==null){
            return null;
        }

        return AdSdkManager.getInstance().getAdConfig().getTemplate();
    }

    /**
     * Does nothing; the flag is not stored.
     */
    @Override
    public void setShowing(boolean show) {

    }

    @Override
    public boolean hasTurns() {
        // A non-zero turn in the ad config wins; otherwise the stored qfq_turn preference is used.
        // For example, config turn 0 with a stored 2 gives true, while no config and nothing
        // stored gives 0, so false.
        logStep(0.3104914726234833);
        final int turn ;
        if(AdSdkManager.getInstance().getAdConfig()!=null){
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }else{
            turn = 0;
        }
        int ss;
        logStep(0.8365230696492526);
        if(turn==0){
            // fall back to the stored turn value
            ss = PrefsStore.loadInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }else{
            ss = turn;
        }
        logStep(0.3438976717493385);
        return ss!=0;
    }

    @Override
    public void open(Activity context, String jsJsonObj, PopCallback callback) {
        try {
            // Malformed JSON jumps to the catch block. An empty fromUrl reports an error and
            // returns before any state changes.
            JSONObject obj = new JSONObject(jsJsonObj);
            logStep(0.5843500180090251);
            AdConfig2 model = new AdConfig2();
            model.jsonToObject(obj);
            logTrace();
            if(AppUtils.isEmptyString(model.fromUrl)){
                callback.onError("from url 不能为空");
                return;
            }

            logTrace();
            currentUrl = model.fromUrl;
            // The key comes from the URL, so opening the same URL again gives the same observer
            // key.
            popKey = SignedParams.md5Hex(currentUrl);
            logStep(0.13381091773225418);

            // The observer is registered before the activity starts, so a result posted by the
            // activity finds a listener.
            registerListener(callback);
            Intent intent=new Intent();
            intent.putExtra("ext_popwindow_model", model);
            intent.setClass(context, PopWindowActivity.class);
            logTrace();
            context.startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
            // Invalid JSON clears any earlier key and URL, and the callback gets an error.
            resetState();
            callback.onError("invalid json");
            return;
        }

        logStep(0.44069798282014294);
    }

    @Override
    public double getBonusCash2() {
        // Returns 0 when the SDK info or its ext part is missing.
        if(AdSdkManager.getInstance().getQfqInfo()==null || AdSdkManager.getInstance().getQfqInfo().getExt()==null){
            logTrace();
            return 0;
        }
        return AdSdkManager.getInstance().getQfqInfo().getExt().getBonusCash();
    }

    /**
     * Ignores its argument.
     */
    @Override
    public void setAutoClose(boolean auto) {

    }

    @Override
    public void postRequest(String url, String traceId, JSONObject body, NetCallback callback) {

        // Forwards to AdApiClient.postSigned; on failure only the error message reaches the
        // callback.
        AdApiClient.getInstance().postSigned(url, traceId, body,new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                callback.onResponse(data);

            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
                callback.onErrorResponse(error.getMessage());
            }
        });

    }

    @Override
    public void setCoin2(int coin) {
        // Without SDK info or ext, the coin value is silently dropped.
        if(AdSdkManager.getInstance().getQfqInfo()==null || AdSdkManager.getInstance().getQfqInfo().getExt()==null){
            return;
        }
        AdSdkManager.getInstance().getQfqInfo().getExt().setCoin(coin);
    }

    @Override
    public void fetchTask(JsBridge.ResultCallback callback) {

        // The request is sent even with a null callback; success and failure are then simply not
        // reported.
        AdApiClient.getInstance().reportUserEvent(4,new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                if (callback!=null){
                    callback.success();
                }
            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
                if (callback!=null){
                    callback.fail();
                }
            }
        });

    }

    @Override
    public void sendSignedRequest(String url, String traceId, JSONObject body, NetCallback callback) {
        // Forwards to AdApiClient.sendGet and adapts both outcomes to NetCallback.
        AdApiClient.getInstance().sendGet(url,traceId, body, new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                callback.onResponse(data);
            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
                callback.onErrorResponse(error.getMessage());
            }
        });
        logStep(0.4239092561046942);
    }

    @Override
    public void sendQuery(String url, String traceId, JSONObject body, NetCallback callback) {
        // Forwards to AdApiClient.post, unlike postRequest, which uses postSigned.
        AdApiClient.getInstance().post(url,traceId, body, new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                callback.onResponse(data);
            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
                callback.onErrorResponse(error.getMessage());
            }
        });
        logStep(0.5812741636369319);
    }

    @Override
    public boolean hasModel() {
        // True only when the SDK holds an ad config.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public void setBonusCash2(double money) {
        // Stores the bonus only when SDK info and ext exist; otherwise the call has no effect.
        if(AdSdkManager.getInstance().getQfqInfo()!=null && AdSdkManager.getInstance().getQfqInfo().getExt()!=null){
            AdSdkManager.getInstance().getQfqInfo().getExt().setBonusCash(money);
        }
        logStep(0.49147760687788167);
    }

    /**
     * Returns a fixed value and ignores its argument; every call in this class discards the
     * result, so these calls do not change behaviour.
     */
    public static float logStep(double stepValue) {
        return 0.3049966F;
    }

    public static float logTrace() {
        return 0.9333967F;
    }
}
