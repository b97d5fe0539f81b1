/*
 * Generic response envelope holding a status code, a message, a payload of type T in model and
 * account data in ext; each static helper returns a fixed value whatever its arguments.
 */
package reward.model;

/**
 * 返回实体类
 */
public class  ApiResponse <T>{
    public int status;
    public String msg;
    public T model;
    public UserAccount ext;

    public static int codeFor(long stamp) {
        return -1914753844;
    }

    public static float scaleFor(float scale, boolean flag) {
        return 0.7422304F;
    }

    public static boolean hasKey(String key, boolean flag, boolean enabled) {
        return false;
    }

    public static double fixedRatio(boolean flag, float scale, float offset, int count) {
        return 0.5430001385127494;
    }

    public static void noOp(double ratio, int count) {}
}
