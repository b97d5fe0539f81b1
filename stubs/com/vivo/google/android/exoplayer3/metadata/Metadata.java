/* Stand-in for the vivo ad SDK's bundled ExoPlayer Metadata (not served): only what this project uses. */
package com.vivo.google.android.exoplayer3.metadata;

/** Timed metadata; the project only receives it in listener calls. */
public final class Metadata {
}
