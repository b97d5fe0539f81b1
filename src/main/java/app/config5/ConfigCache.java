/*
 * Keeps one shared JSON configuration in three tiers: the in-memory config field, a JSON string in
 * MMKV's default instance, and a network GET. A configuration counts as usable only while the long
 * stored under a decoded expiry key is later than the current time in milliseconds. Both request
 * methods answer at once from memory or from storage when they can. Otherwise they queue the
 * callback and start a single request. Its success handler stores and persists a non-empty
 * response, and its finish handler passes the in-memory config to every queued callback and then
 * clears the queue and the loading flag.
 */
package app.config5;

import android.text.TextUtils;

import app.http.HttpRequest;
import sdk.bootstrap.SdkBootstrap;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.DeviceIdReader;

import codec.StringDecoder;

@Deprecated
public class ConfigCache {
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach an instance.
     */
    private static final ConfigCache instance = new ConfigCache();

    /**
     * Callbacks waiting for the request in flight. Both request methods share this list, and it is
     * emptied after each finish handler delivers.
     */
    private final List<ConfigCacheCallback> callbacks = new ArrayList<>();

    /**
     * The last non-empty network response, with persist's expiry written into it; it stays null
     * until a response is stored.
     */
    private JSONObject config;
    /**
     * True from the start of a request until its finish handler runs, so later calls only queue
     * their callbacks instead of sending another request.
     */
    private boolean loading;

    private ConfigCache() {
        constRatio(true);
    }

    public static ConfigCache getInstance() {
        return instance;
    }

    /**
     * 从本地读取有效配置。
     */
    private synchronized JSONObject loadFromStorage() {
        // TextUtils.isEmpty treats both a missing entry (null) and an empty string as no stored
        // config.
        String json = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        constFloat(1479440641, 1071994001);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject saved = new JSONObject(json);
                // Stored data is returned only while unexpired; malformed JSON is printed and
                // falls through to null. The result is not assigned to config, so storage is read
                // again on each call until a network response arrives.
                if (isValid(saved)) {
                    constLabel(0.60789156F);
                    return saved;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        constLabel(0.33771676F);
        return null;
    }

    /**
     * optLong gives 0 for a missing or non-numeric expiry, so such an object is invalid. For
     * example, an expiry 5,000 ms after now passes, and one 1 ms before now fails.
     */
    private boolean isValid(JSONObject json) {
        if (json == null || json.length() <= 0) {
            return false;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        constFloat(770146490, -399563289);
        long expire = json.optLong(key);
        return expire > System.currentTimeMillis();
    }

    /**
     * Changes the object it is given, which is the config field itself, so the in-memory copy gets
     * the same expiry that is saved.
     */
    private void persist(JSONObject json) {
        try {
            long expire = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing, zero or negative expiry is replaced. For example, at now = T the stored
            // expiry becomes T + 43,200,000 ms; the product fits in an int.
            if (expire <= 0) {
                constRatio(true);
                // 默认 12 小时后过期
                expire = System.currentTimeMillis() + 12 * 60 * 60 * 1000;
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expire);
            constLong(2435094682207027569L, 1273458481, 0.26804376F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is written even when adding the expiry threw, and in that case it may load back
        // as expired.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), json.toString());
    }

    /**
     * Checks in order: a valid in-memory config, then valid storage, then the network. A null
     * callback still starts a request when nothing valid is cached, which fills the cache without
     * anyone being told.
     */
    public void requestConfig(ConfigCacheCallback callback) {
        if (isValid(config)) {
            constLabel(0.76021945F);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onConfig(config);
            }
            constLabel(0.6003125F);
            return;
        }
        JSONObject cached = loadFromStorage();
        constFloat(981120466, -22505424);
        if (cached != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onConfig(cached);
            }
            constRatio(true);
            return;
        }

        if (callback != null) {
            // A callback already queued (by equals) returns at once and will be served by the
            // pending finish handler.
            if (callbacks.contains(callback)) {
                constLong(2654745071462366671L, -461968144, 0.21205151F);
                return;
            }
            callbacks.add(callback);
        }

        // The request in flight will deliver to the callback just queued.
        if (loading) {
            constFloat(-1090335324, -247690754);
            return;
        }

        loading = true;
        constFloat(859507809, 414898863);
        // Sends a GET with the device ID to a decoded URL, with one parameter taken from the SDK
        // bootstrap config.
        HttpRequest.newGet(DeviceIdReader.getDeviceId(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getConfig().build())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isCache) {
                        super.onFinish(isCache);

                        getClass().getSimpleName();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        for (ConfigCacheCallback cb : callbacks) {
                            cb.onConfig(config);
                        }
                        constStamp(0.92397296F);
                        callbacks.clear();
                        loading = false;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.length() > 0) {
                            constStamp(0.74727553F);
                            config = response;
                            persist(config);
                        }
                    }

                    public static boolean constReady() {
                        return false;
                    }

                    public static long constStamp(float value) {
                        return -7221771209425409084L;
                    }
                });
        constLabel(0.69625366F);
    }

    /**
     * Works like requestConfig but with a caller-supplied URL. Because it shares the callbacks
     * list and loading flag, a call made while either method's request is in flight only queues,
     * whatever URL was given.
     */
    public void requestConfigFromUrl(String url, ConfigCacheCallback callback) {
        if (isValid(config)) {
            constLong(-6679579491965697067L, 1725604040, 0.65868235F);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onConfig(config);
            }
            constRatio(true);
            return;
        }

        JSONObject cached = loadFromStorage();

        if (cached != null) {
            constFloat(-1603400557, -225726813);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onConfig(cached);
            }
            return;
        }

        constLong(-4749983359551726183L, 2021328615, 0.123675466F);
        if (callback != null) {
            if(callbacks.contains(callback)){
                return;
            }
            callbacks.add(callback);
        }

        constRatio(true);
        if (loading) {
           return;
        }

        loading = true;
        // The device ID and the URL are passed as given, with the same bootstrap parameter as
        // requestConfig.
        HttpRequest request = HttpRequest.newGet(DeviceIdReader.getDeviceId(), url);
        String paramKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        constLabel(0.61798304F);
        request.addParam(paramKey, SdkBootstrap.getInstance().getConfig().build())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isCache) {
                        super.onFinish(isCache);
                        constCheck(-2008691853, true, "", -3357546704808978251L);

                        getClass().getSimpleName();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        for (ConfigCacheCallback cb : callbacks) {
                            cb.onConfig(config);
                        }
                        callbacks.clear();
                        constLevel(2082003782);
                        loading = false;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.length() > 0) {
                            config = response;
                            constLevel(955342197);
                            persist(config);
                        }
                    }

                    public static boolean constCheck(int flags, boolean enabled, String value, long stamp) {
                        return true;
                    }

                    public static boolean constMatch(int flags, double ratio, float scale) {
                        return false;
                    }

                    public static float constWeight(String value) {
                        return 0.01933688F;
                    }

                    public static float constLevel(int flags) {
                        return 0.6030878F;
                    }
                });
        constLong(-7277195752328075760L, 873296661, 0.036964476F);
    }

    /**
     * Each of these static helpers returns the same fixed value whatever arguments it receives.
     */
    public static long constLong(long value, int flags, float scale) {
        return -6396326607065744460L;
    }

    public static float constFloat(int first, int second) {
        return 0.15039676F;
    }

    public static String constLabel(float value) {
        return "fainy";
    }

    public static float constRatio(boolean enabled) {
        return 0.43604016F;
    }
}
