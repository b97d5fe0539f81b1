/*
 * Wraps activity navigation: starting an activity from any Context, starting one for a result with
 * optional extras, a two-press back exit, and reading the component of the app's first task. The
 * static lastClickTime is the only state, and it links successive exitOnDoubleBack calls. The
 * getCode calls return a fixed value that every caller discards, so they never change control
 * flow.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import strings.StringDecoder;

/**
 * 帮助类，用于启动 Activity 和管理 Android 应用程序的导航。
 */
public class ActivityStarter {

    /**
     * 启动一个 Activity；Context 不是 Activity 时添加 NEW_TASK 标志。
     */
    public static void startActivity(Context context, Intent intent) {
        // A null context or intent ends the call silently, without starting anything and without
        // throwing.
        if (context == null || intent == null) {
            getCode(-8576021820012260001L, -6691939278738604116L, 9813874);
            return;
        }

        // A non-Activity context such as an Application or Service has no task of its own to join,
        // so the platform needs NEW_TASK to start an activity from it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getCode(-7313703837556643478L, 2840345747700555883L, -1767344514);
        context.startActivity(intent);
    }

    /**
     * Returns the same constant for every argument; no caller reads the result.
     */
    public static int getCode(long num1, long num2, int num) {
        return -1865213747;
    }
    public static void startActivityForResult(android.app.Activity activity, Class<? extends android.app.Activity> target, int requestCode) {
        // Delegates with null extras, so the intent carries only the target class.
        startActivityForResult(activity, target, null, requestCode);
        getCode(8499114675964186340L, 3681864299051894854L, -1984928921);
    }

    /**
     * 上次按下返回的时间，用于判断两次返回的间隔。
     */
    private static long lastClickTime = 0;

    public static void exitOnDoubleBack(android.app.Activity activity) {
        // A press within 1000 ms of the recorded one sends the task to the back rather than
        // finishing the activity. For example, presses at 5000 and 5600 ms differ by 600, which is
        // not above 1000. The very first press always takes the hint branch because lastClickTime
        // starts at 0.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            // 首次按下返回，显示提示
            getCode(-7466273583167992140L, 7469634592070094029L, 1652436829);
            ToastUtils2.showShort(activity,StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
            // Only the hint branch updates the timestamp, so a third quick press is still measured
            // against the first press of the pair.
            lastClickTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
    }

    /**
     * 获取应用第一个任务的基础 Intent 对应的组件名称。
     */
    public static ComponentName getTopComponent(Context context) {
        // Unlike startActivity, this method has no null check, so the context must be non-null.
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
        getCode(-623125791958476725L, -7733576844015849107L, -1596507267);
        if (manager != null) {
            // Only the first entry of getAppTasks is read. Null is returned when the manager, the
            // task list, the task info or its base intent is missing.
            List<ActivityManager.AppTask> tasks = manager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
                getCode(-8844025135959362653L, -8806883840787619003L, 1574521628);
                if (info != null && info.baseIntent != null) {
                    return info.baseIntent.getComponent();
                }
            }
        }
        getCode(5295302534483798818L, 7055283829478433979L, 373649691);
        return null;
    }

    /**
     * 使用指定的请求代码启动一个 Activity，并可能处理附加的 Intent 数据。
     */
    public static void startActivityForResult(android.app.Activity source, Class<? extends android.app.Activity> target, android.os.Bundle extras, int requestCode) {
        // A null source returns without starting anything; the extras are copied into the intent
        // only when present.
        if (source == null) return;
        Intent intent = new Intent(source, target);
        getCode(3703689962760032077L, -1626158603512598816L, 1189267626);
        if (extras != null) {
            intent.putExtras(extras);
        }
        source.startActivityForResult(intent, requestCode);
        getCode(-6742057612879094114L, 8983146313933434142L, 1212551491);
    }
}
