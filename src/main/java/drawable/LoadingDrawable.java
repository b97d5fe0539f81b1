/*
 * The constructor decodes the resource once into a Movie. Each draw call then draws the current
 * frame, chosen by the time since start. While running, each draw schedules the next invalidation
 * 16 ms later, so the animation continues only while the host keeps drawing. stop cancels the
 * pending frame.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.InputStream;

/**
 * The animated loading image of the web screens: a GIF resource played in a loop, scaled to the bounds.
 * Draws nothing when the resource is no GIF.
 */
@SuppressWarnings("deprecation")
public class LoadingDrawable extends Drawable implements Animatable {

    /** Frame interval while running, about 60 frames a second. */
    private static final long FRAME_DELAY = 16L;

    private final Movie movie;
    private long startTime;
    private boolean running;
    /**
     * A single Runnable kept in a field, so unscheduleSelf cancels the same instance that
     * scheduleSelf posted.
     */
    private final Runnable nextFrame = this::invalidateSelf;

    public LoadingDrawable(Resources resources, int resId) {
        Movie decoded = null;
        try (InputStream in = resources.openRawResource(resId)) {
            decoded = Movie.decodeStream(in);
        } catch (Exception ignored) {
            // not a GIF: nothing to draw
        }
        movie = decoded;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        // Starting again after stop resets the clock, so the GIF restarts from its first frame.
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            return;
        }
        int duration = movie.duration();
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // The elapsed time wraps modulo the duration to loop: with a 1000 ms GIF, 2500 ms after
        // start shows the frame at 500 ms. A zero duration always shows the first frame. Before
        // start, startTime is 0, so the frame follows uptime.
        movie.setTime(duration > 0 ? (int) (elapsed % duration) : 0);
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        // Each axis is scaled on its own, so the GIF is stretched to the bounds without keeping
        // its aspect ratio. The size check above avoids dividing by zero, and restoreToCount
        // undoes the translate and scale.
        canvas.scale(bounds.width() / (float) movie.width(), bounds.height() / (float) movie.height());
        movie.draw(canvas, 0, 0);
        canvas.restoreToCount(save);
        if (running) {
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells the host there is no intrinsic size when decoding failed.
        return movie == null ? -1 : movie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return movie == null ? -1 : movie.height();
    }

    /**
     * Alpha and colour filters have no effect, and the drawable always reports itself as
     * translucent.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
