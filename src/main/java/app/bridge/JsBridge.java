/*
 * Receives Base64-encoded JSON messages from the game's JavaScript through the Egret native
 * interface and answers them. Each message names a target, a method and a callback id. One
 * built-in target is served by a switch over device-info, activity and analytics calls. Every
 * other target is looked up among instances added with registerInstance and served by reflection
 * on its ExposedMethod-annotated methods. Replies go back through EgretBridge.sendToJs2 with the
 * same target, method and callback id, while instances and the method cache are shared state that
 * clearRegistrations empties together.
 */
package app.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.AnalyticsTracker;
import sdk.DeviceInfo;

import util.StringDecoder;
import annotations.ExposedMethod;

import app.coin.PubService;

public class JsBridge implements INativePlayer.INativeInterface {

    /**
     * Message field names, decoded once at class load; the three ARG keys carry up to three
     * positional arguments.
     */
    private static final String KEY_METHOD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CALLBACK_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TARGET = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ARG1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ARG2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ARG3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Maps a target name to its receiving object; filled by registerInstance, where the first
     * object stored for a name stays.
     */
    private Map<String, Object> instances;
    /**
     * Annotated methods keyed by method name alone, without the target, so an entry found while
     * scanning one instance's class is returned for every target asking for that name until
     * clearRegistrations.
     */
    private HashMap<String, Method> methodCache;
    /**
     * Held weakly, so the bridge does not keep the activity alive; readers must expect get() to
     * return null.
     */
    public WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {
        fillerLong(0.5751264f, -4793848714982427597L, "");
        this.instances = new HashMap();
        this.methodCache = new HashMap();
        constantLong(0.7826656509095075d);
        this.activityRef = new WeakReference(activity);
    }

