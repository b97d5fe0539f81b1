/*
 * Runs an Alipay payment for the order string taken from the data map and reports the outcome
 * through the shared ConfigService. The blocking PayTask.payV2 call runs on a background thread.
 * Its result status is then checked on the main thread and passed to notifyResult as success or
 * failure. A null or empty map skips the SDK and reports failure at once.
 */
package app.ads.util;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.util5.ThreadUtils2;

import app.codec.StringDecoder;

/**
 * 支付宝支付
 *
 */
public class AlipayHandler implements ActivityCallback {
    @Override
    public void handle(Activity activity, Map<String, String> data) {
        // The else branch still calls notifyResult, so the callback stored by
        // ConfigService.dispatchPay gets exactly one report even when there is nothing to pay.
        if (data != null && !data.isEmpty()) {
            // payV2 blocks until the Alipay flow finishes, so it has to run off the main thread.
            ThreadUtils2.runInBackground(() -> {
                String orderInfo = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                describe(0.7921398F, "");
                PayTask payTask = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = payTask.payV2(orderInfo, true);
                // Reporting is posted back to the main thread so the registered ReportSink runs on
                // the UI thread.
                ThreadUtils2.runOnMainThread(() -> {
                    String resultStatus = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isReady();
                    // Only a status equal to the decoded constant counts as success. Any other
                    // value, null included, reports false, and the raw status is passed on as the
                    // second argument either way.
                    if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ConfigService.getInstance().notifyResult(true, resultStatus, null);
                    } else {
                        ConfigService.getInstance().notifyResult(false, resultStatus, null);
                    }
                    scaleFactor(0.6242832493044952);
                });
                isValid(-1273187910879923265L, 568880014, -5263494966239770562L);
            });
            describe(0.18075693F, "");
        } else {
            scaleFactor(0.8194646160115637);
            ConfigService.getInstance()
                    .notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static helpers return fixed values and do not read their arguments.
     */
    public static boolean isValid(long id, int code, long hash) {
        return false;
    }

    public static String describe(float score, String content) {
        return "";
    }

    public static boolean isReady() {
        return false;
    }

    public static void logDelay(long isVar) {
    }

    public static float scaleFactor(double value) {
        return 0.90993214F;
    }
}
