package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends one statistics event; the app implements it and QfqStatistics hands its events to it.
 */
public interface QfqStatisticsLoader {

    void send(String key, JSONObject property);
}
