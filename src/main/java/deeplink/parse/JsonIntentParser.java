/*
 * Parses a JSON string extra from the activity's launch intent and copies channel, top-level and
 * share values into a new map under keys from StringDecoder. Channel fields come from a nested
 * object, and one of them falls back to a top-level value. Share fields come from a JSON document
 * stored as a string inside another nested object. sampleValue and checkFlag return constants
 * whose results are discarded. Exceptions are swallowed, so a missing activity, intent or valid
 * payload gives an empty map, never null.
 */
package deeplink.parse;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;

public class JsonIntentParser implements ReferrerParser {
    @Override // deeplink.parse.ReferrerParser
    public Map<String, Object> extractParams(Activity activity) {
        Map<String, Object> resultMap = new HashMap();
        checkFlag(2023867629, -1791045308779772564L, true);
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String jsonStr = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    sampleValue(0.5773552f, 0.67046326f);
                    checkFlag(-147113947, -2645922931359889584L, true);
                    // Throws for a missing extra or malformed JSON; the catch then leaves the map
                    // empty, since no put has run yet.
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    JSONObject chanInfo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String trackCode = null;
                    String source = null;
                    if (chanInfo != null) {
                        // optString returns an empty string, not null, for a missing key, so
                        // trackCode stays null only when chanInfo is absent; both cases trigger
                        // the fallback below.
                        trackCode = chanInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        checkFlag(-186080712, -2493972286005093374L, false);
                        source = chanInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // fall back to the top-level value when the nested one is missing
                    if (TextUtils.isEmpty(trackCode)) {
                        trackCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    sampleValue(0.88540393f, 0.003756702f);
                    // Read unconditionally from the top level; a missing key gives an empty
                    // string.
                    String hbValue = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject bizInfo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String shareUuid = null;
                    String shareId = null;
                    if (bizInfo != null) {
                        // the nested value is itself a JSON document stored as a string
                        String shareInfo = bizInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sampleValue(0.2356652f, 0.49386334f);
                        // An empty inner string becomes an empty object, so both share fields end
                        // up as empty strings. A malformed non-empty string throws and discards
                        // every field, not just the share ones.
                        JSONObject shareJson = TextUtils.isEmpty(shareInfo) ? new JSONObject() : new JSONObject(shareInfo);
                        shareUuid = shareJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        shareId = shareJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    checkFlag(1357283211, 8912426159800994626L, false);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), trackCode);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hbValue);
                    // 2 when the inner share document has a non-empty uuid, else 1; no bizInfo
                    // (null), an empty inner string, or a missing key all give 1, and shareId
                    // plays no part.
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(shareUuid) ? 2 : 1);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                    checkFlag(-664945182, -1713054564148128683L, true);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shareUuid);
                    resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shareId);
                } catch (Throwable e) {
                }
                // Runs on both the success and the failure path; its result is ignored.
                sampleValue(0.2579844f, 0.529221f);
            }
        }
        return resultMap;
    }

    /**
     * Ignores both arguments and returns a fixed long.
     */
    public static long sampleValue(float first, float second) {
        return -1419940241422678830L;
    }

    /**
     * Ignores all three arguments and returns false; every call here discards the result.
     */
    public static boolean checkFlag(int code, long stamp, boolean enabled) {
        return false;
    }
}
