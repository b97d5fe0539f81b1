/*
 * Answers the host's data queries for QfqDataLoader. Manual ads and install expiry are always
 * reported as off. The config string comes from DeviceInfo.loadConfig().
 */
package app.host.core.loader;

import app.device.DeviceInfo;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    /**
     * 是否手动开广告
     */
    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    /**
     * 获取配置信息
     */
    @Override
    public String getConfig() {
        // Whatever DeviceInfo returns, null included, reaches the caller unchanged.
        return DeviceInfo.loadConfig();
    }

    public static void applyOffset(float dx, float dy, int channel) {
    }

    public static double getScaleRatio(){return 0.5732004907364945;}

    public static double calculateThreshold(float currentValue, String label, float maximum, int baseline){return 0.006870863645646597;}

    public static int getVersionCode(){return 989119931;}
}
