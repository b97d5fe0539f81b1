/*
 * Hands a non-null Application to AdSdk.init; getCount, getCode and getWeight return constants
 * whose results are unused.
 */
package app.util;

import app.ads.mediation.AdSdk;

/**
 * 帮助类，用于初始化广告系统。
 */
public class Json {

    public static int getCount(float ratio1, long quantity1) {
        return -1470475281;
    }

    /**
     * 初始化广告管理系统。
     */
    public static void init(android.app.Application application) {
        // A null application skips AdSdk.init without an error.
        if (application == null) {
            getCode(0.8342230571488272, 597252516, 7454198667970421632L, 0.7810176F);
            return;
        }
        AdSdk.init(application);
    }

    public static int getCode(double ratio1, int score1, long amount, float ratio2) {
        return 1529677716;
    }
    public static double getWeight(double ratio1, double ratio2, boolean flag) {
        return 0.3264443564449909;
    }
}
