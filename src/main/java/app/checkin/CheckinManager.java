/*
 * Fetches the check-in configuration over HTTP, caches it in statusLiveData and in MMKV booleans,
 * and opens one of several screens: the page started through launchPage, the CheckinActivity ad
 * page, a sign-in screen or an auto-eject screen. refreshStatus reuses the cached LiveData value
 * when there is one, while requestCheckin always fetches, writes the stored flags and starts
 * screens for result. checkAndPrompt reads only the stored flags. lastPromptTime, read by
 * processStatus and requestCheckin, limits prompting to once per ten minutes. refreshStatus,
 * requestCheckin and checkAndPrompt each return early when DeviceInfo.isDeviceFlagA() is false.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.http.HttpRequest;
import app.util.AdCacheManager;
import app.util.DeviceInfo;
import app.checkin.ui.NewcomerRewardActivity;
import app.core.component.checkin.CheckinActivity;
import reward.model.CheckinConfig;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户签到业务管理。
 *
 * 负责签到数据的请求与解析、业务规则判定（签到开关、剩余次数、倒计时）、
 * 签到弹窗 & 自动弹出窗口的调度，以及签到状态的 LiveData 分发。
 */
public class CheckinManager {
    /**
     * Holds the last parsed configuration; a non-null value lets refreshStatus skip the network
     * request entirely.
     */
    public MutableLiveData<CheckinConfig> statusLiveData = new MutableLiveData<>();
    /**
     * 600,000 ms is ten minutes; with lastPromptTime at 0 the first check always passes, and after
     * a prompt at time T the next is allowed only once now minus T is strictly greater than
     * 600,000.
     */
    private static final long REPROMPT_INTERVAL_MS = 600_000;
    /**
     * Only requestCheckin sets this, when it starts the sign-in screen; processStatus reads it but
     * never updates it.
     */
    private long lastPromptTime = 0;
    // 签到弹窗 Activity，默认使用 AdContainerActivity，可通过 setSignInActivity() 自定义
    private Class<? extends Activity> signInActivity;
    // 自动弹出Activity，默认使用CheckinPageActivity，可通过 setAutoEjectActivity() 自定义
    private Class<? extends Activity> autoEjectActivity;
    private boolean active = true;
    /**
     * Key handed to AdCacheManager.requestAd by launchPage; it is decoded once per instance.
     */
    private final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A null class keeps the default NewcomerRewardActivity when requestCheckin builds the sign-in
     * intent.
     */
    public void setSignInActivity(Class<? extends Activity> activity) {
        this.signInActivity = activity;
    }

    /**
     * A null class keeps the default CheckinActivity when requestCheckin builds the auto-eject
     * intent.
     */
    public void setAutoEjectActivity(Class<? extends Activity> activity) {
        this.autoEjectActivity = activity;
    }

