/*
 * Mutable holder that pairs an ad channel with the ID of its splash ad. Both values are set by the
 * constructor and can be replaced later through the setters.
 */
package ad.config;

public class AdChannelInfo {

    private String channel;  // 广告渠道
    private String splash;  // 开屏广告id

    public AdChannelInfo(String channel, String splash) {
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

}
