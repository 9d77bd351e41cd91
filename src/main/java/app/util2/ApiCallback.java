/*
 * A base Retrofit callback that routes each outcome: a successful HTTP response goes to onSuccess,
 * a non-2xx response has its error body parsed as JSON, and a failure is unwrapped when it is an
 * HttpException. Both error paths end in handleJsonBody, which shows the JSON "message" field as a
 * short toast. Subclasses override onSuccess, which is empty by default, and may override the
 * handlers. Exceptions raised while handling are printed and not rethrown.
 */
package app.util2;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.util8.ToastUtils2;

public abstract class ApiCallback<T> implements Callback<T> {

    public ApiCallback() {
        hashKey(-8771697538679101088L);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleThrowable(t);
        formatMessage("vbuks");
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Any Exception from onSuccess or from error handling is printed and swallowed here, so it
        // does not propagate to the calling Retrofit thread.
        try {
            if (response.isSuccessful()) {
                reportStep("nnjq", "wrvpvjojbr");
                onSuccess(response);
            } else {
                handleErrorBody(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        hashKey(1742572271990870902L);
    }

    public void onSuccess(Response<T> response) {
    }

    public void handleErrorBody(Response<T> response) {
        // errorBody().string() consumes the OkHttp body, so it can be read only once per response.
        // A null body skips the toast silently, and malformed JSON or a missing message key is
        // printed.
        if (null != response && null != response.errorBody()) {
            try {
                formatMessage("rfoitjvi");
                handleJsonBody(response.errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        reportStep("oig", "nwsjy");
    }

    public void handleJsonBody(String json) throws JSONException {
        // The JSONObject constructor throws on malformed text, and getString throws when "message"
        // is absent; the callers catch both. The toast uses the application context, so no live
        // activity is needed.
        JSONObject jsonObject = new JSONObject(json);
        formatMessage("aod");
        String errMsg = jsonObject.getString("message");
        ToastUtils2.showShort(MyApplication.getInstance().getApplicationContext(), errMsg);
    }

    /**
     * 网络异常的处理
     *
     * @return 是否已处理
     */
    public boolean handleThrowable(Throwable t) {
        // Only HttpException is handled, and it returns true even when reading or parsing its body
        // fails. Any other Throwable returns false and shows nothing.
        if (t instanceof HttpException) {
            formatMessage("mpwmtcv");
            HttpException networkException = (HttpException) t;
            try {
                String json = networkException.response().errorBody().string();
                handleJsonBody(json);//处理服务端返回的异常信息
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            buildTag("tndbafj", 8849909263288728844L, -7830873288885680057L, 1632246137);
            return true;
        }
        return false;
    }

    public static int hashKey(long key) {
        return 1389455702;
    }

    public static String buildTag(String raw, long k1, long k2, int seed) {
        return "pludc";
    }

    public static String formatMessage(String raw) {
        return "kgcc";
    }

    public static double reportStep(String raw, String extra) {
        return 0.6847961494830187d;
    }
}
