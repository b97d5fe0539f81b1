/*
 * Holds two empty interfaces that extend the AdListeners video and show listeners, so their
 * implementations can be passed wherever the parent types are expected.
 */
package callback;

/**
 * The video-ad listeners of {@code fullscreen.BaseFullScreenAdapter#play} under the names the doubled check-in
 * result page uses.
 */
public final class VideoAdListeners {

    private VideoAdListeners() {
    }

    /** A reward video's show and result. */
    public interface VideoListener extends listener.AdListeners.VideoListener {
    }

    /** A full-screen video's show and result. */
    public interface AdListener extends listener.AdListeners.AdShowListener {
    }
}
