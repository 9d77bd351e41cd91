package userconfig;

import org.json.JSONObject;

import app.home2.ServerUrls;
import app.net.request.ApiRequest;

/**
 * The user's label (A/B test group) of a scene ("Config/AbTest" of the service host, with the
 * scene as "type"); the answer carries the group in "parameters".
 */
public class LabelApi {

    public void fetchLabel(int type, ConfigResponse callback) {
        ApiRequest.get(ServerUrls.getServiceUrl(), "Config/AbTest")
                .addParam("type", type)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject label) {
                        callback.onResponse(label);
                    }

                    @Override
                    public void onFailure(String err) {
                        callback.onResponse(null);
                    }
                });
    }
}
