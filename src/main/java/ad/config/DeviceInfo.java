/*
 * Holds a snapshot of device environment flags: emulator, root, hook and Xposed presence, proxy
 * use, USB debugging, charging, Wi-Fi and OS version. It also holds an md5 string, an opt string
 * and a list of accessibility services with their package, service and app names. Every value is
 * set from outside through setters and read back through getters, and the class computes nothing
 * from them itself. Several setters also call static helpers that return fixed values or do
 * nothing, so each setter only stores its argument.
 */
package ad.config;

import java.util.List;

public class DeviceInfo {
    /**
     * One entry of accessibilityServices. Its isEnabled flag is a separate field from the
     * device-level isAccessibility flag, and nothing here keeps the two in step.
     */
    public static class AccessibilityInfo {
        private String packageName; // 包名
        private String serviceName; // 辅助服务名称
        private boolean isEnabled; // 是否启用
        private String appName; // 应用名称
        private String desc; // 应用描述

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            refreshLabel(false);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            refreshLabel(false);
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            recordAppChange(false, 1160634936);
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * refreshLabel, defaultCode and recordAppChange return fixed values for any arguments. The
         * setters that call them discard the results.
         */
        public static String refreshLabel(boolean refresh) {
            return "";
        }

        public static int defaultCode() {
            return -264291859;
        }

        public static int recordAppChange(boolean refresh, int cnt) {
            return -1728912271;
        }
    }

    private String opt;

    /**
     * 是否使用模拟器
     */
    private boolean isSimulator;

    private String md5;

    /**
     * 是否有辅助服务
     */
    private boolean isAccessibility;

    /**
     * The list is stored by reference as passed to the setter and returned the same way by the
     * getter, so later changes the caller makes to it show through here. It is null until set.
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * 是否使用代理
     */
    private boolean isVpn;

    /**
     * 是否有 hook
     */
    private boolean isHook;

    /**
     * 是否 root
     */
    private boolean isRoot;

    /**
     * 是否充电中
     */
    private boolean isCharging;

    /**
     * 是否打开 USB 调试
     */
    private boolean isUsbDebug;

    /**
     * 是否使用 Wifi
     */
    private boolean isWifi;

    /**
     * 详细的版本号
     */
    private int osVersion;

    /**
     * 是否在 Xposed 环境中
     */
    private boolean runInXposed;

    /**
     * Xposed App 相关信息
     */
    private List<String> xposedInfo;

    /**
     * markChanged has an empty body, checkFlagged returns true, and scoreRisk and
     * recordAccessibility return fixed values regardless of input. Every setter that calls them
     * ignores the outcome.
     */
    public static void markChanged() {

    }

    public static boolean checkFlagged() {
        return true;
    }

    public static double scoreRisk(double accessibility) {
        return 0.3044597616156104;
    }

    public static long recordAccessibility(int charging) {
        return 7573544836258253855L;
    }

    public String getOpt() {
        return opt;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public String getMd5() {
        return md5;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    /**
     * Like accessibilityServices, this list is returned by reference and is null until
     * setXposedInfo runs.
     */
    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        checkFlagged();
    }

    public void setSimulator(boolean simulator) {
        this.isSimulator = simulator;
        checkFlagged();
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        scoreRisk(0.4872699527830324);
    }

    public void setAccessibility(boolean accessibility) {
        this.isAccessibility = accessibility;
        recordAccessibility(5681305);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setVpn(boolean vpn) {
        this.isVpn = vpn;
        scoreRisk(0.15001954065089274);
    }

    public void setHook(boolean hook) {
        this.isHook = hook;
        scoreRisk(0.43385509669992606);
    }

    public void setRoot(boolean root) {
        this.isRoot = root;
    }

    public void setCharging(boolean charging) {
        this.isCharging = charging;
        markChanged();
    }

    public void setUsbDebug(boolean usbDebug) {
        this.isUsbDebug = usbDebug;
        markChanged();
    }

    public void setWifi(boolean wifi) {
        this.isWifi = wifi;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        scoreRisk(0.7584191420420527);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }
}
