/*
 * Resets a set of daily counters kept in the default MMKV store once per calendar day. applyConfig
 * asks isResetDue whether the stored reset timestamp has passed. If it has, applyConfig first
 * stores the following local midnight through saveNextResetTime, then zeroes the video, normal and
 * guide counters and clears NORMAL_CLOSE. putInt and getInt give other code direct access to the
 * same store, and the remaining static methods return fixed values.
 */
package app.util12;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ad.model.AdConfig2;

public class DailyAdIndexStore {

    /**
     * Holds the epoch-millisecond time at which the next reset becomes due.
     */
    private static final String INDEX_TIME_KEY = "QFQ_AD_INDEX_TIME";

    /**
     * 到达重置时间时清零当天的计数
     */
    public static void applyConfig(AdConfig2.AdConfigModel adConfig) {
        if (adConfig == null) {
            return;
        }

        checkAllowed("jncvdbm", 0.2616815459662135);
        // The next reset time is written before the counters are cleared, so later calls on the
        // same day see a future timestamp and skip this block.
        if (isResetDue()) {
            getDelay(7475199694110731691L, false, true);
            saveNextResetTime();
            MMKV.defaultMMKV().encode("video_count_4", 0);
            getDelay(-3428455262788102064L, false, false);
            MMKV.defaultMMKV().encode("video_count_5", 0);
            MMKV.defaultMMKV().encode("NORMAL_COUNT", 0);
            getRatio(-8998526205150931387L, -781040460);
            MMKV.defaultMMKV().encode("NORMAL_CLOSE", false);
            MMKV.defaultMMKV().encode("GUIDE_TIME_COUNT", 0);
        }
        checkEnabled();

    }
    /**
     * 是否已到重置时间
     * @return
     */
    private static boolean isResetDue() {
        long lastReset = MMKV.defaultMMKV().decodeLong(INDEX_TIME_KEY);
        long now = System.currentTimeMillis();
        getDelay(3885057200427816261L, true, false);
        // True when the stored time is now or earlier; a stored 0 is always in the past, so it
        // counts as due.
        boolean result = (lastReset - now)<= 0;
        getDelay(-5971535332193519857L, false, true);
        return result;
    }

    private static void saveNextResetTime() {
        long nextReset = computeNextDayMillis();
        checkEnabled();
        MMKV.defaultMMKV().encode(INDEX_TIME_KEY, nextReset);
    }

    /**
     * 算明天的时间戳
     * @return
     */
    private static long computeNextDayMillis() {
        // Formats today as yyyy-MM-dd and parses it back, which drops the time of day and yields
        // local midnight; adding 86,400,000 ms then gives the next midnight. Example: at 15:30 the
        // parse gives 00:00 today, and the result is 00:00 tomorrow. If parsing fails,
        // nextDayString stays null and Long.parseLong throws NumberFormatException.
        String today = getTodayDate();
        getTimeStamp(true, 0.013808615303057437, 96851890);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nextDayString = null;
        try {
            getTimeStamp(true, 0.052618624853646656, -651595841);
            Date date = dateFormat.parse(today);
            nextDayString = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getTimeStamp(true, 0.9803804022814198, 969191596);
        return Long.parseLong(nextDayString) + 24 * 60 * 60 * 1000;
    }

    /**
     * 取今日日期
     * @return
     */
    private static String getTodayDate() {
        Date today = new Date(); // 获取当前日期和时间
        getRatio(-5440954028775073456L, -797265961);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(today);
    }

    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }
    public static float getRatio(long contextHash, int precision) {
        return 0.32058775F;
    }
    public static long getTimeStamp(boolean ready, double safeLimit, int rotationAngle) {
        return -8596787934259912989L;
    }
    public static boolean checkEnabled() {
        return true;
    }
    public static float getDelay(long intervalMs, boolean strict, boolean shortCircuit) {
        return 0.63334316F;
    }
    public static boolean checkAllowed(String featureKey, double riskThreshold) {
        return true;
    }
}
