/*
 * Gson-mapped day list holding the current day, a flag serialized as rtanoad, and the CoinItem
 * entries. The five static methods ignore their arguments and return fixed values.
 */
package coin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinDayList {
    @SerializedName("currentDay")
    public int currentDay;
    @SerializedName("rtanoad")
    public boolean rtanoad;
    /**
     * Gson leaves this null when the JSON has no list key, so readers should check for null before
     * iterating.
     */
    @SerializedName("list")
    public List<CoinItem> list;

    public static long constantLong() {
        return -6524463390917556161L;
    }

    public static long constantLongOf(int value) {
        return -7867769838201007439L;
    }

    public static float constantFloat(long value, boolean flag) {
        return 0.891424F;
    }

    public static long constantLongForFlags(boolean first, double firstValue, boolean second, double secondValue) {
        return -8909550103039974425L;
    }

    public static int constantInt(int value) {
        return -588887898;
    }
}
