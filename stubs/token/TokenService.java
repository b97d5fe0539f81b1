/* Stand-in for the verification token SDK this project names token.TokenService (not served): only the members
 * this project calls. By default there is no token; a test sets one with setToken. */
package token;

import android.content.Context;

/**
 * Gives a verification token for this app.
 */
public class TokenService {

    /** The option the project passes by default. */
    public static final int DEFAULT_OPTION = 0;

    private static volatile String token;

    /**
     * The settings for {@link #init}.
     */
    public static class Builder {
        private String type;
        private String appId;
        private String appKey;
        private int option;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setOption(int option) {
            this.option = option;
            return this;
        }
    }

    /** For tests: the token {@link #getToken()} gives; null (the default) for none. */
    public static void setToken(String value) {
        token = value;
    }

    public static void init(Context context, Builder builder) {
    }

    /** The token, or null when there is none. */
    public static String getToken() {
        return token;
    }
}
