/*
 * Fills the inherited jsObj with device and app facts, then signs it in finally. The values are
 * read at call time straight from the SDK context, Build and stored preferences, not from instance
 * fields.
 */
package ad.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdSdkManager;

import app.util12.AppUtils;
import app.util12.SignedParams;
import app.util12.PrefsStore;
import app.util12.DisplayUtils;

public class DeviceInfoReport extends BaseReport {

    private String mac;

    private String screenheight;

    private String screenwidth;

    private String osversion;

    private String packagename;

    private String brand;

    private String model;

    @Override
    public JSONObject toJsonObj() {
        try {
            try {
                this.jsObj.put("mac", AppUtils.getEmptyString(AdSdkManager.getInstance().getContext()));
                // osversion, screenheight and screenwidth become strings by concatenation, so an
                // SDK_INT of 30 is stored as "30", while turn stays a number.
                this.jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
                this.jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
                this.jsObj.put("screenheight", "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
                this.jsObj.put("screenwidth", "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
                this.jsObj.put("brand", Build.MANUFACTURER);
                this.jsObj.put("model", Build.MODEL);
                // turn is the int stored under qfq_turn, or 0 when nothing has been saved.
                this.jsObj.put("turn", PrefsStore.loadInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return this.jsObj;
        }  finally {
            // As the returned value is the same jsObj reference, anything this call changes in
            // jsObj reaches the caller.
            SignedParams.buildSignedParams(this.jsObj);
        }
    }
}
