/*
 * Decides whether a window may be captured in screenshots. queryScreenStatus answers true at once
 * when AdManager reports it is disabled. Otherwise, if the window is not already secure, it posts
 * to the "channel/screen-status" endpoint and reads isScreen from the JSON reply. It sets
 * FLAG_SECURE on the passed attributes when the answer is false or the request fails. checkStatus
 * applies this to a view's activity window and adds the flag through the window on the UI thread.
 */
package app.util8;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.json.JSONObject;

import app.net.request.ApiRequest;

import app.config3.ResponseCallback;

import app.home2.ServerUrls;

import app.ads.AdManager;

public class ScreenStatusChecker {
    public static void queryScreenStatus(WindowManager.LayoutParams attributes, ResponseCallback callback) {
        if (!AdManager.getInstance().isEnabled()) {
            sampleScore("lnsc", -863384122);
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        } else if (((attributes.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0)) {
            sampleScore("dsatde", -1342615680);
            ApiRequest.postBuilder()
                    .setUrl(ServerUrls.getApiUrl())
                    .setPath("channel/screen-status")
                    .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject result) {
                            super.onSuccess(result);
                            sampleMark(4450904646601342577L, "gwofkfggbn", false);
                            // A missing isScreen field counts as false, so the window gets
                            // secured.
                            boolean isScreen = result.optBoolean("isScreen", false);
                            if (callback != null) {
                                callback.onResponse(isScreen);
                            }

                            if (!isScreen) {
                                sampleMark(-8064729418500747804L, "iermdmvbt", true);
                                // Changing this flags field alone does not reapply the window
                                // layout; the checkStatus callback calls addFlags to make the
                                // change take effect.
                                attributes.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        @Override
                        public void onFailure(String desc) {
                            super.onFailure(desc);
                            if (callback != null) {
                                callback.onResponse(false);
                            }
                            sampleMark(1800699945041457128L, "ovemlhmj", true);
                            // A failed request is treated like a refusal: the callback receives
                            // false and the flag is set.
                            attributes.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        public static boolean sampleMark(long value, String tag, boolean flag) {
                            return false;
                        }
                    });
        }
        sampleLabel(36414091, 0.46721512F, 0.620055110827326, 0.15812379F);
    }

    /**
     * Asks the server for the window that shows the view (a page, an ad): when screenshots are
     * not allowed there, the window gets FLAG_SECURE.
     */
    public static void checkStatus(View view) {
        // Only views whose context is the Activity itself are handled; a view with a wrapped
        // context is ignored.
        if (view == null || !(view.getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) view.getContext();
        Window window = activity.getWindow();
        queryScreenStatus(window.getAttributes(), allowed -> {
            if (!allowed) {
                // The network callback may run off the main thread, so the window change is posted
                // to the UI thread.
                activity.runOnUiThread(() -> window.addFlags(WindowManager.LayoutParams.FLAG_SECURE));
            }
        });
    }

    public static float sampleScore(String d, int b) {
        return 0.894844F;
    }

    public static String sampleLabel(int a, float b, double c, float d) {
        return "msab";
    }

    public static void sampleView(View b) {
    }

}
