/*
 * Builds signed request bodies. Each builder accepts a JSONObject, a JSON string, or anything else
 * (treated as empty). It fills default locale fields and metadata from AdSdkManager, moves
 * sensitive fields into Base64 blobs, then signs the result. The signature is the MD5 hex of all
 * values, concatenated in the order returned by JsonMapUtils.toSortedMap and followed by the app
 * channel; it is stored as _sign. buildSignedParams and buildSignedRequest differ only in which
 * getters supply _appid and _ch. VPN and proxy probes feed the tm and ly flags.
 */
package app.util12;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdSdkManager;
import app.util.JsonUtils;

public class SignedParams {
    /**
     * A JSONObject argument is changed in place as well as serialized. A malformed string leaves
     * jsonObject null and yields "". A JSONException raised later returns the object built so far,
     * without _sign. Any other exception discards the object and returns "".
     */
    public static String buildSignedParams(Object params) {
        // Captured once, so _ts holds the call time in milliseconds as a decimal string.
        String timestamp = System.currentTimeMillis() + "";
        JSONObject jsonObject = null;
        try {
            if (params instanceof JSONObject) {
                jsonObject = (JSONObject) params;
            } else if (params instanceof String) {
                jsonObject = new JSONObject((String) params);
            } else {
                jsonObject = new JSONObject();
            }
            // Caller-supplied region and language values are kept, while the metadata keys below
            // are always overwritten.
            if (!jsonObject.has("region"))
                jsonObject.put("region", Locale.getDefault().getCountry());
            if (!jsonObject.has("language"))
                jsonObject.put("language", Locale.getDefault().getLanguage());
            // timeStamp生成签名
            jsonObject.put("_appid", AdSdkManager.getInstance().getAppIdStr());

            jsonObject.put("_ts", timestamp);
            // Blank values are sent as empty strings, because putting null would drop the key from
            // the JSONObject and from the signature.
            jsonObject.put("_ch", JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObject.put("_av", JsonUtils.isBlank(AppUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_sv", AdSdkManager.getInstance().getSdkVersion());

            jsonObject.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            // Only bodies whose id is "open_record" skip _imei2. A missing id reads as "" through
            // optString, so such bodies still get _imei2.
            if (!"open_record".equals(jsonObject.optString("id"))) {
                jsonObject.put("_imei2", JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }

            // 添加vpn状态
            jsonObject.put("tm", isVpnConnected() ? 1 : 0);

            // 添加代理请求状态
            jsonObject.put("ly", !isProxyConfigured() ? 0 : 1);

            // Must run before signing so that the signature covers _pData and _sensorData rather
            // than the raw fields.
            encodePrivateData(jsonObject);

            // Any incoming _sign is removed so that it is not fed into its own signature.
            if (jsonObject.has("_sign")) {
                jsonObject.remove("_sign");
            }
            Map<String, String> sortedMap = JsonMapUtils.toSortedMap(jsonObject);
            StringBuilder sign = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sign.append(entry.getValue());
            }
            // The app channel is appended after every sorted value and is never added to the body
            // itself.
            sign.append(AdSdkManager.getInstance().getAppChannel());
            String finalSign = md5Hex(sign.toString());
            jsonObject.put("_sign", finalSign);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            // 签名失败时返回空串
            jsonObject = null;
        }
        return jsonObject != null ? jsonObject.toString() : "";
    }

    /**
     * Returns true when an up tun0/ppp0 interface exists or when any network reports VPN
     * transport.
     */
    private static boolean isVpnConnected() {
        // both checks always run
        boolean hasInterface = hasVpnInterface();
        boolean hasTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return hasInterface || hasTransport;
    }

    /**
     * Changes jsonObject in place. sensorData becomes Base64 _sensorData. Whichever of _imei,
     * androidId and mac exist are gathered into one JSON map, encoded as Base64 _pData, and their
     * raw keys are removed. For example, when only mac is present, _pData holds a JSON object with
     * just mac.
     */
    private static void encodePrivateData(JSONObject jsonObject) {
        if (jsonObject.has("sensorData")) {
            String sensorData = jsonObject.optString("sensorData");
            try {
                // Base64.DEFAULT ends the output with a newline, and trim strips it so the field
                // has no trailing whitespace.
                jsonObject.put("_sensorData", Base64.encodeToString(sensorData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                jsonObject.remove("sensorData");
            } catch (Exception e) {
                // ignore
            }
        }
        Map<String, Object> pData = new HashMap<>();
        if (jsonObject.has("_imei")) {
            pData.put("_imei", jsonObject.optString("_imei"));
        }
        if (jsonObject.has("androidId")) {
            pData.put("androidId", jsonObject.optString("androidId"));
        }
        if (jsonObject.has("mac")) {
            pData.put("mac", jsonObject.optString("mac"));
        }
        // When none of the three keys exists, the method returns without adding _pData.
        if (pData.isEmpty()) {
            return;
        }
        String pDataStr = JsonUtils.toJson(pData);
        // If serialization yields an empty string, the raw keys stay in the body unchanged.
        if (!TextUtils.isEmpty(pDataStr)) {
            try {
                jsonObject.put("_pData", Base64.encodeToString(pDataStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                jsonObject.remove("_imei");
                jsonObject.remove("androidId");
                jsonObject.remove("mac");
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * 判断是否通过检测VPN传输
     */
    private static boolean hasVpnTransport(Context context) {
        // A null capabilities result is skipped. Any Throwable, including a missing connectivity
        // service, yields false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {

        }
        return false;
    }

    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                // Interfaces that are down or have no addresses are skipped, and only the exact
                // names tun0 or ppp0 count.
                if (!networkInterface.isUp()) continue;
                if (networkInterface.getInterfaceAddresses().size() == 0) continue;
                if ("tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) {

        }
        return false;
    }

    private static boolean isProxyConfigured() {
        // Reads the JVM's http proxy properties. The result is true only when the host is
        // non-empty and the port is present and not -1.
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // A non-numeric port throws NumberFormatException, which reaches the builder's general
        // catch and makes it return "".
        int iPort = Integer.parseInt(port == null ? "-1" : port);
        return !TextUtils.isEmpty(host) && iPort != -1;
    }

    /**
     * Follows the same steps as buildSignedParams, but _appid comes from getChannelId and _ch from
     * getPlatformId.
     */
    public static String buildSignedRequest(Object params) {
        String timestamp = System.currentTimeMillis() + "";
        JSONObject jsonObject = null;
        try {
            if (params instanceof JSONObject) {
                jsonObject = (JSONObject) params;
            } else if (params instanceof String) {
                jsonObject = new JSONObject((String) params);
            } else {
                jsonObject = new JSONObject();
            }
            if (!jsonObject.has("region"))
                jsonObject.put("region", Locale.getDefault().getCountry());
            if (!jsonObject.has("language"))
                jsonObject.put("language", Locale.getDefault().getLanguage());
            // timeStamp生成签名
            jsonObject.put("_appid", AdSdkManager.getInstance().getChannelId());
            jsonObject.put("_ts", timestamp);

            jsonObject.put("_ch", JsonUtils.isBlank(AdSdkManager.getInstance().getPlatformId()) ? "" : AdSdkManager.getInstance().getPlatformId());
            jsonObject.put("_av", JsonUtils.isBlank(AppUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_sv", AdSdkManager.getInstance().getSdkVersion());

            jsonObject.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());

            if (!"open_record".equals(jsonObject.optString("id"))) {
                jsonObject.put("_imei2", JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }

            // 添加vpn状态
            jsonObject.put("tm", isVpnConnected() ? 1 : 0);

            // 添加代理请求状态
            jsonObject.put("ly", !isProxyConfigured() ? 0 : 1);

            encodePrivateData(jsonObject);

            if (jsonObject.has("_sign")) {
                jsonObject.remove("_sign");
            }
            Map<String, String> sortedMap = JsonMapUtils.toSortedMap(jsonObject);
            StringBuilder sign = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sign.append(entry.getValue());
            }
            sign.append(AdSdkManager.getInstance().getAppChannel());
            String finalSign = md5Hex(sign.toString());
            jsonObject.put("_sign", finalSign);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject != null ? jsonObject.toString() : "";
    }

    /**
     * Hashes the platform-default-charset bytes of message and renders each of the 16 digest bytes
     * as two lowercase hex digits, giving 32 characters. Returns "" only when MD5 is unavailable.
     */
    public static String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            StringBuilder hexString = new StringBuilder();
            byte[] digest = md.digest();
            for (int i = 0; i < digest.length; i++) {
                // Java bytes are signed, so 0xAB arrives as -85; adding 256 gives 171, which is
                // printed as "ab".
                int v = digest[i];
                if (v < 0) {
                    v += 256;
                }
                // Pads single-digit values, for example 0x0A to "0a", so that each byte takes two
                // characters.
                if (v < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(v));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Adds only region, language, _appid and _ts before encoding and signing; no token, device,
     * VPN or proxy fields are added. Only JSONException is caught, so other exceptions reach the
     * caller. A parse failure yields "".
     */
    public static String buildSignedParamsLegacy(Object params) {
        JSONObject jsonObject = null;
        long ms = System.currentTimeMillis();
        String timestamp = "" + ms;
        StringBuilder sign = new StringBuilder();
        try {
            if (params instanceof JSONObject) {
                jsonObject = (JSONObject) params;
            } else if (params instanceof String) {
                jsonObject = new JSONObject((String) params);
            } else {
                jsonObject = new JSONObject();
            }
            if (!jsonObject.has("region"))
                jsonObject.put("region", Locale.getDefault().getCountry());
            if (!jsonObject.has("language"))
                jsonObject.put("language", Locale.getDefault().getLanguage());
            // timeStamp生成签名
            jsonObject.put("_appid", AdSdkManager.getInstance().getChannelId());
            jsonObject.put("_ts", timestamp);

            encodePrivateData(jsonObject);

            if (jsonObject.has("_sign")) {
                jsonObject.remove("_sign");
            }
            Map<String, String> sortedMap = JsonMapUtils.toSortedMap(jsonObject);
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sign.append(entry.getValue());
            }
            sign.append(AdSdkManager.getInstance().getAppChannel());
            String finalSign = md5Hex(sign.toString());
            jsonObject.put("_sign", finalSign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject != null ? jsonObject.toString() : "";
    }
}
