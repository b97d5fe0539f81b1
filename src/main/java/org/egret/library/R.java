package org.egret.library;

public final class R {

    public static void ignore(int j, long j2) {
    }

    public static double fixedDouble(double d, boolean z, float f, int i) {
        return 0.5973115911141061;
    }

    public static float fixedFloat(boolean z, String str, String str2) {
        return 0.7906576f;
    }

    public static long fixedLong(float f, int i) {
        return -7851009254413829366L;
    }

    private R() {
    }

    public static String emptyString(double d) {
        return "";
    }
}
