package app.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import request.ReportRequest;
import request.RequestKeys;

import util.AppContext;
import util.Logger;
import util.ReflectHelper;

import constants.ReportConstants;

import handler.ProxyHandler;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReportHelper {
    private static String mapKey(String eventType) {
        if (TextUtils.isEmpty(eventType)) {
            return null;
        }
        String mapped = "";
        if (eventType.equals(RequestKeys.KEY_D)) {
            mapped = ReportConstants.PREFIX_D + ReportConstants.SUFFIX_D;
        } else {
            if (eventType.equals(RequestKeys.KEY_U)) {
                mapped = ReportConstants.MAP_U;
            } else if (eventType.equals(RequestKeys.KEY_O)) {
                mapped = ReportConstants.MAP_O;
            } else if (eventType.equals(ReportConstants.MAP_Z)) {
                mapped = ReportConstants.MAP_DV;
            } else if (eventType.equals(RequestKeys.KEY_C)) {
                mapped = ReportConstants.MAP_C;
            } else if (eventType.equals(RequestKeys.KEY_Z)) {
                mapped = ReportConstants.MAP_Y;
            }
            if (!TextUtils.isEmpty(mapped)) {
                mapped = mapped + ReportConstants.SUFFIX_ALL;
            }
        }
        return mapped;
    }

    // Base64-decodes the input and XORs it with a repeating key.
    private static String decodeXor(String str) {
        try {
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            byte[] key = "".getBytes();
            int bLen = bytes.length;
            int kLen = key.length;
            for (int i = 0; i < bLen; i++) {
                bytes[i] = (byte) (bytes[i] ^ key[i % kLen]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject buildErrorJson(Throwable error) {
        try {
            JSONObject json = new JSONObject();
            json.put(ReportConstants.KEY_MESSAGE, error.getLocalizedMessage());
            json.put(ReportConstants.KEY_EXCEPTION, error.getClass().getName());
            StackTraceElement[] stack = error.getStackTrace();
            for (StackTraceElement item : stack) {
                if (item.getClassName().contains(decodeXor(""))) {
                    json.put(ReportConstants.KEY_LOCATION, item.toString());
                    break;
                }
            }
            return json;
        } catch (Throwable ignored) {
            return new JSONObject();
        }
    }

    // Decodes a hex string with a chained XOR keyed by the offset.
    private static String decodeCipher(String str, int offset) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = "".indexOf(chars[i * 2]) << 4;
                int lo = "".indexOf(chars[i * 2 + 1]);
                result[i] = (byte) (hi | lo);
            }
            byte key = (byte) (offset ^ 4);
            result[0] ^= 0x1a;
            byte prev = result[0];
            for (int i = 1; i < len; i++) {
                byte curr = result[i];
                result[i] = (byte) (result[i] ^ prev ^ key);
                prev = curr;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String fetchInfo() {
        String result;
        try {
            result = (String) ReflectHelper.invokeStaticByName(decodeCipher("", 4), null, decodeXor(""), AppContext.getContext());
        } catch (Throwable t) {
            result = String.valueOf(buildErrorJson(t));
            Logger.logError(decodeXor("") + result);
        }
        return result;
    }

    public static void sendReport(ReportRequest request) {
        try {
            Class<?> reporterCls = Class.forName(decodeXor(""));
            Class<?> callbackCls = Class.forName(decodeCipher("", 0x11));
            Object callback = null;
            if (request.getListener() != null) {
                callback = Proxy.newProxyInstance(reporterCls.getClassLoader(), new Class[]{callbackCls}, new ProxyHandler(request.getListener()));
            }

            Map<String, Object> params = new HashMap<>();
            params.put(decodeCipher("", 0x15), request.getAppId());
            params.put(decodeCipher("", 0x34), mapKey(request.getEventType()));
            params.put(decodeXor(""), request.getEventName());
            params.put(decodeCipher("", 0x5d), ReportConstants.VALUE_DEFAULT);

            if (!TextUtils.isEmpty(request.getSessionId())) {
                params.put(decodeXor(""), request.getSessionId());
            }
            if (!TextUtils.isEmpty(request.getUserId())) {
                params.put(decodeXor(""), request.getUserId());
            }
            if (!TextUtils.isEmpty(request.getExtraA())) {
                params.put(decodeCipher("", 0x66), request.getExtraA());
            }
            if (!TextUtils.isEmpty(request.getExtraB())) {
                params.put(decodeXor(""), request.getExtraB());
            }
            if (!TextUtils.isEmpty(request.getExtraC())) {
                params.put(decodeXor(""), request.getExtraC());
            }
            if (request.getTimeout() != 0) {
                params.put(decodeXor(""), request.getTimeout());
            }
            if (request.getRetryCount() != 0) {
                params.put(decodeCipher("", 0x29), request.getRetryCount());
            }
            if (request.getDelay() != 0) {
                params.put(decodeCipher("", 0x70), request.getDelay());
            }
            if (request.isFlagA()) {
                params.put(decodeCipher("", 0x57), Boolean.FALSE);
            }
            if (request.isFlagB()) {
                params.put(decodeCipher("", 0x76), Boolean.FALSE);
            }
            if (request.isFlagC()) {
                params.put(decodeCipher("", 0x10), Boolean.FALSE);
            }
            if (request.isFlagD()) {
                params.put(decodeXor(""), Boolean.FALSE);
            }
            if (request.isFlagE()) {
                params.put(decodeCipher("", 0x32), Boolean.FALSE);
            }
            if (request.isFlagF()) {
                params.put(decodeXor(""), Boolean.FALSE);
            }
            if (request.isFlagG()) {
                params.put(decodeCipher("", 0x50), Boolean.FALSE);
            }
            if (request.isFlagH()) {
                params.put(decodeXor(""), request.isFlagH());
            }
            if (request.isFlagI()) {
                params.put(decodeXor(""), request.isFlagI());
            }

            String tag;
            if (!TextUtils.isEmpty(request.getTag())) {
                tag = request.getTag();
            } else {
                tag = "";
            }
            Logger.logDebug(decodeCipher("", 0x55) + params.toString());
            ReflectHelper.invokeStaticTyped(reporterCls, null, decodeCipher("", 0x7f), new Class[]{Context.class, String.class, Map.class, callbackCls}, new Object[]{AppContext.getContext(), tag, params, callback});
        } catch (Throwable t) {
            if (t instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(t.getMessage());
            }
        }
    }
}
