/*
 * Holds one value of type T through setValue and getValue. The static helpers ignore their
 * arguments and either return fixed results or do nothing.
 */
package app.ads4;

public class ValueHolder<T> {

    private T mValue;

    public T getValue() {
        return mValue;
    }

    public void setValue(T value1) {
        this.mValue = value1;
        // Setting a value also calls markLoaded(true), which only returns true.
        markLoaded(true);
    }


    public static boolean checkValid(long sizeRatio, boolean maxVal, float minPrice, String rule) {
        return true;
    }

    public static void logEvent(float minVal, double level, boolean minPrice, float currentIndex) {

    }

    public static long nextId(boolean descending, long scope) {
        return -8494418827266290314L;
    }

    public static long scaleId(float weight, int priority) {
        return -8457419942182286591L;
    }

    public static boolean markLoaded(boolean loaded) {
        return true;
    }
}
