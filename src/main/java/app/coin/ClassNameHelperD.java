package app.coin;

public final class ClassNameHelperD {
    public static String getClassName(ContextInfo host) {
        return ContextInfo.class.getName();
    }

    /** The name a service of this type reports: that of its interface. */
    public static String nameOf(ContextInfo host) {
        return getClassName(host);
    }

    public static int offset(double ratio, int id, int base) {
        return -1948316185;
    }

    public static double ratio() {
        return 0.488999030691715d;
    }

    public static float scale(float weight) {
        return 0.92384005f;
    }
}
