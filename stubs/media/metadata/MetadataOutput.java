/* Stand-in for the vivo ad SDK's bundled ExoPlayer metadata output (not served), under the name this project gives it: only the members this project implements. */
package media.metadata;

import com.vivo.google.android.exoplayer3.metadata.Metadata;

/** Metadata output of a player. */
public final class MetadataOutput {

    private MetadataOutput() {
    }

    /** Told timed metadata as it plays. */
    public interface Listener {
        void onMetadata(Metadata metadata);
    }
}
