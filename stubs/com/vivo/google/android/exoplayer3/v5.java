/* Stand-in for the vivo ad SDK's bundled ExoPlayer loader "v5" (not served; the names are the SDK's obfuscated ones): only what this project uses. */
package com.vivo.google.android.exoplayer3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs media loads on its own thread: the project reads its current load and its executor. */
public final class v5 {

    /** The load in progress; null when idle. */
    public volatile uf5c ཛྷ;
    /** The thread loads run on. */
    public final ExecutorService ഥ = Executors.newSingleThreadExecutor();

    /** One load. */
    public static class uf5c {

        /** Cancels the load (released: the loader is being released too); the stand-in starts no loads. */
        public void ཛྷ(boolean released) {
        }
    }
}
