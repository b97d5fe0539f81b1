/*
 * Reaches a JSON payload through three reflective field reads with ReflectionUtils.getField,
 * starting at the activity, then copies four values and a derived flag into a new map. The payload
 * field is accepted either as a JSONObject or as its string form. When either of the first two
 * reads yields null, the method returns null instead of a map, so callers must handle null as well
 * as an empty map. Exceptions are caught and give an empty map.
 */
package deeplink.parse;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util5.ReflectionUtils;
import strings.StringDecoder;

public class ObjectParamParser implements ReferrerParser {
    @Override // deeplink.parse.ReferrerParser
    public Map<String, Object> extractParams(Activity activity) {
        Map<String, Object> resultMap = new HashMap();
        readMarker();
        if (activity != null) {
            try {
                Object intent = ReflectionUtils.getField(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                readMarker();
                JSONObject targetJson = null;
                // Returns null, not the empty map, when the first field is null; the second field
                // below has the same rule.
                if (intent == null) {
                    return null;
                }
                checkRatio(0.4058885556214299d);
                Object mAdvertInfo = ReflectionUtils.getField(intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mAdvertInfo == null) {
                    return null;
                }
                checkRatio(0.9355505827397246d);
                // the payload may be stored either as a JSONObject or as its string form
                Object advertJson = ReflectionUtils.getField(mAdvertInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (advertJson instanceof JSONObject) {
                    targetJson = (JSONObject) advertJson;
                }
                readMarker();
                if (advertJson instanceof String) {
                    // A malformed string throws here, and the catch leaves the map empty.
                    targetJson = new JSONObject((String) advertJson);
                }
                // A payload of any other type, or null, leaves targetJson null, and control falls
                // through to return the empty map.
                if (targetJson != null) {
                    readMarker();
                    String source = targetJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String hbCode = targetJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String hbValue = targetJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The nested lookup runs only when the top-level value is empty; optString
                    // gives an empty string for a missing key, so both a missing and an empty
                    // value lead here.
                    if (TextUtils.isEmpty(hbValue)) {
                        readMarker();
                        JSONObject jsonObject = targetJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (jsonObject != null) {
                            hbValue = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    readMarker();
                    String source2 = targetJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hbCode);
                    checkRatio(0.09801200180787828d);
                    // 2 when source2 is non-empty, otherwise 1; source2 is also stored under its
                    // own key two lines below.
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(source2) ? 2 : 1);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hbValue);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source2);
                    return resultMap;
                }
            } catch (Throwable e) {
                // Only the helper runs here; the method then returns the map, still empty because
                // the puts follow every step that can throw.
                checkRatio(0.7720670254881106d);
            }
        }
        return resultMap;
    }

    /**
     * Ignores its argument and returns true; every call here discards the result.
     */
    public static boolean checkRatio(double bound) {
        return true;
    }

    /**
     * Returns a fixed int; every call here discards it.
     */
    public static int readMarker() {
        return -1002993539;
    }
}
