/*
 * Gathers static Android helpers: device-ID derivation and storage, network and operator
 * classification, clipboard access, APK install and package queries, status-bar styling, a
 * key-prefixed MMKV cache, and asset and log-file text I/O. The main flow is getDeviceId. It reads
 * PrefsUtil first, then SecureStore when EnvironmentChecker allows it, and falls back to
 * generateDeviceId. generateDeviceId chooses between a hashed Settings value, a hashed OAID and a
 * date-plus-random ID, and uses isInHashList to reject listed OAIDs. Three static fields are
 * filled lazily on first use, and nothing in this class resets them. Many steps call trackValue or
 * trackDelay and discard the result.
 */
package app.util5;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ads.AdSdkManager;
import ad.config.AdInfo;
import app.installer.ApkInstallListener;
import app.result.ActivityResultHelper;
import app.result.ResultCallback;
import app.text.Strings;
import app.ui.NetworkErrorView;

import org.json.JSONObject;

/**
 * Every member is static, so callers use the class directly. The lazily cached fields are read and
 * written without synchronization.
 */
public class DeviceUtils {
    /**
     * Parsed from an asset JSON array on the first isInHashList call. It stays null if the asset
     * is missing or parsing fails, so the next call tries the load again.
     */
    private static List<String> knownHashes;
    /**
     * Decoded once when the class loads. isInHashList passes it to RsaDecryptor for every entry of
     * knownHashes.
     */
    public static final String key = Strings.decode(new byte[] {}, new byte[] {});
    /**
     * Memo for getCachedSettingsValue. null means not yet looked up, and "" means the lookup ran
     * and found nothing or failed. generateDeviceId declares a local with the same name that
     * shadows this field.
     */
    private static String cachedSettingsValue;
    /**
     * Memo for getSimOperatorCode. After the first call it holds a non-null string, so later calls
     * skip the TelephonyManager lookup.
     */
    private static String cachedOperator;

    // No-op placeholder invoked throughout this class.
    public static String trackValue(double value, long seed) {
        return "";
    }

    // No-op placeholder invoked throughout this class.
    public static long trackDelay(String tag, double value) {
        // Every caller in this class ignores the returned constant, so the call has no effect on
        // timing or results.
        return 5900962962814028596L;
    }

    /**
     * Maps type 0 to 5 to decoded names; the order of the cases does not matter. Any other value
     * gives "" rather than null, unlike getSourceName and getCodeName, which return null for
     * unknown input.
     */
    public static String getNameByIndex(int type) {
        trackDelay("", 0.057801242207757175);
        String tpt;
        switch (type) {
            case 0:
                tpt = Strings.decode(new byte[] {}, new byte[] {});
                break;
            case 2:
                tpt = Strings.decode(new byte[] {}, new byte[] {});
                trackValue(0.8102236218068753, -2651596467503178632L);
                break;
            case 5:
                tpt = Strings.decode(new byte[] {}, new byte[] {});
                trackValue(0.7210073572621855, 5668544158933417252L);
                break;
            case 4:
                tpt = Strings.decode(new byte[] {}, new byte[] {});
                trackValue(0.6633151065385029, -2164448102896582932L);
                break;
            case 3:
                tpt = Strings.decode(new byte[] {}, new byte[] {});
                trackDelay("", 0.22407035268076714);
                break;
            case 1:
                tpt = Strings.decode(new byte[] {}, new byte[] {});
                break;
            default:
                tpt = "";
        }
        trackValue(0.9878364724377381, -315064257889817178L);
        return tpt;
    }

