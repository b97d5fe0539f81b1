/*
 * Interface for ad assets that supplies an icon drawable and an aspect ratio.
 */
package app.ad.nativevideo;

import android.graphics.drawable.Drawable;

public interface AdAssets {

    Drawable getIcon();

    float getAspectRatio();
}
