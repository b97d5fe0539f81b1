/*
 * Shared contract: each parser turns an Activity into a map of values.
 */
package deeplink.parse;

import android.app.Activity;

import java.util.Map;

public interface ReferrerParser {
    Map<String, Object> extractParams(Activity activity);
}
