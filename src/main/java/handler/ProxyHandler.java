/*
 * InvocationHandler for a java.lang.reflect.Proxy that turns each interface call into
 * ReportCallback.onEvent with the method name and arguments. It then returns the zero value of the
 * method's return type. equals, hashCode and toString are answered here from the proxy's identity
 * and are not forwarded.
 */
package handler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import request.ReportCallback;

/**
 * Stands in for the outside SDK's callback interface: each call is told to the {@link ReportCallback}; the
 * Object methods answer for the proxy itself.
 */
public class ProxyHandler implements InvocationHandler {

    private final ReportCallback callback;

    public ProxyHandler(ReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Without this branch, equals and hashCode on the proxy would go to the callback and
        // return false and 0, and toString would return null.
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            }
        }
        if (callback != null) {
            // Proxy passes null for a method without parameters, so that case becomes an empty
            // array and the callback never gets null.
            callback.onEvent(method.getName(), args == null ? new Object[0] : args);
        }
        // Returning null for a primitive return type makes the proxy throw NullPointerException,
        // hence the zero values.
        return defaultValue(method.getReturnType());
    }

    /** @return the zero value of the type, so primitive return types get a value */
    static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == byte.class || type == short.class || type == int.class) {
            return type == int.class ? 0 : type == short.class ? (Object) (short) 0 : (Object) (byte) 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        return null;
    }
}
