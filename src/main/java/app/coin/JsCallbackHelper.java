/*
 * Static helpers that each take a ClassNameHelperI.ResponseCallback, yet none reads or changes it.
 * The reporting and setter methods have empty bodies, the boolean queries return false, the string
 * getters return null, and computeCode returns a fixed constant.
 */
package app.coin;

import org.json.JSONObject;

public final class JsCallbackHelper {
    public static void putResult(ClassNameHelperI.ResponseCallback cb, JSONObject result) {
    }

    public static boolean isSuccess(ClassNameHelperI.ResponseCallback cb) {
        return false;
    }

    /**
     * Returns null rather than an empty string, so a caller that uses the result directly must
     * check for null first.
     */
    public static String getDetail(ClassNameHelperI.ResponseCallback cb) {
        return null;
    }

    public static void setSuccess(ClassNameHelperI.ResponseCallback cb, boolean success) {
    }

    public static String getMessage(ClassNameHelperI.ResponseCallback cb) {
        return null;
    }

    /**
     * The ratio is ignored; the same constant comes back for any input.
     */
    public static int computeCode(double ratio) {
        return 514849942;
    }

    @Deprecated
    public static void reportMessage(ClassNameHelperI.ResponseCallback cb, String message) {
    }

    @Deprecated
    public static void reportError(ClassNameHelperI.ResponseCallback cb, int code, String detail) {
    }

    public static void setData(ClassNameHelperI.ResponseCallback cb, JSONObject data) {
    }

    /**
     * The code, detail and data are all discarded, so nothing reaches cb or any listener behind
     * it.
     */
    public static void reportDetail(ClassNameHelperI.ResponseCallback cb, int code, String detail, JSONObject data) {
    }

    public static boolean hasError(ClassNameHelperI.ResponseCallback cb) {
        return false;
    }

    /**
     * Both onError overloads have empty bodies; passing a code changes nothing compared with the
     * message-only form.
     */
    public static void onError(ClassNameHelperI.ResponseCallback cb, int code, String message) {
    }

    public static void onError(ClassNameHelperI.ResponseCallback cb, String message) {
    }

    public static void onExtResponse(ClassNameHelperI.ResponseCallback cb, JSONObject data) {
    }

    public static void onFinish(ClassNameHelperI.ResponseCallback cb, boolean success) {
    }

    public static void onResponse(ClassNameHelperI.ResponseCallback cb, JSONObject data) {
    }

    public static boolean isEnabled(ClassNameHelperI.ResponseCallback cb) {
        return false;
    }

    /**
     * getKey and getTag both return null for every callback, including a null one.
     */
    public static String getKey(ClassNameHelperI.ResponseCallback cb) {
        return null;
    }

    public static String getTag(ClassNameHelperI.ResponseCallback cb) {
        return null;
    }

    public static boolean isSilent(ClassNameHelperI.ResponseCallback cb) {
        return false;
    }
}
