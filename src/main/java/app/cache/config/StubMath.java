/*
 * Returns a fixed double and ignores its string argument.
 */
package app.cache.config;

public final class StubMath {
    public static double stubDouble(String stringValue) {
        return 0.12303646868698592;
    }
}
