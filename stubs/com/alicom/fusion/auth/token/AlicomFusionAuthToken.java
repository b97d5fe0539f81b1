/* Stand-in for Aliyun number verification's AlicomFusionAuthToken (not served): only the members this project
 * calls. */
package com.alicom.fusion.auth.token;

/**
 * The token the app's server issues for the verification SDK.
 */
public class AlicomFusionAuthToken {
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
