/* Stand-in for the vivo ad SDK's VAdConfig (not served; builder method names are the SDK's obfuscated ones): only the members this project calls. */
package com.vivo.mobilead.model;

/** SDK set-up: the media id and the debug switch. */
public class VAdConfig {

    private final String mediaId;

    private VAdConfig(Builder builder) {
        this.mediaId = builder.mediaId;
    }

    /** Read by the stand-in's initialiser. */
    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {

        private String mediaId;

        /** Sets the media id. */
        public Builder ค(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        /** Sets the debug switch; the stand-in does not log. */
        public Builder उ(boolean debug) {
            return this;
        }

        /** Builds the config. */
        public VAdConfig ഥ() {
            return new VAdConfig(this);
        }
    }
}
