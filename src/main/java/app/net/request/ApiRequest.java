/*
 * Builds a GET or POST request from a base URL, a path and optional JSON params, then sends it
 * through AdSdk.getGeometry(). GET uses sendSignedRequest and POST uses sendQuery. execute first
 * checks that url plus path is a web URL; if it is not, nothing is sent and the callback is never
 * called. JsonCallback turns each JSON reply into events: status check, model parsing to T, an
 * optional wallet update from "ext", then onSuccess or onFailure. Both of its response paths end
 * in onFinish.
 */
package app.net.request;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.model.UserInfo;

import app.ads.AdGeometryProvider;

import ad.core.AdSdk;

import app.home2.UserCenterViewModel;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequest {

    /**
     * Leaves url and path null, so setUrl and setPath must be called before execute; a null part
     * is joined as the text "null".
     */
    public static ApiRequest getBuilder() {
        return new ApiRequest(true);
    }

    public static ApiRequest postBuilder() {
        return new ApiRequest(false);
    }

    public static ApiRequest get(String baseUrl, String path) {
        ApiRequest apiRequest = new ApiRequest(true);
        apiRequest.url = baseUrl;
        apiRequest.path = path;
        return apiRequest;

    }

    public static ApiRequest post(String baseUrl, String path) {
        ApiRequest apiRequest = new ApiRequest(false);
        apiRequest.url = baseUrl;
        apiRequest.path = path;
        return apiRequest;

    }

    public ApiRequest(boolean isGet) {
        this.isGet = isGet;
    }

    private String path;
    private JSONObject params;
    private String url;
    private final boolean isGet;

    public ApiRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Creates params on first use. If put throws, for example for a NaN double, that pair is
     * dropped and chaining goes on.
     */
    public ApiRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        return this;
    }


    public ApiRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Replaces any params added earlier. A later addParam adds to this object, or starts a new one
     * if null was passed.
     */
    public ApiRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    private boolean isValidUrl() {
        // The parts are joined with no separator, so one of them must supply the slash between
        // host and path.
        String fullUrl = this.url + this.path;
        boolean m = Patterns.WEB_URL.matcher(fullUrl).matches();
        if (!m) {
            onInvalidUrl();
        }
        return m;
    }

    public <T> void execute(JsonCallback<T> callback) {
        if (isValidUrl()) {
            // A null callback does not stop the request; it is still sent with a null callback.
            if (callback != null) {
                // The callback keeps a reference to the same params object, not a copy.
                JsonCallback.initRequest(callback, isGet, url + path, params);
            }
            if (isGet) {
                doGet(callback);
            } else {
                doPost(callback);
            }
        }
    }

    private <T> void doGet(JsonCallback<T> callback) {
        AdSdk.getGeometry().sendSignedRequest(this.url, this.path, this.params, callback);
    }

    private <T> void doPost(JsonCallback<T> callback) {
        AdSdk.getGeometry().sendQuery(this.url, this.path, this.params, callback);
    }

    /**
     * Exactly one of clazz and type is set, depending on the constructor; parseModel uses clazz
     * when it is set.
     */
    public abstract static class JsonCallback<T> implements AdGeometryProvider.NetCallback {

        private Type type;
        private Class<T> clazz;

        public JsonCallback(Class<T> clazz1) {
            this.clazz = clazz1;
        }

        public JsonCallback(Type type) {
            this.type = type;
        }

        private boolean isGet;
        private String url;
        private JSONObject params;
        private String message;

        public static void initRequest(JsonCallback callback, boolean isGet, String url, JSONObject params) {
            callback.setRequest(isGet, url, params);
        }

        private void setRequest(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }

        /**
         * The hooks are empty by default, so subclasses override only the ones they need.
         */
        public void onSuccess(T response) {
        }

        ;

        public void onFailure(String err) {
        }
        ;

        public void onFinish(boolean success) {
        }
        ;


        public void onExtLoaded(UserInfo userInfo) {
        }
        ;

        @Override
        public void onResponse(JSONObject flow) {
            boolean result = false;
            try {
                checkStatus(flow);
                // The result is set as soon as the status check passes. If parsing then throws an
                // unchecked exception, onFinish(true) still runs in finally and the exception
                // propagates.
                result = true;
                T response = parseModel(flow);
                handleExt(flow);
                onSuccess(response);
            } catch (QfqHttpException e) {
                // The message is kept in a field so the log summary can include it.
                message = e.getMessage();
                onFailure(message);
            } finally {
                onFinish(result);
                logResponse(result, flow);
            }
        }

        /**
         * Marked final so transport errors always go straight to onFailure and then
         * onFinish(false), with no status check.
         */
        @Override
        public final void onErrorResponse(String error) {
            onFailure(error);
            onFinish(false);
        }

        private void logResponse(boolean result, JSONObject response) {
            StringBuilder msg = new StringBuilder();
            msg.append("Response\n");
            msg.append("┌-------------------------------------------------------------------------------------------------------\n");
            msg.append("|\n");
            msg.append("| Result: ").append(result).append("\n");
            msg.append("|\n");
            msg.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            msg.append("|\n");
            msg.append("| Url: ").append(url).append("\n");
            msg.append("|\n");
            msg.append("| Params: ").append(params).append("\n");
            msg.append("|\n");
            msg.append("| Response: ").append(response).append("\n");
            msg.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                msg.append("| Message: ").append(message).append("\n");
                msg.append("|\n");
            }
            msg.append("└-------------------------------------------------------------------------------------------------------\n").toString();
        }

        /**
         * "statuscode" takes precedence over "status". For example, {"statuscode":0,"status":5}
         * passes because status is never read, and {"status":3,"msg":"x"} fails with "x". A reply
         * with neither key passes.
         */
        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    int errNo = response.getInt("statuscode");
                    if (errNo != 0) {
                        String errMsg = response.optString("error");
                        throw new QfqHttpException(errMsg);
                    }
                } else if (response.has("status")) {
                    int errNo = response.getInt("status");
                    if (errNo != 0) {
                        String errMsg = "";
                        if (response.has("msg")) {
                            errMsg = response.getString("msg");
                        } else if (response.has("message")) {
                            errMsg = response.getString("message");
                        }
                        throw new QfqHttpException(errMsg);
                    }
                }
            } catch (JSONException e) {
                // malformed status fields are treated as failure
                throw new QfqHttpException(e.getMessage());
            }
        }

        /**
         * Returns null when "model" is absent or is JSON null, since JSONObject.NULL prints as
         * "null". A model of 42 with clazz String yields "42". With clazz JSONObject, the raw
         * value is returned without conversion.
         */
        private T parseModel(JSONObject response) {
            T item = null;
            if (response.has("model")) {
                Object model = response.opt("model");
                if (model != null && !"null".equals(model.toString())) {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            item = (T) model;
                        } else if (clazz == String.class) {
                            item = (T) model.toString();
                        } else {
                            item = QfqStringUtil.fromJson(model.toString(), clazz);
                        }
                    } else {
                        item = QfqStringUtil.fromJson(model.toString(), type);
                    }
                }
            }
            return item;
        }

        /**
         * A present "ext" object updates the shared wallet in UserCenterViewModel before
         * onExtLoaded, and both happen before onSuccess. A non-object "ext" is ignored.
         */
        private void handleExt(JSONObject flow) {
            JSONObject ext = flow.optJSONObject("ext");
            if (ext != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserCenterViewModel.getInstance().updateWallet(userInfo);
                onExtLoaded(userInfo);
            }
        }


    }

    /**
     * A checked exception that carries the server's error text from checkStatus to onFailure.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
    }

    public static void onInvalidUrl() {
    }

}
