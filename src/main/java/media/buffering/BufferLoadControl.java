package media.buffering;

import media.source.TrackGroupArray;
import media.selection.TrackSelectionArray;
import util.SizeUtil;

public final class BufferLoadControl implements LoadControl {
    public static final int BUFFER_FOR_PLAYBACK_MS = 2500;

    public static final int MIN_REBUFFER_MS = 5000;

    public static final int MIN_BUFFER_MS = 3000;

    public final DefaultAllocator allocator;

    public static final int STATE_OK = 1;
    public static final int STATE_FULL = 0;
    public static final int STATE_LOW = 2;

    public final BufferingListener callback;
    public final long maxBufferUs;
    public final long bufferForPlaybackUs;
    public final long bufferForRebufferUs;
    public final long minBufferUs;
    public static final int MAX_BUFFER_MS = 8000;
    public boolean isBuffering;
    public int bufferedBytes;

    /**
     * Constructs a new instance with a new allocator and the default buffer durations defined in this class.
     */
    public BufferLoadControl() {
        this(new DefaultAllocator(true, 65536));
    }

    /**
     * Constructs a new instance with the default buffer durations defined in this class.
     *
     * @param allocator                 The {@link DefaultAllocator} used by the loader.
     */
    public BufferLoadControl(DefaultAllocator allocator) {
        this(allocator, MIN_BUFFER_MS, MAX_BUFFER_MS, BUFFER_FOR_PLAYBACK_MS, MIN_REBUFFER_MS);
    }

    /**
     * Constructs a new instance.
     *
     * @param allocator                 The {@link DefaultAllocator} used by the loader.
     * @param minBufferMs               The minimum duration of media that the player will attempt to
     *                                  ensure is buffered at all times, in milliseconds.
     * @param maxBufferMs               The maximum duration of media that the player will attempt to buffer,
     *                                  in milliseconds.
     * @param bufferForPlaybackMs       The duration of media that must be buffered for playback to start,
     *                                  in milliseconds.
     * @param bufferForRebufferMs       The duration of media that must be buffered for playback to resume
     *                                  after a rebuffer, in milliseconds.
     */
    public BufferLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs,
                             long bufferForPlaybackMs, long bufferForRebufferMs) {
        this(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForRebufferMs
                , null);
    }

    /**
     * Constructs a new instance.
     *
     * @param allocator                 The {@link DefaultAllocator} used by the loader.
     * @param minBufferMs               The minimum duration of media that the player will attempt to
     *                                  ensure is buffered at all times, in milliseconds.
     * @param maxBufferMs               The maximum duration of media that the player will attempt to buffer,
     *                                  in milliseconds.
     * @param bufferForPlaybackMs       The duration of media that must be buffered for playback to start,
     *                                  in milliseconds.
     * @param bufferForRebufferMs       The duration of media that must be buffered for playback to resume
     *                                  after a rebuffer, in milliseconds.
     * @param callback                  An optional callback for buffering updates.
     */
    public BufferLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs,
                             long bufferForPlaybackMs, long bufferForRebufferMs, BufferingListener callback) {
        this.allocator = allocator;
        this.minBufferUs = minBufferMs * 1000L;
        this.maxBufferUs = maxBufferMs * 1000L;
        this.bufferForPlaybackUs = bufferForPlaybackMs * 1000L;
        this.bufferForRebufferUs = bufferForRebufferMs * 1000L;
        this.callback = callback;
    }

    @Override
    public void onStopped() {
        reset(true);
    }

    private void reset(boolean resetAllocator) {
        bufferedBytes = 0;
        isBuffering = false;
        if (resetAllocator) {
            allocator.reset();
        }
    }

    @Override
    public void onPrepared() {
        reset(false);
    }


    @Override
    public void onTracksSelected(Renderer[] renderers,
                                 TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        bufferedBytes = 0;
        for (int i = 0; i < renderers.length; i++) {
            if (trackSelectionArray.get(i) != null) {
                bufferedBytes += SizeUtil.getTargetSize(renderers[i].getTrackType());
            }
        }
        allocator.setTargetBufferSize(bufferedBytes);
    }

    @Override
    public void onReleased() {
        reset(true);
    }

    @Override
    public Allocator getAllocator() {
        return allocator;
    }

    @Override
    public boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering) {
        long minBufferUs = rebuffering ? bufferForRebufferUs
                : bufferForPlaybackUs;
        return minBufferUs <= 0L || bufferedDurationUs >= minBufferUs;
    }

    @Override
    public boolean shouldContinueLoading(long bufferedDurationUs) {
        int state = evaluateState(bufferedDurationUs);
        boolean targetReached = allocator.getTotalBytesAllocated() >= bufferedBytes;
        boolean isBuffering =
                (state == STATE_LOW)
                        || ((state == STATE_OK) && this.isBuffering && !targetReached);

        this.isBuffering = isBuffering;
        return isBuffering;
    }

    private int evaluateState(long bufferedDurationUs) {
        return bufferedDurationUs > maxBufferUs ? STATE_FULL
                : bufferedDurationUs < minBufferUs ? STATE_LOW : STATE_OK;
    }
}
