/*
 * Holds a choice made earlier and passes it on to the dialog's dismissal once the ad result
 * arrives.
 */
package launch;

import app.coin.RequestSender;
import plib.core.newcomer.ui.v1.NewcomerCheckinRewardResultDialogV1;

/**
 * Result of the ad shown before the v1 check-in result page closes: the page then closes with the choice it
 * was given.
 */
public class ActivityStarter implements RequestSender.AdResultCallback {

    private final NewcomerCheckinRewardResultDialogV1 dialog;
    private final String result;

    public ActivityStarter(NewcomerCheckinRewardResultDialogV1 dialog, String result) {
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onResult(boolean success, String code) {
        // Passes the stored choice together with the ad's success flag and code.
        dialog.onResultDismissed(result, success, code);
    }
}
