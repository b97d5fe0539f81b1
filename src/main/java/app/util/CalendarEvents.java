/*
 * Writes entries into the Android calendar provider as events with an alert reminder, finds or
 * deletes them again, and checks the calendar permissions. Every public method that touches events
 * first resolves a calendar ID through getCalendarId, which takes the first row of the Calendars
 * table and creates this class's own local calendar only when that lookup yields nothing. Each
 * selection built here passes the device's default time-zone ID as its last argument. hasEvents is
 * the shared existence check that both addEvent and hasEventInRange use.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;
import codec.StringDecoder;

public class CalendarEvents {
    // 日历配置
    private static final String CALENDAR_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Identity values used only when createCalendar inserts a new calendar; ACCOUNT_NAME also
     * fills a second column and one of the insert URI's query parameters.
     */
    private static final String ACCOUNT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ACCOUNT_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String DISPLAY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 添加日历事件并设置提醒
     * @param context 上下文
     * @param title 事件标题
     * @param description 事件描述
     * @param beginMillis 开始时间戳(0表示当前时间)
     * @param endMillis 结束时间戳(0表示开始时间后59分钟)
     * @param eventLocation 事件位置
     * @return 是否添加成功
     */
    public static boolean addEvent(Context context, String title, String description,
                                   long beginMillis, long endMillis, String eventLocation) {

        // 参数校验
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            // Returns false before any provider access when context is null or when title or
            // description is null or empty.
            return false;
        }

        // 获取或创建日历账户
        int calId = getCalendarId(context);
        // A negative ID means no calendar could be found or created, so nothing is inserted.
        if (calId < 0) {
            return false;
        }

        // 设置默认时间
        TimeZone timeZone = TimeZone.getDefault();
        // A zero begin time means the moment of the call.
        if (beginMillis == 0) {
            beginMillis = Calendar.getInstance().getTimeInMillis();
        }
        // Example: beginMillis 1,000,000 gives endMillis 1,000,000 + 3,540,000 = 4,540,000.
        if (endMillis == 0) {
            endMillis = beginMillis + 59 * 60 * 1000L; // 默认持续59分钟
        }

        // 检查事件是否已存在 —— 防止重复
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The six arguments are begin, end, title, description, location and zone ID, in the order
        // the decoded selection expects them.
        String[] selectionArgs = new String[]{
                String.valueOf(beginMillis),
                String.valueOf(endMillis),
                title,
                description,
                eventLocation,
                timeZone.getID()
        };
        // An existing match counts as success, so true is returned without inserting a second
        // event or reminder.
        if (hasEvents(context, selection, selectionArgs)) {
            return true;
        }

        //创建日历事件
        try {
            // 准备事件数据
            ContentValues event = new ContentValues();
            // Seven columns are filled from the arguments and fixed values; the time-zone value
            // stored here is the same ID passed to the duplicate check above.
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), beginMillis);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endMillis);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventLocation);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());

            // 添加日历事件
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);

            // 验证事件是否添加成功
            long eventID = ContentUris.parseId(eventUri);
            // The new row ID is read from the last segment of the returned URI, and an ID of 0 is
            // treated as a failed insert.
            if (eventID == 0) {
                return false;
            }

            // 设置提醒
            ContentValues values = new ContentValues();
            // The reminder is linked to the event by the ID just parsed, with a fixed value of 0
            // and the alert method.
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventID);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CalendarContract.Reminders.METHOD_ALERT);

            // 插入提醒记录
            Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);

            // 验证提醒设置是否成功
            if (uri == null || ContentUris.parseId(uri) == 0) {
                // Returns false here although the event row from the first insert stays in the
                // calendar.
                return false;
            }
        } catch (Exception e) {
            // Any exception from the inserts or from parsing an ID is printed and reported as
            // false.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 获取或创建日历账户ID
     */
    private static int getCalendarId(Context context) {
        // 尝试查询已存在的日历
        int calendarId = queryFirstCalendarId(context);
        // The first calendar returned is used whichever account owns it, and no new one is
        // created.
        if (calendarId >= 0) {
            return calendarId;
        }

        // 创建新日历
        long newId = createCalendar(context);
        // After creating, the ID is read again by query rather than taken from newId, so the
        // result is the first calendar row.
        if (newId >= 0) {
            return queryFirstCalendarId(context);
        }

        // -1 tells every caller that no calendar is usable.
        return -1;
    }

    /**
     * 创建新的日历账户
     */
    private static long createCalendar(Context context) {
        // The new calendar's time zone is the device default at creation time.
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues values = new ContentValues();
        // Eleven columns are set from the identity constants, fixed numbers, blue colour, owner
        // access level and the zone ID.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CALENDAR_NAME);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ACCOUNT_NAME);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ACCOUNT_TYPE);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DISPLAY_NAME);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Color.BLUE);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ACCOUNT_NAME);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        // 设置账户信息
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), ACCOUNT_NAME)
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), ACCOUNT_TYPE);

        // The insert URI carries three query parameters, the last two being ACCOUNT_NAME and
        // ACCOUNT_TYPE.
        Uri calendarUri = context.getContentResolver().insert(builder.build(), values);
        // Returns the new row's ID, or -1 when the provider returns no URI.
        return calendarUri == null ? -1 : ContentUris.parseId(calendarUri);
    }

    /**
     * 删除匹配的日历事件
     */
    public static boolean deleteEvents(Context context, String diaryId) {
        if (context == null) {
            return false;
        }
        // 获取日历ID
        int calId = getCalendarId(context);
        // Resolving a calendar can create one as a side effect, even though this method only
        // deletes.
        if (calId < 0) {
            return false;
        }

        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Arguments in order: diaryId, then the current default zone ID.
        String[] selectionArgs = new String[] {
                diaryId,
                TimeZone.getDefault().getID()
        };

        ContentResolver cr = context.getContentResolver();
        // try-with-resources closes the cursor on every path; any exception ends the loop and
        // returns false, so rows after that point are left in place.
        try (Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)){
            while (cursor.moveToNext()) {
                // Each matching row's ID column is read as a string and used for both deletes.
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(
                        StringDecoder.decode(new byte[]{}, new byte[]{})));

                // 删除事件
                Uri deleteUri = CalendarContract.Events.CONTENT_URI;
                String selection2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String[] selectionArgs2 = new String[] { eventId};
                // The event is deleted by ID first, then its reminders with the same single
                // argument; neither delete count is checked.
                cr.delete(deleteUri, selection2, selectionArgs2);

                // 删除关联的提醒
                Uri remindersUri = CalendarContract.Reminders.CONTENT_URI;
                String remindersSelection = StringDecoder.decode(new byte[]{}, new byte[]{});
                cr.delete(remindersUri, remindersSelection, selectionArgs2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Also true when nothing matched.
        return true;
    }

    /**
     * 查询第一个可用的日历ID
     */
    private static int queryFirstCalendarId(Context context) {
        // Unfiltered query, so the result is whichever calendar the provider lists first, from any
        // account.
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI,
                null, null, null, null);

        if (cursor == null) {
            if (cursor != null) cursor.close();
            return -1;
        }

        try {
            // An empty table leaves the try without a return, so the method falls through to -1.
            if(cursor.getCount() > 0) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing column or read error lands in the catch and also ends in -1.
                return cursor.getInt(columnIndex);
            }
        } catch (Exception e) {
            // 查询失败时返回-1
        } finally {
            // 确保Cursor被关闭
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 检查事件是否存在
     */
    public static boolean hasEvents(Context context,
                                    String selection, String[] selectionArgs) {
        // The caller's selection and arguments are passed on unchanged, with all columns
        // requested.
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Events.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null);

        // 处理查询结果
        if (cursor != null && cursor.getCount() != 0) {
            // Only the row count matters: one or more matching rows returns true.
            cursor.close();
            return true;
        }
        // A null cursor or zero rows returns false.
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * 检查日历权限
     */
    public static boolean hasCalendarPermissions(Context context) {
        if (context == null) return false;

        // Both permissions must be granted; either one alone returns false.
        return ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                        context,
                        StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查时间范围内是否有事件
     */
    public static boolean hasEventInRange(Context context, long startMillis,
                                          long endMillis, String message) {
        if (context == null) return false;

        // 获取日历ID
        int calId = getCalendarId(context);
        // Like addEvent, this may create a calendar before querying.
        if (calId < 0) return false;

        // 构建查询条件：
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Four arguments: start, end, message, then zone ID.
        String[] selectionArgs = new String[] {
                String.valueOf(startMillis),
                String.valueOf(endMillis),
                message,
                TimeZone.getDefault().getID()
        };

        // 查询结果
        return hasEvents(context, selection, selectionArgs);
    }
}
