/*
 * Keeps the local SQLite database of ad display and click records that the risk checks query.
 * onCreate builds the current record table, and onUpgrade moves a version 1 table to the version 2
 * layout, which adds the ad_channel column. The type and action constants here are the values
 * stored in the ad_type and action_type columns.
 */
package app.stats;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

/**
 * 广告记录相关表
 * <p>
 * record 展示、点击等记录表
 */
public class AdRecordDbHelper extends SQLiteOpenHelper {

    /**
     * The risk monitor's SQL is built from this name, so renaming the table changes every query
     * there too.
     */
    public static final String TABLE_NAME = "record";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which only handles a move to exactly
     * version 2.
     */
    private static final int DB_VERSION = 2;
    // version 2 新增
    private static final String RENAME_TABLE_SQL = "ALTER TABLE " + TABLE_NAME + " RENAME TO TEMP_" + TABLE_NAME;
    /**
     * SELECT * returns the six version 1 columns in table order, and the appended NULL fills the
     * new trailing ad_channel column; this works only while the old table has exactly those six
     * columns in that order.
     */
    private static final String COPY_DATA_SQL = "INSERT INTO " + TABLE_NAME + " SELECT *, NULL FROM TEMP_" + TABLE_NAME;
    private static final String DROP_TEMP_TABLE_SQL = "DROP TABLE TEMP_" + TABLE_NAME;

    /**
     * version 1 数据表
     * <p>
     * _id 主键
     * ad_request_id 广告请求id
     * ad_type 广告类型
     * ecpm ecpm值
     * action_type 动作类型
     * created_at 创建时间
     * version 2 新增
     * ad_channel 当前广告渠道
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " (" +
            "_id INTEGER " +
            "PRIMARY KEY AUTOINCREMENT " +
            "NOT NULL UNIQUE, " +
            "ad_request_id TEXT NOT NULL, " +
            "ad_type INTEGER NOT NULL, " +
            "ecpm INTEGER, " +
            "action_type INTEGER NOT NULL, " +
            "created_at INTEGER NOT NULL, " +
            "ad_channel TEXT" +
            ");";

    // 广告类型

    public static final int AD_TYPE_DEFAULT = 0;
    /**
     * Banner 广告
     */
    public static final int AD_TYPE_BANNER = 4;
    /**
     * 插屏广告
     */
    public static final int AD_TYPE_INTERSTITIAL = 3;

    /**
     * Rows of this type are left out of the high-ecpm count and have their own distinct display
     * count in the risk monitor.
     */
    public static final int AD_TYPE_EXIT = 5;

    // 操作类型

    public static final int ACTION_DISPLAY = 0;
    /**
     * The risk monitor's SQL writes 0 and 1 into its query text for displays and clicks, so these
     * two values must not change.
     */
    public static final int ACTION_CLICK = 1;

    public AdRecordDbHelper(@Nullable Context context) {
        super(context, "ad_record.db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
    }


    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Runs only when the target version is exactly 2; a version 1 database opened at any other
        // version gets no schema change.
        if (oldVersion < 2 && newVersion == 2) {
            // 修改表结构
            sqLiteDatabase.execSQL(RENAME_TABLE_SQL);
            // The rename frees the table name so the new table can take it, and the copy has to
            // run before the temporary table is dropped.
            sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
            sqLiteDatabase.execSQL(COPY_DATA_SQL);
            sqLiteDatabase.execSQL(DROP_TEMP_TABLE_SQL);
        }
    }
}
