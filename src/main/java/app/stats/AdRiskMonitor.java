/*
 * Records ad displays and clicks into the record table and checks the stored history against risk
 * thresholds from the remote ad configuration. recordDisplay and recordClick pass events to
 * recordAction, which queues each insert on one background thread. After every insert that is not
 * an interstitial, it runs checkRiskRules on that same thread. Tripped rules are reported through
 * the SDK login callback, or a repeated click on the same ad shows a warning screen. init has to
 * run first, because every insert and count uses the database it opens.
 */
package app.stats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ad.model.AdConfig2;
import ad.model.AppConfig;
import com.telrevo.app.page.risk.RiskWarningActivity;
import ad.core.AdSdk;
import app.net.AdApiClient;
import ads.sdk.AdSdkManager;

public class AdRiskMonitor {

    /**
     * These four texts are passed to reportRisk as the report message and name which rule tripped.
     */
    public static final String DISPLAY_LIMIT_MSG = "广告展示次数过多";
    public static final String CTR_TOO_HIGH_MSG = "点击率过高";
    public static final String HIGH_ECPM_MSG = "高频出现高ecpm值";
    public static final String CLICK_LIMIT_MSG = "广告点击次数过多";
    /**
     * getInstance returns this instance, so init must be called on it before records or counts are
     * used.
     */
    private static final AdRiskMonitor INSTANCE = new AdRiskMonitor();
    /**
     * Counts rows, not distinct requests, whose ecpm is at least the bound value. Because the
     * column has INTEGER affinity, the bound string is compared as a number. Rows with NULL ecpm,
     * such as clicks, never match. The window has only a lower time bound.
     */
    private static final String SQL_COUNT_HIGH_ECPM = "SELECT COUNT(ad_request_id) " +
            "FROM " + AdRecordDbHelper.TABLE_NAME +
            " WHERE ad_type != " + AdRecordDbHelper.AD_TYPE_INTERSTITIAL + " " +
            "AND ad_type != " + AdRecordDbHelper.AD_TYPE_EXIT + " " +
            "AND ecpm >= ? AND created_at > ?";
    // 插屏广告的展示数，广告请求id去重
    private static final String SQL_COUNT_INTERSTITIAL_DISPLAYS = "SELECT count(1) " +
            "FROM (" +
            "SELECT DISTINCT ad_request_id " +
            "FROM " + AdRecordDbHelper.TABLE_NAME + " " +
            "WHERE action_type = 0 " +
            "AND ad_type = " + AdRecordDbHelper.AD_TYPE_INTERSTITIAL + " " +
            "AND created_at > ? AND created_at < ?)";
    // 根据广告请求发生的点击次数
    private static final String SQL_COUNT_ACTION_FOR_REQUEST = "SELECT COUNT(1) FROM " + AdRecordDbHelper.TABLE_NAME +
            " WHERE action_type=1 AND ad_request_id=?";
    // 类型为 AD_TYPE_EXIT 的广告展示数，广告请求id去重
    private static final String SQL_COUNT_EXIT_DISPLAYS = "SELECT count(1) " +
            "FROM (" +
            "SELECT DISTINCT ad_request_id " +
            "FROM " + AdRecordDbHelper.TABLE_NAME + " " +
            "WHERE action_type = 0 " +
            "AND ad_type = " + AdRecordDbHelper.AD_TYPE_EXIT + " " +
            "AND created_at > ? AND created_at < ?)";
    // 插屏以外的广告类型按动作类型统计，广告请求id去重
    private static final String SQL_COUNT_DISTINCT_ACTIONS = "SELECT count(1) " +
            "FROM (" +
            "SELECT DISTINCT ad_request_id " +
            "FROM " + AdRecordDbHelper.TABLE_NAME + " " +
            "WHERE ad_type != " + AdRecordDbHelper.AD_TYPE_INTERSTITIAL + " " +
            "AND action_type = ? " +
            "AND created_at > ? AND created_at < ?)";
    /**
     * Per-request click counts (action_type ACTION_CLICK), largest first, limited to the N
     * busiest requests.
     */
    private static final String SQL_TOP_AD_COUNTS =
            "SELECT COUNT(ad_request_id) as count FROM " + AdRecordDbHelper.TABLE_NAME + " record " +
                    "WHERE action_type=" + AdRecordDbHelper.ACTION_CLICK + " " +
                    "GROUP BY ad_request_id " +
                    "ORDER BY count DESC limit ?";
    /**
     * One worker thread runs inserts and rule checks in call order, so each check sees the row
     * inserted just before it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Assigned in init and stays null before then; the queries and inserts catch the resulting
     * exception and return 0 or report an insert failure.
     */
    private SQLiteDatabase database;

