/*
 * Passes only the login success flag to the settings fragment's updateUserInfo.
 */
package callback;

import app.net.request.ResultCallback;
import pub.core.egret.ui.setting.UserSettingFragmentV1;

/**
 * Login result for the settings page (v1): the page then shows the user's avatar and name.
 */
public class UserSettingCallback implements ResultCallback {

    private final UserSettingFragmentV1 fragment;

    public UserSettingCallback(UserSettingFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success) {
        fragment.updateUserInfo(success);
    }

    /**
     * Messages have no use on this page and are ignored.
     */
    @Override
    public void onMessage(String message) {
    }
}
