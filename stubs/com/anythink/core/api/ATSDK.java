// Stand-in for the TopOn (AnyThink, channel "top_un") SDK (not served by any registry): SDK entry point.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    private static final Map<String, String> customMap = new HashMap<>();
    private static String appId;

    public static void initCustomMap(Map<String, String> map) {
        customMap.putAll(map);
    }

    /** Checks nothing: there is no real network integration to check. */
    public static void integrationChecking(Context context) {
    }

    /** Init always succeeds; it only keeps the app id. */
    public static void init(Context context, String id, String appKey) {
        appId = id;
    }
}
