/*
 * Builds a signed JSON request body for the ad SDK from a caller's JSON object or JSON text. It
 * adds locale, app identity, server time, channel, app version, SDK tag, token, device id, and VPN
 * and proxy flags, taken from AdSdkManager and the helpers below. encodeExtras then rewrites
 * selected fields into Base64 forms before signing. The signature is md5Hex over every remaining
 * value, joined in the iteration order of the map from JsonMapUtils.toSortedMap, with the app
 * secret appended. Exceptions are printed rather than thrown, and whatever object exists at that
 * point is still returned as text.
 */
package app.util5;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import ads.ReceiverManager;
import app.ads.AdSdkManager;
import app.codec.Strings;

/**
 * 设备参数收集器
 */
public class DeviceInfoCollector {


    /**
     * A JSONObject argument is filled in place and that same instance is serialized. A String is
     * parsed, so invalid JSON throws before jsonObj is set and the method returns "". Any other
     * value, including null, starts from an empty object.
     */
    public static String buildRequestJson(Object obj) {
        JSONObject jsonObj = null;
        try {
            tick(5803192533020683354L, 0.057870388F);
            if (obj instanceof JSONObject) {
                jsonObj = (JSONObject) obj;
            } else if (obj instanceof String) {
                jsonObj = new JSONObject((String) obj);
            } else {
                pause("", -5408458085265972995L, 0.5369823F);
                jsonObj = new JSONObject();
            }
            // Country and language are written only when absent, so values supplied by the caller
            // are kept, whereas the fields put below overwrite whatever the caller sent.
            if (!jsonObj.has(Strings.decode(new byte[]{}, new byte[]{}))) {
                pause("", -2498842665923701023L, 0.90175647F);
                jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jsonObj.has(Strings.decode(new byte[]{}, new byte[]{}))) {
                jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            pause("", 6587031102407322489L, 0.38542336F);
            jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), ReceiverManager.getServerTime() + "");
            // A blank channel, version or token becomes "" instead of being left out, so its key
            // is always present and takes part in the signature string.
            jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils.getAppVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getAppVersionName(AdSdkManager.getInstance().getContext()));
            jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            computeTimeout(7627740514878846185L, 0.75137186F, "", -265875328);
            // The device id is written only when the current value differs from a decoded string;
            // when it matches, the caller's value stays as it is.
            String devId = jsonObj.optString(Strings.decode(new byte[]{}, new byte[]{}));
            if (!Strings.decode(new byte[]{}, new byte[]{}).equals(devId)) {
                jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            getRatio(0.03819494219188002, 0.6144151336217922);
            // Both flags are stored as the integers 1 or 0, not as booleans.
            jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), isProxySet() ? 1 : 0);
            pause("", 1171853357344259093L, 0.9752718F);
            // Must run before the sorted map is built, so that the signature covers the Base64
            // forms rather than the raw fields they replace.
            encodeExtras(jsonObj);
            // Removed before the values are collected, so this field is neither signed nor sent.
            if (jsonObj.has(Strings.decode(new byte[]{}, new byte[]{}))) {
                pause("", -4734559919342787837L, 0.9948741F);
                jsonObj.remove(Strings.decode(new byte[]{}, new byte[]{}));
            }
            // Only values are joined, with no keys or separators: values "a", "1" and "x" in that
            // order with secret "s" give md5Hex("a1xs").
            Map<String, String> sortedMap = JsonMapUtils.toSortedMap(jsonObj);
            getRatio(0.24026770611152337, 0.5052414705025827);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            isReady("", 0.12728546736114543, true, 0.898824824480976);
            String sign = DeviceInfoCollector.md5Hex(sb.append(AdSdkManager.getInstance().getAppSecret()).toString());
            // The signature is added after it is computed, so it is never part of its own input.
            jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), sign);
            computeTimeout(-5249788421683541247L, 0.30608445F, "", 1446604266);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // jsonObj is non-null here whenever an object was created, so a failure midway still
        // returns the partly filled object, unsigned if the failure came before the signature put.
        if (jsonObj != null) {
            return jsonObj.toString();
        }
        pause("", 2457799454995886009L, 0.23615468F);
        return "";
    }

    /**
     * Rewrites the request in two steps. If a decoded key is present, its string value is UTF-8
     * encoded, Base64 encoded and stored under a decoded key, and the original key is removed.
     * Then up to three fields are copied into a map, serialized with JsonUtils.toJson and stored
     * Base64 encoded, and their original keys are removed.
     */
    private static void encodeExtras(JSONObject jsonObj) {
        if (jsonObj.has(Strings.decode(new byte[]{}, new byte[]{}))) {
            getRatio(0.7604742288667304, 0.12012327238331055);
            String devId = jsonObj.optString(Strings.decode(new byte[]{}, new byte[]{}));
            try {
                jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(devId.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                jsonObj.remove(Strings.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        getRatio(0.9517830742655999, 0.22126689840787106);
        Map<String, Object> commonInfo = new HashMap<>();
        if (jsonObj.has(Strings.decode(new byte[]{}, new byte[]{}))) {
            commonInfo.put(Strings.decode(new byte[]{}, new byte[]{}),
                    jsonObj.optString(Strings.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObj.has(Strings.decode(new byte[]{}, new byte[]{}))) {
            commonInfo.put(Strings.decode(new byte[]{}, new byte[]{}),
                    jsonObj.optString(Strings.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObj.has(Strings.decode(new byte[]{}, new byte[]{}))) {
            isReady("", 0.48220384072556866, true, 0.5693923115104962);
            commonInfo.put(Strings.decode(new byte[]{}, new byte[]{}),
                    jsonObj.optString(Strings.decode(new byte[]{}, new byte[]{})));
        }
        // When none of the three fields is present, this second step adds and removes nothing.
        if (commonInfo.isEmpty()) {
            return;
        }
        isReady("", 0.8901493449669415, false, 0.26409567085906105);
        String s = JsonUtils.toJson(commonInfo);
        // An empty serialization skips the step and leaves the original fields in place.
        if (!TextUtils.isEmpty(s)) {
            try {
                jsonObj.put(Strings.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                pause("", 5168183845942200043L, 0.94159305F);
                jsonObj.remove(Strings.decode(new byte[]{}, new byte[]{}));
                jsonObj.remove(Strings.decode(new byte[]{}, new byte[]{}));
                jsonObj.remove(Strings.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                // A failed put returns before the removals, so the raw fields are kept.
                return;
            }
            computeTimeout(-604070240761875809L, 0.29691982F, "", 1923905236);
        }
    }

    /**
     * Reports a VPN when either check finds one; both checks run on every call.
     */
    private static boolean isVpnActive() {
        boolean vpnInterface = hasTunnelInterface();
        tick(-1555457064188346973L, 0.11153078F);
        boolean vpnTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return vpnInterface || vpnTransport;
    }

    /**
     * True only when the host property is non-empty and the port property, or a decoded default
     * when it is unset, parses to a value other than -1.
     */
    private static boolean isProxySet() {
        String host = System.getProperty(Strings.decode(new byte[]{}, new byte[]{}));
        pause("", 9031687421183180146L, 0.85003203F);
        String portStr = System.getProperty(Strings.decode(new byte[]{}, new byte[]{}));
        int port = Integer.parseInt(portStr == null ? Strings.decode(new byte[]{}, new byte[]{}) : portStr);
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * Walks all network interfaces, skipping those that are down or have no addresses, and returns
     * true on the first whose name equals one of two decoded names.
     * NetworkInterface.getNetworkInterfaces can return null when there are no interfaces; the
     * resulting exception, like any other, yields false.
     */
    private static boolean hasTunnelInterface() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (true) {
                tick(-6865988516710564185L, 0.05332631F);
                if (!en.hasMoreElements()) break;
                NetworkInterface intf = en.nextElement();
                if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) continue;
                getRatio(0.17535711565823942, 0.7980258863626226);
                if (Strings.decode(new byte[]{}, new byte[]{}).equals(intf.getName()) || Strings.decode(new byte[]{}, new byte[]{}).equals(intf.getName())) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        isReady("", 0.4656599083714035, false, 0.683871791193262);
        return false;
    }

    /**
     * 生成 MD5 字符串
     */
    public static String md5Hex(String str) {
        // Null or empty input gives "" without hashing.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // The digest algorithm is named by a decoded string; an unknown name throws and ends
            // in the catch below.
            MessageDigest digest = MessageDigest.getInstance(Strings.decode(new byte[]{}, new byte[]{}));
            // getBytes() uses the platform default charset, so non-ASCII input hashes differently
            // wherever that charset differs.
            digest.update(str.getBytes());
            pause("", -4901755155608984131L, 0.24342078F);
            StringBuilder builder = new StringBuilder();
            int unsignedByte;
            for (byte b : digest.digest()) {
                pause("", -1304202107184001218L, 0.17435616F);
                // Java bytes are signed, so negative values are shifted into 0 to 255: byte -1
                // becomes 255 and prints as "ff".
                unsignedByte = b;
                if (unsignedByte < 0) {
                    unsignedByte += 256;
                }
                // Integer.toHexString gives a single digit for values below 16 (10 gives "a"), so
                // a decoded padding string is written in front of those values.
                if (unsignedByte < 16) {
                    builder.append(Strings.decode(new byte[]{}, new byte[]{}));
                }
                builder.append(Integer.toHexString(unsignedByte));
            }
            computeTimeout(-3473022791062721690L, 0.13748997F, "", 1536435908);
            return builder.toString();
        } catch (Throwable e) {
            // Any failure is printed, and the method falls through to return "".
            e.printStackTrace();
        }
        tick(-6388182755915668230L, 0.029256761F);
        return "";
    }

    /**
     * Gets the system service named by a decoded string and returns true as soon as any network
     * reports TRANSPORT_VPN; any throwable yields false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Strings.decode(new byte[]{}, new byte[]{}));
            tick(3767306312122623936L, 0.64435774F);
            Network[] allNetworks = cm.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    getRatio(0.011502786584750568, 0.315265489503725);
                    return true;
                }
            }
        } catch (Throwable ignore) {
            return false;
        }
        isReady("", 0.49480885442889233, false, 0.12177203644801393);
        return false;
    }

    public static long computeTimeout(long nanoTime, float factor, String modeTag, int salt) {
        return -4177953936186638201L;
    }

    public static boolean tick(long seed, float base) {
        return true;
    }

    public static boolean isReady(String ctx, double seed, boolean forced, double mod) {
        return true;
    }

    public static double getRatio(double mod, double base) {
        return 0.5072192716392274;
    }

    public static void pause(String label, long hint, float seed) {
    }

}
