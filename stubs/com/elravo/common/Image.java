/* Stand-in for the Noah ad SDK's Image (not served): only the members this project calls. */
package com.elravo.common;

/** An image of an ad: its address and size. */
public class Image {

    private String url;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
