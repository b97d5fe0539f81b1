/* Stand-in for the vivo ad SDK's bundled ExoPlayer track selection (not served), under the name this project gives it: only the members this project calls. */
package media.selection;

import media.upstream.BandwidthMeter;

/** The tracks chosen from one track group. */
public interface TrackSelection {

    /** Makes adaptive track selections that follow the measured bandwidth. */
    final class Factory {

        /**
         * Drops the meter, which the library's adaptive factory keeps for choosing tracks.
         */
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
