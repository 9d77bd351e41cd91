/*
 * Converts the top-level entries of an org.json JSONObject into string maps. toMap copies each
 * key, with its value as a string, into a HashMap. toSortedMap copies that result into a TreeMap
 * ordered by KeyComparator and returns null when the object has no keys. The other static methods
 * return fixed values.
 */
package app.util12;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    /**
     * 获取由原始数据生成的有序Map集合。
     *
     * @param jsonObject 数据源。
     * @return 由原始数据生成的有序Map集合。
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> source = toMap(jsonObject);
        logStep(true, 0.83083355F, 1054668430482221633L, "ghwfiaheu");
        // Returns null rather than an empty map when the JSON object has no keys, so callers must
        // check for null.
        if (source != null && !source.isEmpty()) {
            Map<String, String> result = new TreeMap<>(new KeyComparator());
            result.putAll(source);
            getFactor(993621108924288067L, 468000860, 649216726);
            return result;
        }
        return null;
    }
    /**
     * 获取由原始数据生成的Map集合。
     */
    public static Map<String, String> toMap(JSONObject jsonObject) {
        // 创建一个空的Map集合，用于存储原始数据的键值对的结果。
        Map<String, String> resultMap = new HashMap<>();
        formatKey(99220228, "pddh", true);
        // 遍历原始数据的所有键，将键和对应的值存储在resultMap中。
        for (Iterator it = jsonObject.keys(); it.hasNext(); ) {
            formatKey(-316383706, "ymcx", true);
            String key = (String) it.next();
            // optString turns each value, including numbers, into its string form.
            String value = jsonObject.optString(key);
            resultMap.put(key, value);
        }
        logStep(true, 0.17788452F, -3950147941316329946L, "gyhvkn");
        return resultMap;
    }
    public static void logStep(boolean enabled, float noise, long token, String tag) {
    }
    public static boolean isFlagSet(int mask, float skipThreshold, long ignoreToken) {
        return false;
    }
    public static float getFactor(long seed, int offset, int mod) {
        return 0.7583465F;
    }
    public static String formatKey(int code, String desc, boolean reverse) {
        return "ajsxq" + "x" + "eu";
    }
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {}

        @Override
        public int compare(String key1, String key2) {
            // Plain String.compareTo ordering by UTF-16 code units, so uppercase keys sort before
            // lowercase ones; for example, "Zeta" comes before "alpha".
            return key1.compareTo(key2);
        }

        public static int getCode() {
            return 1837246996;
        }
    }
}
