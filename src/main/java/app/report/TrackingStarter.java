package app.report;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Base64;

import java.lang.reflect.Proxy;

import request.ReportCallback;
import request.ReportRequest;
import request.RequestKeys;

import util.ReflectHelper;

import constants.ReportConstants;

import handler.CallbackHandler;

public class TrackingStarter {
    public static boolean started;
    private static long lastStartMillis;

    public static void start(Activity activity, ReportRequest request, ReportCallback callback) {
        // Ignore repeated starts within one second.
        if (started && SystemClock.elapsedRealtime() - lastStartMillis <= 1000) {
            return;
        }
        lastStartMillis = SystemClock.elapsedRealtime();
        try {
            Class<?> reqCls = Class.forName(decodeXor(""));
            Object reqObj = reqCls.newInstance();

            ReflectHelper.invokeMethod(reqCls, reqObj, decodeXor(""), request.getAppId());
            ReflectHelper.invokeMethod(reqCls, reqObj, decodeXor(""), request.getSessionId());
            if (request.getPriority() > 0) {
                ReflectHelper.invokeMethod(reqCls, reqObj, decodeShifted("", 0x46), request.getPriority());
            }
            ReflectHelper.invokeMethod(reqCls, reqObj, decodeXor(""), request.getListenerId());
            ReflectHelper.invokeMethod(reqCls, reqObj, decodeShifted("", 0x5d), request.getAdUnitId());
            ReflectHelper.invokeMethod(reqCls, reqObj, decodeShifted("", 0x34), request.getSlot());
            ReflectHelper.invokeMethod(reqCls, reqObj, decodeXor(""), request.getSource());
            ReflectHelper.invokeMethod(reqCls, reqObj, decodeShifted("", 0x21), request.getRequestTag());
            ReflectHelper.invokeMethod(reqCls, reqObj, decodeShifted("", 0x1b), request.getLabel());
            ReflectHelper.invokeMethod(reqCls, reqObj, decodeXor(""), request.getToken());
            ReflectHelper.invokeMethod(reqCls, reqObj, decodeShifted("", 0x30), request.getLoadTimeout());

            Class<?> tracker = Class.forName(decodeXor(""));
            Class<?> callbackCls = Class.forName(decodeShifted("", 0x45));
            Object proxy = Proxy.newProxyInstance(tracker.getClassLoader(), new Class[]{callbackCls}, new CallbackHandler(callback));
            Object tracking = ReflectHelper.invokeMethod(tracker, null, decodeXor(""), activity, ReflectHelper.invokeMethod(reqCls, reqObj, decodeXor("")), proxy);
            setFlag(tracking, request.getEventType());
            ReflectHelper.invokeMethod(tracker, tracking, decodeXor(""));
            started = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    private static void setFlag(Object target, String key) {
        String field;
        String value;
        if (key.equals(RequestKeys.KEY_C)) {
            field = ReportConstants.TRACK_NAME_A;
            value = ReportConstants.TRACK_KEY_A;
        } else if (key.equals(RequestKeys.KEY_U)) {
            field = ReportConstants.TRACK_NAME_B;
            value = ReportConstants.TRACK_KEY_B;
        } else if (key.equals(RequestKeys.KEY_O)) {
            field = ReportConstants.TRACK_NAME_C;
            value = ReportConstants.TRACK_KEY_C;
        } else {
            field = ReportConstants.TRACK_NAME_D;
            value = ReportConstants.TRACK_KEY_D;
        }
        ReflectHelper.invokeStaticByName(decodeShifted("", 0x3b), target, decodeXor(""), value, field, 1);
    }

    // Decodes a hex string with a chained XOR keyed by the salt.
    private static String decodeShifted(String str, int salt) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
                int lo = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                result[i] = (byte) (hi | lo);
            }
            byte key = (byte) (salt ^ 0x55);
            result[0] ^= 0xa;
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
}
