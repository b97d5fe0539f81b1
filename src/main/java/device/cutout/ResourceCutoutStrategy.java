/*
 * Implements CutoutStrategy from platform data. The height comes from dimension resources looked
 * up by name, and presence comes from an integer system property.
 */
package device.cutout;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

import decoder.StringDecoder;

public class ResourceCutoutStrategy implements CutoutStrategy {
    @Override
    public int getCutoutHeight(Context context) {
        Resources resources = context.getResources();
        int dimen = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches, so a positive id means the first name
        // exists; otherwise a second name is tried.
        if (dimen > 0) {
            return resources.getDimensionPixelSize(dimen);
        } else {
            dimen = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If neither name is found the height is 0, and NotchHelper then uses the safe inset
            // instead.
            return dimen > 0 ? resources.getDimensionPixelSize(dimen) : 0;
        }
    }

    @Override
    public boolean hasCutout(Context context) {
        // The property is read as an int that defaults to 0 when unset, converted to its decimal
        // text, and compared with a decoded string.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(String.valueOf(SystemProperties.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)));
    }

    public static float junkFloatFlag(boolean z) {
        return 0.9757164F;
    }

    public static float junkFloatArgs(int i, int i1, String s, int i2) {
        return 0.2449202F;
    }

    public static int junkIntFlag(boolean z) {
        return 641970296;
    }

    public static double junkDoubleNoArg() {
        return 0.9203059032050195;
    }
}
