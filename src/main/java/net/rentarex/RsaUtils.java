package net.rentarex;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.error.NetworkError;
import request.NetworkResponse;
import request.Request2;
import request.ResultWrapper;

/**
 * Request whose answer is a JSON object. The body, if any, is sent as given; without a method the
 * request is a GET when there is no body and a POST when there is one.
 */
public class RsaUtils extends Request2<JSONObject> {

    private final String body;
    private final ResultWrapper.SuccessListener<JSONObject> listener;

    public RsaUtils(String url, String body, ResultWrapper.SuccessListener<JSONObject> listener,
                    ResultWrapper.ErrorHandler errorHandler) {
        this(body == null ? Method.GET : Method.POST, url, body, listener, errorHandler);
    }

    public RsaUtils(int method, String url, String body, ResultWrapper.SuccessListener<JSONObject> listener,
                    ResultWrapper.ErrorHandler errorHandler) {
        super(method, url, errorHandler);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public ResultWrapper<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            return ResultWrapper.success(new JSONObject(new String(response.data, StandardCharsets.UTF_8)), null);
        } catch (JSONException e) {
            return ResultWrapper.failure(new NetworkError(e));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
