/*
 * Calls a method on a target object that is named by the action entry of the data, passing the
 * elements of a list entry as arguments. Parameter types are inferred from each element's runtime
 * class, the method is looked up through the class hierarchy, and it must carry
 * @JavascriptInterface. On success the callback receives the action and the return value, and true
 * is returned; every failure is logged and returns false.
 */
package app.bridge2;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util5.AdTools;
import strings.StringDecoder;

public class ReflectiveInvoker {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean invoke(Object target, Map<String, Object> data, JsCallback callback) {
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdTools.JsonUtils.toJson(data);
        if (target == null) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        String action = null;
        Object actionValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (actionValue != null) {
            action = actionValue.toString();
        }
        // A missing or empty action fails before any lookup.
        if (action == null || action.length() == 0) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        Object data1 = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List dataList = new ArrayList();
        try {
            // A value that is not a List leaves the list empty, so a method with no parameters is
            // looked up.
            if (data1 instanceof List) {
                dataList = (List) data1;
            }
        } catch (Exception ignore) {
        }

        // Lookup needs exact classes, so [true, "a", 2.5] matches only a method taking (Boolean,
        // String, Double), not primitives; an element of any other class leaves its slot null.
        Class[] params = new Class[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            Object o = dataList.get(i);
            if (o instanceof Boolean) {
                params[i] = Boolean.class;
            } else if (o instanceof Integer) {
                params[i] = Integer.class;
            } else if (o instanceof String) {
                params[i] = String.class;
            } else if (o instanceof Double) {
                params[i] = Double.class;
            }
        }

        try {
            // When findMethod returns null, the getAnnotation call below throws
            // NullPointerException, which the catch turns into false.
            Method method = findMethod(target.getClass(), action, params);
            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
            // Only methods annotated for script access may be invoked.
            if (annotation == null) {
                Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            // 把List<Object>展開成Object[]
            Object[] args = new Object[params.length];
            for (int i = 0; i < args.length; i++) {
                args[i] = dataList.get(i);
            }

            // Access is not widened, so a private method throws IllegalAccessException here and
            // the catch returns false.
            Object ret = method.invoke(target, args);
            if (callback != null) {
                // A void method reports null as its return value.
                Map msg = new HashMap<>();
                msg.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
                msg.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ret);
                callback.call(msg);
            }

            return true;
        } catch (Exception e) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return false;
        }
    }

    /**
     * getDeclaredMethod also finds non-public methods but only those declared in that exact class,
     * so the search climbs superclasses and the nearest match wins; null is returned when none
     * match.
     */
    private static Method findMethod(Class<?> clazz, String methodName, Class<?>[] params) {
        Class<?> current = clazz;
        while (current != null) {
            try {
                return current.getDeclaredMethod(methodName, params);
            } catch (NoSuchMethodException e) {
                current = current.getSuperclass();
            }
        }
        return null;
    }

}
