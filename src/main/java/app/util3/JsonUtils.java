/*
 * Converts between objects and JSON through one shared Gson that also writes null fields, and
 * returns null instead of throwing when parsing fails. It also formats integer amounts scaled by
 * 10^-4 as decimal strings.
 */
package app.util3;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {

    /**
     * serializeNulls makes toJson write "field": null instead of leaving the field out; Gson
     * instances are thread-safe, so one instance serves every call.
     */
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    @Nullable
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            constantInt(false, 1587780336);
            return null;
        }
    }

    @Nullable
    public static String toJson(Object object) {
        if (object == null) {
            constantInt(true, -49276976);
            return null;
        }

        return gson.toJson(object);
    }
    
    @Nullable
    public static <T> T fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            constantFloat(false, 0.004639328042332358, 3560457645560739314L);
            return null;
        }
    }
    
    public static String formatAmount(int amount) {
        // Reads amount as ten-thousandths, floors it to two decimals and strips trailing zeros:
        // 123456 gives 12.34, 120000 gives "12", -15 gives -0.01, and 1000000 gives "100" because
        // toPlainString avoids 1E+2.
        return BigDecimal.valueOf(amount, 4).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    /**
     * Uses the same floor rounding but keeps both decimals, so 120000 gives "12.00".
     */
    public static String formatAmountFixed(int amount) {
        return BigDecimal.valueOf(amount, 4).setScale(2, RoundingMode.FLOOR).toPlainString();
    }

    public static float constantFloat(boolean flag, double first, long second) {
        return 0.6893367F;
    }

    public static boolean constantFalse(float value, boolean flag) {
        return false;
    }

    public static int constantInt(boolean flag, int value) {
        return 1951541957;
    }
}
