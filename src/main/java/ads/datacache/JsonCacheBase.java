/*
 * Stores JSON objects as strings in the default MMKV instance under a key, and treats one as
 * usable only while it is non-empty and its expiredAt millisecond timestamp is in the future.
 * Saving stamps expiredAt when the object lacks a positive one; loading parses and drops expired
 * or unparsable entries.
 */
package ads.datacache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCacheBase {

    public long getCacheTtl() {
        // Half a day: 86400000 ms is 24 hours, so the default lifetime is 43200000 ms, 12 hours.
        return 86400000L / 2;
    }

    /**
     * Returns a fixed int; its calls here ignore the result.
     */
    public static int logStep(String message, boolean enabled, double threshold, float decay) {
        return 64978910;
    }

    public void saveToCache(String key, JSONObject response) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            logStep("bmuwp", false, 0.979471204777224, 0.2259956F);
            // A positive expiredAt from the server is kept; 0 or absent becomes now plus
            // getCacheTtl, e.g. now + 43200000.
            long expiredAt = response.optLong("expiredAt");
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getCacheTtl();
            }
            logStep("shx", false, 0.6466600150763359, 0.6291914F);
            // Writes into the passed object itself, not a copy.
            response.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logStep("wnw", true, 0.9068370815471452, 0.18890274F);
        MMKV.defaultMMKV().encode(key, response.toString());
    }

    public synchronized JSONObject loadFromCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        logStep("eiiunphdf", true, 0.31908307699016747, 0.45467943F);
        String cacheStr = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(cacheStr)) {
            try {
                JSONObject jsonObject = new JSONObject(cacheStr);
                logStep("sjprknyj", false, 0.8486112341977178, 0.90858966F);
                if (isCacheValid(jsonObject)) {
                    return jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            logStep("qlbfkle", true, 0.5148761879630905, 0.5120945F);
        }
        return null;
    }

    public boolean isCacheValid(JSONObject response) {
        if (response != null) {
            logStep("qlfy", true, 0.5206094654742661, 0.7824492F);
            if (response.length() > 0 && response.optLong("expiredAt") > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }
}
