/*
 * Static pass-throughs that return a device type and code from app.device.DeviceInfo and two allow
 * flags read from the AdSdkManager singleton, so callers in app.util need not reach those classes
 * directly.
 */
package app.util;

import app.ads.AdSdkManager;

/**
 * 设备信息相关工具类
 */
public class DeviceInfo {

    public static double getRatio() { return 0.03831985454203779; }

    public static float getScale() { return 0.59491724F; }

    /**
     * 获取设备类型码
     */
    public static int getDeviceType() {
        // The other class has the same simple name as this one, so only the fully qualified name
        // reaches it.
        return app.device.DeviceInfo.getType();
    }

    /**
     * 获取设备类型Code 码
     */
    public static int getDeviceCode() {
        return app.device.DeviceInfo.getCode(); }

    /**
     * 设备允许状态为 TRUE, 不允许状态为 false
     */
    public static boolean isDeviceFlagA() {
        return AdSdkManager.getInstance().isAdAllowed(); }

    /**
     * 是否允许AFT状态
     */
    public static boolean isDeviceFlagB() {
        return AdSdkManager.getInstance().isAftAllowed(); }
}
