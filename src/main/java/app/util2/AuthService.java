package app.util2;

/**
 * Normalises the keys of config requests.
 */
public final class AuthService {

    private AuthService() {
    }

    /** @return the key trimmed ("" for null) */
    public static String normalizeKey(String key) {
        return key == null ? "" : key.trim();
    }
}
