/*
 * Reads a JSON string extra from the activity's launch intent, takes the first element of an array
 * inside it, and copies values from up to three nested objects into a new map. Every lookup key
 * comes from StringDecoder. The numeric helper calls mixed into the parsing return fixed
 * constants, and their results are discarded, so they never change the map. A null activity or
 * intent, or a failure during parsing (which happens before any put), gives an empty map rather
 * than null.
 */
package deeplink.parse;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;

public class ArrayIntentParser implements ReferrerParser {
    @Override // deeplink.parse.ReferrerParser
    public Map<String, Object> extractParams(Activity activity) {
        Map<String, Object> resultMap = new HashMap();
        readThreshold();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                // If the extra is missing or holds malformed JSON, the JSONObject constructor
                // below throws, and the catch returns the map still empty.
                String jsonStr = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    readThreshold();
                    readRetryCount();
                    String hbValue = null;
                    // optJSONArray returns null when the key is absent or is not an array; then
                    // all fields stay null, the map still gets all five puts, and the flag is 1.
                    JSONArray targetJson = new JSONObject(jsonStr).optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String source = null;
                    String hbCode = null;
                    String shareId = null;
                    // getJSONObject(0) throws for an empty array or a non-object first element,
                    // which sends control to the catch with the map still empty.
                    if (targetJson != null) {
                        // only the first entry of the array is read
                        JSONObject inject = targetJson.getJSONObject(0);
                        JSONObject chanInfo = inject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        readRetryCount();
                        if (chanInfo != null) {
                            source = chanInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        JSONObject bizInfo = inject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        readThreshold();
                        if (bizInfo != null) {
                            // The second object's value is only a fallback: chanInfo is absent
                            // (source null) or its key is missing (optString gives an empty
                            // string), and bizInfo's value replaces it.
                            if (TextUtils.isEmpty(source)) {
                                source = bizInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            readThreshold();
                            hbCode = bizInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            hbValue = bizInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        JSONObject shareJson = inject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        readRetryCount();
                        if (shareJson != null) {
                            shareId = shareJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    readThreshold();
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hbCode);
                    // Integer flag: 2 when the share object gave a non-empty id, otherwise 1; a
                    // missing key (empty string) and a missing share object (null) both give 1.
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(shareId) ? 2 : 1);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hbValue);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shareId);
                } catch (Throwable e) {
                    // The early return skips the trailing helper call; the map is empty because
                    // every put comes after the steps that can throw.
                    return resultMap;
                }
                readRetryCount();
                return resultMap;
            }
        }
        readRetryCount();
        return resultMap;
    }

    /**
     * Returns a fixed int and ignores nothing because it takes no input; callers here discard the
     * value, as they do for readThreshold.
     */
    public static int readRetryCount() {
        return -372998220;
    }

    public static double readThreshold() {
        return 0.6420395961035736d;
    }
}
