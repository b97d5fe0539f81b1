/*
 * Connects a full-screen video to the v1 check-in dialog. Showing the video closes the loading
 * page through BaseFullScreenAdapter, and the result is passed on without a message.
 */
package listener;

import fullscreen.BaseFullScreenAdapter;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

/**
 * The v1 check-in page's full-screen-video listener for a video check-in: once shown the loading page closes;
 * the result goes to the page's check-in.
 */
public class EnvironmentChecker implements AdListeners.AdShowListener {

    private final NewcomerCheckinDialogV1 dialog;

    public EnvironmentChecker(NewcomerCheckinDialogV1 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
        // The dialog is passed so the adapter closes the loading page tied to it.
        BaseFullScreenAdapter.getInstance().closeVideo(dialog);
    }

    @Override
    public void onResponse(boolean success) {
        dialog.onCheckinResultNoMessage(success);
    }
}
