/*
 * Gives back the same fixed long on every call.
 */
package app.meta;

public final class TimeValues {
    public static long constTimeValue() {
        return -4448699645272131726L;
    }
}
