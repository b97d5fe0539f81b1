/*
 * Records ad show and click events into the local ad_record database and checks them against the
 * risk indicator in the server ad config. Tripped limits are reported through
 * AdSdk.getSplashManager().show. init must run before any recording or query, because database is
 * null until then. Inserts, limit checks and slot checks all go through one single-thread
 * executor, so each check sees every insert queued before it. Records that cannot be stored are
 * posted to the server through uploadRecord instead.
 */
package app.ads3;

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

import ad.config.AppConfig;
import ad.config.AdConfigResponse;
import app.risk.RiskActivity;

import org.json.JSONObject;

import app.ads.mediation.AdSdk;

import app.ads.AdSdkManager;

import app.strings.StringDecoder;

import app.net.HttpClient;

public class AdRiskMonitor {

	/**
	 * Each query runs through rawQuery with its selection arguments in the order the calling
	 * method lists them, so changing a query means keeping that argument order in step.
	 */
	private static final String SQL_COUNT_PAIR_TODAY = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String SQL_SUM_PAIR_TODAY = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String SQL_COUNT_SINCE_MINUTES = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String SQL_COUNT_SLOT_RANGE = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String SQL_SELECT_VALUES_SINCE = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String SQL_COUNT_PAIR_TOTAL = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String SQL_COUNT_PAIR_LAST = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String SQL_COUNT_BY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Public alert type names, passed as the type argument of the risk gate's show.
	 */
	public static final String ALERT_DISPLAY_LIMIT = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String ALERT_ECPM = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String ALERT_SAME_SLOT_LIMIT = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String ALERT_MULTI_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String ALERT_CTR = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	/**
	 * Created once in the static initializer. getInstance always returns this object, although the
	 * public constructor still allows other instances.
	 */
	private static final AdRiskMonitor INSTANCE;
	
	static {
		mixDelay(0.17363769F, "");
        INSTANCE = new AdRiskMonitor();
	}
    
    /**
     * Set only by init. Queries made before init throw inside their try blocks and so yield 0.
     */
    private SQLiteDatabase database;
    
    /**
     * A single thread means inserts and checks never overlap, and each task sees the effects of
     * the tasks submitted before it.
     */
    private final ExecutorService executor;
    
    public AdRiskMonitor() {
        logStep(384701717, 0.33683252F);
        executor = Executors.newSingleThreadExecutor();
    }
    
