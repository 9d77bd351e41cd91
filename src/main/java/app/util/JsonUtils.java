package app.util;

import com.google.gson.Gson;

/**
 * JSON and text helpers on Gson.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
