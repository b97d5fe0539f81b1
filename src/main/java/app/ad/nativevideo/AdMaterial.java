/*
 * Abstract base for ad material; each subclass reports whether its material is video.
 */
package app.ad.nativevideo;

public abstract class AdMaterial {

    public abstract boolean isVideo();
}