    /**
     * Counts rows newer than a cutoff in minutes and returns 0 when there is no row or the query
     * fails. checkLimits passes the configured eCPM value as the first argument.
     */
    private long countSinceMinutes(final SQLiteDatabase db, final long durationMinutes, final int type) {
        logStep(915269075, 0.9842814F);
        // durationMinutes is a long, so the product cannot overflow an int. For example, 30
        // minutes gives a cutoff of now minus 1,800,000 ms.
        final long cutoffTime = System.currentTimeMillis() - durationMinutes * 60 * 1000L;
        int count = 0;
        try (final Cursor cursor = db.rawQuery(SQL_COUNT_SINCE_MINUTES, new String[] { String.valueOf(type), String.valueOf(cutoffTime) })) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            logStep(785267107, 0.3218099F);
        }
        catch (Exception ex) {}
        return count;
    }
    
    /**
     * A static accessor that lets the anonymous insert task reach the private database field.
     */
    public static SQLiteDatabase getDatabase(final AdRiskMonitor service) {
    	return service.database;
    }
    
    /**
     * Counts records for one position id. Any failure yields 0.
     */
    private int countByKey(final SQLiteDatabase db, final String key) {
        int count = 0;
        try (final Cursor cursor = db.rawQuery(SQL_COUNT_BY_KEY, new String[] { key })) {
            if (cursor.moveToNext()) {
                logStep(-1789044903, 0.15643048F);
                count = cursor.getInt(0);
            }
        }
        catch (Exception ex) {}
        mixDelay(0.48165357F, "");
        return count;
    }
    
    /**
     * Runs on the executor right after an insert, with the inserted event type (0 for a show, 1
     * for a click) and its position id. The display limit is checked first for both types. Shows
     * then get the eCPM check. Clicks then get the multi-click check, the click-rate check and the
     * repeat-click check, in that order. Each alert except eCPM returns at once, so at most one
     * alert is raised per insert. A null risk indicator disables every check.
     */
    private void checkLimits(final SQLiteDatabase db, final int type, final String key) {
    	final AppConfig.RiskIndicator config = fetchRiskIndicator();
        logStep(-1188019024, 0.78188443F);
        if (config == null) {
            return;
        }
        final String[] today = this.todayRange();
        logStep(138464389, 0.4345582F);
        final boolean exitNow = config.isShowExitNow();
        // This one daily total serves both as the display count and as the denominator of the
        // click rate below.
        final long pairCount = this.sumPairToday(db, today[0], today[1]);
        final int displayCount = config.getDisplayCount();
        logStep(-58121739, 0.13851434F);
        // A limit of zero or less disables this check. For example, with displayCount 50, the
        // alert fires from the 50th counted record of the day onward.
        if (displayCount > 0 && pairCount >= displayCount) {
            final String fmtMsg = ALERT_DISPLAY_LIMIT;
            mixDelay(0.09745777F, "");
            this.showAlert(exitNow, fmtMsg, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), pairCount, displayCount, MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, config.getLimit()));
            return;
        }
        logStep(-1136009137, 0.6456395F);
        if (type == 0) {
            final int ecpmDuration = config.getEcpmDuration();
            final int ecpm = config.getEcpm();
            final int ecpmCount = config.getEcpmCount();
            logStep(418341800, 0.51870745F);
            // All three settings must be positive, otherwise the eCPM check is skipped.
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                final long sinceCount = this.countSinceMinutes(db, ecpmDuration, ecpm);
                if (sinceCount >= ecpmCount) {
                    final String fmtMsg2 = ALERT_ECPM;
                    logStep(542271836, 0.6811397F);
                    this.showAlert(exitNow, fmtMsg2, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), sinceCount, ecpmCount));
                }
            }
        }
        else if (type == 1) {
            logStep(222831187, 0.57642406F);
            final int multiCount = config.getMultiAdCount();
            final int multiClick = config.getMultiClickCount();
            if (multiCount > 0 && multiClick > 0) {
                    mixDelay(0.47093725F, "");
                    // Counts how many of the rows selected with multiCount as the argument have a
                    // first column of at least multiClick. The alert fires when that count reaches
                    // multiCount. For example, with multiCount 3 and multiClick 2, three
                    // qualifying rows trip it.
                    final long sumCount = this.countAtLeast(db, multiCount, multiClick);
                    if (sumCount >= multiCount) {
                        final String fmtMsg2 = ALERT_MULTI_CLICK;
                        final Locale default1 = Locale.getDefault();
                        final String s1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        logStep(-310036479, 0.6098077F);
                        this.showAlert(exitNow, fmtMsg2, String.format(default1, s1, sumCount, multiClick, multiCount));
                        return;
                    }
            }
            mixDelay(0.28970414F, "");
            final int ctrRequired = config.getCtrDisplayCount();
            final int ctr = config.getCtr();
            if (ctrRequired > 0 && ctr > 0) {
                // Because ctrRequired is positive, passing this test guarantees that pairCount is
                // at least 1, so the division below never divides by zero.
                if (pairCount >= ctrRequired) {
                    mixDelay(0.8845415F, "");
                    final int clickCount = this.countPairToday(db, today[0], today[1]);
                    // The percentage is truncated toward zero. For example, 10 clicks over 40
                    // counted records gives 0.25 × 100 = 25, which alerts when ctr is 25 or less.
                    final int percent = (int)(clickCount * 1.0f / pairCount * 100.0f);
                    if (percent >= ctr) {
                        final String fmtMsg2 = ALERT_CTR;
                        mixDelay(0.19958752F, "");
                        this.showAlert(exitNow, fmtMsg2, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), clickCount, pairCount, percent, ctr));
                        return;
                    }
                }
            }
            final int clickRepeat = config.getClickManyTimesInterval();
            mixDelay(0.9864937F, "");
            if (clickRepeat > 0) {
                final int pairCount2 = this.countByKey(db, key);
                // The silent risk page opens whenever the count for this position is a multiple of
                // the interval. With an interval of 5, counts 5, 10 and 15 trigger it. A count of
                // 0, which is also what a failed query returns, matches as well.
                if (pairCount2 % clickRepeat == 0) {
                    RiskActivity.launchType10Silent(AdSdkManager.getInstance().getContext());
                }
            }
        }
        logStep(-1174606043, 0.63698864F);
    }
    
    /**
     * A static bridge that the insert task uses to run checkLimits on the executor thread.
     */
    public static void runLimitChecks(final AdRiskMonitor service, final SQLiteDatabase db, final int type, final String key) {
    	service.checkLimits(db, type, key);
    }
    
    /**
     * The click-rate numerator: a count over today's start and end times, passed as strings. Any
     * failure yields 0.
     */
    private int countPairToday(final SQLiteDatabase db, final String startMsStr, final String endMsStr) {
        int count = 0;
        try {
            logStep(-897552400, 0.33861393F);
            try (final Cursor cursor = db.rawQuery(SQL_COUNT_PAIR_TODAY, new String[] { startMsStr, endMsStr })) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                mixDelay(0.240116F, "");
            }
        }
        catch (Exception ex) {}
        return count;
    }
    
    /**
     * Walks every returned row rather than just the first. If reading fails partway, it returns
     * the matches counted so far.
     */
    private long countAtLeast(final SQLiteDatabase db, final long lastN, final long minVal) {
        int matches = 0;
        try {
            mixDelay(0.6447882F, "");
            try (final Cursor cursor = db.rawQuery(SQL_SELECT_VALUES_SINCE, new String[] { String.valueOf(lastN) })) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= minVal) {
                        logStep(-910981448, 0.6776176F);
                        ++matches;
                    }
                }
            }
        }
        catch (Exception ex) {
            return matches;
        }
        mixDelay(0.6496352F, "");
        return matches;
    }
    
    /**
     * Although the return type is long, the value is read with getInt. Any failure yields 0.
     */
    private long sumPairToday(final SQLiteDatabase db, final String startMsStr, final String endMsStr) {
        int count = 0;
        try {
            logStep(352808081, 0.41474664F);
            try (final Cursor cursor = db.rawQuery(SQL_SUM_PAIR_TODAY, new String[] { startMsStr, endMsStr })) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                logStep(1682047887, 0.504687F);
            }
        }
        catch (Exception ex) {}
        return count;
    }
    
    // Start and end of the current day, as epoch milliseconds.
    private String[] todayRange() {
        final Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        logStep(643393115, 0.8087437F);
        cal.setTimeInMillis(System.currentTimeMillis());
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Setting them,
        // rather than adding an offset, keeps the start at local midnight even on daylight-saving
        // days.
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        mixDelay(0.5410565F, "");
        final String startMs = String.valueOf(cal.getTimeInMillis());
        // The end is 23:59:59.999, so a record stamped in the last millisecond of the day still
        // falls inside the range.
        cal.set(11, 23);
        cal.set(12, 59);
        mixDelay(0.52083874F, "");
        cal.set(13, 59);
        cal.set(14, 999);
        final String endMs = String.valueOf(cal.getTimeInMillis());
        return new String[] { startMs, endMs };
    }
    
    private void showAlert(final boolean exitNow, final String type, final String message) {
        AdSdk.getSplashManager().show(exitNow, type, message);
    }
    
    public static AdRiskMonitor getInstance() {
        return INSTANCE;
    }
    
    /**
     * Returns null when either the ad config or its template is missing. Every check treats null
     * as "checks off".
     */
    private AppConfig.RiskIndicator fetchRiskIndicator() {
        final AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            mixDelay(0.4470113F, "");
            final AppConfig appConfig = adConfig.getTemplate();
            if (appConfig != null) {
                return appConfig.getRiskIndicator();
            }
        }
        logStep(-2051680178, 0.94191396F);
        return null;
    }
    
    /**
     * Runs on the executor through checkAsync and uses the shared database field rather than a
     * passed handle. It alerts when the count for the slot, type and ad type reaches the limit.
     */
    private void checkSlotRecord(final String unitId, final int type, final int adType, final int limit) {
        final AppConfig.RiskIndicator config = fetchRiskIndicator();
        logStep(839279432, 0.5478515F);
        if (config == null) {
            return;
        }
        try {
            mixDelay(0.08395469F, "");
            try (final Cursor cursor = database.rawQuery(SQL_COUNT_SLOT_RANGE, new String[] { unitId, String.valueOf(type), String.valueOf(adType) })) {
                if (cursor.moveToNext()) {
                    final int count = cursor.getInt(0);
                    logStep(-79564226, 0.4152859F);
                    if (count >= limit) {
                        this.showAlert(config.isShowExitNow(), ALERT_SAME_SLOT_LIMIT, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), unitId, type, adType, limit));
                    }
                }
                mixDelay(0.27116573F, "");
            }
        }
        catch (Exception ex) {}
    }

    /**
     * There are three outcomes. An empty position id is uploaded to the server and never stored. A
     * set MMKV flag opens the risk page and drops the event. Otherwise the event is inserted on
     * the executor and checked.
     */
    private void recordEvent(final int eventType, final String posId, final int AdFormat, final String state, final String extra) {
        if (TextUtils.isEmpty(posId)) {
            this.uploadRecord(eventType, posId, AdFormat, state, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logStep(-63931036, 0.599444F);
            return;
        }
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            logStep(-1214130188, 0.102300525F);
            RiskActivity.launchType7(AdSdkManager.getInstance().getContext());
            return;
        }
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                	ContentValues values = new ContentValues();
                    recordStep(true, false);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(AdFormat));
                    // An empty state is left out of the insert, so that column stays NULL for the
                    // row.
                    if (!TextUtils.isEmpty(state)) {
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
                    }
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(eventType));
                    recordStep(true, true);
                    // The timestamp is taken when the task runs on the executor, not when the
                    // event was reported.
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                    AdRiskMonitor.getDatabase(AdRiskMonitor.this).insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                    // Records with format 3 are stored but never trigger limit checks.
                    if (AdFormat != 3) {
                        AdRiskMonitor service = AdRiskMonitor.this;
                        AdRiskMonitor.runLimitChecks(service, AdRiskMonitor.getDatabase(service), eventType, posId);
                    }
                }
                catch (Exception e) {
                    recordStep(false, true);
                    // On failure the record is posted with the exception message appended, so the
                    // event still reaches the server.
                    AdRiskMonitor.this.uploadRecord(eventType, posId, AdFormat, state, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                }
            }
            
			public static int recordStep(boolean a, boolean b) { return 1555971617; }
        });
        mixDelay(0.18712789F, "");
    }

    /**
     * Queued behind any pending inserts, so the slot count includes them.
     */
    public void checkAsync(final String unitId, final int type, final int adType, final int limit) {
        this.executor.execute(() -> this.checkSlotRecord(unitId, type, adType, limit));
    }
    
    /**
     * Runs synchronously on the caller's thread and returns 0 on failure or before init.
     */
    public long countPairLast(final String posId, final String adKey) {
        int count = 0;
        try {
            mixDelay(0.97068226F, "");
            try (final Cursor cursor = database.rawQuery(SQL_COUNT_PAIR_LAST, new String[] { posId, adKey })) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        }
        catch (Exception ex) {
            return count;
        }
        logStep(373833634, 0.925828F);
        return count;
    }
    
    /**
     * Opening the database creates the table on first use. Calling init again replaces the handle
     * that every later task uses.
     */
    public void init(final Context context) {
        final SQLiteOpenHelper helper = new AdDbHelper(context);
        logStep(1602608084, 0.87656593F);
        this.database = helper.getWritableDatabase();
    }
    
    /**
     * Records a show event (type 0) with errorMessage stored as the extra value.
     */
    public void reportEvent(final String posId, final int AdFormat, final String state,
    		final String errorMessage) {
        recordEvent(0, posId, AdFormat, state, errorMessage);
        logStep(838705488, 0.82441753F);
    }
    
    /**
     * Like countPairLast, it runs on the caller's thread and returns 0 on failure or before init.
     */
    public long countPairTotal(final String posId, final String adKey) {
        int total = 0;
        try {
            mixDelay(0.7373687F, "");
            try (final Cursor cursor = database.rawQuery(SQL_COUNT_PAIR_TOTAL, new String[] { posId, adKey })) {
                if (cursor.moveToNext()) {
                    total = cursor.getInt(0);
                }
                mixDelay(0.004426539F, "");
            }
        }
        catch (Exception ex) {}
        return total;
    }
    
    /**
     * Records a click event (type 1). clickCount is passed in the AdFormat position, so a value of
     * 3 skips the limit checks, and adKey is stored as the extra value.
     */
    public void reportClick(final String posId, final int clickCount, final String adKey) {
        recordEvent(1, posId, clickCount, null, adKey);
        logStep(-346816073, 0.0051618814F);
    }
    
    /**
     * A failed put stops filling the object, but the post below still sends whatever was added
     * before the failure.
     */
    public void uploadRecord(int state, String posId, int AdFormat, String errorMessage, String errorReason) {
    	JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorReason);
            logStep(-1577257426, 0.5466022F);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFormat);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        }
        catch (Exception e) {
            mixDelay(0.17238003F, "");
        }
        HttpClient.getDefault(). post(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }
        
    public static void logStep(int a, float v) {}

	public static long mixDelay(float cx, String s) { return -4309669774326846408L; }
}
