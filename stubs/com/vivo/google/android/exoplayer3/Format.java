/* Stand-in for the vivo ad SDK's bundled ExoPlayer Format (not served): only what this project uses. */
package com.vivo.google.android.exoplayer3;

/** A media format; the project only receives it in listener calls. */
public final class Format {
}
