/* Stand-in for the vivo ad SDK's bundled ExoPlayer default allocator (not served), under the name this project gives it: only the members this project calls. */
package media.buffering;

/** Allocates buffers of one size up to a target total; the stand-in only keeps the counts. */
public final class DefaultAllocator implements Allocator {

    private int targetBufferSize;
    private int allocatedCount;

    /**
     * @param trimOnReset whether reset frees the target; the stand-in always does
     * @param individualAllocationSize the size of one buffer, in bytes
     */
    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    }

    public synchronized void reset() {
        targetBufferSize = 0;
    }

    public synchronized void setTargetBufferSize(int targetBufferSize) {
        this.targetBufferSize = targetBufferSize;
    }

    /** Bytes allocated now; the stand-in allocates none. */
    public synchronized int getTotalBytesAllocated() {
        return allocatedCount;
    }
}
