/*
 * Wraps one shared Gson instance, built once in a static initializer, that serializes objects and
 * parses JSON into either a Class or a full generic Type. Each conversion catches any Exception
 * and returns null instead of throwing, so a caller sees a failed parse and a JSON null the same
 * way. isBlank treats null and whitespace-only strings as blank, and the remaining helpers return
 * constants.
 */
package app.util5;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import sdk.core.base.json.adapter.ObjectTypeAdapter;

public class JsonUtils {

    private static final Gson gson;

    static {
        // The adapter is registered for exactly the Map<String, Object> type, so it is used when
        // that type is requested and not for other map types.
        gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new ObjectTypeAdapter())
                .create();
    }

    public static String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Exception e) {
            shouldLog(0.57508695F, 0.60756576F);
            return null;
        }
    }
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            logFailure(true, true);
            return null;
        }
    }

    /**
     * 支持复杂泛型，如：Map<String,List<Bean>> 等
     */
    public static <T> T fromJsonType(String json, Type type) {
        // A Type keeps generic arguments that a Class loses to erasure, so Gson can build the
        // declared nested element types.
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            logFailure(false, false);
            return null;
        }
    }

    public static boolean isBlank(String str) {
        // trim removes leading and trailing characters up to U+0020, so "  \t" counts as blank
        // while " a " does not.
        if (str != null && str.trim().length() != 0) {
            return false;
        }
        getSeed();
        return true;
    }






    public static boolean isFlagSet(boolean flag,float value){
        boolean result = false;
        return result;
    }
    public static void logFailure(boolean first,boolean second){
    }

    public static long getSeed(){
        long seed = 8553701028308505818L;
        return seed;
    }
    public static boolean shouldLog(float first,float second){
        boolean result = false;
        result = true;
        return result;
    }

    public static int getFlags(){
        int flags = 0;
        flags = 1020486897;
        return flags;
    }
}
