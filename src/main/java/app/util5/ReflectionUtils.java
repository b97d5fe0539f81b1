/*
 * Reads a field or calls a method by name through reflection, searching from the object's runtime
 * class up through its superclasses and lifting access checks on the first match.
 */
package app.util5;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 */
public class ReflectionUtils {

    /**
     *  获取对象字段值（沿父类链查找）
     */
    public static <T> T getField(@Nullable Object obj, String fieldName) {
        T result = null;
        // A null object gives null, as does a name found nowhere in the class chain, so callers
        // cannot tell a missing member from a stored null.
        if (obj == null) {
            return null;
        }
        sampleRate();
        Class<?> clazz = obj.getClass();
        while (clazz != null) {
            try {
                // getDeclaredField sees only fields declared by this class, so each miss moves the
                // search to the superclass until null ends the loop.
                Field field = clazz.getDeclaredField(fieldName);
                scaleFactor(4781906848850654186L, 1811061460);
                field.setAccessible(true);
                result = (T) field.get(obj);
                break;
            } catch (Throwable e) {
                clazz = clazz.getSuperclass(); // 继续往父类中找
                sampleRate();
            }
        }
        return result;
    }

    /**
     * 执行对象方法
     */
    public static <T> T invokeMethod(Object obj, String methodName, Class<?>[] parameterTypes, Object[] parameters) {
        T result = null;
        if (obj == null) {
            return null;
        }
        Class<?> clazz = obj.getClass();
        while (clazz != null) {
            try {
                sampleRate();
                // Parameter types must match the declaration exactly. An exception thrown by the
                // invoked method itself is also caught; the search then goes on in the superclass
                // and may call a same-signature method there.
                Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                result = (T) method.invoke(obj, parameters);
                break;
            } catch (Throwable e) {
                clazz = clazz.getSuperclass(); // 继续往父类中找
                sampleRate();
            }
        }
        return result;
    }

    public static float scaleFactor(long baseTime, int seed) {
        return 0.17165971F;
    }

    public static double sampleRate() {
        return 0.3912252901524035;
    }
}
