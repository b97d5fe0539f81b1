/* Stand-in for the Alipay SDK's open-auth task, which this project names service.AuthService (not served): only
 * the members this project calls. There is no Alipay here: every request answers "cancelled". */
package service;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

/**
 * Asks Alipay for an authorisation of the given type.
 */
public class AuthService {

    /** Result code of a request the user backed out of. */
    public static final int CODE_CANCELLED = 6001;

    /**
     * The kind of authorisation.
     */
    public enum AuthType {
        AccountAuth
    }

    /**
     * Receives the result: code, memo and the returned values.
     */
    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public AuthService(Activity activity) {
    }

    /** Answers "cancelled" at once. */
    public void request(String scheme, AuthType type, Map<String, String> params, Callback callback,
                        boolean showLoading) {
        if (callback != null) {
            callback.onResult(CODE_CANCELLED, "", new Bundle());
        }
    }
}
