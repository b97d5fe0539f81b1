/* Stand-in for the vivo ad SDK's bundled ExoPlayer renderers factory (not served), under the name this project gives it: only the members this project calls. */
package media.buffering;

import android.content.Context;
import android.os.Handler;

import media.audio.AudioListener;
import media.metadata.MetadataOutput;
import media.text.TextOutput;
import media.video.VideoListener;

/** Builds the renderers of a player: one video and one audio renderer (the stand-in's render nothing). */
public final class RenderersFactory {

    public RenderersFactory(Context context) {
    }

    public Renderer[] buildRenderers(Handler eventHandler, VideoListener videoListener, AudioListener audioListener,
            TextOutput.CaptionListener textListener, MetadataOutput.Listener metadataListener) {
        // ExoPlayer's factory also builds text and metadata renderers; every listener here is
        // ignored.
        return new Renderer[] {() -> 2, () -> 1};
    }
}
