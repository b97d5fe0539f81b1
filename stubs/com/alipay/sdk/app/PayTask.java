/* Stand-in for the Alipay SDK's PayTask (not served): only the members this project calls. There is no Alipay
 * here: every payment answers "cancelled", i.e. unpaid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks Alipay to pay an order.
 */
public class PayTask {

    /** Status of an order or authorisation the user backed out of. */
    public static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Returns the result: status, result and memo; here always cancelled with an empty result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Returns at once, unlike Alipay's payV2, which blocks until the user finishes paying.
        return cancelledResult();
    }

    static Map<String, String> cancelledResult() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
