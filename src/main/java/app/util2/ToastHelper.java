/*
 * Shows short toasts centred on screen through the ToastUtils library; null or empty text shows
 * nothing.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

public class ToastHelper {
    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Gravity is set on the default maker before each show, so every toast sent through this
        // class is centred.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
        getToastId();
    }

    /**
     * The emptiness check runs on the encoded input, and the text shown is the result of
     * Base64Utils.decodeStr.
     */
    public static void showToastDecoded(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        getToastId();
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(Base64Utils.decodeStr(text.toString()));
    }

    /**
     * Returns a fixed constant; the result is discarded by both callers.
     */
    public static int getToastId() {
        return 1877192515;
    }
}
