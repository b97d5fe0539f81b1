/*
 * Plays an animated image inside a host View through one of two paths, fixed in the constructor by
 * API level. Below API 28 the bytes are decoded into a Movie, which draw2 draws frame by frame
 * onto the canvas, scaled and offset by scaleType and padding and redrawn through repeated
 * invalidation. On API 28 and above, onLayout decodes the file into an AnimatedImageDrawable at
 * the laid-out size on a background executor, then passes it to the listener and starts it on the
 * view's thread. The host view must forward its measure, layout, draw and visibility callbacks for
 * either path to run. Static accessors at the end expose the internal state and the scale and
 * offset helpers.
 */
package app.gif;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.util.concurrent.Callable;

public class ShowGifHelper {
    public interface Listener {

        void onSizeChanged(int w, int h);

        void onDrawable(Drawable drawable);
    }

    public ShowGifHelper(View view) {
        this.view = view;
        // Fixed for the object's lifetime; every later method branches on this flag.
        useNativeDecoder = Build.VERSION.SDK_INT >= 28;
        visible = true;

        if (!useNativeDecoder) {
            // The Movie path draws with a software layer on the view.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    private float scaleY;
    private float scaleX;
    /**
     * Volatile because the background decode's posted callback reads it before starting the
     * drawable; a paused Movie keeps drawing its last frame.
     */
    private volatile boolean paused = false;
    /**
     * Scale must be computed before offset, because computeOffset reads scaleX and scaleY;
     * exceptions are swallowed so a posted run cannot crash the UI thread.
     */
    private Runnable layoutRunnable = new Runnable() {
        @Override
        public void run() {
            try{
                computeScale(view);
                computeOffset(view);

            }catch(Exception e){

            }
        }
    };
    private byte[] bytes;
    /**
     * The size the native path last decoded for; 0 means no target, so the decoder keeps the
     * image's own size, and onLayout re-decodes whenever the layout size differs.
     */
    private volatile int targetWidth = 0;
    private volatile int targetHeight = 0;
    /**
     * Gates invalidateView, so a hidden view stops scheduling Movie frames.
     */
    private boolean visible;
    private View view;
    private boolean useNativeDecoder;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    private Movie movie;
    private long startTime;
    private int frameTime;
    private Listener listener;
    private float offsetX, offsetY;
    /**
     * Volatile because the worker thread writes it and the UI thread reads it.
     */
    private volatile AnimatedImageDrawable animatedDrawable;
    private File file;
    public static final String TAG = "ShowGifHelper";

    public boolean isReady() {
        // True only on the Movie path with a decoded Movie; the native path always reports false.
        return movie != null && !useNativeDecoder;
    }

    @RequiresApi(api = 28)
    private ImageDecoder.Source createSource(byte[] bytes, File file){
        try {
            // Only the file is used, and the bytes argument is ignored; any failure, including a
            // null file, yields null.
            return ImageDecoder.createSource(file);
        } catch (Throwable e) {
            return null;
        }
    }

    private Movie decodeMovie(byte[] buffer) {
        try {
            // A null buffer throws inside the try and yields null, so a file-only source leaves
            // the Movie path with no movie.
            return Movie.decodeByteArray(buffer, 0, buffer.length);
        } catch (Throwable e) {
            return null;
        }
    }

    @TargetApi(28)
    private AnimatedImageDrawable decodeAnimatedDrawable(byte[] bytes, File file) {
        final ImageDecoder.Source source = createSource(bytes, file);
        // A null source makes the decode below fail, and that failure is caught and turned into
        // null.
        return this.decodeDrawable(source);
    }

    @RequiresApi(api = 28)
    private AnimatedImageDrawable decodeDrawable(final ImageDecoder.Source source) {
        try {
            Drawable drawable = ImageDecoder.decodeDrawable(source, new ImageDecoder.OnHeaderDecodedListener() {
                @Override
                public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source decoderSource) {
                    // The target size is applied only when both dimensions are positive, so a 0 in
                    // either keeps the decoded size unscaled.
                    if (targetWidth > 0 && targetHeight > 0 && imageDecoder != null) {
                        imageDecoder.setTargetSize(targetWidth, targetHeight);
                    }
                }
            });

            // A still image decodes to some other Drawable type and is returned as null.
            if (drawable instanceof AnimatedImageDrawable) {
                return (AnimatedImageDrawable) drawable;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * The source is stored even when view is null, so a later onLayout can still decode the file.
     */
    public void setSource(View view, byte[] bytes, File file) {
        this.bytes = bytes;
        this.file = file;

        if (view == null) {
            return;
        }
        if (bytes != null || file != null) {
            {

                if (!useNativeDecoder) {
                    movie = decodeMovie(bytes);
                    // Before the first measure the sizes are 0, so the scale pass is posted to run
                    // after layout instead of dividing by an empty size.
                    if (view.getMeasuredHeight() == 0 || view.getMeasuredWidth() == 0) {
                        view.post(layoutRunnable);
                    } else {
                        layoutRunnable.run();
                    }
                    view.requestLayout();
                    invalidateView(view);
                } else {
                    // Resetting the target makes the next onLayout see a size change and decode
                    // the new file.
                    targetWidth = 0;
                    targetHeight = 0;
                    view.requestLayout();
                    invalidateView(view);
                }

            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void computeScale(View view) {
        if (view != null && this.movie != null) {
            float mw = (float) this.movie.width();
            float mh = (float) this.movie.height();
            float iw = (float) (view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight());
            float ih = (float) (view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom());
            // Example: content 300x200, movie 100x50. FIT_XY gives 3 by 4, CENTER_CROP 4,
            // CENTER_INSIDE 3, and FIT_START/CENTER/END use the smaller ratio, 3.
            if (this.scaleType == ImageView.ScaleType.FIT_XY) {
                this.scaleX = iw / mw;
                this.scaleY = ih / mh;
            } else if (this.scaleType != ImageView.ScaleType.FIT_START && this.scaleType != ImageView.ScaleType.FIT_CENTER && this.scaleType != ImageView.ScaleType.FIT_END) {
                if (this.scaleType == ImageView.ScaleType.CENTER) {
                    this.scaleY = 1.0F;
                    this.scaleX = 1.0F;
                } else if (this.scaleType == ImageView.ScaleType.CENTER_CROP) {
                    this.scaleX = 1.0F * iw / mw;
                    this.scaleY = 1.0F * ih / mh;
                    this.scaleX = this.scaleY = Math.max(this.scaleX, this.scaleY);
                } else if (this.scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                    this.scaleX = 1.0F * iw / mw;
                    this.scaleY = 1.0F * ih / mh;
                    this.scaleX = this.scaleY = Math.min(this.scaleX, this.scaleY);
                }
            } else {
                this.scaleX = this.scaleY = Math.min(iw / mw, ih / mh);
            }
        }

    }

    private void updateFrame() {
        if (this.movie != null) {
            // The clock starts at the first drawn frame; for example, with a duration of 800 and
            // 2100 ms elapsed, frameTime is 2100 % 800 = 500.
            long now = SystemClock.uptimeMillis();
            if (this.startTime == 0L) {
                this.startTime = now;
            }

            int dur = this.movie.duration();
            if (dur == 0) {
                // A zero duration is replaced by 1000 so the modulo never divides by zero.
                dur = 1000;
            }

            this.frameTime = (int) ((now - this.startTime) % (long) dur);
        }

    }

    private void drawFrame(Canvas canvas) {
        if (this.movie != null) {
            this.movie.setTime(this.frameTime);
            canvas.save();
            canvas.scale(scaleX, scaleY);
            // The offset is divided by the scale because the canvas is already scaled; offset 30
            // at scale 3 becomes 10 in movie units, which lands at pixel 30.
            this.movie.draw(canvas, offsetX / this.scaleX, offsetY / this.scaleY);
            canvas.restore();
        }

    }

    /**
     * Returns true when the Movie path handled drawing, so the caller can skip its own drawing;
     * each unpaused frame invalidates the view again, and that keeps the animation running.
     */
    public boolean draw2(View view, Canvas canvas) {
        if (this.movie != null && !useNativeDecoder) {
            try {

                if (!this.paused) {
                    this.updateFrame();
                    this.drawFrame(canvas);
                    this.invalidateView(view);
                } else {
                    this.drawFrame(canvas);
                }
            } catch (Throwable e) {
            }

            return true;
        } else {
            return false;
        }
    }

    private void computeOffset(View view) {
        if (view != null && this.movie != null) {
            int mw = this.movie.width();
            int mh = this.movie.height();
            int iw = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
            int ih = view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom();
            int pl = view.getPaddingLeft();
            int pt = view.getPaddingTop();
            // FIT_CENTER and FIT_END shift only horizontally and keep the top padding, and CENTER
            // and CENTER_CROP ignore padding.
            if (this.scaleType != ImageView.ScaleType.FIT_XY && this.scaleType != ImageView.ScaleType.FIT_START) {
                if (this.scaleType == ImageView.ScaleType.FIT_CENTER) {
                    this.offsetX = (int) ((float) pl + ((float) iw - (float) mw * this.scaleX) / 2.0F);
                    this.offsetY = (float) pt;
                } else if (this.scaleType == ImageView.ScaleType.FIT_END) {
                    this.offsetX = (int) ((float) pl + (float) iw - (float) mw * this.scaleX);
                    this.offsetY = (float) pt;
                } else if (this.scaleType == ImageView.ScaleType.CENTER) {
                    // For example, a movie 100 wide in a content area 300 wide gives -(100 - 300)
                    // / 2 = 100.
                    this.offsetX = (float) (-(mw - iw) / 2);
                    this.offsetY = (float) (-(mh - ih) / 2);
                } else if (this.scaleType == ImageView.ScaleType.CENTER_CROP) {
                    // For example, content 300x200, movie 100x50 and scale 4 give X = -|300 - 400|
                    // / 2 = -50 and Y = -|200 - 200| / 2 = 0.
                    this.offsetX = (int) (-Math.abs((float) iw - (float) mw * this.scaleX) / 2.0F);
                    this.offsetY = (int) (-Math.abs((float) ih - (float) mh * this.scaleY) / 2.0F);
                } else if (this.scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                    this.offsetX = (int) ((float) pl + ((float) iw - (float) mw * this.scaleX) / 2.0F);
                    this.offsetY = (int) ((float) pt + ((float) ih - (float) mh * this.scaleY) / 2.0F);
                }
            } else {
                this.offsetX = (float) pl;
                this.offsetY = (float) pt;
            }

        }
    }

    /**
     * Only the Movie path on a visible view schedules redraws; postInvalidateOnAnimation ties the
     * next frame to the display's animation timing.
     */
    private void invalidateView(View view) {
        if (this.movie != null && !useNativeDecoder && visible) {
            if (Build.VERSION.SDK_INT >= 16) {
                view.postInvalidateOnAnimation();
            } else {
                view.invalidate();
            }
        }

    }

    /**
     * Any mode other than EXACTLY falls back to the movie's own size, and the result goes only to
     * the listener; the view's measured dimension is not set here.
     */
    public void onMeasure(View view, int widthMeasureSpec, int heightMeasureSpec) {
        if (!useNativeDecoder && this.movie != null) {
            int wms = View.MeasureSpec.getMode(widthMeasureSpec);
            int hms = View.MeasureSpec.getMode(heightMeasureSpec);
            int ws = View.MeasureSpec.getSize(widthMeasureSpec);
            int hs = View.MeasureSpec.getSize(heightMeasureSpec);
            if (wms != View.MeasureSpec.EXACTLY) {
                ws = this.movie.width();
            }
            if (hms != View.MeasureSpec.EXACTLY) {
                hs = this.movie.height();
            }

            if (listener != null) {
                listener.onSizeChanged(ws, hs);
            }

        }

    }

    /**
     * These three visibility handlers act only once a Movie exists, so on the native path visible
     * is refreshed only in onLayout.
     */
    public void onViewVisibility(View view, int visibility) {
        if (this.movie != null) {
            this.visible = visibility == View.VISIBLE;
            invalidateView(view);
        }

    }

    public void onWindowVisibilityChanged(View view, int visibility) {
        if (this.movie != null) {
            this.visible = visibility == View.VISIBLE;
            invalidateView(view);
        }

    }

    public void onVisibilityChanged(View view, int visibility) {
        if (this.movie != null) {
            this.visible = visibility == View.VISIBLE;
            invalidateView(view);
        }

    }

    public void onDraw(View view, Canvas canvas) {
    }

    /**
     * Scale and offset are redone at once if the view is measured, or posted until after layout if
     * it is not.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        if (view == null) {
            return;
        }
        if (view.getMeasuredHeight() == 0 || view.getMeasuredWidth() == 0) {
            view.post(layoutRunnable);
        } else {
            layoutRunnable.run();
        }
        view.requestLayout();
        invalidateView(view);

    }

    public void onLayout(final View view, boolean changed, int left, int top, int right, int bottom, final int layoutWidth, final int layoutHeight) {
        // The Movie path only recomputes offsets here; the native path re-decodes only when a file
        // is set and the layout size has changed.
        if (this.movie != null && !useNativeDecoder) {
            computeOffset(view);
        } else if (this.file != null && useNativeDecoder && (targetWidth != layoutWidth || targetHeight != layoutHeight)) {
            // Re-decode at the new layout size off the main thread, then start it on the view's thread
            targetWidth = layoutWidth;
            targetHeight = layoutHeight;
            // The old drawable is stopped before it is replaced, so two animations do not run at
            // once.
            if (animatedDrawable != null) {
                try {
                    animatedDrawable.stop();
                } catch (Exception e) {
                    GifLog.log(TAG, "AnimatedImageDrawable.stop()-->" + e.getMessage());
                }
            }

            AsyncExecutor.submit(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    try {
                        animatedDrawable = decodeAnimatedDrawable(bytes, file);
                        // The local copy makes the posted callback use this decode's result even
                        // if a later decode replaces the field first.
                        final AnimatedImageDrawable drawable = animatedDrawable;
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (Build.VERSION.SDK_INT >= 28 && listener != null) {
                                        listener.onDrawable(drawable);
                                    }
                                    // A failed decode hands null to the listener and starts
                                    // nothing, and a paused helper gets the drawable without
                                    // starting it.
                                    if (drawable != null && !paused) {
                                        drawable.start();
                                    }

                                } catch (Exception e) {

                                }
                            }
                        });

                    } catch (Exception e) {
                        GifLog.log(TAG, "call()-->" + e.getMessage());
                    }
                    return null;
                }
            });
        }
        // Runs on every layout for both paths and refreshes the flag that gates invalidation.
        this.visible = view.getVisibility() == View.VISIBLE;

    }

    /**
     * Static accessors give outside code access to private state and helpers; reference results
     * such as getBytes return the stored object itself, not a copy.
     */
    public static AnimatedImageDrawable decodeAnimated(ShowGifHelper showGifHelper, byte[] bytes, File file) {
        return showGifHelper.decodeAnimatedDrawable(bytes, file);
    }

    public static int getTargetHeight(ShowGifHelper showGifHelper) {
        return showGifHelper.targetHeight;
    }

    public static View getView(ShowGifHelper showGifHelper) {
        return showGifHelper.view;
    }

    public static AnimatedImageDrawable getAnimatedDrawable(ShowGifHelper showGifHelper) {
        return showGifHelper.animatedDrawable;
    }

    public static void applyOffset(ShowGifHelper showGifHelper, View view) {
        showGifHelper.computeOffset(view);
    }

    public static void applyScale(ShowGifHelper showGifHelper, View view) {
        showGifHelper.computeScale(view);
    }

    /**
     * Stores the drawable as the current one and returns the same argument.
     */
    public static AnimatedImageDrawable setAnimatedDrawable(ShowGifHelper showGifHelper, AnimatedImageDrawable animatedDrawable) {
        showGifHelper.animatedDrawable = animatedDrawable;
        return animatedDrawable;
    }

    public static File getFile(ShowGifHelper showGifHelper) {
        return showGifHelper.file;
    }

    public static boolean isPaused(ShowGifHelper showGifHelper) {
        return showGifHelper.paused;
    }

    public static byte[] getBytes(ShowGifHelper showGifHelper) {
        return showGifHelper.bytes;
    }

    public static int getTargetWidth(ShowGifHelper showGifHelper) {
        return showGifHelper.targetWidth;
    }

    public static Listener getListener(ShowGifHelper showGifHelper) {
        return showGifHelper.listener;
    }
}
