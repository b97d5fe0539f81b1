/* Stand-in for the vivo ad SDK's material result "c" (not served; the names are the SDK's obfuscated ones): only the members this project calls. */
package com.vivo.mobilead.model;

import android.graphics.Bitmap;

import java.io.File;

/** One loaded ad material: a bitmap, or a GIF as bytes and/or a file, or an error. */
public class c {

    /** The image, for non-GIF material. */
    public Bitmap a;
    /** The GIF bytes. */
    public byte[] b;
    /** The GIF file. */
    public File c;
    /** The failure; null when the material loaded. */
    public VivoAdError d;
}
