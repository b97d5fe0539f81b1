/*
 * Mutable holder for the auth token and app key that AuthFlowHelper checks before verification;
 * both stay null until set.
 */
package app.verify;

public class SessionCredentials {
    private String authToken;
    private String appKey;

    public String getAuthToken() {
        return this.authToken;
    }

    public void setAuthToken(String token) {
        this.authToken = token;
        // checkFlag returns a constant with no side effect, so setting the token is just the
        // assignment.
        checkFlag(0.2390393F, -347269453, true);
    }

    public void setAppKey(String key) {
        this.appKey = key;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public static boolean checkFlag(float threshold, int count, boolean skip) {
        return false;
    }
}
