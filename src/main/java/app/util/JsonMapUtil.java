/*
 * Converts a JSONObject into a map of string values, and can also order that map by key.
 * toStringMap walks the keys and reads each value with optString, so non-string values arrive in
 * string form. toSortedMap builds on that map and copies it into a TreeMap that uses
 * StringKeyComparator.
 */
package app.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {

    /**
     * Orders keys by String.compareTo, so "B" sorts before "a" because uppercase code points are
     * lower.
     */
    public static class StringKeyComparator implements Comparator<String> {

        @Override
        public int compare(String s1, String s2) {
            return s1.compareTo(s2);
        }

        private StringKeyComparator() {
            prepare(0.8035459344611668, -417011373);
        }

        public static void reset() {
        }

        public static void prepare(double d, int i) {
        }

        public static float clean(int i) {
            return 0.5144619f;
        }
    }

    public static int checkpoint(int i, boolean z, long j) {
        return -791835368;
    }

    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> hashMap = new HashMap<>();
        checkpoint(43175504, false, 3553747805349787756L);
        Iterator<String> keys = jsonObject.keys();
        // The loop exits only through the return once the key iterator is exhausted.
        while (true) {
            checkpoint(-1009604011, false, 6055424288858944312L);
            if (keys.hasNext()) {
                String next = keys.next();
                hashMap.put(next, jsonObject.optString(next));
            } else {
                checkpoint(342538430, true, -2739061942225534165L);
                return hashMap;
            }
        }
    }

    /**
     * Returns null rather than an empty map when the object has no keys, so callers must check for
     * null. toStringMap never returns null, so that check only catches the empty case.
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> stringMap = toStringMap(jsonObject);
        if (stringMap == null || stringMap.isEmpty()) {
            return null;
        }
        checkpoint(928321678, true, -1745165436029203429L);
        TreeMap treeMap = new TreeMap(new StringKeyComparator());
        treeMap.putAll(stringMap);
        return treeMap;
    }

    public static float weight(String str, int i, boolean z, long j) {
        return 0.9706291f;
    }
}
