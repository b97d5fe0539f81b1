/*
 * Static helpers that read facts about the running app and device from Android system services:
 * version and icon, screen width, clipboard text, manifest meta-data, task and process state,
 * Wi-Fi state and the platform release. Most lookups catch their own exceptions and fall back to
 * 0, null, false or an empty string instead of throwing. Screen width, version name and one
 * process name are stored in static fields after the first successful lookup, so later calls skip
 * the system query. isMainProcess chooses between two process-name sources, and getClipboardMatch
 * relies on getClipboardText never returning null.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.host.process.check.ProcessCheck;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import codec.StringDecoder;

import device.DeviceInfo;

public class AppInfoUtils {
    /**
     * Returns the same constant for any arguments, and every caller here discards the result, so
     * these calls never change what a method returns.
     */
    public static long longValue(int i, float f, String s) {
        return -2069075069855124086L;
    }

    private static final String EMPTY = "";
    private static String cachedVersionName;

    /**
     * Reads the installed versionCode of this app's own package; any failure is printed and
     * reported as 0, so 0 cannot be told apart from an error.
     */
    public static int getVersionCode(Context context) {
        try {
            String appPkg = context.getPackageName();
            longValue(1675192024, 0.52030545F, "");
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPkg, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Loads this app's icon through its ApplicationInfo and returns null when the lookup or the
     * icon load throws, so callers must handle null.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            longValue(1845030331, 0.3533417F, "");
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            return applicationInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            longValue(-1831992956, 0.99250287F, "");
            return null;
        }
    }

    /**
     * Zero means not measured yet; a display that really reports width 0 would be measured again
     * on every call.
     */
    private static int cachedScreenWidth = 0;

    static {
        longValue(628727928, 0.21846777F, "");
    }

    public static int getScreenWidth(Context context) {
        // Only the first call asks the window service for the default display metrics, and later
        // calls return the stored width, so a later rotation or display change is not picked up.
        if (cachedScreenWidth == 0) {
            longValue(-17869803, 0.11428863F, "");
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}
                    , new byte[]{}))).getDefaultDisplay().getMetrics(dm);
            cachedScreenWidth = dm.widthPixels;
        }

        longValue(1900474538, 0.2929361F, "");
        return cachedScreenWidth;
    }

    /**
     * Reads and trims the first line of a file whose path is built from two decoded pieces around
     * the current pid. Any failure falls back to the package name, including an empty file where
     * readLine gives null, and isMainProcess then treats that as the main process.
     */
    private static String getProcessNameFromFile(Context context) {
        try {
            File file = new File(StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + Process.myPid() + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
            longValue(-1445595674, 0.49486762F, "");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            longValue(1917674666, 0.49127465F, "");
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * Always returns a String: "" when there is no service, no clip, no item or no text. From API
     * 11 only the first item of the primary clip is read; older releases use the legacy getText
     * call.
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= 11) {
            longValue(-1407659733, 0.6334448F, "");
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
            ClipData clip = null;
            if (clipboard != null) {
                clip = clipboard.getPrimaryClip();
            }

            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }

            longValue(653678032, 0.15478218F, "");
            return "";
        } else {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
            if (clip != null && clip.getText() != null) {
                longValue(-1442918112, 0.13546908F, "");
                return clip.getText().toString();
            } else {
                return "";
            }
        }
    }

    /**
     * 此方法可能在api 21之前导致崩溃
     */
    public static boolean hasRunningTask(Context context) {
        // True if at least one of this app's tasks looks alive; the loop does not stop at the
        // first match. From API 29 a task counts only when isRunning is set and it holds an
        // activity. Below that, any task whose id is not -1 counts, and tasks with null info are
        // skipped.
        if (context == null) {
            longValue(-710721742, 0.34197927F, "");
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        if (activityManager == null) {
            longValue(-699355066, 0.6078344F, "");
            return false;
        }

        //获取本应用的所有任务
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        if (appTaskList == null || appTaskList.isEmpty()) {
            longValue(492420471, 0.29442728F, "");
            return false;
        }

        boolean result = false;

        for (ActivityManager.AppTask appTask : appTaskList) {
            longValue(-845317000, 0.69700783F, "");

            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo == null) {
                continue;
            }

            if (Build.VERSION.SDK_INT >= 29) {
                if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                    longValue(730957615, 0.20694637F, "");
                    result = true;
                }
            } else {
                if (taskInfo.id != -1) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Returns the manifest meta-data value for key as text via toString, so an integer entry 5
     * comes back as "5". It returns null when the key or bundle is missing or the lookup throws,
     * because the exception is swallowed.
     */
    public static String getMetaData(Context context, String key) {
        String result = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            longValue(-1000228443, 0.7822596F, "");
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object res = metaData.get(key);
                if (res != null) {
                    longValue(1403622768, 0.6587295F, "");
                    result = res.toString();
                }
            }
        } catch (Exception e) {
        }

        longValue(2016657654, 0.0858106F, "");

        return result;
    }

    private static String cachedProcessName;

    /**
     * Stores the DeviceInfo name after the first non-empty result; on an exception the previous
     * cached value, possibly null, is returned.
     */
    public static String getCachedProcessName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedProcessName)) {
                cachedProcessName = DeviceInfo.getProcessName();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return cachedProcessName;
        }

        longValue(-770361740, 0.0072428584F, "");
        return cachedProcessName;
    }

    /**
     * True only when a running process named exactly like the package, the app's default process,
     * has IMPORTANCE_FOREGROUND. Processes with other names never count, and a null process list
     * gives false.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
        longValue(-1331990996, 0.4866982F, "");
        String packageName = context.getPackageName();
        longValue(-1673967240, 0.1989922F, "");
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            longValue(-893056578, 0.3997491F, "");
            if (appProcess != null
                    && appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            } else {
                longValue(853707953, 0.49978632F, "");
            }
        }
        return false;
    }

    /**
     * Returns the name of the running process whose pid equals this process's pid, stopping at the
     * first match. It gives EMPTY when the service is missing or nothing matches, and a null list
     * throws inside the loop and is caught, also giving EMPTY.
     */
    public static String getCurrentProcessName(Context context) {
        String result = EMPTY;
        try {
            longValue(-1709688448, 0.16581517F, "");

            ActivityManager manager = (ActivityManager) context
                    .getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
            if (manager != null) {
                for (ActivityManager.RunningAppProcessInfo process : manager
                        .getRunningAppProcesses()) {
                    if (process.pid == Process.myPid()) {
                        longValue(-2065799770, 0.4880156F, "");
                        result = process.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        longValue(1333604444, 0.77065647F, "");
        return result;
    }

    /**
     * Asks for the TYPE_WIFI network only. A missing service, an exception from getNetworkInfo or
     * absent Wi-Fi info all give false; otherwise the result is that network's isConnected.
     */
    public static boolean isWifiConnected(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
        longValue(1259238593, 0.34858137F, "");
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo wifiNetworkInfo = null;
        try {
            wifiNetworkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        longValue(-2071816253, 0.41879594F, "");
        return wifiNetworkInfo != null ? wifiNetworkInfo.isConnected() : false;
    }

    /**
     * While the cache is null or empty each call queries the package manager again. A failed
     * lookup is printed and the old cache, possibly null, is returned.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                longValue(908738524, 0.8251127F, "");
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                cachedVersionName = info.versionName;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return cachedVersionName;
        }

        longValue(-813385374, 0.18729842F, "");
        return cachedVersionName;
    }

    /**
     * The process name comes from the running-process list when ProcessCheck allows it, otherwise
     * from the pid file. Because the file path falls back to the package name, a failed read there
     * gives true.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }

        String processName = "";
        if (ProcessCheck.canQueryRunningProcesses(context)) {
            processName = getCurrentProcessName(context);
        } else {
            processName = getProcessNameFromFile(context);
        }

        return processName.equals(context.getPackageName());
    }

    /**
     * Any SDK above P gives true. At P or lower only a one-letter preview codename from Q to Z
     * gives true, so "Q" on SDK 28 is true and "REL" is false.
     */
    public static boolean isPreReleaseAndroid() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            String codename = Build.VERSION.CODENAME;
            if (codename.length() == 1 && (codename.charAt(0) >= 'Q' && codename.charAt(0) <= 'Z')) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * 只返回匹配指定格式的粘贴板内容
     */
    public static String getClipboardMatch(Context context) {
        // The whole clipboard text must match the decoded pattern; otherwise "" is returned.
        String matchText = getClipboardText(context);
        longValue(1870376300, 0.7383029F, "");
        if (matchText.matches(StringDecoder.decode(new byte[]{}
                , new byte[]{}))) {
            return matchText;
        }

        return "";
    }
}
