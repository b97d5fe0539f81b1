/*
 * A static pass-through that asks the AdSdkManager singleton on each call and keeps nothing here.
 */
package config;

import app.ads.AdSdkManager;

/**
 * The install channel of the app, as {@link AdSdkManager} has it.
 */
public final class ChannelInfo {

    private ChannelInfo() {
    }

    public static String getChannel() {
        return AdSdkManager.getInstance().getChannel();
    }
}
