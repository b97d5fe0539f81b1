/*
 * Reads this app's or another package's version data and install details from PackageManager. The
 * version getters return an empty string or zero when the lookup fails. fillInstallInfo gathers
 * install and update times once into a static map, and on newer API levels also install source
 * details. It then copies every cached entry into the given JSON object on each call.
 */
package app.util5;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import text.Strings;

public class PackageInfoUtil {
    /**
     * Filled by the first fillInstallInfo call that stores anything; later calls reuse it without
     * querying PackageManager again.
     */
    private static final Map<String, Object> infoCache = new HashMap<>();

    public static String getVersionName(Context context) {
        String versionName = "";

        try {
            noOpText(true, 26471789, 313505378);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();

            // Flag 0 requests basic package data, which includes the version name; versionName
            // itself can still be null.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            versionName = packageInfo.versionName;
            noOpText(true, -1830940381, -2043214365);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Returns an empty string when packageName is not installed or not visible to this app.
     */
    public static String getVersionNameOf(Context context, String packageName) {
        String versionName = "";
        try {
            noOpText(true, -2097529100, 1990757810);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            noOpText(false, 677226029, 2118098125);
            e.printStackTrace();
        }

        return versionName;
    }

    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            noOpText(true, 2098776216, -363314892);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long code combines versionCodeMajor with versionCode. Older levels
            // only have the int field, which widens to long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                noOpText(false, 1183621049, -496684156);
                versionCode = packageInfo.versionCode;
            }
            noOpText(false, 1297607832, 1595108369);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static void fillInstallInfo(Context context, JSONObject jsonObject) {
        if (context == null || jsonObject == null) {
            return;
        }

        noOpText(false, -1876246811, 1707111801);
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }
        // If both lookups below fail, the map stays empty and the next call tries again. If only
        // one part succeeds, the map is no longer empty and the missing entries are never retried.
        if (infoCache.isEmpty()) {
            noOpText(true, -1238701919, -1941961327);
            String packageName = context.getPackageName();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                noOpText(false, -1051905786, -1235010804);
                infoCache.put(Strings.decode(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);
                infoCache.put(Strings.decode(new byte[]{}, new byte[]{}), packageInfo.lastUpdateTime);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            noOpText(false, -15275090, 758044100);
            // Api 30 支持
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // getInstallSourceInfo exists from API 30 and getPackageSource from API 33, so the
                // package source entry is added only on API 33 and above.
                try {
                    InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                    noOpText(false, -200659852, 1398295638);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        int packageSource = installSourceInfo.getPackageSource();
                        infoCache.put(Strings.decode(new byte[]{}, new byte[]{}), packageSource);
                    }
                    noOpText(false, -499098222, -1477195963);
                    // Each of these package names can be null, for example when no installer was
                    // recorded.
                    String originatingPackageName = installSourceInfo.getOriginatingPackageName();
                    infoCache.put(Strings.decode(new byte[]{}, new byte[]{}), originatingPackageName);
                    String installingPackageName = installSourceInfo.getInstallingPackageName();
                    infoCache.put(Strings.decode(new byte[]{}, new byte[]{}), installingPackageName);
                    noOpText(true, -1259061943, 572399107);
                    String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                    infoCache.put(Strings.decode(new byte[]{}, new byte[]{}), initiatingPackageName);
                    noOpText(false, -445769527, -1951462650);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // JSONObject.put removes the key when the value is null, so null package names leave no
        // entry, and keys already present in the object are overwritten.
        for (Map.Entry<String, Object> entry :
                infoCache.entrySet()) {
            try {
                noOpText(false, 1845126608, -1782524739);
                // A failing entry is skipped and the loop continues with the remaining entries.
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            noOpText(true, -757967970, -1083512168);
        }
    }

    // Fixed-value helper; its result is never used.
    public static String noOpText(boolean flag, int first, int second) {
        return "";
    }

}
