/*
 * Forwards only the success flag of a video's result to the dialog's claim method; the show event
 * is ignored.
 */
package video;

import listener.AdListeners;
import plib.core.newcomer.ui.NpYuanBaoRewardTempDialog;

/**
 * The yuan-bao claim page's full-screen-video listener: the video's result claims the reward.
 */
public class RewardVideoListener implements AdListeners.AdShowListener {

    private final NpYuanBaoRewardTempDialog dialog;

    public RewardVideoListener(NpYuanBaoRewardTempDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onResponse(boolean success) {
        dialog.onClaimReward(success);
    }
}
