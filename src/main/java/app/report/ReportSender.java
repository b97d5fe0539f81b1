package app.report;

import android.text.TextUtils;
import android.util.Base64;

import request.RequestKeys;

import util.AppContext;
import util.Logger;
import util.ReflectHelper;

import constants.ReportConstants;

public class ReportSender {
    public static void send(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String eventName = null;
        if (key.equals(RequestKeys.KEY_C)) {
            eventName = ReportConstants.EVENT_A;
        } else if (key.equals(RequestKeys.KEY_U)) {
            eventName = ReportConstants.EVENT_B;
        } else if (key.equals(RequestKeys.KEY_D)) {
            eventName = ReportConstants.EVENT_C;
        } else if (key.equals(RequestKeys.KEY_O)) {
            eventName = ReportConstants.EVENT_D;
        } else if (key.equals(RequestKeys.KEY_Z)) {
            eventName = ReportConstants.EVENT_E;
        }

        if (eventName == null) {
            Logger.logError(decodeShifted("", 0x56) + key);
            return;
        }

        ReflectHelper.invokeStaticByName(decodeShifted("", 0x4d), null, decodeShifted("", 0x4d), eventName);
        ReflectHelper.invokeStaticByName(decodeShifted("", 0x12), null, decodeShifted("", 0x12), AppContext.getContext(), decodeXor(""), ReportConstants.VALUE_DEFAULT);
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
            byte key = (byte) (salt ^ 0x34);
            result[0] ^= 0x46;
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
