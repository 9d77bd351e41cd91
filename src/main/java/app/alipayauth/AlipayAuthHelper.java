/*
 * Drives an Alipay account authorization and binds the resulting auth code to the backend.
 * authorize and authorizeByWeb first make sure an Alipay app id and pid have been fetched from the
 * backend, and fetchAppId resumes whichever path set the authorizing flag. The SDK path asks the
 * backend to sign a sorted, URL-encoded parameter string, runs AuthTask.authV2 on a new thread and
 * hands the result map to a main-looper handler. The web path passes an auth URL to
 * OpenAuthHelper. Both paths end in bindAlipay2, and reported outcomes go through notifyResult,
 * which fires the stored callback at most once.
 */
package app.alipayauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.home2.ServerUrls;
import app.feature.FeatureModule;

import openauth.OpenAuthHelper;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权
 */
public class AlipayAuthHelper implements FeatureModule {
    private final String tag = AlipayAuthHelper.class.getSimpleName();
    /**
     * Set true by authorize and false by authorizeByWeb, so that when fetchAppId's response
     * arrives it knows which of the two to resume.
     */
    private boolean authorizing;
    /**
     * Cached after the first successful fetch; while it is empty, both authorize methods fetch it
     * instead of going on.
     */
    private String appId;
    /**
     * Filled together with appId; buildAuthParams uses a fixed fallback value when it is empty.
     */
    private String pid;
    private QfqSdkInfo sdkInfo;

    /**
     * Holds the sorted sign content, and later the same string with "&sign=..." appended once the
     * backend returns the signature.
     */
    private String orderInfo;
    /**
     * Replaced on each authorize call and cleared by notifyResult after its first use, so a later
     * result that arrives without a new call is dropped.
     */
    private AuthCallback callback;
    /**
     * Both fields are static and so shared across instances; the worker thread reads handler only
     * when it posts the AuthTask result.
     */
    private static Runnable pendingRunnable;
    private static Handler handler;

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void authorize(Activity activity, String adId, int adType, AuthCallback callback) {
        // The flag must be set before fetchAppId runs, because its response reads the flag to call
        // back into this method.
        authorizing = true;
        this.callback = callback;
        // Without an app id the call is deferred: fetchAppId calls authorize again after storing
        // the id, and that second pass takes the else branch.
        if (TextUtils.isEmpty(appId)) {
            fetchAppId(activity, adId, adType);
        } else {
            startZfbAuth2(activity, callback);
        }
    }

    @Override
    public void authorizeByWeb(Activity activity, String adId, int adType, AuthCallback callback) {
        this.callback = callback;
        authorizing = false;
        if (TextUtils.isEmpty(appId)) {
            fetchAppId(activity, adId, adType);
        } else {
            Map<String, String> params = new HashMap<>();
            // Built from the cached appId; the request id is a fixed prefix followed by adId.
            String auth = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init";
            params.put("url", auth);
            String sdkAuthReqId = "qfq_alipay_" + adId;
            OpenAuthHelper util = new OpenAuthHelper(activity);
            // The result comes back through the lambda into onAuthResult, which uses this call's
            // activity for binding.
            util.execute(sdkAuthReqId, OpenAuthHelper.AuthBizType.AccountAuth,
                    params, (requestCode, resultCode, data) -> onAuthResult(activity, requestCode, resultCode, data), false);
        }
    }

    /**
     * Branches on requestCode, not resultCode: 9000 binds the auth_code taken from the returned
     * bundle, 4001 reports that Alipay is not installed, and any other code reports that
     * authorization failed.
     */
    private void onAuthResult(Activity context, int requestCode, String resultCode, Bundle data) {
        // authCode auth码对参数
        if (requestCode == 9000) {
            bindAlipay2(context, data.getString("auth_code"));
        } else if (requestCode == 4001) {
            notifyResult(false, "未安装支付宝");
        } else {
            notifyResult(false, "支付宝授权失败！");
        }
    }

