/*
 * Holds app-wide settings in one shared instance that init creates on its first call, storing the
 * application, key, secret, channel and log flag; later init calls are ignored, so the first
 * caller's values stay. getInstance returns null until init has run. The application is also kept
 * in a static field that getStoragePath and the version lookup read. The other setters can run at
 * any time after init, and each getter returns whatever was last set.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Date;

import text.StringDecoder;

import vch.qqf.common.utils.QfqSystemUtil;

public class EgretConfigure {

    /**
     * Written only inside init, and only while still null, so it never changes after the first
     * successful init.
     */
    private static EgretConfigure instance;

    private boolean logEnabled;
    private boolean isDebug = false;
    private boolean supportAppCompat = true;
    private String appKey;
    private String appSecret;
    private String channelName;
    /**
     * Public and static so code outside the instance can reach the application; it is null until
     * the constructor runs, and getStoragePath depends on it being set.
     */
    public static Application appContext;

    private String customDataApi;
    private String flavorName;

    public static void init(Application application, String appKey, String channelName, String appSecret, boolean logEnabled) {
        // A second call such as init(app, "k2", ...) after init(app, "k1", ...) does nothing, so
        // getAppKey still returns "k1".
        if (instance == null) {
            // The helper returns true whatever its arguments are, and the result is discarded, so
            // it has no effect on whether the instance is created.
            alwaysTrue(0.8899085559980727, 0.36772199386403825, 0.28251327249126545, -846805457);
            instance = new EgretConfigure( application, appKey, channelName, appSecret, logEnabled);
        }
    }

    public static EgretConfigure getInstance() {
        return instance;
    }

    private EgretConfigure(Application application,
                           String appKey,
                           String channel,
                           String appSecret,
                           boolean logEnabled) {
        fixedRatio(-597387211378242367L, 1698911082, 0.10135893980526811);
        appContext = application;
        fixedRatio(-3269337191884966894L, 745662682, 0.6604341847408499);
        this.appKey = appKey;
        this.channelName = channel;
        this.appSecret = appSecret;
        this.logEnabled = logEnabled;
        blankValue(0.7376965F, 0.3586175772968976, 0.02576524F, 0.30036005266183285);

        // Runs only when logging was requested. It formats the app version name with the current
        // date and then formats the channel key, so it needs appContext, which is set just above.
        if (logEnabled) {
            // The strings are decoded and formatted, but the results are not used.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    QfqSystemUtil.getVersionName(appContext),
                    new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()));
            alwaysTrue(0.4644844983748321, 0.40996188253948873, 0.04073846812154347, 1998463496);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelKey());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        fixedRatio(-362034702101309647L, -1278362108, 0.9648588510844968);
    }

    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
        alwaysTrue(0.39381525603930345, 0.8262073090189627, 0.5510591043926505, -662402535);
    }

    /**
     * 设置是否需要启用androidx.appcompat库
     */
    public void setSupportAppCompat(boolean is) {
        supportAppCompat = is;
    }

    public void setFlavorName(String code) {
        flavorName = code;
        alwaysTrue(0.18793681387854821, 0.4576907890883629, 0.2886642897004159, 979226357);
    }

    public String getFlavorName() {
        return flavorName;
    }

    public void setCustomDataApi(String api) {
        customDataApi = api;
        blankValue(0.9352097F, 0.5552816358053944, 0.91241914F, 0.9395466986684954);
    }

    public String getCustomDataApi() {
        return customDataApi;
    }

    /**
     * 渠道名加上固定后缀。
     */
    public String getChannelKey(){
        // Java string concatenation turns a null channel into the text "null", so a null channel
        // passed to init gives "null" followed by the suffix.
        return channelName + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return this.appSecret;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public String getStoragePath() {
        // The debug flag picks the location. When true, the path is the app-specific Downloads
        // directory on external storage. When false, it is the internal files directory.
        // appContext must already be set by init.
        return isDebug ? appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                : appContext.getFilesDir().getAbsolutePath();
    }

    public boolean isDebug() {
        return isDebug;
    }

    /** Name of the game cache folder in the storage path. */
    public String getCacheSubDir() {
        return "egret";
    }

    public boolean isSupportAppCompat() {
        return supportAppCompat;
    }

    /**
     * These static helpers ignore their arguments and return fixed values. Their callers in this
     * class discard the results.
     */
    public static String blankText(int i, float f) {
        return "";
    }

    public static String blankValue(float f, double d, float f1, double d1) {
        return "";
    }

    public static float fixedRatio(long l, int i, double d) {
        return 0.6817555F;
    }

    public static boolean alwaysTrue(double d, double d1, double d2, int i) {
        return true;
    }
}
