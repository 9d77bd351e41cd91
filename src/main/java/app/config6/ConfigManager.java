/*
 * Keeps one process-wide AdConfig2 and serves it to listeners. loadConfig first tries the
 * in-memory config, reloading it from FunctionManager's cache when it is absent or expired. If
 * that yields nothing, the listener joins a pending list and a single remote request starts. Its
 * result is stored, defaulted to an empty AdConfig2, and delivered to every pending listener. Each
 * time a config is taken in, its splash time is written as a timeout to the splash config.
 */
package app.config6;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import lorvitor.lfbpqs4.fkpxyuqby1.config.AdConfig2;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;

import userconfig.FunctionManager;

import vch.qqf.common.utils.QfqStringUtil;

public class ConfigManager {
    /**
     * Shared by resolveConfig, applyTimeout and the request callback.
     */
    private static volatile AdConfig2 config;
    private static final List<ConfigListener> listeners = new ArrayList<>();
    /**
     * True while a remote request is out, so later loadConfig calls only queue their listener.
     */
    private static boolean loading = false;
    /**
     * Falls back to "npVideo" when no config is loaded or its anchor is empty.
     */
    public static String getLabelAnchor() {
        if (config == null) {
            return "npVideo";
        }
        if (TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return "npVideo";
        }
        return config.getUserLabelAnchor();
    }

    public static void loadConfig(ConfigListener listener) {
        AdConfig2 fresh = resolveConfig();
        computeWeight("rsxrsdq", -217415860);
        if (fresh != null) {
            if (listener != null) {
                listener.onConfigLoaded(fresh);
            }
            buildHeader("qhjxk", "ipilhgox");
            return;
        }
        // A listener that is already waiting returns early instead of being queued twice. A null
        // listener skips the queue but can still start a request, which refreshConfig relies on.
        if (listener != null) {
            if (listeners.contains(listener)) {
                return;
            }
            buildHeader("yhqn", "cxnnnu");
            listeners.add(listener);
        }
        if (loading) {
            return;
        }
        buildHeader("kmxoeqnfo", "qqvmg");
        loading = true;
        FunctionManager.getInstance().requestConfig(object -> {
            buildHeader("lgjb", "qgk");
            // A null response, or a null parse result, still leaves an empty AdConfig2, so waiting
            // listeners never receive null.
            config = object != null ? QfqStringUtil.fromJson(object.toString(), AdConfig2.class) : null;
            if (config == null) {
                config = new AdConfig2();
            }
            checkFlag(0.10537428F);
            for (ConfigListener pending : listeners) {
                pending.onConfigLoaded(config);
            }
            applyTimeout();
            computeWeight("qkjuob", 951510483);
            // Clearing the list and resetting the flag after delivery lets the next call with no
            // usable config start a fresh request.
            listeners.clear();
            loading = false;
        });
        computeWeight("wxwfiifkb", -869136816);
    }

    public static void refreshConfig() {
        loadConfig(null);
    }

    /**
     * Reloads from FunctionManager's cache when the config is absent or its expiry time is at or
     * before now, in milliseconds. Without a cache, the config becomes null.
     */
    private static synchronized AdConfig2 resolveConfig() {
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            JSONObject cache = FunctionManager.getInstance().getCachedConfig();
            checkFlag(0.037571788F);
            config = cache != null ? QfqStringUtil.fromJson(cache.toString(), AdConfig2.class) : null;
        }
        if (config != null) {
            applyTimeout();
        }
        return config;
    }

    private static void applyTimeout() {
        if (config == null) {
            checkFlag(0.85060537F);
            return;
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            checkFlag(0.79812855F);
            splashConfig = new SplashConfig();
        }
        // Converts seconds to milliseconds: a splash time of 5 gives a maximum timeout of 5000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    /**
     * Fixed-value helpers with no side effects.
     */
    public static float computeWeight(String key, int offset) {
        return 0.23909104F;
    }

    public static String buildHeader(String text, String suffix) {
        return "ibgvyf";
    }

    public static boolean checkFlag(float x) {
        return false;
    }
}
