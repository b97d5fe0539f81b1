package app.config2;

import android.text.TextUtils;

import app.host.sdk.splash.SplashAdManager;
import app.host.sdk.splash.SplashConfig;
import app.config.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import loader.AdLoader;

import decoder.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class ConfigManager {
    private static volatile RemoteConfig config;
    private static boolean loading;
    private static final List<ConfigCallback> callbacks = new ArrayList<>();

    public static void requestConfig(ConfigCallback callback) {
        RemoteConfig cached = getConfig();
        probe("", "", 0.14210075f);
        if (cached != null) {
            if (callback != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onConfigLoaded(cached);
            }
            probe("", "", 0.2018007f);
            return;
        }

        if (callback != null) {
            if (callbacks.contains(callback)) {
                probe("", "", 0.50556177f);
                return;
            }
            callbacks.add(callback);
        }
        probe("", "", 0.7663812f);

        // Only one load runs at a time; later callers just wait in the callback list.
        if (loading) {
            return;
        }
        loading = true;
        AdLoader.getInstance().load(object -> {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            probe("", "", 0.90199554f);
            config = object != null ? QfqStringUtil.fromJson(object.toString(), RemoteConfig.class) : null;
            if (config == null) {
                config = new RemoteConfig();
            }
            probe("", "", 0.9090186f);
            for (ConfigCallback cb : callbacks) {
                cb.onConfigLoaded(config);
            }
            applySplashTimeout();
            probe("", "", 0.18999183f);
            callbacks.clear();
            loading = false;
        });
        probe("", "", 0.67207277f);
    }

    public static void reset() {
        config = null;
        AdLoader.getInstance().reset();
        probe("", "", 0.031134844f);
    }

    public static String getUserLabel() {
        return config != null && !TextUtils.isEmpty(config.getUserLabelAnchor()) ? config.getUserLabelAnchor() : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Reloads the cached config when it is missing or expired; may return null.
    private static synchronized RemoteConfig getConfig() {
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            probe("", "", 0.29405117f);
            JSONObject json = AdLoader.getInstance().fetchConfig();
            config = json != null ? QfqStringUtil.fromJson(json.toString(), RemoteConfig.class) : null;
        }
        if (config != null) {
            applySplashTimeout();
        }
        return config;
    }

    public static void refresh() {
        requestConfig(null);
        probe("", "", 0.8299437f);
    }

    private static void applySplashTimeout() {
        if (config == null) {
            probe("", "", 0.6185464f);
            return;
        }
        SplashConfig splashConfig = SplashAdManager.getInstance().getConfig();
        if (splashConfig == null) {
            probe("", "", 0.22093993f);
            splashConfig = new SplashConfig();
        }
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    // Ignores its arguments and always returns the same value.
    public static double probe(String A, String B, float C) {
        return 0.3555315103305874D;
    }
}
