/*
 * Reports one-time user events through AdApiClient and remembers them as boolean flags in the
 * default MMKV store. Each method reads its flag, calls reportUserEvent only when the flag is
 * false, and sets the flag in the success callback. An event is therefore re-sent on every call
 * until one success response arrives.
 */
package app.util12;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.net.AdApiClient;
import request.ResultWrapper;

// 缓存用户已授权
public class UserPermissionRecorder {

    public static void requestOpenMatch() {
        MMKV mmkv = MMKV.defaultMMKV();
        boolean isUserOpenMatch = mmkv.getBoolean("UserOpenMatch", false);
        // The flag is set only when a response succeeds, so calls made before that response each
        // report again. No error listener is passed, so failures leave the flag false.
        if (!isUserOpenMatch) { // 尚未上报过时，调用接口上报
            AdApiClient.getInstance().reportUserEvent(2, new ResultWrapper.SuccessListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject body) { // 收到结果之后，将值缓存起来
                    mmkv.putBoolean("UserOpenMatch", true);
                }
            }, null);
        }
    }

    public static void requestOpenRecord() {
        MMKV mmkv = MMKV.defaultMMKV();
        boolean isUserOpenRecord = mmkv.getBoolean("UserOpenRecord", false);
        if (!isUserOpenRecord) { // 尚未上报过时，调用接口上报
            AdApiClient.getInstance().reportUserEvent(1, new ResultWrapper.SuccessListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject body) { // 收到结果之后，将值缓存起来
                    mmkv.putBoolean("UserOpenRecord", true);
                }
            }, null);
        }
    }

    /**
     * The flag key is built per type; for example, type 3 reads and writes "UserAuthReject3".
     */
    public static void requestAuthorization(final int type) {
        MMKV mmkv = MMKV.defaultMMKV();
        boolean hasReject = mmkv.getBoolean("UserAuthReject" + type, false);
        if (!hasReject) { // 尚未上报过时，调用接口上报
            AdApiClient.getInstance().reportUserEvent(type, new ResultWrapper.SuccessListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject body) { // 收到结果之后，将值缓存起来
                    mmkv.putBoolean("UserAuthReject" + type, true);
                }
            }, null);
        }
    }
}
