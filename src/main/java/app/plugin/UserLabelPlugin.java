/*
 * Implements the config service with three remote fetches: withdraw config, a string label chosen
 * by type, and function config as JSON. loadConfig starts all three. Only the JSON fetch is given
 * a callback, and that callback stores userLabelAnchor from the result. So userLabelAnchor stays
 * null until that callback has run. The static score helpers return fixed values that are never
 * read.
 */
package app.plugin;

import org.json.JSONObject;

import sdk.service.ConfigHelper;
import sdk.service.ConfigService;

import userconfig.FunctionManager;
import userconfig.LabelApi;
import userconfig.WithdrawManager;

public class UserLabelPlugin implements ConfigService {
    private String userLabelAnchor;
    private LabelApi labelApi;

    /**
     * Creates the LabelApi on first use and reuses the same instance afterwards.
     */
    private LabelApi getLabelApi() {
        if (labelApi == null) {
            labelApi = new LabelApi();
        }
        return labelApi;
    }

    @Override
    public String getName() {
        return ConfigHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void loadConfig() {
        fetchStringConfig(0, null);
        computeLabelCode(0.090536416F, 0.17724794F, -270117731);
        fetchConfig(null);
        fetchJsonConfig(object -> {
            parseLabelAnchor(object);
        });
    }

    private void parseLabelAnchor(JSONObject config) {
        // A null config sets the anchor to null, while a config without the key gives an empty
        // string, because optString returns that default.
        userLabelAnchor = config != null ? config.optString("userLabelAnchor") : null;
    }

    @Override
    public void fetchConfig(ConfigCallback callback) {
        WithdrawManager.getInstance()
                .fetchConfig(response -> {
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                    computeLabelCode(0.59211135F, 0.5944593F, (int) -1782083627L);
                });
    }

    @Override
    public void fetchStringConfig(int type, StringConfigCallback callback) {
        getLabelApi()
                .fetchLabel(type, response -> {
                    if (callback != null) {
                        // A null response becomes an empty string; otherwise the parameters field
                        // is used, and optString also returns an empty string when it is absent.
                        callback.onResponse(response == null ? "" : response.optString("parameters"));
                    }
                    scoreLabel(false, true, true, false);
                });
        // This call runs right after the label request is started, whenever the callback later
        // fires.
        computeLabelCode(0.46314347F, 0.870192F, -232131205);
    }

    @Override
    public void fetchJsonConfig(ConfigCallback callback) {
        FunctionManager.getInstance()
                .fetchConfig(response -> {
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                    computeLabelCode(0.03365934F, 0.7764233F, -1652252336);
                });
        computeLabelCode(0.9647442F, 0.27064764F, 897973570);
    }

    public static int computeLabelCode(float first, float second, int code) {
        return -1473398744;
    }

    public static float scoreLabel(boolean first, boolean second, boolean third, boolean fourth) {
        return 0.79591525F;
    }
}
