/*
 * Works like EnvironmentChecker but carries the reward's code, which goes back to the dialog with
 * the result.
 */
package listener;

import fullscreen.BaseFullScreenAdapter;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

/**
 * The v1 check-in page's full-screen-video listener for the doubled reward: once shown the loading page closes;
 * the result submits the check-in with the reward's code.
 */
public class VideoRewardListener implements AdListeners.AdShowListener {

    private final NewcomerCheckinDialogV1 dialog;
    private final String code;

    public VideoRewardListener(NewcomerCheckinDialogV1 dialog, String code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onAdShow() {
        // Closes the loading page tied to this dialog as soon as the video shows.
        BaseFullScreenAdapter.getInstance().closeVideo(dialog);
    }

    @Override
    public void onResponse(boolean success) {
        // The argument order is code first, then the success flag.
        dialog.onRewardVideoResult(code, success);
    }
}
