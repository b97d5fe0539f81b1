/*
 * Decides whether to add FLAG_SECURE to a window's LayoutParams, contacting a remote endpoint only
 * when DeviceInfo.isDeviceFlagA is true and the flag is not already set. Without a request, the
 * callback gets true when the device check fails and false when the window is already secure.
 * After the POST, an error reports false and sets the flag, and a success reports the JSON boolean
 * and sets the flag only when that boolean is false. Only the passed LayoutParams object is
 * edited.
 */
package app.util;

import android.view.View;

import app.checkin.AppContextHolder;
import app.http.HttpRequest;
import callback.ResponseCallback;
import strings.StringDecoder;

import org.json.JSONObject;

/**
 * 辅助类，负责保护 Activity 窗口，防止截图或屏幕记录。
 */
public class SettingItem {

    public static double getRatio(boolean flag1, String text1, float ratio1, String text2) {
        return 0.3851479246245949;
    }

    /**
     * 检查是否需要设置 FLAG_SECURE，并根据远程控制的 API 结果执行操作。
     */
    public static void checkAndSetSecure(android.view.WindowManager.LayoutParams layoutParams, ResponseCallback callback) {
        // When the device check is false, no request is made and the window is left unchanged.
        if (!DeviceInfo.isDeviceFlagA()) {
            if (callback != null) {
                callback.onResponse(true);
            }
            getRatio(true, "", 0.7259106F, "");
            return;
        }
        // An already-secure window reports false and skips the network call.
        if ((layoutParams.flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            if (callback != null) { // 已经是安全窗口
                callback.onResponse(false);
            }
            getRatio(false, "", 0.9265413F, "");
            return;
        }

        // The request is asynchronous. The method returns, and runs its trailing getRatio, before
        // onSuccess or onError fires, so the flag change happens later.
        HttpRequest post = HttpRequest.newPostEmpty();
        getRatio(true, "", 0.4386735F, "");
        post.setBaseUrl(AppContextHolder.getBaseUrl())
                .setUrl(StringDecoder.decode(new byte[]{
                }, new byte[]{
                }))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String msg, String errorType) {
                        super.onError(code, msg, errorType);
                        // recordResult runs only when a callback exists, but the flag is set on
                        // error either way.
                        if (callback != null) {
                            recordResult(false);
                            callback.onResponse(false);
                        }
                        layoutParams.flags |= android.view.WindowManager.LayoutParams.FLAG_SECURE;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        // A missing key, or a value org.json cannot read as a boolean, gives
                        // false, which leads to FLAG_SECURE being set.
                        boolean status = json.optBoolean(StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), false);
                        recordResult(true);
                        if (callback != null) {
                            callback.onResponse(status);
                        }
                        // Only a false status sets the flag; true leaves the flags as they were.
                        if (!status) {
                            report(0.29121226F, -1007155606);
                            layoutParams.flags |= android.view.WindowManager.LayoutParams.FLAG_SECURE;
                        }
                    }
                    // Returns a constant; its result is ignored.
                    public static int recordResult(boolean flag) {
                        return 997277236;
                    }

                    public static void report(float score2, int value) {
                    }
                });
        getRatio(false, "", 0.9265413F, "");
    }
    public static void bindView(View view) {
    }
}