    /**
     * 签到配置已缓存时直接处理，否则先请求签到配置再处理。
     */
    public void refreshStatus(final Activity activity) {
        if (!DeviceInfo.isDeviceFlagA()) {
            return;
        }
        // A cached configuration is reused as is and is never cleared here; only requestCheckin or
        // a successful fetch below replaces it.
        if (statusLiveData.getValue() != null) {
            processStatus(activity, statusLiveData.getValue());
            return;
        }
        HttpRequest.newGet(AppContextHolder.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
            @Override
            public void onSuccess(CheckinConfig config) {
                // A null result leaves the cache empty, so the next call requests again.
                if (null != config) {
                    statusLiveData.setValue(config);
                    processStatus(activity, config);
                }
            }
        });
    }

    /**
     * 根据签到配置决定拉起签到页面或签到广告页。
     */
    private void processStatus(Activity activity, CheckinConfig config) {
        // Example: firstStatus 1 and a last prompt 660,000 ms ago (more than 600,000) launches the
        // page; at 300,000 ms it falls through to the ad branch, which also needs check-in open
        // and at least one remaining check-in.
        if (config.getFirstStatus() == 1 && System.currentTimeMillis() - lastPromptTime > REPROMPT_INTERVAL_MS) {
            launchPage(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            CheckinActivity.openAdPage(activity);
        }
    }

    /**
     * 拉起签到页面。
     */
    private void launchPage(Activity activity) {
        AdCacheManager.requestAd(activity, configKey);
    }

    /**
     * 请求签到配置，按配置拉起签到弹窗或自动弹出窗口。
     */
    public void requestCheckin(final Activity activity, final int requestCode) {
        // Even when skipped, loading is set to true, the same signal sent on error and on every
        // response that starts no sign-in screen.
        if (!DeviceInfo.isDeviceFlagA()) {
            WalletViewModel.getInstance().loading.setValue(true);
            return;
        }
        HttpRequest request = HttpRequest.newGet(AppContextHolder.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HttpRequest.JsonCallback<JSONObject> callback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int errorCode, String desc, String detail) {
                super.onError(errorCode, desc, detail);
                WalletViewModel.getInstance().loading.setValue(true);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                // Only a status field equal to 0 yields a data object; a missing field defaults to
                // -1, so such responses, like non-zero ones, give null and skip all parsing.
                JSONObject responseObj = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0 ?
                            jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                jsonObject.toString();
                // Set only when the sign-in screen starts; it suppresses the ad page, the
                // auto-eject screen and the final loading signal.
                boolean leftCard = false;
                if (responseObj != null) {
                    CheckinConfig checkinConfig = QfqStringUtil.fromJson(responseObj.toString(), CheckinConfig.class);
                    if (checkinConfig != null) {
                        statusLiveData.setValue(checkinConfig);
                        // With a null or finishing activity the configuration is still cached, but
                        // no flags are written and no screens start.
                        if (activity != null && !activity.isFinishing()) {
                            if (checkinConfig.getFirstStatus() == 1) {
                                // decodeBool falls back to true for a key never written, so the
                                // encode below runs only when a stored false is read.
                                if (!MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                }
                                // launchPage runs for every firstStatus of 1 here, unlike
                                // processStatus; only the sign-in screen below is throttled.
                                launchPage(activity);
                                // Example: a prompt 180,000 ms ago is not above 600,000, so no
                                // screen opens and leftCard stays false, letting the ad page and
                                // auto-eject checks proceed.
                                if (System.currentTimeMillis() - lastPromptTime > REPROMPT_INTERVAL_MS) {
                                    Intent intent = new Intent(activity, signInActivity == null ? NewcomerRewardActivity.class : signInActivity);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    // Recording the time here starts the next ten-minute window
                                    // for both this method and processStatus.
                                    lastPromptTime = System.currentTimeMillis();
                                    leftCard = true;
                                }
                            } else {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                            // The ad page opens only if the sign-in screen did not, but the flag
                            // below is written true either way.
                            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                if (!leftCard) {
                                    CheckinActivity.openAdPage(activity);
                                }
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            } else {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                            // All five must hold: auto-eject enabled, check-in open, countdown
                            // exactly 0, at least one remaining, and no sign-in screen; a
                            // countdown of 30 blocks it. When it fires, the ad page above has also
                            // been opened.
                            if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0 && !leftCard) {
                                Intent intent = new Intent(activity, autoEjectActivity == null ? CheckinActivity.class : autoEjectActivity);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }
                // Loading is set true on every response except when the sign-in screen started,
                // including a bad status, unparsable data or a finishing activity.
                if (!leftCard) {
                    WalletViewModel.getInstance().loading.setValue(true);
                }
            }
        };
        request.execute(callback);
    }

    /**
     * 根据本地缓存的签到标记拉起签到页面或签到广告页。
     */
    public void checkAndPrompt(final Activity activity) {
        if (!DeviceInfo.isDeviceFlagA()) {
            return;
        }
        // Both reads default to true for keys never written, so launchPage runs until a false is
        // stored; the ad page opens only when the first read gives false and the second gives
        // true.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            launchPage(activity);
        } else if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            CheckinActivity.openAdPage(activity);
        }
    }

    /**
     * 关闭
     */
    public void disable() {
        active = false;
    }

    public static boolean checkRange(int min, int max, boolean inclusive) {
        return true;
    }

    public static float scaleRatio(String label, float from, float to) {
        return 0.14067072F;
    }

    public static String emptyLabel(boolean upper) {
        return "";
    }

    public static float computeWeight(String key, String value, double ratio, long seed) {
        return 0.5345487F;
    }
}
