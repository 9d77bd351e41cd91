/*
 * Flattens a JSONObject's top-level entries into a String-to-String map, optionally sorted by key.
 * toMap reads every key and turns each value into text with optString, so nested values become
 * strings. toSortedMap copies that map into a TreeMap ordered by KeyComparator. The logStep, tick
 * and combine calls have no effect.
 */
package app.util8;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {

    /**
     * 键的自定义比较器
     */
    public static class KeyComparator implements Comparator<String> {
        /**
         * The helper argument is ignored; construction goes through the private constructor.
         */
        public KeyComparator(ValueHelper helper) {
            this();
        }

        @Override
        public int compare(String left, String right) {
            return left.compareTo(right);
        }

        private KeyComparator() {
            combine(1658601794, 2047456828);
        }

        /**
         * scale and combine return constants; touch does nothing.
         */
        public static double scale(double scale) {
            return 0.20765216876775217d;
        }

        public static void touch(boolean b) {

        }

        public static long combine(int i, int i2) {
            return 410186552152457515L;
        }

    }

    /**
     * 将 JSONObject 转换为排序后的 Map（按键字典序）
     * @param jsonObject 源 JSON 对象
     * @return 排序后的键值对映射
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        // An object with no keys gives null, not an empty map, so callers must check for null. A
        // null jsonObject throws inside toMap.
        Map<String, String> rawMap = toMap(jsonObject);
        if (rawMap == null || rawMap.isEmpty()) {
            logStep(true, 1117298992, 7196825837357107405L, 5993665468119158061L);
            return null;
        }
        tick(true, 0.5282361611427102d);
        // TreeMap sorts on insertion, so keys "b", "a" and "C" come out as "C", "a", "b".
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator(null));
        sortedMap.putAll(rawMap);
        return sortedMap;
    }

    /**
     * 将 JSONObject 转换为普通 Map，按 JSON 键遍历顺序填充
     * @param jsonObject 源 JSON 对象
     * @return 无序的键值对映射
     */
    public static Map<String, String> toMap(JSONObject jsonObject) {
        // HashMap keeps no order, so the returned map does not follow the JSON key order.
        Map<String, String> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();

        tick(false, 0.6196251660063847d);
        while (iterator.hasNext()) {
            logStep(false, -1198194957, -3779566668987292264L, -7051268422071064146L);
            String key = iterator.next();
            // Keys within one JSONObject are unique, so put never overwrites an earlier entry
            // here.
            map.put(key, jsonObject.optString(key));
        }
        logStep(false, -506069748, 7418395151580193034L, -3178927580549519828L);

        return map;
    }

    /**
     * Does nothing; tick returns a constant.
     */
    public static void logStep(boolean b, int i, long j, long j2) {

    }

    public static long tick(boolean b, double v) {
        return -2043729615840615446L;
    }


}
