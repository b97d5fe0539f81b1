/*
 * Starts the ad SDK at most once per instance with mediation turned on, and sends analytics events
 * about the start and its outcome. init checks its guard and the app id, then calls reportInit. It
 * then passes a TTAdConfig from buildConfig to TTAdSdk.init and calls TTAdSdk.start. buildConfig
 * draws its extras, segment user info, rit data and custom controller from AdSdkManager's current
 * state. Events are sent only when isTemplateTrackEnabled agrees, and cachedFlag carries the
 * stored flag from the start event into the result event.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ad.config.AdConfigResponse;
import ad.config.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.AnalyticsTracker;

import tracking.DeviceInfo;

import codec.StringDecoder;

import app.util5.DeviceUtils;

public class AdSdkInitializer {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Context context;
    /**
     * Set on the first init call and never reset, so every later call on this instance returns at
     * once, even if the first one failed.
     */
    private boolean initStarted;
    /**
     * Holds the persisted flag as it was read, before reportInit overwrote it, so both events
     * report the same value.
     */
    private boolean cachedFlag;

    public interface InitCallback {
        public void onSuccess();

        public void onFailed(int code, String msg);
    }

    public AdSdkInitializer(Context context) {
        this.context = context;
    }

    /**
     * A repeated call returns without touching callback. A null or empty appId makes callback get
     * onFailed with code -1. Otherwise callback gets one of onSuccess or onFailed from the SDK
     * start callback.
     */
    public void init(final String appName, final String appId,
            final boolean debug, final InitCallback callback) {
        if (initStarted) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // The guard is set before appId is checked, so a call with an empty id still blocks any
        // later call with a valid id.
        initStarted = true;
        if (TextUtils.isEmpty(appId)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String appIdMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        // Taken before reportInit and config building, so the reported cost covers them as well as
        // the SDK start; for example, start at 1000 ms and success at 1350 ms reports 350.
        final long startTime = System.currentTimeMillis();
        reportInit(appId);
        // The SDK must be initialised before start; the config captures AdSdkManager's values at
        // this moment.
        TTAdSdk.init(context, buildConfig(appName, appId, debug));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                reportResult(true, System.currentTimeMillis() - startTime);
                if (callback != null)
                    callback.onSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + msg);
                // A failed start is still timed and reported, with success false.
                reportResult(false, System.currentTimeMillis() - startTime);
                if (callback != null)
                    callback.onFailed(code, msg);
            }
        });
    }

    // Reads the stored flag (default true), then clears it for later runs.
    private void reportInit(final String appId) {
        cachedFlag = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
        if (isTemplateTrackEnabled()) {
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedFlag);
            } catch (Throwable ignored) {
            }
            AnalyticsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }
        // This write happens even when tracking is off. A first run with nothing stored reads
        // true, and every run after this reads false.
        MMKV.defaultMMKV().putBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Sends the elapsed milliseconds, the cached flag and the outcome as one event, only when
     * template tracking is enabled.
     */
    private void reportResult(boolean success, long costMs) {
        String costMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + costMs
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (isTemplateTrackEnabled()) {
            JSONObject p = new JSONObject();
            // Errors from put are swallowed, and the event is still sent with whatever keys were
            // added before the failure.
            try {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), costMs);
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedFlag);
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            } catch (Throwable ignored) {
            }
            AnalyticsTracker.track(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), p);
        }
    }

    /**
     * Returns false when AdSdkManager has no config or the config has no template. Otherwise the
     * result depends on how the template's track value compares with a fixed string.
     */
    private boolean isTemplateTrackEnabled() {
        AdConfigResponse.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg != null) {
            AppConfig t = cfg.getTemplate();
            if (t != null) {
                return TextUtils.equals(t.getTrackMInit(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    private TTAdConfig buildConfig(final String appName, final String appId,
            final boolean debug) {
        // Extras passed to mediation are the app version, the device model and two permission
        // booleans read from AdSdkManager when the config is built.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getAppVersion());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getDeviceModel());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdSdkManager.getInstance().isAdAllowed());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftAllowed());

        // Mediation is always enabled. data gets the rit JSON array string, which is "[]" when
        // there is no config or no positive rit value.
        return new TTAdConfig.Builder().appName(appName).appId(appId)
                .data(buildRitInfo()).debug(debug).useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserInfo())
                        .setPublisherDid(DeviceUtils.getCachedSettingsValue(context))
                        .setLocalExtra(localExtra)
                        .build())
                .customController(createCustomController()).build();
    }

    /**
     * Refuses phone state, Wi‑Fi state, location, Android ID and audio recording. The OAID is the
     * only device identifier this controller supplies.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaid = AdSdkManager.getInstance().getOaid();
                if (!DeviceUtils.isNullOrEmpty(oaid)) {
                    return oaid;
                }
                // Falls back to the SDK's default when the manager's OAID is null or empty
                // according to DeviceUtils.isNullOrEmpty.
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }
        };
    }

    /**
     * Builds segment info from the manager's device id and channel, plus dimension pairs from the
     * current ad config.
     */
    private MediationConfigUserInfoForSegment buildUserInfo() {
        MediationConfigUserInfoForSegment user = new MediationConfigUserInfoForSegment();
        user.setUserId(AdSdkManager.getInstance().getDeviceId());
        user.setChannel(AdSdkManager.getInstance().getChannel());

        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            Map<String, String> dim = config.getDimension();
            if (dim != null) {
                Map<String, String> infos = new HashMap<>();
                for (Map.Entry<String, String> e : dim.entrySet()) {
                    String k = e.getKey();
                    String v = e.getValue();
                    // Drops entries with an empty or null key or value; for example {a:"1", b:""}
                    // becomes {a:"1"}.
                    if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                        infos.put(k, v);
                    }
                }
                // If no entry survives, custom infos stay unset rather than being set to an empty
                // map.
                if (!infos.isEmpty())
                    user.setCustomInfos(infos);
            }
        }
        return user;
    }

    /**
     * Produces a JSON array with at most one object, made of a fixed key/value pair and the rit
     * value as a string.
     */
    private String buildRitInfo() {
        JSONArray out = new JSONArray();
        AdConfigResponse.AdConfigModel c = AdSdkManager.getInstance().getAdConfig();
        if (c != null) {
            int ritValue = c.getRitValue();
            // A rit value of zero or less adds no item, so the result is "[]".
            if (ritValue > 0) {
                JSONObject item = new JSONObject();
                try {
                    item.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ritValue));
                } catch (Throwable ignored) {
                }
                out.put(item);
            }
        }
        return out.toString();
    }

    /**
     * Returns a fixed constant that no state or input affects.
     */
    public static int getMarkerInt() {
        return 215122947;
    }

    /**
     * Also a fixed constant that does not depend on any instance state.
     */
    public static long getMarkerLong() {
        return 836786059780246954L;
    }

}