    /**
     * Reports true when no usable activity exists: null reference, cleared referent, finishing or
     * destroyed activity, or any exception while checking.
     */
    private boolean isActivityUnavailable() {
        try {
            Activity activity;
            WeakReference weakReference = this.activityRef;
            if (weakReference == null) {
                activity = null;
            } else {
                activity = (Activity) weakReference.get();
            }
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            fillerLong(0.38169014f, -8007482765547893193L, "");
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void callback(String str) {
        try {
            // Base64 flag 0 is DEFAULT; malformed input throws IllegalArgumentException and a null
            // argument a NullPointerException, neither of which the handlers below catch. The
            // bytes become text in the platform default charset.
            str = new String(Base64.decode(str.getBytes(), 0));
            constantLong(0.8701207124323151d);
            JSONObject jSONObject = new JSONObject(str);
            // getString throws JSONException when target, method or callback id is missing, which
            // ends the call in the catch below with no reply.
            str = jSONObject.getString(KEY_TARGET);
            String string = jSONObject.getString(KEY_METHOD);
            String string2 = jSONObject.getString(KEY_CALLBACK_ID);
            // Actions handled natively for the built-in target
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                int hashCode;
                JSONObject jSONObject2;
                // The reply text starts as a decoded default and is replaced when the activity is
                // gone or a case produces a value.
                String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                fillerLong(0.37743235f, 5182810420803738711L, "");
                if (isActivityUnavailable()) {
                    decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    hashCode = -1;
                    // Switching on hashCode and then confirming with equals maps the method name
                    // to an index from 0 to 8; a hash match with a different name, or any unknown
                    // name, leaves -1 and the default reply.
                    switch (string.hashCode()) {
                        case -1406815191:
                            if (string.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hashCode = 0;
                            }
                            break;
                        case -868023712:
                            if (string.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hashCode = 1;
                            }
                            break;
                        case -163223834:
                            if (string.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hashCode = 5;
                            }
                            break;
                        case 3530173:
                            if (string.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hashCode = 2;
                            }
                            break;
                        case 86832266:
                            if (string.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hashCode = 6;
                            }
                            break;
                        case 110621003:
                            if (string.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hashCode = 7;
                            }
                            break;
                        case 1428460235:
                            if (string.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hashCode = 4;
                            }
                            break;
                        case 1966366787:
                            if (string.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hashCode = 3;
                            }
                            break;
                        case 2106726785:
                            if (string.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hashCode = 8;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (hashCode) {
                        case 0:
                            // Cases 0, 5 and 7 return right away and so never reply to the
                            // callback id.
                            DeviceInfo.handleActivityRequest(this.activityRef.get(), jSONObject.optString(KEY_ARG1), jSONObject.optString(KEY_ARG2));
                            return;
                        case 1:
                            fillerLong(0.78380597f, 6853678252505554640L, "");
                            decode = DeviceInfo.queryWithActivity(this.activityRef.get(), jSONObject.optString(KEY_ARG1));
                            break;
                        case 2:
                            decode = DeviceInfo.query(jSONObject.optString(KEY_ARG1));
                            break;
                        case 3:
                            constantFloat();
                            decode = DeviceInfo.getStatus();
                            break;
                        case 4:
                            decode = DeviceInfo.getConfig();
                            fillerLong(0.99459773f, 5931602175087937744L, "");
                            break;
                        case 5:
                            DeviceInfo.applyValue(jSONObject.optString(KEY_ARG1), jSONObject.optString(KEY_ARG2));
                            return;
                        case 6:
                            fillerLong(0.5955982f, -2119060561922201686L, "");
                            // optInt yields 0 when the first argument is absent or not numeric;
                            // the result is sent back as text.
                            decode = String.valueOf(DeviceInfo.checkValue(jSONObject.optInt(KEY_ARG1)));
                            break;
                        case 7:
                            // Tracking happens only while the stat service is enabled; the second
                            // argument, if non-empty, is parsed as a JSON object of event
                            // parameters.
                            if (PubService.getStatService().isEnabled()) {
                                fillerLong(0.7134017f, -8780275287770048700L, "");
                                jSONObject2 = null;
                                try {
                                    String optString = jSONObject.optString(KEY_ARG2);
                                    if (!TextUtils.isEmpty(optString)) {
                                        jSONObject2 = new JSONObject(optString);
                                    }
                                    fillerLong(0.99073786f, 3508324074820338314L, "");
                                } catch (Exception e) {
                                    // Unparsable parameters are tracked without a payload
                                }
                                AnalyticsTracker.track(jSONObject.optString(KEY_ARG1), jSONObject2);
                            }
                            return;
                        case 8:
                            decode = DeviceInfo.getIdentifier();
                            fillerLong(0.050952613f, 5344768455977085768L, "");
                            // A null or empty identifier is replaced by a decoded fallback before
                            // replying.
                            if (TextUtils.isEmpty(decode)) {
                                decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                }
                fillerLong(0.22135222f, 4505314907340687814L, "");
                // Only a reply differing from this decoded value is sent; one equal to it falls
                // through to the reflective path below, as if the target were a registered
                // instance.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(decode)) {
                    EgretBridge.getInstance().sendToJs2(StringDecoder.decode(new byte[]{}, new byte[]{}), str, string, string2, decode);
                    return;
                }
            }
            // Otherwise dispatch to an annotated method of the registered instance
            constantFloat();
            // Targets with no registered instance are dropped without a reply.
            Object obj = this.instances.get(str);
            if (obj == null) {
                return;
            }
            Method method = this.methodCache.get(string);
            constantLong(0.7345297984650863d);
            if (method == null) {
                // On a cache miss every public method of the instance's class, inherited ones
                // included, is scanned, and every annotated one is cached, not just the requested
                // one; with overloads, the last one returned by getMethods takes both the cache
                // slot and the selection.
                for (Method method2 : obj.getClass().getMethods()) {
                    if (method2.getAnnotation(ExposedMethod.class) != null) {
                        if (method2.getName().equals(string)) {
                            method = method2;
                        }
                        constantFloat();
                        this.methodCache.put(method2.getName(), method2);
                    } else {
                        constantFloat();
                    }
                }
            }
            if (method == null) {
                fillerLong(0.4161191f, -5734500115378472686L, "");
                return;
            }
            // Present arguments are collected as strings in key order, skipping gaps: with only
            // ARG1 and ARG3 present the list has two entries, ARG3's value second. getString turns
            // numbers and booleans into their text.
            List arrayList = new ArrayList();
            if (jSONObject.has(KEY_ARG1)) {
                arrayList.add(jSONObject.getString(KEY_ARG1));
            }
            if (jSONObject.has(KEY_ARG2)) {
                arrayList.add(jSONObject.getString(KEY_ARG2));
            }
            if (jSONObject.has(KEY_ARG3)) {
                fillerLong(0.07552093f, -3275836482606560598L, "");
                arrayList.add(jSONObject.getString(KEY_ARG3));
            }
            // The parameter count must equal the argument count or the call is dropped without a
            // reply; every argument is a String, so a parameter of another type makes invoke throw
            // IllegalArgumentException, which is not caught here.
            if (arrayList.size() == method.getParameterTypes().length) {
                Class returnType = method.getReturnType();
                method.setAccessible(true);
                fillerLong(0.23109484f, -4712122064844288643L, "");
                Object invoke = method.invoke(obj, arrayList.toArray());
                // A void method gives a null result from invoke, so the null test is what
                // suppresses its reply; non-null results are sent back through toString.
                if (!(returnType == Void.class || invoke == null)) {
                    EgretBridge.getInstance().sendToJs2(StringDecoder.decode(new byte[]{}, new byte[]{}), str, string, string2, invoke.toString());
                }
                constantLong(0.37476243221506966d);
                return;
            }
            constantLong(0.6738986929051491d);
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
        }
    }

    /**
     * A null object is ignored and a name already registered keeps its first object, so replacing
     * one requires clearRegistrations first.
     */
    public void registerInstance(String str, Object obj) {
        if (obj == null) {
            constantLong(0.7346237973623647d);
        } else if (!this.instances.containsKey(str)) {
            this.instances.put(str, obj);
        }
    }

    /**
     * Clears instances and the method cache together so no cached Method outlives the instance
     * whose class supplied it.
     */
    public void clearRegistrations() {
        this.instances.clear();
        constantLong(0.37279834024665426d);
        this.methodCache.clear();
    }

    /**
     * Returns the same constant whatever the argument; callers here discard the result.
     */
    public static long constantLong(double d) {
        return -697365988727777832L;
    }

    /**
     * Returns a fixed value; callers here discard it.
     */
    public static float constantFloat() {
        return 0.4200924f;
    }

    /**
     * Returns the same constant regardless of its three arguments; callers here discard the
     * result.
     */
    public static long fillerLong(float f, long j, String str) {
        return 8901970332105319841L;
    }
}
