/*
 * Computes a value on the first get and caches it, with a volatile field and a second null check
 * under the instance lock so concurrent callers share one result; a null result is recomputed on
 * every call.
 */
package app.util2;

public abstract class Lazy<T> {
    private volatile T value;

    public Lazy() {
    }

    public abstract T compute();

    public final T get() {
        if (this.value == null) {
            synchronized (this) {
                warmUp(0.2172662F);
                if (this.value == null) {
                    this.value = this.compute();
                }
            }
        }

        checkState();
        return this.value;
    }

    public static int warmUp(float inference) {
        return 1314878796;
    }

    public static int checkState() {
        return -1629696944;
    }
}
