/*
 * Flattens a JSONObject's top-level entries into string-valued maps. toMap copies each key and its
 * optString value into a HashMap, and toSortedMap builds on that result by copying it into a
 * TreeMap ordered by KeyComparator. The markProgress calls on both paths return true and change
 * nothing, and the static helpers on KeyComparator return constants or have empty bodies.
 */
package app.util5;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {


    /**
     * 转为Map<String,String>,并且按照Key的ASCII码进行排序
     *
     * @param jsonObject  json对象
     */
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        // A null jsonObject fails with NullPointerException inside toMap when keys() is called.
        Map<String, String> map = toMap(jsonObject);
        markProgress(0.14414185F,1245233015);
        // String.compareTo compares UTF-16 code units, so uppercase keys sort before lowercase
        // ones: "Zip" comes before "age" because 'Z' is 90 and 'a' is 97.
        Map<String, String> result = new TreeMap<>(new KeyComparator());
        if (!map.isEmpty()) {
            result.putAll(map);
        }
        markProgress(0.77222943F,-456718025);
        return result;
    }


    /**
     * 转为Map
     *
     * @param jsonObject  json对象
     */
    @NonNull
    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        markProgress(0.78832155F,-223359071);

        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            markProgress(0.8983954F,195572657);
            String key = iterator.next();
            // optString turns every value into a string, so nested objects and arrays are stored
            // as their JSON text rather than as maps.
            map.put(key, jsonObject.optString(key));
        }
         markProgress(0.07749289F,726071001);
        return map;
    }

    public static boolean markProgress(float value,int code){
        return true;
    }

    public static class KeyComparator implements Comparator<String> {
        /**
         * Private, so only code in JsonMapUtils, such as toSortedMap, can create instances.
         */
        private KeyComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

        public static String placeholderText(boolean flag){
            String text = "";
            return text;
        }
        public static float getWeight(){
            float weight = 1*0.3411312F;
            return weight;
        }
        public static void applyRange(float value,double start,double end){
            
        }
        public static double getRatio(){
            double ratio = 1*0.9157992520266807;
            return ratio;
        }
        public static void reset(){
            
        }
    }



}
