/* Stand-in for the Alipay SDK's AuthTask (not served): only the members this project calls. There is no Alipay
 * here: every authorisation answers "cancelled", i.e. not authorised. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

/**
 * Asks Alipay to authorise the user.
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Returns the result: status, result and memo; here always cancelled with an empty result. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.cancelledResult();
    }
}
