package pool;

import java.util.ArrayDeque;
import java.util.Queue;

import log.LogUtil;

/**
 * Shared pool of reusable 64 KiB byte buffers.
 */
public final class BytePool {
	private static final String TAG = "ByteArrayPool";

	private static final BytePool INSTANCE = new BytePool();
	private final Queue<byte[]> pool;

	private BytePool() {
		pool = new ArrayDeque<>(0);
	}

	public static BytePool getInstance() {
		return INSTANCE;
	}

	public void release(byte[] bytes) {
		if (bytes.length != 64 * 1024) {
			return;
		}
		synchronized (pool) {
			// Keep at most 32 buffers in the pool.
			if (pool.size() >= 32) {
				return;
			}
			if (!pool.offer(bytes)) {
				LogUtil.warn(TAG, "releaseBytes false");
			}
		}
	}

	/**
	 * @return A recycled byte array, or a new one of 64 KiB.
	 */
	public byte[] acquire() {
		byte[] buffer;
		synchronized (pool) {
			buffer = pool.poll();
		}
		if (buffer == null) {
			buffer = new byte[64 * 1024];
		}
		return buffer;
	}
}
