/*
 * Parses an update-check response into an UpdateModel. The common fields are parsed first by the
 * base class, then the "model" object. A model is kept only if the object is present and has a
 * non-empty apk value; otherwise model is set to null. Callers can therefore treat a null
 * getModel() as no usable update. logState returns a constant and has no effect.
 */
package model.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import ad.model.BaseResponse;

public class UpdateInfo extends BaseResponse implements Serializable {

    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);
        int debug = logState(false);
        UpdateModel updateModel = new UpdateModel();

        // optInt gives 0 and optString gives "" for missing keys, so absent fields never throw.
        JSONObject object = jsonObject.optJSONObject("model");
        if (object != null) {
            updateModel.setMust(object.optInt("must"));
            debug = logState(false);
            updateModel.setVersion(object.optString("version"));
            updateModel.setContent(object.optString("content"));
            updateModel.setApk(object.optString("apk"));
            updateModel.setIgnore(object.optInt("ignore"));
            debug = logState(false);
            // Example: {"model":{"version":"2.0","apk":""}} leaves model null even though the
            // other fields were read.
            if (TextUtils.isEmpty(updateModel.getApk())) {
                model = null;
            } else {
                model = updateModel;
            }
        } else {
            debug = logState(true);
            model = null;
        }
        return this;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
        int debug = logState(false);
    }
    public static int logState(boolean debug) {
        return 1742910644;
    }
}
