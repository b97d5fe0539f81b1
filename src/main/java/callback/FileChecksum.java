/*
 * Forwards the dialog ad's result to NewcomerRewardDialog.skipReward, passing on only the success
 * flag; the code string is dropped.
 */
package callback;

import app.coin.RequestSender;
import plib.core.newcomer.ui.NewcomerRewardDialog;

/**
 * Result of the dialog ad shown when the newcomer cash popup is closed: the popup then ends without a reward.
 */
public class FileChecksum implements RequestSender.AdResultCallback {

    private final NewcomerRewardDialog dialog;

    public FileChecksum(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean success, String code) {
        dialog.skipReward(success);
    }
}