    /**
     * 获取应用appid
     */
    @Override
    public void fetchAppId(Activity activity, String adId, int adType) {
        // When sdkInfo or its network loader is missing, the method only logs and returns, so the
        // callback is never called for that attempt.
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // Does nothing if an app id is already cached, so a repeated call sends no request.
        if (TextUtils.isEmpty(appId)) {
            JSONObject requestJson = new JSONObject();
            try {
                requestJson.put("_appid", adId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On status 0 the response's model object supplies aliPayId and pid. An empty aliPayId
            // is reported as a failure, and a missing model throws inside the try and is routed to
            // onErrorResponse.
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", requestJson, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    try {
                        if (jsonObject != null && jsonObject.optInt("status") == 0) {
                            JSONObject alipay = jsonObject.optJSONObject("model");
                            appId = alipay.optString("aliPayId");
                            pid = alipay.optString("pid");
                            //获取后台支付宝appid不为空，则继续授权
                            if (!TextUtils.isEmpty(appId)) {
                                // Resumes whichever entry point started the fetch; because appId
                                // is now set, that call goes straight to signing or to the web
                                // flow.
                                if (authorizing) {
                                    authorize(activity, adId, adType, callback);
                                } else {
                                    authorizeByWeb(activity, adId, adType, callback);
                                }
                            } else {
                                Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                notifyResult(false, "支付宝平台应用id为空");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String msg) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + msg);
                    notifyResult(false, "获取支付宝平台应用id失败");
                }
            });
        }
    }

    /**
     * 拉起支付宝授权
     */
    public void startZfbAuth2(Activity activity, AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        //获取签名原串
        orderInfo = buildSignContent(buildAuthParams(generateOutTradeNo(), true));
        JSONObject requestJson = new JSONObject();
        try {
            // Sends the SDK's own app id, not the Alipay appId, to identify the caller to the
            // backend.
            requestJson.put("_appid", sdkInfo.getAppId());
            requestJson.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + requestJson.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/AlipayRsaSign", requestJson, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e(tag, "onResponse: sign" + jsonObject);
                try {
                    if (jsonObject != null && jsonObject.optInt("status") == 0) {
                        JSONObject model = jsonObject.optJSONObject("model");
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            //后台获取签名成功，则拉起支付宝授权
                            orderInfo += "&sign=" + sign;
                            Log.e(tag, "startZfbAuth()>> sign:" + orderInfo);
                            // The runnable is rebuilt on each call, so it uses this call's activity
                            // and order string.
                            final String signedOrder = orderInfo;
                            pendingRunnable = () -> {
                                // Runs on the thread started below; the result map is posted to
                                // the static handler as msg.obj with what set to 0.
                                Map<String, String> map = new AuthTask(activity).authV2(signedOrder, true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = map;
                                handler.sendMessage(msg);
                            };
                            new Thread(pendingRunnable).start();
                        } else {
                            Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                            notifyResult(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + msg);
                notifyResult(false, "获取支付宝签名为空");
            }

        });
        // The handler uses the main looper, so result parsing, binding and the callback start on
        // the main thread. It is rebuilt on each call too, so the binding uses this call's activity.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    // If resultStatus is missing or empty, handling ends and no callback is made.
                    String resultStatus = resultMap.get("resultStatus");

                    if (!TextUtils.isEmpty(resultStatus)) {
                        String authInfo = resultMap.get("result");
                        if (resultStatus.equals("9000")) {
                            // For example, "result_code=200&auth_code=AB1x" loses its last
                            // character, splits into "result_code=200" and "auth_code=AB1", and
                            // binds AB1; a result_code other than 200 is reported as a system
                            // error.
                            String[] split = splitAuthResult(authInfo);
                            String result_code = "", auth_code = "";
                            for (String key : split) {
                                if (key.contains("result_code")) {
                                    result_code = key.split("=")[1];
                                } else if (key.contains("auth_code")) {
                                    auth_code = key.split("=")[1];
                                }
                            }
                            if (result_code.equals("200")) {
                                bindAlipay2(activity, auth_code);
                            } else {
                                notifyResult(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            notifyResult(false, "用户中途取消");
                        } else {
                            notifyResult(false, "系统异常");
                        }
                    }
                }
            };

    }

    /**
     * 绑定支付宝授权
     */
    private void bindAlipay2(Activity activity, String authCode) {
        // Shared by the SDK and web paths; like the other network calls, it only logs when sdkInfo
        // or its loader is missing.
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the auth code to the backend. Status 0 means the binding succeeded; any other
        // status is reported as its number plus the server's msg, for example "3：expired".
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/BindAlipay", requestJson, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    if (jsonObject == null) {
                        onErrorResponse("");
                        return;
                    }
                    // With no stored callback the response is ignored, because notifyResult would
                    // have nothing to call.
                    if (callback != null) {
                        int status = jsonObject.optInt("status");
                        if (status == 0) {
                            //绑定成功
                            notifyResult(true, "支付宝绑定成功");
                        } else {
                            notifyResult(false, status + "：" + jsonObject.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + msg);
                notifyResult(false, "绑定支付宝失败！");
            }
        });
    }

    private String getServerUrl() {
        // Picks the test or production base address from sdkInfo's debug flag, uses production
        // when sdkInfo is null, and passes the choice through ServerUrls.local.
        return ServerUrls.local((sdkInfo != null && sdkInfo.isDebug()) ? "http://api-test.example/" : "https://api.example/");
    }

    /**
     * 生成authInfo
     */
    private Map<String, String> buildAuthParams(String outTradeNo, boolean signTypeRSA2) {
        // Fixed request fields plus appId, pid and target_id; the only caller passes true, so
        // sign_type is RSA2.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("pid", TextUtils.isEmpty(pid) ? "ALIPAY_PID_PLACEHOLDER" : pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", outTradeNo);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", signTypeRSA2 ? "RSA2" : "RSA");
        return params;
    }

    private String encodeParam(String key, String value, boolean isEncoder) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        // Java requires every platform to support UTF-8, so the raw-value fallback below is not
        // expected to run.
        if (isEncoder) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Keys are sorted so the string has a stable order before signing; for example, {b="x y",
     * a="1"} gives "a=1&b=x+y", with '&' between pairs but not after the last one.
     */
    private String buildSignContent(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            content.append(encodeParam(key, params.get(key), true))
                    .append("&");
        }
        String lastKey = keys.get(keys.size() - 1);
        content.append(encodeParam(lastKey, params.get(lastKey), true));
        return content.toString();
    }

    /**
     * Ten digits from MMddHHmmss followed by a random int, cut to 15 characters; for example,
     * "0315142530" plus "-123456789" gives "0315142530-1234". Used as target_id.
     */
    private static String generateOutTradeNo() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);
        Random r = new Random();
        key = key + r.nextInt();
        return key.substring(0, 15);
    }

    /**
     * 简单解析授权结果文本
     */
    private String[] splitAuthResult(String authInfo) {
        // Drops the last character of the result text, then splits the rest on '&' into key=value
        // pieces.
        authInfo = authInfo.substring(0, authInfo.length() - 1);
        String[] split = authInfo.split("&");
        return split;
    }

    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }

        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }

        return sb.toString();
    }

    /**
     * Fires the callback once and then clears it, so any later success or failure is ignored until
     * a new callback is stored.
     */
    private void notifyResult(boolean isSuccess, String msg) {
        if (callback != null) {
            callback.onResult(isSuccess, msg);
            callback = null;
        }
    }
}
