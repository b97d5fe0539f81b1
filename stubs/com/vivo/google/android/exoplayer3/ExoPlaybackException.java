/* Stand-in for the vivo ad SDK's bundled ExoPlayer ExoPlaybackException (not served): only what this project uses. */
package com.vivo.google.android.exoplayer3;

/** A playback failure. */
public class ExoPlaybackException extends Exception {
}
