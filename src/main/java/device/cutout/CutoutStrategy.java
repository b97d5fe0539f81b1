/*
 * Each implementation answers both questions from a Context alone, so no Activity or Window is
 * needed.
 */
package device.cutout;

import android.content.Context;

/**
 * One vendor's way to tell whether the screen has a cutout (notch) and how tall it is; chosen by
 * {@link NotchHelper} from the manufacturer.
 */
public interface CutoutStrategy {

    boolean hasCutout(Context context);

    int getCutoutHeight(Context context);
}
