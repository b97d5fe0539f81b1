/*
 * Both methods ignore their arguments: checkScore returns false, scoreFloat a fixed float.
 */
package app.util2;

public final class FloatValues {
    public static boolean checkScore(float arg0, int arg1, long arg2) {
        return false;
    }

    public static float scoreFloat(boolean arg0, long arg1, boolean arg2) {
        return 0.3094017F;
    }
}
