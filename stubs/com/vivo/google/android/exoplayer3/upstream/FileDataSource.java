/* Stand-in for the vivo ad SDK's bundled ExoPlayer FileDataSource (not served): only what this project uses. */
package com.vivo.google.android.exoplayer3.upstream;

/** Reads cached media from local files; the project only creates it and hands it to its cache source. */
public final class FileDataSource {
}
