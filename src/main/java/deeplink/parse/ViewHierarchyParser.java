/*
 * Finds a JSONObject deep in the activity's object graph by following chains of reflective field
 * reads, then copies five values from it into a new map. extractParams reads two fields to get
 * host and content, then tries four resolvers in a fixed order and stops at the first non-null
 * result. The last resolver starts from host and walks through a view hierarchy. None of this sits
 * inside a try block, so exceptions from reflection, casts or view access propagate to the caller.
 * logMessage and recordSample return constant strings that are discarded.
 */
package deeplink.parse;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util5.ReflectionUtils;
import strings.StringDecoder;

public class ViewHierarchyParser implements ReferrerParser {
    /**
     * Reads one field of content, follows a three-field chain from it, and casts the final value
     * to JSONObject; any other non-null type there throws ClassCastException.
     */
    private JSONObject resolveFromWrapper(Object instance) {
        Object wrapper = ReflectionUtils.getField(instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logMessage("");
        JSONObject targetJson = (JSONObject) ReflectionUtils.getField(ReflectionUtils.getField(ReflectionUtils.getField(wrapper, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return targetJson;
    }

    /**
     * Starts from host rather than content: it casts a field to RelativeLayout, takes the first
     * child as a ViewGroup, follows five fields to a holder and two more to the JSONObject.
     * getChildAt(0) returns null when the layout has no children.
     */
    private JSONObject resolveFromLayout(Object instance) {
        RelativeLayout rootLayout = (RelativeLayout) ReflectionUtils.getField(instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewGroup childView = (ViewGroup) rootLayout.getChildAt(0);
        recordSample(1040786559, 1324495600);
        Object holder = ReflectionUtils.getField(ReflectionUtils.getField(ReflectionUtils.getField(ReflectionUtils.getField(ReflectionUtils.getField(childView, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
        logMessage("");
        JSONObject targetJson = (JSONObject) ReflectionUtils.getField(ReflectionUtils.getField(holder, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return targetJson;
    }

    /**
     * Follows two fields to a holder, then one more to the JSONObject.
     */
    private JSONObject resolveFromTarget(Object instance) {
        Object holder = ReflectionUtils.getField(ReflectionUtils.getField(instance, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
        logMessage("");
        JSONObject targetJson = (JSONObject) ReflectionUtils.getField(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return targetJson;
    }

    /**
     * Shortest chain, tried first: one field to a holder and one more to the JSONObject.
     */
    private JSONObject resolveFromRoot(Object instance) {
        Object holder = ReflectionUtils.getField(instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logMessage("");
        JSONObject targetJson = (JSONObject) ReflectionUtils.getField(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return targetJson;
    }

    @Override // deeplink.parse.ReferrerParser
    public Map<String, Object> extractParams(Activity activity) {
        Map<String, Object> resultMap = new HashMap();
        logMessage("");
        Object host = ReflectionUtils.getField(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With a null host nothing is parsed, and the map is returned empty.
        if (host != null) {
            Object content = ReflectionUtils.getField(host, StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordSample(763281497, 86769402);
            // try each known object layout until one yields the JSON
            JSONObject targetJson = resolveFromRoot(content);
            // Each later resolver runs only while targetJson is still null, so this order decides
            // which layout wins when several could match; resolveFromLayout, the last one, gets
            // host instead of content.
            if (targetJson == null) {
                targetJson = resolveFromWrapper(content);
            }
            recordSample(262932475, 1014892184);
            if (targetJson == null) {
                targetJson = resolveFromTarget(content);
            }
            if (targetJson == null) {
                logMessage("");
                targetJson = resolveFromLayout(host);
            }
            if (targetJson != null) {
                String source = targetJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String hbCode = targetJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordSample(1030958615, 1381020894);
                // Falls back to a second key when the first is empty; for example, a missing
                // hbCode (empty string from optString) takes the alternate value, while hbCode
                // "A1" is kept as "A1".
                String code = TextUtils.isEmpty(hbCode)
                        ? targetJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : hbCode;
                resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                logMessage("");
                resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), targetJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 2 when source is non-empty, otherwise 1; a missing key yields an empty string
                // and so gives 1.
                resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(source) ? 2 : 1);
                resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), targetJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                logMessage("");
            }
        }
        // Empty when host is null or every resolver returned null; otherwise it has gone through
        // the five puts above.
        return resultMap;
    }

    /**
     * Ignores both arguments and returns a constant string; every call here discards it.
     */
    public static String recordSample(int flag, int state) {
        return "";
    }

    /**
     * Ignores its argument and returns a constant string; every call here discards it.
     */
    public static String logMessage(String msg) {
        return "";
    }
}
