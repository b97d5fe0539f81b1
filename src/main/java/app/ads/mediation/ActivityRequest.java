/*
 * Declares the account operations of the user service, each answered through an
 * ActivityRequestItem, and maps extra names onto them with defaults. send is bindAccount and
 * request is refreshUser. getAdManager and getRewardInfo both return getUserInfo, and
 * setMiniProgramLauncher sets the account listener.
 */
package app.ads.mediation;

import org.json.JSONObject;

import ad.config.UserProfile;

/**
 * The user account service ({@code AdSdk.getFeedManager()}): login with a token, account binding,
 * refresh of the signed-in user, and the account events the host listens to.
 */
public interface ActivityRequest {

    /** Answer of one account request. */
    interface ActivityRequestItem {
        void onSuccess(UserProfile profile, String response);

        /** The request failed; listeners name this {@code onFailure} or {@code onError}. */
        default void onFailure(String reason) {
            // A failure reaches onError, which does nothing by default, so a listener overriding
            // neither hears no failures.
            onError(reason);
        }

        default void onError(String reason) {
        }
    }

    /** Account events sent to the host (for instance a mini program to open). */
    interface UserAccountListener {
        void onNotify(String event, String data);
    }

    void logout();

    /** The signed-in user, or null. */
    UserProfile getUserInfo();

    void loginWithToken(String token, ActivityRequestItem callback);

    void notifyListener(String event, String data);

    /** Logs in with the given fields (and token, if any). */
    void bindAccount(String token, JSONObject fields, ActivityRequestItem callback);

    void setListener(UserAccountListener listener);

    /** Logs in again with the stored session. */
    void refreshUser(ActivityRequestItem callback);

    /** Login at start-up with the stored session token (may be empty). */
    default void send(String token, JSONObject fields, ActivityRequestItem callback) {
        // The stored token is passed on as is, even when empty, together with the fields.
        bindAccount(token, fields, callback);
    }

    default void request(ActivityRequestItem callback) {
        refreshUser(callback);
    }

    default UserProfile getAdManager() {
        return getUserInfo();
    }

    default UserProfile getRewardInfo() {
        return getUserInfo();
    }

    default void setMiniProgramLauncher(UserAccountListener launcher) {
        setListener(launcher);
    }
}
