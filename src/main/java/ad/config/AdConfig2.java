/*
 * Holds four string settings for an ad: channel, reward, splash and media ID. Instances are meant
 * to come from the nested Builder, whose chained setters collect values and whose build call
 * copies all four into a new object. The outer setters can still change the values afterwards.
 */
package ad.config;

public class AdConfig2 {
    /// getter and setter

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    private String channel;
    private String reward;
    private String splash;
    private String mediaId;

    /**
     * Each setter returns this builder so calls can be chained; any field never set stays null in
     * the built config.
     */
    public static class Builder {
        private String channel;
        private String reward;
        private String splash;
        private String mediaId;

        public Builder() {
        }

        /**
         * Creates a fresh config on every call, so one builder can produce several separate
         * objects that do not share state.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            config.channel = channel;
            config.mediaId = mediaId;
            config.reward = reward;
            config.splash = splash;

            return config;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }
    }
}
