/*
 * The SQLite helper for the ad event table that AdRiskMonitor writes to and queries. It creates
 * one table of show and click records, and on any version change it rebuilds that table from
 * scratch.
 */
package app.ads3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 广告展示/点击记录库：每条记录一个广告位 id、广告类型、状态（eCPM）、事件类型（0 展示，1 点击）、
 * 时间（毫秒）与附加信息，供 {@link AdRiskMonitor} 统计风控指标。
 */
public class AdDbHelper extends SQLiteOpenHelper {

    /**
     * Both the database file name and the version are fixed, so onUpgrade runs only if DB_VERSION
     * is raised.
     */
    private static final String DB_NAME = "ad_record.db";
    private static final int DB_VERSION = 1;

    public AdDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated create harmless. The time column stores epoch
        // milliseconds, which the monitor compares against day ranges and cutoffs.
        db.execSQL("CREATE TABLE IF NOT EXISTS ad_record ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "pos_id TEXT, "
                + "ad_format INTEGER, "
                + "state TEXT, "
                + "event_type INTEGER, "
                + "time INTEGER, "
                + "extra TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored record, so all counts restart from zero after a version
        // bump.
        db.execSQL("DROP TABLE IF EXISTS ad_record");
        onCreate(db);
    }
}
