/*
 * Trims surrounding whitespace so keys such as " id " and "id" compare equal; the result is never
 * null.
 */
package app.util2;

/**
 * Normalises the keys of config requests.
 */
public final class KeyNormalizer {

    private KeyNormalizer() {
    }

    /** @return the key trimmed ("" for null) */
    public static String normalizeKey(String key) {
        return key == null ? "" : key.trim();
    }
}