    public AdRiskMonitor() {
    }

    // 计算一段时间内高于某个ecpm的广告记录数
    private long countHighEcpmRequests(SQLiteDatabase db, long requestInterval, int targetEcpm) {
        // Returns the count of high-ecpm rows newer than requestInterval minutes ago. It returns 0
        // when the query fails or yields no row, because count itself is never changed.
        Cursor cursor = null;
        int count = 0;
        try {
            long currentTime = System.currentTimeMillis();
            // The interval is in minutes, so 30 becomes 30 × 60 × 1000 = 1,800,000 ms before now.
            long time = currentTime - requestInterval * 60L * 1000L;
            cursor = db.rawQuery(SQL_COUNT_HIGH_ECPM,
                    new String[]{String.valueOf(targetEcpm), String.valueOf(time)});
            if (cursor.moveToNext()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return count;
    }

    // 检查当前是否广告风控
    private void checkRiskRules(SQLiteDatabase sqLiteDatabase, int actionType, String requestId) {
        // With no risk indicator in the config, no rule is checked.
        AppConfig.RiskIndicator riskIndicator = loadRiskIndicator();
        if (riskIndicator == null) {
            return;
        }
        String[] todayRange = getTodayRange();
        // This flag is only passed through to every report.
        boolean mIsShowExit = riskIndicator.isShowExitNow();
        // 总广告展示次数触发风控
        long countDisplay = countDistinctDisplays(sqLiteDatabase, todayRange[0], todayRange[1]);
        int displayCount = riskIndicator.getDisplayCount();
        // A limit of zero or less turns the rule off. When it trips, the method returns and no
        // display or click rule runs. The riskTimes value in the extra is read from MMKV plus one
        // and is not written here.
        if (displayCount > 0) {
            if (countDisplay >= displayCount) {
                reportRisk(mIsShowExit, DISPLAY_LIMIT_MSG,
                        String.format(Locale.getDefault(), "displayCount:%d target:%d riskTimes:%d limit:%d",
                                countDisplay,
                                displayCount,
                                MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1,
                                riskIndicator.getLimit()));
                return;
            }
        }

        // The high-ecpm rule runs only when duration, ecpm and count are all positive. For
        // example, duration 10, ecpm 500 and count 3 report once three rows with ecpm ≥ 500 were
        // stored in the last 10 minutes.
        if (actionType == 0) {
            // 广告展示的风控指标
            // 风控高ecpm的值
            int ecpmDuration = riskIndicator.getEcpmDuration();
            int ecpm = riskIndicator.getEcpm();
            int ecpmCount = riskIndicator.getEcpmCount();
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                // 条件都存在才进行判断后续的风控逻辑
                long highEcpmCount = countHighEcpmRequests(sqLiteDatabase, ecpmDuration, ecpm);
                if (highEcpmCount >= ecpmCount) {
                    reportRisk(mIsShowExit, HIGH_ECPM_MSG, String
                            .format(Locale.getDefault(), "highEcpmCount:%d target:%d", highEcpmCount, ecpmCount));
                }
            }
        } else if (actionType == 1) {
            int multiAdCount = riskIndicator.getMultiAdCount(); // 点击某个进入广告数量大于某个值
            int multiClickCount = riskIndicator.getMultiClickCount(); // 当前广告被点击次数大于某个值进行风控
            if (multiAdCount > 0 && multiClickCount > 0) {
                // 条件存在才进行下一步的逻辑计算
                long countMultiAdClicks = countMultiAdClicks(sqLiteDatabase, multiAdCount, multiClickCount);
                // The query returns the multiAdCount requests with the most clicks. The rule trips
                // only if every one of them reached multiClickCount. For example, with 3 and 5,
                // top counts of 9, 6 and 5 give 3 and report, but 9, 6 and 4 give 2 and do not.
                if (countMultiAdClicks >= multiAdCount) {
                    // 满足条件后进行风控
                    reportRisk(mIsShowExit, CLICK_LIMIT_MSG, String
                            .format(Locale.getDefault(), "multiAdCount:%d multiClickCount:%d target:%d",
                                    countMultiAdClicks, multiClickCount, multiAdCount));
                    return;
                }
            }
            int ctrDisplayCount = riskIndicator.getCtrDisplayCount();
            int ctr = riskIndicator.getCtr();
            if (ctrDisplayCount > 0 && ctr > 0) {
                // 点击率条件存在才进行后续点击率风控的计算
                if (countDisplay >= ctrDisplayCount) {
                    int clickCount = countDistinctClicks(sqLiteDatabase, todayRange[0], todayRange[1]);
                    // This is an integer percentage with the fraction dropped. For example, 7
                    // clicks over 200 displays is 3.5, which becomes 3, so a ctr threshold of 3
                    // trips.
                    int target = (int) (clickCount * 1f / countDisplay * 100f);
                    if (target >= ctr) {
                        // 满足条件进行风控
                        reportRisk(mIsShowExit, CTR_TOO_HIGH_MSG, String
                                .format(Locale.getDefault(), "clickCount:%d displayCount:%d ctr:%d target:%d",
                                        clickCount, countDisplay, target, ctr));
                        return;
                    }
                }
            }
            // This runs only if neither earlier click rule returned. The count covers every click
            // ever stored for this request id, of any type. With an interval of 3, the warning
            // shows on the 3rd, 6th and 9th click.
            int clickManyTimesInterval = riskIndicator.getClickManyTimesInterval();
            if (clickManyTimesInterval > 0) {
                int countAdClicksForRequest = countAdClicksForRequest(sqLiteDatabase, requestId);
                // 同一个广告的点击次数每达到间隔的整数倍，进行提示
                if (countAdClicksForRequest % clickManyTimesInterval == 0) {
                    RiskWarningActivity.showSameAdClickWarning(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    /**
     * 查询同一个广告id被点击的次数
     *
     * @param sqLiteDatabase 数据库对象
     * @param requestId      广告的id
     * @return 点击次数
     */
    private int countAdClicksForRequest(SQLiteDatabase sqLiteDatabase, String requestId) {
        // Returns 0 if the query fails or returns no row.
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = sqLiteDatabase.rawQuery(SQL_COUNT_ACTION_FOR_REQUEST, new String[]{requestId});
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }

        }
        return count;
    }

    // 计算点击的个数 ～ 去重
    private int countDistinctClicks(SQLiteDatabase sqLiteDatabase, String startTime, String endTime) {
        Cursor cursor = null;
        int count = 0;
        // 广告请求id去重
        try {
            // The action type is bound as "1" for clicks. Both time bounds are exclusive, and
            // interstitial rows are skipped.
            cursor = sqLiteDatabase.rawQuery(SQL_COUNT_DISTINCT_ACTIONS, new String[]{
                    "1",
                    startTime,
                    endTime
            });
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
        return count;
    }

    // 计算某个广告的多次点击~ id去重
    private long countMultiAdClicks(SQLiteDatabase db, long multiAdCount, long multiClickCount) {
        // Counts how many of the top multiAdCount request ids, ranked by all-time click count,
        // have at least multiClickCount clicks. The result can never be more than multiAdCount.
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = db.rawQuery(SQL_TOP_AD_COUNTS,
                    new String[]{String.valueOf(multiAdCount)});
            while (cursor.moveToNext()) {
                int downloadCount = cursor.getInt(0);
                if (downloadCount >= multiClickCount) {
                    count += 1;
                }
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return count;
    }

    // 计算展示的个数 ～ 去重
    private long countDistinctDisplays(SQLiteDatabase db, String startTime, String endTime) {
        Cursor cursor = null;
        int count = 0;
        try {
            // This is the same distinct-action query as for clicks, with "0" bound as the action
            // type for displays.
            cursor = db.rawQuery(SQL_COUNT_DISTINCT_ACTIONS, new String[]{
                    "0",
                    startTime,
                    endTime
            });
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return count;
    }

    private String[] getTodayRange() {
        // Builds today's start (00:00:00.000) and end (23:59:59.999) in the default time zone as
        // millisecond strings. The queries use strict > and <, so a row at exactly either
        // millisecond is not counted.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());
        return new String[]{startTime, endTime};
    }

    private void recordAction(final int actionType, final String requestId, final int adType, final String ecpm, final String adChannel) {
        // An event with an empty request id is reported as a failed insert and never stored.
        if (TextUtils.isEmpty(requestId)) {
            // requestId 为空
            trackInsertFailure(actionType, requestId, adType, ecpm, "requestId is null");
            return;
        }
        boolean isRiskDevice = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        // On a device flagged as risky, the event is dropped before any insert or check, and only
        // the local risk warning is shown.
        if (isRiskDevice) {
            RiskWarningActivity.showLocalCheckRisk(AdSdkManager.getInstance().getContext());
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("ad_request_id", requestId);
                    contentValues.put("ad_type", adType);
                    // An empty ecpm leaves the column NULL, so that row never counts toward the
                    // high-ecpm rule.
                    if (!TextUtils.isEmpty(ecpm)) {
                        contentValues.put("ecpm", ecpm);
                    }
                    contentValues.put("action_type", actionType);
                    // The timestamp is taken when the worker runs the task, not when recordAction
                    // was called.
                    contentValues.put("created_at", System.currentTimeMillis());
                    // 广告渠道
                    contentValues.put("ad_channel", adChannel);
                    database.insert(AdRecordDbHelper.TABLE_NAME, null, contentValues);
                    // Interstitial rows are stored but trigger no checks; they are read only
                    // through countDistinctInterstitialDisplays.
                    if (adType != AdRecordDbHelper.AD_TYPE_INTERSTITIAL) {
                        // 每一次插入数据则判断一次
                        checkRiskRules(database, actionType, requestId);
                    }
                } catch (Exception e) {
                    // 数据库插入异常
                    trackInsertFailure(actionType, requestId, adType, ecpm, "插入数据失败:" + e.getMessage());
                }
            }
        });
    }

    public static AdRiskMonitor getInstance() {
        return INSTANCE;
    }

    private AppConfig.RiskIndicator loadRiskIndicator() {
        // Returns null if the config, its template or the indicator is missing.
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (null != config) {
            AppConfig template = config.getTemplate();
            if (null != template) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    private void reportRisk(boolean isShowExit, String reportMsg, String extra) {
        AdSdk.getLoginCallback().reportStatus(isShowExit, reportMsg, extra);
    }

    /**
     * Runs on the caller's thread, not the executor, so inserts still waiting in the queue are not
     * counted. The bounds are exclusive millisecond strings, and any failure gives 0.
     */
    public long countDistinctExitDisplays(String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(
                SQL_COUNT_EXIT_DISPLAYS,
                new String[]{
                        startTime,
                        endTime
                }
        )) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    public void recordDisplay(String adId, int adNetId, String ecpm, String adChannel) {
        // The ad network id is stored in the ad_type column, so it has to use the AdRecordDbHelper
        // type values the risk queries filter on.
        recordAction(AdRecordDbHelper.ACTION_DISPLAY, adId, adNetId, ecpm, adChannel);
    }

    public void recordClick(String adId, int adNetId, String adChannel) {
        // Clicks carry no ecpm, so their ecpm column stays NULL.
        recordAction(AdRecordDbHelper.ACTION_CLICK, adId, adNetId, null, adChannel);
    }

    /**
     * Counts distinct interstitial request ids displayed strictly between the two millisecond
     * bounds, or 0 on failure, on the caller's thread.
     */
    public long countDistinctInterstitialDisplays(String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(
                SQL_COUNT_INTERSTITIAL_DISPLAYS,
                new String[]{
                        startTime,
                        endTime
                }
        )) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {

        }
        return count;
    }

    public void trackInsertFailure(int actionType, String requestId, int adType, String ecpm, String failReason) {
        // If a put fails it is ignored, and the event is still sent with whatever fields were
        // added before the failure.
        JSONObject extra = new JSONObject();
        try {
            extra.put("message", failReason);
            extra.put("requestId", requestId);
            extra.put("actionType", actionType);
            extra.put("adType", adType);
            extra.put("ecpm", ecpm);
        } catch (Exception e) {
        }
        AdApiClient.getInstance().sendEvent("InsertTrackDB", extra, null, null);
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // getWritableDatabase creates the schema or runs the version upgrade as needed. Only the
        // database handle is kept for later use.
        SQLiteOpenHelper adDbHelper = new AdRecordDbHelper(context);
        database = adDbHelper.getWritableDatabase();
    }
}
