/*
 * All three public calls end in call(). invokeStaticByName loads a class by name and hands off to
 * invokeMethod, which takes the first method matching the name and argument count that find
 * returns. invokeStaticTyped instead needs the exact parameter types and looks through declared
 * methods up the superclass chain. Reflective failures come out as IllegalStateException wrapping
 * the cause.
 */
package util;

import java.lang.reflect.Method;

/**
 * Calls methods by name through reflection, for the reporting code that reaches an outside SDK. A method is found
 * by name and argument count (public ones first, then declared ones up the class chain); failures are thrown as
 * {@link IllegalStateException}.
 */
public final class ReflectHelper {

    private ReflectHelper() {
    }

    /** Calls the method of the named class on the target (null for a static method). */
    public static Object invokeStaticByName(String className, Object target, String methodName, Object... args) {
        try {
            return invokeMethod(Class.forName(className), target, methodName, args);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method of the class on the target (null for a static method). */
    public static Object invokeMethod(Class<?> cls, Object target, String methodName, Object... args) {
        // A null argument array, such as a lone (Object[]) null, is treated as a call with no
        // arguments.
        Object[] values = args == null ? new Object[0] : args;
        // Only the argument count is matched. Among overloads with the same count, the first one
        // the reflection API returns wins, and that order is not fixed. Wrong argument types show
        // up only when invoke runs.
        Method method = find(cls, methodName, values.length);
        if (method == null) {
            throw new IllegalStateException("No method " + methodName + " with " + values.length + " arguments in " + cls);
        }
        return call(method, target, values);
    }

    /** Calls the method with exactly these parameter types. */
    public static Object invokeStaticTyped(Class<?> cls, Object target, String methodName, Class<?>[] types,
                                           Object[] args) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                // Declared methods include private ones. Only NoSuchMethodException moves the
                // search to the superclass; an exception from call itself propagates.
                return call(c.getDeclaredMethod(methodName, types), target, args == null ? new Object[0] : args);
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("No method " + methodName + " in " + cls);
    }

    private static Method find(Class<?> cls, String name, int argCount) {
        // Public methods, inherited ones included, are tried first. Declared methods of each
        // class, private ones included, are tried next.
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == argCount) {
                return method;
            }
        }
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == argCount) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Object call(Method method, Object target, Object[] args) {
        try {
            // setAccessible lets the private or protected methods found above be called. An
            // exception thrown by the called method arrives as InvocationTargetException, a
            // ReflectiveOperationException, so it is wrapped too. IllegalArgumentException for
            // mismatched arguments is not caught and propagates as is.
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
