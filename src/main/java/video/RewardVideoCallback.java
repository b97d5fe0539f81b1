/*
 * Forwards a reward video's result and code to the dialog's claim step; the show event is ignored.
 */
package video;

import listener.AdListeners;
import plib.core.newcomer.ui.NpYuanBaoRewardTempDialog;

/**
 * The yuan-bao claim page's reward-video listener: the video's result claims the reward.
 */
public class RewardVideoCallback implements AdListeners.VideoListener {

    private final NpYuanBaoRewardTempDialog dialog;

    public RewardVideoCallback(NpYuanBaoRewardTempDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success, String code) {
        // The success flag and the code reach the dialog unchanged, and the dialog decides what a
        // failure means.
        dialog.onClaimRewardResult(success, code);
    }

    @Override
    public void onVideoShow(String code) {
    }
}
