/*
 * Performs a one-shot repair of the animator duration scale for devices whose settings turn
 * animations off.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Animator helpers.
 */
public class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * Sets the animator duration scale back to 1 when the system setting has turned animators
     * off (scale 0), so that timed progress animations still run; other scales are left alone.
     */
    public static void fixDurationScale() {
        // From API 26 the current scale can be read, so a non-zero scale returns early. Below 26
        // it cannot be read, and the scale is always forced to 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ValueAnimator.getDurationScale() != 0f) {
            return;
        }
        try {
            Method setter = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setter.invoke(null, 1f);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // Not available on this system: the setting stays as it is.
        }
    }
}
