/*
 * Guards against a null view and delegates image loading to one shared ImageLoaderImpl, created
 * when the class loads.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import app.host.core.loader.ImageLoaderImpl;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Loads images into views; the work is done by the app's image loader {@link ImageLoaderImpl}.
 */
public class QfqImageUtil {

    private static final QfqImageLoader LOADER = new ImageLoaderImpl();

    private QfqImageUtil() {
    }

    public static void load(ImageView view, String url) {
        // Passing 0 for the size, the placeholder and the error drawable means no resize and no
        // drawables.
        load(view, url, 0, 0, 0, 0);
    }

    /**
     * @param width       target width, used when it and height are above 0
     * @param placeholder drawable shown while loading, 0 for none
     * @param error       drawable for a failed load, 0 for none
     */
    public static void load(ImageView view, String url, int width, int height, int placeholder, int error) {
        if (view == null) {
            return;
        }
        // The fifth argument is always passed as 0 from here; its meaning rests with the loader.
        LOADER.load(view, url, width, height, 0, placeholder, error);
    }
}
