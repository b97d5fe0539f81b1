/*
 * Gathers device environment facts for risk and device reports. Each check is a separate static
 * method that reads the platform directly: a fresh Throwable's stack and a class lookup for
 * Xposed, Build tags and fixed su paths for root, and the sticky battery broadcast for power.
 * Global settings give USB debugging and AccessibilityManager gives the services. Results go into
 * a DeviceInfo or come back as booleans and lists. Nothing is kept between calls, and where a
 * context is checked, null gives false or an empty list.
 */
package app.util5;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ad.config.DeviceInfo;
import app.util.AppInfoUtils;
import util.EnvUtils;

/**
 * Checks of the device environment for the risk and device reports: root, Xposed hooks, USB debugging, charging,
 * Wi-Fi, emulator and accessibility services.
 */
public final class DeviceEnvironmentChecker {

    /**
     * Package prefix that stack frame class names are matched against; it also builds the
     * XposedBridge class name.
     */
    private static final String XPOSED_PACKAGE = "de.robv.android.xposed";
    /**
     * The usual su binary locations; any single one that exists counts as root.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"
    };

    private DeviceEnvironmentChecker() {
    }

    /** Adds the system and device facts to a report (see {@link EnvUtils}). */
    public static void fillEnvironmentInfo(Context context, JSONObject json) {
        EnvUtils.fillEnvironmentInfo(context, json);
    }

    /** @return whether Xposed classes are on the current call stack */
    public static boolean hasXposedStack() {
        return !xposedFrames().isEmpty();
    }

    /** Records in the report whether the app runs under Xposed, and the Xposed frames found. */
    public static void checkXposed(DeviceInfo info) {
        List<String> frames = xposedFrames();
        // Frames alone already count as loaded; the class lookup below can only turn the flag on,
        // never off.
        boolean loaded = frames.size() > 0;
        try {
            // Class.forName throws when XposedBridge cannot be loaded by this class's loader. Any
            // Throwable is caught, including linkage errors, so this check never breaks the
            // report.
            Class.forName(XPOSED_PACKAGE + ".XposedBridge");
            loaded = true;
        } catch (Throwable ignored) {
            // not loaded in this process
        }
        info.setRunInXposed(loaded);
        // Frames are recorded even when the list is empty, so the report always carries a list.
        info.setXposedInfo(frames);
    }

    private static List<String> xposedFrames() {
        List<String> frames = new ArrayList<>();
        // A new Throwable captures the current call stack without being thrown; hooking frames
        // appear only when such code is in the call path.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (element.getClassName().startsWith(XPOSED_PACKAGE)) {
                frames.add(element.toString());
            }
        }
        return frames;
    }

    /** @return whether an su binary is present or the build is signed with test keys */
    public static boolean isRooted() {
        // Build.TAGS may be null, hence the check before contains.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** @return whether the device is plugged in to power */
    public static boolean isPluggedIn(Context context) {
        // Registering a null receiver for the sticky battery broadcast returns its last Intent
        // without keeping a registration. EXTRA_PLUGGED is 0 on battery and a nonzero plug type
        // otherwise, e.g. 1 for AC.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    /** @return whether USB debugging is on */
    public static boolean isAdbEnabled(Context context) {
        // ADB_ENABLED defaults to 0 when unset; only the value 1 counts as on.
        return context != null
                && Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean isWifiConnected(Context context) {
        return context != null && AppInfoUtils.isWifiConnected(context);
    }

    /**
     * Answers from app.device.DeviceInfo.isEmulator; the context is not used.
     */
    public static boolean isEmulator(Context context) {
        return app.device.DeviceInfo.isEmulator();
    }

    /** @return whether any accessibility service is on */
    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = accessibility(context);
        return manager != null && manager.isEnabled();
    }

    /** @return the installed accessibility services, each marked whether it is on */
    public static List<DeviceInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        List<DeviceInfo.AccessibilityInfo> result = new ArrayList<>();
        AccessibilityManager manager = accessibility(context);
        if (manager == null) {
            return result;
        }
        // Ids of the enabled services are collected first, so each installed service below can be
        // marked by an id match.
        List<String> enabled = new ArrayList<>();
        for (AccessibilityServiceInfo info
                : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            enabled.add(info.getId());
        }
        for (AccessibilityServiceInfo info : manager.getInstalledAccessibilityServiceList()) {
            ResolveInfo resolve = info.getResolveInfo();
            // Services without resolve or service info have no package or class name, so they are
            // skipped rather than reported half empty.
            if (resolve == null || resolve.serviceInfo == null) {
                continue;
            }
            DeviceInfo.AccessibilityInfo item = new DeviceInfo.AccessibilityInfo();
            item.setPackageName(resolve.serviceInfo.packageName);
            item.setServiceName(resolve.serviceInfo.name);
            item.setEnabled(enabled.contains(info.getId()));
            CharSequence label = resolve.loadLabel(context.getPackageManager());
            // The label is guarded so appName is never null.
            item.setAppName(label == null ? "" : label.toString());
            item.setDesc(info.loadDescription(context.getPackageManager()));
            result.add(item);
        }
        return result;
    }

    private static AccessibilityManager accessibility(Context context) {
        // A null context gives a null manager, which callers turn into false or an empty list.
        return context == null ? null
                : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
