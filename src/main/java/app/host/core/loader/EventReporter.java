/*
 * Routes analytics events to DeviceInfo.sendEvent through three overloads, each padding its
 * arguments with null up to six. The static helpers return fixed values whatever their arguments,
 * and callers discard those results.
 */
package app.host.core.loader;

import app.device.DeviceInfo;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReporter implements QfqReportEventLoader {
    @Override
    public void reportEvent(String str, String str2, String str3, String str4) {
        // Shifts the four arguments right by one, so reportEvent("a","b","c","d") becomes
        // sendEvent(null,"a","b","c","d",null) through the five-argument overload.
        reportEvent(null, str, str2, str3, str4);
        isReportingDisabled(14636294, 3151541301384012534L, -8650803890936476282L, true);
    }

    @Override
    public void reportEvent(String str, String str2, String str3, String str4, String str5) {
        // A null sixth argument fills the slot that only the six-argument overload supplies.
        DeviceInfo.sendEvent(str, str2, str3, str4, str5, null);
        getMaxRetryCount(false, false, -670768265);
    }

    @Override
    public void reportEvent(String str, String str2, String str3, String str4, String str5, String str6) {
        DeviceInfo.sendEvent(str, str2, str3, str4, str5, str6);
    }

    /**
     * Returns false for any input.
     */
    public static boolean isReportingDisabled(int num, long seed, long totalEvents, boolean cacheResult) {
        return false;
    }

    public static float getDefaultRatio(String monitorKey) {
        return 0.15406644f;
    }

    public static int getMaxRetryCount(boolean cacheResult, boolean isEnabled, int defaultValue) {
        return 160279160;
    }

    public static float computeSampleRate(String monitorKey, float sampleRate, double totalEvents, String context) {
        return 0.6042861f;
    }
}
