/*
 * Callback that handles an activity together with string parameters; ConstantKeys holds two keys
 * that StringDecoder computes once, when the interface initializes.
 */
package app.ads.util;

import android.app.Activity;

import java.util.Map;

import app.ads.codec.StringDecoder;

public interface ActivityCallback {

    void handle(Activity activity, Map<String, String> params);

    interface ConstantKeys {
        String constantKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constantKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
