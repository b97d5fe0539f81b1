/*
 * Builds the ad SDK's init parameters. Each builder setter forwards its value to a wrapped
 * AdConfig2.Builder, except the extra value, which the builder keeps in its own field. build()
 * turns the wrapped builder's values into an AdConfig2, copies them into a new AdRequestConfig
 * through the superclass constructor, and then sets the extra value on the result.
 */
package app.ads.mediation;

import java.util.Map;
import java.util.Set;

import ad.config.AdChannelInfo;

/**
 * The ad SDK's init params as the app's request config builds them. Its builder takes the values
 * under the names the config service calls: {@code setBaseUrl} receives the app id the ad server
 * knows the app by, {@code setAppName} the app secret that signs the server's flags,
 * {@code setExtraValue} the extra value sent with the ad config request.
 */
public class AdRequestConfig extends AdConfig2 {

    /**
     * The superclass constructor takes the values first; the extra value is applied afterwards
     * because the wrapped AdConfig2.Builder has no setter for it.
     */
    private AdRequestConfig(AdConfig2 values, String extraValue) {
        super(values);
        setExtraValue(extraValue);
    }

    public static class Builder {
        /**
         * Holds every value except the extra value until build() is called.
         */
        private final AdConfig2.Builder values = new AdConfig2.Builder();
        /**
         * Stays null unless setExtraValue is called, and build() passes it on unchanged.
         */
        private String extraValue;

        /** The app id. */
        public Builder setBaseUrl(String appId) {
            values.setAppId(appId);
            return this;
        }

        /** The app secret. */
        public Builder setAppName(String appSecret) {
            values.setAppName(appSecret);
            return this;
        }

        public Builder setUserId(String userId) {
            values.setUserId(userId);
            return this;
        }

        public Builder setChannel(String channel) {
            values.setChannel(channel);
            return this;
        }

        public Builder setAppTag(String appTag) {
            values.setAppTag(appTag);
            return this;
        }

        public Builder setVersionName(String versionName) {
            values.setVersionName(versionName);
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            values.setDebugEnabled(debugEnabled);
            return this;
        }

        public Builder setPersonalized(boolean personalized) {
            values.setPersonalized(personalized);
            return this;
        }

        /** The vivo ad params. */
        public Builder setUserInfo(ad.config.AdConfig2 vivoParams) {
            values.setUserInfo(vivoParams);
            return this;
        }

        /** The Huawei ad channel. */
        public Builder setConfig(AdChannelInfo huaweiParams) {
            values.setConfig(huaweiParams);
            return this;
        }

        public Builder setExtraParams(Map<String, Object> extraParams) {
            values.setExtraParams(extraParams);
            return this;
        }

        public Builder setKeywords(Set<String> keywords) {
            values.setKeywords(keywords);
            return this;
        }

        public Builder setExtraValue(String extraValue) {
            this.extraValue = extraValue;
            return this;
        }

        /**
         * Each call builds a fresh AdConfig2 from the values set so far, so the same builder can
         * produce several configs.
         */
        public AdRequestConfig build() {
            return new AdRequestConfig(values.build(), extraValue);
        }
    }
}
