/*
 * Wraps the one transformation an image load applies, built only through bitmapTransform.
 */
package request;

import transform.AvatarTransformation;

/**
 * Options of an image load: the transformation applied to the loaded bitmap.
 */
public class ImageOptions {

    private final AvatarTransformation transformation;

    private ImageOptions(AvatarTransformation transformation) {
        this.transformation = transformation;
    }

    public static ImageOptions bitmapTransform(AvatarTransformation transformation) {
        // The argument is not checked, so a null transformation is kept as given.
        return new ImageOptions(transformation);
    }

    public AvatarTransformation getTransformation() {
        return transformation;
    }
}
