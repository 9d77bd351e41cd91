/*
 * Forwards each statistics event to SensorsTracker.trackEvent2 with its key and property object
 * unchanged, after building a "key:… params:…" text from them.
 */
package app.ad.loader;

import org.json.JSONObject;

import app.ads.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject property) {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("key:").append(key);
        // A null property leaves out the params part, e.g. key "open" with no property gives
        // "key:open".
        logBuilder.append(property == null ? "" : " params:" + property.toString());
        String content = logBuilder.toString();

        logVerbose(true);

        // 可根据自己的需求处理参数
        SensorsTracker.trackEvent2(key, property);

    }

    public static void logVerbose(boolean isFirst){

    }
}
