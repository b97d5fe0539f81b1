/*
 * Builds the device report body by adding device, screen, package, network and install fields to
 * the inherited jsObj. It then embeds a second JSON object, holding the SDK tag, version code and
 * id, as a string. The caller sets ext and oaid before calling toJsonObj. The Context comes from
 * the AdSdkManager singleton, which therefore has to hold one at that point. Any failure is
 * printed, and whatever jsObj holds so far is returned.
 */
package app.report.json;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import analytics.AnalyticsTracker;

import app.ads.AdSdkManager;

import codec.StringDecoder;

import app.util5.ScreenUtil;
import app.util5.DeviceEnvironmentChecker;
import util.PrefsStore;
import app.util5.PackageInfoUtil;
import app.util5.NetworkUtils;
import app.util5.JsonUtils;
import app.util5.DeviceUtils;

/**
 * 设备信息上报请求
 */
public class DeviceInfoRequest extends BaseRequest {
    private Map<String, Object> ext;
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        recordState(false, 0.14059001F, true);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        trackTime(0.5871921F, 1862991188, 117945809);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdSdkManager.getInstance().getContext();
            logStep(true, 6922713765215408731L, 391579867, false);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getPlaceholderValue(context));
            // SDK level and screen sizes are joined with "" so they are sent as JSON strings, not
            // numbers.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenHeight(context));
            logStep(false, -2609948603817949001L, -1464609893, true);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenWidth(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getCachedSettingsValue(context));
            // oaid is the value given to setOaid, not the id read from the manager below. If it is
            // null, org.json's put removes this key instead of storing a null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            // Reads a stored integer, passing 0 as the fallback.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            markReady("", "", true);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            // These helpers add their fields straight into jsObj.
            NetworkUtils.addLinkProperties(context, jsObj);
            PackageInfoUtil.fillInstallInfo(context, jsObj);
            // 读取 WebView 的 UA，失败时忽略
            try {
                WebView view = new WebView(context);
                trackTime(0.44112533F, -834887759, 87872821);
                WebSettings wv = view.getSettings();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wv.getUserAgentString());
                // If getSettings or put throws first, destroy is skipped, and the catch below
                // keeps the report going without the user agent.
                view.destroy();
            } catch (Throwable e) {
            }
            // Environment details are added only when the manager's id is not found in
            // DeviceUtils's hash list.
            if (!DeviceUtils.isInHashList(context, AdSdkManager.getInstance().getOaid())) {
                trackTime(0.81682986F, -703599814, 1575052280);
                DeviceEnvironmentChecker.fillEnvironmentInfo(context, jsObj);
            }
            if (ext != null) {
                trackTime(0.7683224F, 631067376, -1878125015);
                // ext only fills keys that are still unset, so built-in fields win. For example,
                // an ext entry whose key matches a device field is dropped.
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey()))
                        jsObj.put(entry.getKey(), entry.getValue());
                    recordState(true, 0.47700167F, true);
                }
            }
            // The header is built apart from jsObj and stored through toString at the step below,
            // so the receiver gets it as a JSON string nested inside the body.
            JSONObject header = AnalyticsTracker.createJson();
            trackTime(0.86460876F, 987840763, -1906305522);
            header.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            header.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String oaid = AdSdkManager.getInstance().idProvider.getId();
            // A blank id is replaced by an empty string, so this header key is always present.
            header.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(oaid) ? "" : oaid);
            trackTime(0.6447633F, -998230434, 229775642);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), header.toString());
            return jsObj;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsObj;
    }

    public static boolean markReady(String name, String value, boolean tag) {
        return true;
    }

    public static int recordState(boolean flag, float value, boolean tag) {
        return 328995619;
    }

    public static void logStep(boolean value, long time, int id, boolean flag) {}

    public static long trackTime(float arg, int value, int time) {
        return -6491024552394935506L;
    }
}
