/*
 * Answers SdkInfoApi queries by forwarding each one to a static device helper, the SdkBootstrap
 * config singleton, the AdSdkManager ad config or AdManager2's key formatting. It keeps no state
 * of its own, so every call reads the current value from its source.
 */
package app.sdk;

import app.ads.AdSdkManager;
import app.coin.ClassNameHelperE;
import app.coin.SdkInfoApi;
import sdk.bootstrap.SdkBootstrap;
import app.util5.AdManager2;

import app.device.DeviceInfo;

public class SdkInfoProvider implements SdkInfoApi {

    @Override
    public String getSdkVersion() {
        return DeviceInfo.getSdkVersion();
    }

    @Override
    public String transform(String content) {
        return DeviceInfo.transform(content);
    }

    @Override
    public String getDeviceModel() {
        return DeviceInfo.getDeviceModel();
    }

    @Override
    public boolean hasDeviceFlag() {
        // This is app.util.DeviceInfo, a different class from the imported app.device.DeviceInfo
        // used by the other device getters.
        boolean hasDeviceFlag = app.util.DeviceInfo.isDeviceFlagA();
        return hasDeviceFlag;
    }

    @Override
    public String getAppToken() {
        // Read from the bootstrap config on every call, so a change to that config shows up in the
        // next call.
        return SdkBootstrap.getInstance().getConfig().getAppToken();
    }

    @Override
    public String getName() {
        return ClassNameHelperE.getClassName(this);
    }

    @Override
    public long getRegisterTime() {
        long time;
        // The ad config is looked up twice; when it is absent the register time comes back as 0,
        // so 0 stands for no ad config.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            time = AdSdkManager.getInstance().getAdConfig().getRegister_time();
        } else {
            time = 0;
        }
        return time;
    }

    @Override
    public int mapCode(int input) {
        return DeviceInfo.mapCode(input);
    }

    @Override
    public String encodeValue(String location) {
        return DeviceInfo.encodeValue(location);
    }

    @Override
    public String getOsVersion() {
        return DeviceInfo.getOsVersion();
    }

    @Override
    public boolean isEmulator() {
        return DeviceInfo.isEmulator();
    }

    @Override
    public int getDisplayCode() {
        return DeviceInfo.getDisplayCode();
    }

    @Override
    public String formatKey(String input) {
        // Formatting is handed to AdManager2, not to DeviceInfo like the other string helpers
        // here.
        return AdManager2.formatAdKey(input);
    }

    @Override
    public boolean isTestMode() {
        boolean flag = SdkBootstrap.getInstance().getConfig().isTestMode();
        return flag;
    }

    @Override
    public String getAppChannel() {
        return DeviceInfo.getAppChannel();
    }

    @Override
    public String getVersion() {
        // Always null, so callers must cope with a missing version from this provider.
        return null;
    }
}
