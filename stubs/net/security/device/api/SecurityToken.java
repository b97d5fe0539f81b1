/* Stand-in for Aliyun device security's SecurityToken (not served): the token object this project passes to its
 * server. */
package net.security.device.api;

/**
 * A device token; null when the device has none.
 */
public class SecurityToken {
    private final String token;

    public SecurityToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