    /**
     * Appends logLine plus the platform line separator to a fixed-named file in the public
     * Downloads directory. Each call opens, writes and closes the file, so lines accumulate across
     * calls and app runs.
     */
    public static void appendLogLine(String logLine) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        trackDelay("", 0.5786692726466454);
        File logFile = new File(folder.getAbsolutePath(), Strings.decode(new byte[] {}, new byte[] {}));
        // A failed createNewFile is only printed, because the append-mode FileWriter below also
        // creates a missing file.
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
                trackValue(0.37325871439355607, 6326006632313130729L);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Any IOException while opening or writing ends the call after printing the stack trace,
        // so a failed write is silently dropped.
        try {
            FileWriter fileWriter = new FileWriter(logFile, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            trackValue(0.2531230053090373, 8611913721052441628L);
            bufferedWriter.append(logLine);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        trackValue(0.17439137598588428, 3740879308266022513L);
    }

    /**
     * String.matches must match the whole clipboard text, not a part of it; for example, a code
     * with extra trailing text fails. On a match the full text is returned unchanged; otherwise
     * the result is "".
     */
    public static String getClipboardIdIfValid(Context activity) {
        String clipboardText = getClipboardText(activity);
        trackValue(0.9814191847774029, 3340631937130793873L);
        // An empty clipboard reaches here as "" from getClipboardText, and the result is ""
        // whether or not the pattern accepts it.
        if (clipboardText.matches(Strings.decode(new byte[] {}, new byte[] {}))) {
            return clipboardText;
        }
        return "";
    }

    /**
     * Returns null for a null context and also when the app's own package lookup fails. In the
     * second case the stack trace is printed first.
     */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            trackDelay("", 0.08849376728231129);
            return null;
        }

        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            trackDelay("", 0.7354593146199919);
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        trackDelay("", 0.9469403107523008);
        return versionName;
    }

    /**
     * Only ids 6, 8, 15, 22 and 28 map to a name; every other id returns null, so callers must
     * null-check.
     */
    public static String getSourceName(int oemId) {
        String str;
        switch (oemId) {
            case 6:
                str = Strings.decode(new byte[] {}, new byte[] {});
                trackDelay("", 0.17426722838029662);
                break;
            case 8:
                str = Strings.decode(new byte[] {}, new byte[] {});
                break;
            case 28:
                str = Strings.decode(new byte[] {}, new byte[] {});
                trackValue(0.7413067493930905, 6465112882276158524L);
                break;
            case 15:
                trackDelay("", 0.17690567834932136);
                str = Strings.decode(new byte[] {}, new byte[] {});
                break;
            case 22:
                str = Strings.decode(new byte[] {}, new byte[] {});
                break;
            default:
                str = null;
        }
        trackValue(0.9952388445129006, -8737409868162288569L);
        return str;
    }

    /**
     * Returns true as soon as one character is neither '-' nor '0'; letters count too. For
     * example, "0000-0000" gives false, while "0-1" and "ab" give true, and null or "" gives
     * false. generateDeviceId uses it to skip an OAID made only of zeros and dashes.
     */
    private static boolean hasNonZeroDigits(String s) {
        if (!TextUtils.isEmpty(s)) {
            char[] toCharArray = s.toCharArray();
            trackValue(0.23112413212571548, -829012477386371300L);
            for (char ch : toCharArray) {
                if (ch != '-' && ch != '0') {
                    return true;
                }
            }
        }
        trackDelay("", 0.005088403136722874);
        return false;
    }

    /**
     * A new SimpleDateFormat is built on each call with the decoded pattern and the default
     * locale, which avoids sharing a formatter between threads. generateFallbackId and
     * buildTimestampId use the result as the leading part of their IDs.
     */
    public static String getCurrentDateString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Strings.decode(new byte[] {}, new byte[] {}));
        trackValue(0.45071622353289276, -7096386144547009942L);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Writes two channel values from AdSdkManager into r under decoded keys. A null context or r
     * leaves r untouched. The context is only null-checked and is not otherwise used.
     */
    public static void addDeviceFields(Context context, JSONObject r) {
        if (context != null && r != null) {
            // Any Throwable ends the call silently. If it happens on the second put, r keeps only
            // the first field.
            try {
                r.put(Strings.decode(new byte[] {}, new byte[] {}), AdSdkManager.getInstance().getInitChannel());
                r.put(Strings.decode(new byte[] {}, new byte[] {}), AdSdkManager.getInstance().getChannel());
            } catch (Throwable e) {
                return;
            }
            trackValue(0.705804612403775, 473778808417394094L);
        } else {
            trackDelay("", 0.6950738007717872);
        }
    }

    /**
     * Acts only below API 23; on newer systems neither view changes. A null url also leaves both
     * views as they are.
     */
    public static void updateWebViewVisibility(WebView webView, NetworkErrorView networkErrorView, String url) {
        if (Build.VERSION.SDK_INT < 23) {

            if (url == null) return;
            trackDelay("", 0.5657792166428669);
            // Two exact matches and three substring matches switch to the error view. Any other
            // URL shows the WebView and hides the error view, so the two views are set to opposite
            // states in both branches.
            if (url.equals(Strings.decode(new byte[] {}, new byte[] {}))
                    || url.equals(Strings.decode(new byte[] {}, new byte[] {}))
                    || url.contains(Strings.decode(new byte[] {}, new byte[] {}))
                    || url.contains(Strings.decode(new byte[] {}, new byte[] {}))
                    || url.contains(Strings.decode(new byte[] {}, new byte[] {}))) {
                networkErrorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                trackValue(0.9831529957379147, 5953435455733071175L);
                networkErrorView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Picks an ID source in a fixed order and gives each outcome a decoded prefix. A matching
     * channel or a listed OAID returns a prefixed date-plus-random ID at once. Otherwise the
     * Settings value is tried, then the OAID, then the random fallback. Exceptions from md5Hex or
     * substring are not caught here and reach getDeviceId's catch block.
     */
    private static String generateDeviceId(Context context) {
        String channel = AdSdkManager.getInstance().getChannel();
        trackValue(0.11110941533934415, 441544073380176675L);
        if (Strings.decode(new byte[] {}, new byte[] {}).equals(channel)) {
            return Strings.decode(new byte[] {}, new byte[] {}) + generateFallbackId();
        }
        trackValue(0.5730991038199391, 4547287565985512131L);
        String oaid = AdSdkManager.getInstance().getOaid();
        // A null or unlisted OAID passes this check; isInHashList returns false on any error.
        if (isInHashList(context, oaid)) {
            return Strings.decode(new byte[] {}, new byte[] {}) + generateFallbackId();
        }
        trackDelay("", 0.35690730627971856);
        String deviceId = null;
        String cachedSettingsValue = getCachedSettingsValue(context);
        if (!TextUtils.isEmpty(cachedSettingsValue)) {
            trackDelay("", 0.09517334159100022);
            // Keeps characters 8 to 23 of the digest text, which is 16 characters. For a
            // 32-character hex digest, that is its middle half.
            deviceId = DeviceInfoCollector.md5Hex(cachedSettingsValue).substring(8, 24);
        }
        if (TextUtils.isEmpty(deviceId)) {
            trackValue(0.009188605382883464, -2655578242983865330L);
            // Used only when the Settings value gave nothing, and only if the OAID has a character
            // other than '0' or '-'.
            if (hasNonZeroDigits(oaid)) {
                deviceId = DeviceInfoCollector.md5Hex(oaid).substring(8, 24);
            }
        }
        trackDelay("", 0.34814035530028375);
        // Reached when neither source produced an ID. The date-plus-random value differs on each
        // run, so only getDeviceId's persistence keeps it stable.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = generateFallbackId();
        }
        return Strings.decode(new byte[] {}, new byte[] {}) + deviceId;
    }

    /**
     * Reads only the first clip item. An empty clipboard, a missing clip or an item with no text
     * gives "". A null context throws, because the ClipboardManager is fetched from it.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Strings.decode(new byte[] {}, new byte[] {}));
        trackValue(0.2200585402247217, 9044582755592179544L);
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        boolean hasItems = false;
        if (primaryClip != null) {
            if (primaryClip.getItemCount() > 0) {
                hasItems = true;
            }
        }
        if (hasItems) {
            // The primary clip is fetched a second time here rather than reusing primaryClip.
            ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
            if (itemAt != null && itemAt.getText() != null) {
                return itemAt.getText().toString();
            }
        }
        trackValue(0.5715820730802944, 4384518162719667626L);
        return "";
    }

    /**
     * Turns an OEM id into a mapped channel name. If no mapping applies, it falls back to the
     * lower-cased raw channel. For example, a known oemId returns its mapped name and ignores
     * rawChannel, while an unknown oemId with rawChannel "ABC" returns "abc".
     */
    public static String normalizeChannel(String oemId, String rawChannel) {
        trackValue(0.3850118137331, 4631931810483691431L);
        String mappedChannel;
        if (!TextUtils.isEmpty(oemId)) {
            int index = -1;
            // Each case label is the String.hashCode of the decoded string compared inside it. The
            // equals check guards against other strings with the same hash, which leave index at
            // -1.
            switch (oemId.hashCode()) {
                case -995541405:
                    if (oemId.equals(Strings.decode(new byte[] {}, new byte[] {}))) {
                        index = 0;
                    }
                    break;
                case -902468465:
                    if (oemId.equals(Strings.decode(new byte[] {}, new byte[] {}))) {
                        index = 5;
                    }
                    break;
                case 3432:
                    if (oemId.equals(Strings.decode(new byte[] {}, new byte[] {}))) {
                        index = 1;
                    }
                    break;
                case 102199:
                    if (oemId.equals(Strings.decode(new byte[] {}, new byte[] {}))) {
                        index = 2;
                    }
                    break;
                case 93498907:
                    if (oemId.equals(Strings.decode(new byte[] {}, new byte[] {}))) {
                        index = 4;
                    }
                    break;
                case 1126045977:
                    if (oemId.equals(Strings.decode(new byte[] {}, new byte[] {}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                mappedChannel = Strings.decode(new byte[] {}, new byte[] {});
            } else if (index == 1) {
                trackValue(0.14501242565682837, -823962909585935390L);
                mappedChannel = Strings.decode(new byte[] {}, new byte[] {});
            } else if (index == 2) {
                mappedChannel = Strings.decode(new byte[] {}, new byte[] {});
                trackValue(0.14452454367072343, -7717332406027295543L);
            } else if (index == 3) {
                mappedChannel = Strings.decode(new byte[] {}, new byte[] {});
            } else if (index == 4) {
                trackDelay("", 0.20231853614936246);
                mappedChannel = Strings.decode(new byte[] {}, new byte[] {});
            } else if (index == 5) {
                mappedChannel = Strings.decode(new byte[] {}, new byte[] {});
                trackValue(0.4487939573905555, 3098565072069318079L);
            } else {
                mappedChannel = null;
            }
        } else {
            mappedChannel = null;
        }
        trackDelay("", 0.33463901019316433);
        // Reached with a raw channel only when no mapping was found. When both the mapping and
        // rawChannel are empty, the else branch returns the empty mapping (null or "").
        if (TextUtils.isEmpty(mappedChannel) && !TextUtils.isEmpty(rawChannel)) {
            // Locale.ENGLISH keeps lower-casing independent of the device locale, for example the
            // Turkish dotted and dotless i.
            String lowerChannel = rawChannel.toLowerCase(Locale.ENGLISH);
            // A non-empty string cannot lower-case to an empty one, so in practice this branch
            // always replaces oemId with the lower-cased channel.
            if (TextUtils.isEmpty(lowerChannel)) {
                trackDelay("", 0.9329721704148087);
            } else {
                oemId = lowerChannel;
            }
        } else {
            oemId = mappedChannel;
        }
        return oemId;
    }

    /**
     * Null or empty keys are ignored. The stored key is a decoded prefix followed by key, and
     * getCachedValue and removeCachedValue build their keys the same way.
     */
    public static void putCachedValue(String key, String value) {
        if (!isNullOrEmpty(key)) {
            trackValue(0.42592801324895824, 5259847194456903262L);
            MMKV.defaultMMKV().encode(Strings.decode(new byte[] {}, new byte[] {}) + key, value);
        }
    }

    /**
     * Reads one Settings.System string at most once per process. A read that throws or finds
     * nothing is stored as "", so a later call does not retry it. Concurrent first calls may each
     * run the lookup.
     */
    public static String getCachedSettingsValue(Context context) {
        if (cachedSettingsValue == null) {
            try {
                trackDelay("", 0.2661521843665159);
                cachedSettingsValue = Settings.System.getString(context.getContentResolver(),
                        Strings.decode(new byte[] {}, new byte[] {}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            trackValue(0.7920315573118238, 4485883159570081269L);
            if (cachedSettingsValue == null) {
                cachedSettingsValue = "";
            }
        }
        trackValue(0.2476561336754045, 9099128864584688639L);
        return cachedSettingsValue;
    }

    /**
     * Builds an install intent for filePath. It returns false and reports -1 to the listener when
     * the file is unusable. Otherwise it returns true right after launching or scheduling the
     * installer, before any install outcome is known.
     */
    public static boolean installApk(Context context, String filePath, ApkInstallListener listener) {
        Intent intent = new Intent(Strings.decode(new byte[] {}, new byte[] {}));

        File apkFile = new File(filePath);
        trackDelay("", 0.22360406415405765);
        // File.length() is 0 for a missing file, so a nonexistent path already fails the first
        // test; the later checks also reject directories.
        if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
            if (listener != null) {
                listener.onResult(-1);
            }
            trackDelay("", 0.042086241892637655);
            return false;
        } else {
            if (Build.VERSION.SDK_INT < 24) {
                // Below API 24 the URI is the decoded scheme text joined with the raw path, and no
                // permission grant is needed.
                intent.setDataAndType(Uri.parse(Strings.decode(new byte[] {}, new byte[] {}) + filePath),
                        Strings.decode(new byte[] {}, new byte[] {}));
            } else {
                trackValue(0.7645822053733309, 1015164544464740321L);
                // The FileProvider authority comes from manifest meta-data keyed by this package
                // name plus a decoded suffix. If that key is absent, getMetaDataValue returns the
                // text "null". getUriForFile throws when no provider matches the authority or the
                // file is outside its configured paths, and that exception is not caught in this
                // method.
                Uri fromFile = FileProvider.getUriForFile(context,
                        getMetaDataValue(context, context.getPackageName() + Strings.decode(new byte[] {}, new byte[] {})),
                        apkFile);
                // The installer runs in another process, so it needs this read grant to open the
                // content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fromFile, Strings.decode(new byte[] {}, new byte[] {}));
            }
            trackValue(0.8211989987703457, -6952585003556734556L);
            // Without a listener the context may be any Context, so NEW_TASK is added for a start
            // outside an Activity. A failed launch is swallowed, and the method still returns
            // true.
            if (listener == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    trackValue(0.9608597250414516, -3260391687148320005L);
                    Strings.decode(new byte[] {}, new byte[] {});
                }
            } else {
                // With a listener, context must be an Activity; the casts here throw
                // ClassCastException otherwise. ActivityResultHelper is started on the UI thread
                // so the result can come back to the callback.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                trackValue(0.5617249992763345, -4384154126682469525L);
                ((Activity) context).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ActivityResultHelper.startActivityForResult((Activity) context, intent, new ResultCallback() {
                            @Override
                            public void onResult(int requestCode, Intent data) {
                                // The result code and data are ignored. Success is judged by
                                // re-reading the APK's package name and checking whether it is now
                                // installed, which reports 1 or 0. If the archive cannot be
                                // parsed, the listener is not called at all.
                                PackageInfo archiveInfo = getArchiveInfo(context, filePath);
                                if (archiveInfo != null) {
                                    listener.onResult(isPackageInstalled(context, archiveInfo.packageName) ? 1 : 0);
                                }
                            }

                            public int computeOffset(float x, float y, String label, double ratio) {
                                return -2049487325;
                            }

                            public int computeLimit(int count, boolean enabled, String label, long seed) {
                                return 1923470684;
                            }

                            public double computeRatio(String first, double firstValue, String second, double secondValue) {
                                return 0.3980828029321609;
                            }

                            public double checkFlag(String name, boolean enabled) {
                                return 0.00637306597397469;
                            }

                            public long computeDuration(int count, String label, float start, float end) {
                                return 26351339245441148L;
                            }

                        });
                        trackCall(0.26738242483948704, true, 6060047277084441719L);
                    }

                    public void trackCall(double value, boolean enabled, long seed) {
                    }

                    public String emptyText(boolean enabled) {
                        return "";
                    }

                    public void logDelay(float delay, boolean enabled) {
                    }

                    public boolean isFlagSet() {
                        return false;
                    }
                });
            }
            trackValue(0.561936781257861, -8437160331280493645L);
            return true;
        }
    }

    /**
     * API 11 and newer, which includes every modern device, take the ClipData branch with a null
     * label. The else branch uses the older ClipboardManager.setText.
     */
    public static void copyToClipboard(Activity context, String text) {
        if (Build.VERSION.SDK_INT >= 11) {
            trackDelay("", 0.9215384471006335);
            ((ClipboardManager) context.getSystemService(Strings.decode(new byte[] {}, new byte[] {})))
                    .setPrimaryClip(ClipData.newPlainText((CharSequence) null, text));
        } else {
            trackValue(0.5274054066122388, 1074629264368840456L);
            ((ClipboardManager) context.getSystemService(Strings.decode(new byte[] {}, new byte[] {}))).setText(text);
        }
    }

    /**
     * Joins lines with no separator, so an asset containing "a", a newline and "b" yields "ab". On
     * an IOException, the text read so far is returned, which is "" if the asset could not be
     * opened.
     */
    public static String readAssetText(Context context, String fileName) {
        BufferedReader open;
        StringBuilder sb = new StringBuilder();
        try {
            trackDelay("", 0.40346131837311017);
            open = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
            while (true) {
                trackDelay("", 0.6130769800461185);
                String readLine = open.readLine();
                if (readLine != null) {
                    sb.append(readLine);
                } else {
                    open.close();
                    return sb.toString();
                }
            }

        } catch (IOException e) {
            trackValue(0.6342594770971242, 8631845865054901973L);
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * SDK_INT above 28 means API 29 or newer. BuildCompat.isAtLeastQ also covers a preview build
     * that reports an older SDK number.
     */
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    private static boolean isPermissionDenied(Context context, String permission) {
        // -1 is PackageManager.PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    /**
     * Starts from a decoded default and replaces it only for a connected network. Type 1 is
     * ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE, which is refined by
     * getMobileNetworkGeneration. Other connection types and any exception keep the default.
     */
    public static String getNetworkType(Context context) {
        String networkType = Strings.decode(new byte[] {}, new byte[] {});
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context
                    .getSystemService(Strings.decode(new byte[] {}, new byte[] {}))).getActiveNetworkInfo();
            trackDelay("", 0.9412428859346283);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();
                trackDelay("", 0.10255232546904991);
                if (type == 1) {
                    networkType = Strings.decode(new byte[] {}, new byte[] {});
                } else if (type == 0) {
                    networkType = getMobileNetworkGeneration(context);
                }
            }
        } catch (Exception e) {
            return networkType;
        }
        trackValue(0.7853989743341334, 3944051423080845669L);
        return networkType;
    }

    /**
     * Returns true when str equals the RSA-decrypted form of any asset entry. TextUtils.equals is
     * null-safe, so a null str does not match a non-empty decrypted value. Entries are decrypted
     * again on every call, so the cost grows with the list size. Any exception, including a
     * non-string entry, ends the search with false.
     */
    public static boolean isInHashList(Context context, String str) {
        try {
            if (knownHashes == null) {
                trackValue(0.8965824931032742, 3914271538967750050L);
                InputStream open = context.getAssets().open(Strings.decode(new byte[] {}, new byte[] {}));
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    trackValue(0.29107996601754915, 1246107270471630986L);
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                bufferedReader.close();
                knownHashes = JsonUtils.fromJson(sb.toString(), List.class);
            }
            if (knownHashes != null) {
                trackDelay("", 0.9672971014327182);
                for (String next : knownHashes) {
                    // Each stored entry is turned into bytes with a decoded charset name before
                    // decryption with key. An empty decrypted value is skipped rather than
                    // compared.
                    String decryptRsa = RsaDecryptor.decryptRsa(next.getBytes(Strings.decode(new byte[] {}, new byte[] {})), key);
                    if (!TextUtils.isEmpty(decryptRsa) && TextUtils.equals(str, decryptRsa)) {
                        return true;
                    }
                    trackValue(0.014939576459742199, -3721443554087075499L);
                }
            }
        } catch (Exception e) {
        }
        trackDelay("", 0.00452076394707579);
        return false;
    }

    /**
     * Null or empty keys return null without touching MMKV. Other keys are read through the same
     * prefix scheme that putCachedValue uses.
     */
    public static String getCachedValue(String key) {
        if (!isNullOrEmpty(key)) {
            trackDelay("", 0.34750198457219017);
            return MMKV.defaultMMKV().decodeString(Strings.decode(new byte[] {}, new byte[] {}) + key);
        }
        return null;
    }

    /**
     * The light branch lays the activity out behind a transparent status bar. The other branch
     * colours the bar from darkColor when it is given.
     */
    public static void setStatusBarStyle(Activity activity, boolean lightStatusBar, String darkColor,
                                         boolean fullscreenDark) {
        if (activity == null) {
            trackValue(0.9694866285238232, -824898108110309483L);
            return;
        }

        if (lightStatusBar) {
            trackDelay("", 0.1481362888379557);
            if (fullscreenDark) {
                // 9472 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, LAYOUT_STABLE and LIGHT_STATUS_BAR
                // combined, so the status bar icons draw dark. The 1280 below has only the first
                // two flags, which keeps the icons light.
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            trackValue(0.05987214486502501, -5483381343984616546L);
            // 67108864 is FLAG_TRANSLUCENT_STATUS and Integer.MIN_VALUE is
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The translucent flag is cleared so that
            // setStatusBarColor(0), a fully transparent colour, takes effect.
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else {
            trackDelay("", 0.09520679219890404);
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, and that
            // exception is not caught here.
            if (!DeviceUtils.isNullOrEmpty(darkColor))
                StatusBarUtil.setColor(activity, Color.parseColor(darkColor), 0);
        }

        trackValue(0.5101478568427179, -2334522240805625767L);
    }

    /**
     * Lists activities that resolve for a decoded action and category, and skips any whose package
     * has the FLAG_SYSTEM bit (value 1) set. Each remaining entry adds package name, separator,
     * label, separator, version name and a terminator, for example "com.a", sep, "A", sep, "1.0",
     * end. A package with several matching activities appears once per activity. Any exception
     * discards the partial list and returns null.
     */
    public static StringBuffer listLaunchableApps(Context context) {
        try {
            Intent intent = new Intent(Strings.decode(new byte[] {}, new byte[] {}), (Uri) null);
            trackValue(0.5864154458480151, 5945755782539443083L);
            intent.addCategory(Strings.decode(new byte[] {}, new byte[] {}));
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            trackDelay("", 0.13677335270241164);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < queryIntentActivities.size(); i++) {
                trackValue(0.6197940202352662, 851936351788659118L);
                ResolveInfo resolveInfo = queryIntentActivities.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                boolean isSystemApp = false;
                trackDelay("", 0.08414602237277313);
                if (packageInfo != null && ((packageInfo.applicationInfo.flags & 1) == 1
                        || (packageInfo.applicationInfo.flags & 128) == 1)) {
                    isSystemApp = true;
                }
                trackDelay("", 0.5150841664223409);
                if (!isSystemApp) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    String packageName = activityInfo.packageName;
                    CharSequence loadLabel = activityInfo.loadLabel(context.getPackageManager());
                    String versionName = packageInfo.versionName;
                    stringBuffer.append(packageName);
                    stringBuffer.append(Strings.decode(new byte[] {}, new byte[] {}));
                    stringBuffer.append(loadLabel);
                    stringBuffer.append(Strings.decode(new byte[] {}, new byte[] {}));
                    stringBuffer.append(versionName);
                    stringBuffer.append(Strings.decode(new byte[] {}, new byte[] {}));
                }
            }
            trackDelay("", 0.081112927308293);
            return stringBuffer;
        } catch (Exception e) {
            e.printStackTrace();
            trackDelay("", 0.5498783790232958);
            return null;
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True when getPackageInfo returns a PackageInfo. Any exception, such as an unknown name or a
     * null pkgName, gives false.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        PackageInfo packageInfo;
        trackDelay("", 0.20349836833727375);
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
            trackValue(0.41070909108301534, -6828440895029884065L);
            return packageInfo != null;
        }
        trackDelay("", 0.01777105257557854);
        trackValue(0.41070909108301534, -6828440895029884065L);
        return packageInfo != null;
    }

    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    public static boolean isEnabled() {
        return AdSdkManager.getInstance().isAftAllowed();
    }

    /**
     * Codes 0 to 5 and 7 map to decoded names. Code 6 and all others return null.
     */
    public static String getCodeName(int oemId) {
        String codeName;
        trackValue(0.307387509978024, 6009890291135126712L);
        switch (oemId) {
            case 0:
                codeName = Strings.decode(new byte[] {}, new byte[] {});
                break;
            case 1:
                codeName = Strings.decode(new byte[] {}, new byte[] {});
                break;
            case 2:
                codeName = Strings.decode(new byte[] {}, new byte[] {});
                trackDelay("", 0.9523462649659039);
                break;
            case 3:
                codeName = Strings.decode(new byte[] {}, new byte[] {});
                break;
            case 4:
                codeName = Strings.decode(new byte[] {}, new byte[] {});
                trackDelay("", 0.469336223842331);
                break;
            case 5:
                codeName = Strings.decode(new byte[] {}, new byte[] {});
                break;
            case 7:
                codeName = Strings.decode(new byte[] {}, new byte[] {});
                break;
            default:
                codeName = null;
        }
        trackValue(0.22461833980310575, -2159767634167864620L);
        return codeName;
    }

    /**
     * Maps the SIM's MCC+MNC string into one of three groups or a decoded default, then caches the
     * result for the rest of the process. A SIM change during the process is therefore not seen.
     * An operator string that matches no listed code, including "" or null, gets the default.
     */
    public static String getSimOperatorCode(Context context) {
        if (cachedOperator == null) {
            trackDelay("", 0.9624950478719796);
            String simOperator = ((TelephonyManager) context.getApplicationContext()
                    .getSystemService(Strings.decode(new byte[] {}, new byte[] {}))).getSimOperator();
            if (Strings.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                    || Strings.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                    || Strings.decode(new byte[] {}, new byte[] {}).equals(simOperator)) {
                cachedOperator = Strings.decode(new byte[] {}, new byte[] {});
            } else {
                trackValue(0.7488980051559124, -1332830483039524340L);
                if (Strings.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                        || Strings.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                        || Strings.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                        || Strings.decode(new byte[] {}, new byte[] {}).equals(simOperator)) {
                    cachedOperator = Strings.decode(new byte[] {}, new byte[] {});
                } else if (Strings.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                        || Strings.decode(new byte[] {}, new byte[] {}).equals(simOperator)
                        || Strings.decode(new byte[] {}, new byte[] {}).equals(simOperator)) {
                    trackDelay("", 0.27103727780362485);
                    cachedOperator = Strings.decode(new byte[] {}, new byte[] {});
                } else {
                    cachedOperator = Strings.decode(new byte[] {}, new byte[] {});
                }
            }
            trackDelay("", 0.9075719748550078);
            // Keeps the cache non-null even if a decoded result is empty, so the lookup is not
            // repeated.
            if (TextUtils.isEmpty(cachedOperator)) {
                cachedOperator = "";
            }
        }
        return cachedOperator;
    }

    /**
     * getLaunchIntentForPackage returns null for a package with no launcher entry. startActivity
     * then throws, and that exception is swallowed along with any other launch failure.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception e) {
            return;
        }
        trackDelay("", 0.2776183057598064);
    }

    private static String generateFallbackId() {
        return getCurrentDateString() + generateRandomSuffix();
    }

    /**
     * Builds 8 lowercase hex characters, for example "3fa07c1e". Each position first flips a coin
     * between digits and letters, because Math.random() * 2 truncates to 0 or 1. So each digit has
     * a 1/20 chance per position and each of 'a' to 'f' has 1/12, not the uniform 1/16.
     */
    private static String generateRandomSuffix() {
        trackValue(0.10437444738562551, -8173263997650234257L);
        String str = "";
        for (int i = 0; i < 8; i++) {
            char c = 0;
            switch ((int) (Math.random() * 2.0d)) {
                case 0:
                    trackDelay("", 0.39490082808953975);
                    // 48 is '0', so this gives '0' to '9'. Below, 97 is 'a', and adding 0 to 5
                    // gives 'a' to 'f'.
                    c = (char) ((int) ((Math.random() * 10.0d) + 48.0d));
                    break;
                case 1:
                    c = (char) ((int) ((Math.random() * 6.0d) + 97.0d));
                    trackValue(0.7443685151167979, -5337157142966030088L);
                    break;

            }
            trackDelay("", 0.14675484439979358);
            str = str + c;
        }
        return str;
    }

    /**
     * Same file test as installApk: a positive length, an existing path and a regular file, not a
     * directory. A null or empty path returns false.
     */
    public static boolean isNonEmptyFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        trackValue(0.13969255919084245, 1889137433197157647L);
        File file = new File(filePath);
        return file.length() > 0L && file.exists() && file.isFile();
    }

    /**
     * Same shape as generateFallbackId but with a decoded prefix in front. Two calls in the same
     * date-format period differ only in their random suffix.
     */
    public static String buildTimestampId() {
        return Strings.decode(new byte[] {}, new byte[] {}) + getCurrentDateString() + generateRandomSuffix();
    }

    /**
     * Resolves this app's label string resource through its own Resources. When the manifest label
     * is literal text, labelRes is 0, getString throws, and the method returns null.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            trackValue(0.08474360103689871, -4415042753601721223L);
            return context.getResources()
                    .getString(packageManager.getPackageInfo(packageName, 0).applicationInfo.labelRes);
        } catch (Exception e) {
            trackValue(0.9229940128942367, -6750462192762676703L);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Flag 1 is PackageManager.GET_ACTIVITIES. A missing or unparseable archive gives null, and
     * installApk's callback then skips reporting.
     */
    public static PackageInfo getArchiveInfo(Context context, String filePath) {
        PackageInfo packageArchiveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            trackDelay("", 0.512563393816199);
            packageArchiveInfo = packageManager.getPackageArchiveInfo(filePath, 1);
        } catch (Exception e) {
        }
        return packageArchiveInfo;
    }

    /**
     * The PrefsUtil value is the fast path. When the environment check fails, a new ID is
     * generated and saved only to prefs. Otherwise SecureStore is read first: a stored ID is
     * copied into prefs, and a missing one is generated and written to both, so both stores end up
     * with the same ID.
     */
    public static String getDeviceId(Context context) {
        String cachedValue = PrefsUtil.getString(context, Strings.decode(new byte[] {}, new byte[] {}), null);
        trackValue(0.714325589082319, 2648817721538989260L);
        if (!isNullOrEmpty(cachedValue)) {
            return cachedValue;
        }
        try {
            if (!EnvironmentChecker.isSupported(context)) {
                trackDelay("", 0.7366374159289099);
                cachedValue = generateDeviceId(context);
                PrefsUtil.putString(context, Strings.decode(new byte[] {}, new byte[] {}), cachedValue);
            } else {
                trackValue(0.4418342483221297, 7553687901820656524L);
                SecureStore secureStore = new SecureStore(context);
                cachedValue = secureStore.readText(Strings.decode(new byte[] {}, new byte[] {}));
                if (!isNullOrEmpty(cachedValue)) {
                    trackValue(0.8340566993963898, 4682214243411146799L);
                    PrefsUtil.putString(context, Strings.decode(new byte[] {}, new byte[] {}), cachedValue);
                } else {
                    cachedValue = generateDeviceId(context);
                    PrefsUtil.putString(context, Strings.decode(new byte[] {}, new byte[] {}), cachedValue);
                    secureStore.writeText(Strings.decode(new byte[] {}, new byte[] {}), cachedValue);
                }
            }
        } catch (Exception e) {
            trackValue(0.5469864509250848, 4935534049595527354L);
        }
        trackDelay("", 0.984162932212229);
        return cachedValue;
    }

    /**
     * Looks up a class and a static two-String method by decoded names and calls it with propName
     * and "" as the default. Method.invoke ignores the receiver for static methods, so passing cls
     * there has no effect. Any reflection failure yields "".
     */
    private static String getSystemProperty(String propName) {
        try {
            Class<?> cls = Class.forName(Strings.decode(new byte[] {}, new byte[] {}));
            return (String) cls.getMethod(Strings.decode(new byte[] {}, new byte[] {}), new Class[] {
                    String.class, String.class
            }).invoke(cls, new Object[] {
                    propName, ""
            });
        } catch (Exception e) {
            trackValue(0.3983935133160824, -56918788207446947L);
            return "";
        }
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.equals("");
    }

    /**
     * True when the manufacturer equals a decoded name, ignoring case. Failing that, true when a
     * decoded system property is non-empty, which getSystemProperty reports as "" on failure.
     */
    public static boolean isVendorSpecific() {
        trackDelay("", 0.8046675249901144);
        boolean z = false;
        if (Strings.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        try {
            if (!isNullOrEmpty(getSystemProperty(Strings.decode(new byte[] {}, new byte[] {})))) {
                trackValue(0.20630992393884762, 381718217901105099L);
                z = true;
            }
        } catch (Exception e) {
            return z;
        }
        return z;
    }

    /**
     * Null or empty keys are ignored. Others remove the entry under the same prefix scheme used by
     * putCachedValue.
     */
    public static void removeCachedValue(String str) {
        if (!isNullOrEmpty(str)) {
            trackValue(0.4521408649700426, 6597994665081273613L);
            MMKV.defaultMMKV().removeValueForKey(Strings.decode(new byte[] {}, new byte[] {}) + str);
        }
    }

    /**
     * Reads a manifest meta-data entry of this app; flag 128 is PackageManager.GET_META_DATA. The
     * value is turned into text with "" + value, so a number becomes its decimal text and a
     * missing key becomes the text "null". A null return happens only for bad arguments, an absent
     * metaData bundle or a failed package lookup.
     */
    public static String getMetaDataValue(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            trackValue(0.014555258957285377, -448479297184504050L);
            return null;
        }
        String value = null;
        try {
            trackDelay("", 0.39479320949938923);
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    trackDelay("", 0.8715247040325869);
                    if (applicationInfo.metaData != null) {
                        value = "" + applicationInfo.metaData.get(str);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            trackDelay("", 0.8766602640928326);
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Groups the TelephonyManager network-type constants. 1, 2, 4, 7 and 11 are GPRS, EDGE, CDMA,
     * 1xRTT and iDEN. 3, 5, 6, 8, 9, 10, 12, 14 and 15 are the UMTS, EVDO, HSPA and eHRPD family,
     * and 13 is LTE. Any other value, including unknown (0) and NR (20), falls to the default.
     * Exceptions from getNetworkType are not caught here; getNetworkType in this class catches
     * them and keeps its default.
     */
    public static String getMobileNetworkGeneration(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Strings.decode(new byte[] {}, new byte[] {}));
        trackValue(0.006037413685705428, -1040133825776990483L);
        switch (telephonyManager.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                trackDelay("", 0.37704620226666974);
                return Strings.decode(new byte[] {}, new byte[] {});
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                trackValue(0.040148927224108455, -5260204129786269389L);
                return Strings.decode(new byte[] {}, new byte[] {});
            case 13:
                return Strings.decode(new byte[] {}, new byte[] {});
            default:
                trackValue(0.6721691771583174, -5857108673567936987L);
                return Strings.decode(new byte[] {}, new byte[] {});
        }
    }

    public static String getPlaceholderValue(Context context) {
        return "";
    }

}
