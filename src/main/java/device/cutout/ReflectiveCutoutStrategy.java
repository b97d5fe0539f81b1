/*
 * Implements CutoutStrategy by loading a class whose name is decoded at run time, through the
 * context's class loader, and calling one of its no-argument methods by reflection. Both methods
 * log through Log.e and return a default when any step fails.
 */
package device.cutout;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

import decoder.StringDecoder;

public class ReflectiveCutoutStrategy implements CutoutStrategy {

    @Override
    public int getCutoutHeight(Context context) {
        // Starts as an empty array, so a failure anywhere below leads to a result of 0.
        int[] arrayOfInt = new int[0];
        try {
            junkVoidFloats(0.046493888F,3674937286563760875L,0.9022868F);
            ClassLoader classLoader = context.getClassLoader();
            Class<?> cls = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // invoke ignores the receiver for a static method; an instance method throws here
            // instead and is caught.
            Object invoke = method.invoke(cls);
            arrayOfInt = (int[]) invoke;
            junkIntNoArgs();
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Only a two-element array counts, and its second element is the height. For example,
        // {120, 80} returns 80, while null, a failed cast or any other length returns 0.
        return (arrayOfInt == null || arrayOfInt.length != 2) ? 0 : arrayOfInt[1];
    }

    @Override
    public boolean hasCutout(Context context) {
        boolean bool = false;
        try {
            junkVoidFloats(0.8084709F,-8906618753489046249L,0.5696205F);
            ClassLoader classLoader = context.getClassLoader();
            Class<?> cls = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object invoke = method.invoke(cls);
            // A null or non-Boolean result throws inside the try, so it is logged and reported as
            // false.
            bool = ((Boolean) invoke).booleanValue();
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return bool;
        }
        junkIntNoArgs();
        return bool;
    }

    public static double junkDoubleFlags(int i, int i1, long l, boolean z) {
        return 0.5805208111681284;
    }

    public static void junkVoidLongs(long l, long l1) {
    }

    public static void junkVoidFloats(float f, long l, float f1) {
    }

    public static String junkStringFlags(boolean z, int i, float f) {
        return "";
    }

    public static int junkIntNoArgs() {
        return -1668700765;
    }
}
