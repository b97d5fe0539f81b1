/* Stand-in for the vivo ad SDK's bundled ExoPlayer text renderer output (not served), under the name this project gives it: only the members this project implements. */
package media.text;

import java.util.List;

/** Text (subtitle) output of a player. */
public final class TextOutput {

    private TextOutput() {
    }

    /** Told the cues to show now. */
    public interface CaptionListener {
        void onCues(List<Cue> cues);
    }
}
