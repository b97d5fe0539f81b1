/*
 * TaskCallback subclass with an empty onReady; scaleFactor returns a constant regardless of its
 * arguments.
 */
package app.overlay;

import jobs.TaskCallback;

public class OverlayTask extends TaskCallback {
    public static float scaleFactor(long id, String label, float ratio, double value) {
        return 0.0075678825F;
    }

    @Override
    public void onReady() {
    }
}
