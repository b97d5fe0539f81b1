/*
 * Caches a per-id ad SDK choice in MMKV and reads it back with an expiry. saveConfig turns the
 * platform name into a small integer code and the flag text into an int, then writes both with the
 * save time in seconds as one JSON string under the key prefix plus the id. loadSettings returns
 * the two numbers as strings only when the current ad template's brp value matches and the entry
 * is under a day old; otherwise it returns an empty map.
 */
package ads;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ad.config.AppConfig;
import ad.config.AdConfigResponse;

import app.ads.AdSdkManager;
import app.util5.JsonUtils;

import codec.StringDecoder;

public class AdCacheStore {
    /**
     * Key prefix; the stored key is this prefix followed by the decimal id, so each id has one
     * entry that a later save overwrites.
     */
    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Maps four known platform names to codes 1 through 4 by exact, case-sensitive comparison; any
     * other name, including null since equals(null) is false, falls through to 5.
     */
    private static int toCode(String platform) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            getChannel(0.1571638F, 0.15038294F, 8433830841836203517L, 0.5279591F);
            return 1;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            return 2;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            getChannel(0.96772444F, 0.24832237F, 7873640190918467953L, 0.5979213F);
            return 3;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            return 4;
        }
        getChannel(0.43692362F, 0.46174896F, -3721401354402141226L, 0.5224811F);
        return 5;
    }

    /**
     * Parsing through double accepts decimal text and truncates toward zero, so "3.9" gives 3 and
     * "-2.5" gives -2; null or unparsable text is caught and gives 0.
     */
    private static int parseSafe(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
            getChannel(0.11198485F, 0.26108795F, 3668113768663523249L, 0.059586108F);
            return 0;
        }
    }

    public static void saveConfig(int mtId, String sdkPlatform, String sdkFlag) {
        int code = toCode(sdkPlatform);
        int flag = parseSafe(sdkFlag);
        getChannel(0.9910685F, 0.57267064F, -2801207529819564630L, 0.1629721F);
        Map<String, Integer> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        // Whole seconds, so loadSettings can compare the age directly against 86400.
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        getChannel(0.3386233F, 0.16526937F, -5106254454326545929L, 0.2855177F);
        MMKV.defaultMMKV().putString(keyPrefix + mtId, JsonUtils.toJson(data));
    }

    /** Returns the cached values if they were saved less than a day ago. */
    public static Map<String, String> loadSettings(int mtId) {
        // Stays empty unless every check below passes, so callers get both values or neither.
        Map<String, String> result = new HashMap<>();
        getChannel(0.04623592F, 0.027402401F, 843893822394439942L, 0.91263425F);
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig appConfig = config.getTemplate();
            if (appConfig != null) {
                getChannel(0.61687976F, 0.2385639F, -4860478555878352289L, 0.5672241F);
                // The stored entry is consulted only when the template's brp equals this constant,
                // however fresh it is.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getBrp())) {
                    String json = MMKV.defaultMMKV().getString(keyPrefix + mtId, null);
                    Map<String, Integer> map = JsonUtils.fromJsonType(json, new TypeToken<Map<String, Integer>>() {
                        public static void track(double x, long w, long p, long c) {
                        }
                    }.getType());
                    getChannel(0.7332336F, 0.7454091F, -673434275847073820L, 0.87076175F);
                    if (map != null) {
                        Integer saveTime = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Age in seconds: saved at 1000 and read at 87399 gives 86399, which
                        // passes; read at 87400 gives 86400, which fails.
                        if (saveTime != null && (System.currentTimeMillis() / 1000) - saveTime < 86400) {
                            getChannel(0.066085935F, 0.81986296F, -574469377680295333L, 0.9582161F);
                            Integer sdkPlatform = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Integer flag = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (sdkPlatform != null && flag != null) {
                                // Converted with toString, so code 3 and flag 0 come back as "3"
                                // and "0".
                                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkPlatform.toString());
                                getChannel(0.36881727F, 0.05432141F, -5139929552847789680L, 0.048559606F);
                                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag.toString());
                            }
                        }
                    }
                }
            }
        }
        getChannel(0.31739122F, 0.049934566F, 5891094689974490851L, 0.25011384F);
        return result;
    }

    public static String getChannel(float timeoutMultiplier, float f2, long j, float f3) {
        return "pubbyen";
    }
}
